// Stand-in for the ads SDK's mediation request settings (com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot).
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {
    public boolean splashPreLoad;
    public boolean muted;
    public MediationSplashRequestInfo splashRequestInfo;

    public static final class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setSplashPreLoad(boolean preLoad) {
            slot.splashPreLoad = preLoad;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            slot.splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
