/*
 * Keeps the MobileAds bridge and the two signal objects together; versionCode starts at -1.
 */
package unnamed;

/** The Google Mobile Ads version code, -1 until read through sdkReflector. */
public final class SdkVersionResolver {
    public static ClassReflector sdkReflector;
    public final SignalProcessor signalProcessor;
    public final SignalHandler signalHandler;
    public long versionCode = -1L;

    public SdkVersionResolver(MobileAdsBridge mobileAds, SignalProcessor signalProcessor, SignalHandler signalHandler) {
        // sdkReflector is static, so each new resolver replaces the bridge that every instance
        // sees.
        sdkReflector = mobileAds;
        this.signalProcessor = signalProcessor;
        this.signalHandler = signalHandler;
    }
}
