// Stand-in for the ads SDK's mediation constants (com.bytedance.sdk.openadsdk.mediation.MediationConstant).
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
