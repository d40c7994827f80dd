// Stand-in for the ads SDK's start settings (com.bytedance.sdk.openadsdk.TTAdConfig): keeps what the
// app sets.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    public String appId;
    public boolean debug;
    public boolean useMediation;
    public boolean supportMultiProcess;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            config.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
