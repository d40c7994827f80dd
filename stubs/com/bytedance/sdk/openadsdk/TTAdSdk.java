// Stand-in for the ads SDK's entry point (com.bytedance.sdk.openadsdk.TTAdSdk): an ad service that is
// not rebuilt here. init keeps the config, start answers success once init ran, and the manager makes
// loaders that serve placeholder ads; nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static TTAdConfig config;
    static boolean started;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init not called");
        } else {
            started = true;
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return context -> new PlaceholderAdNative(context);
    }
}
