// Stand-in for the ads SDK's fallback splash request (com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo).
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {
    public final String adnName;
    public final String codeId;
    public final String appId;
    public final String appKey;

    public MediationSplashRequestInfo(String adnName, String codeId, String appId, String appKey) {
        this.adnName = adnName;
        this.codeId = codeId;
        this.appId = appId;
        this.appKey = appKey;
    }
}
