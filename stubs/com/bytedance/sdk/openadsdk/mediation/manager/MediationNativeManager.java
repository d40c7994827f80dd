// Stand-in for the ads SDK's native-ad mediation manager (com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationNativeManager extends MediationBaseManager {
    boolean isExpress();
}
