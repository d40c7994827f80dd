/*
 * Holds the four Google Mobile Ads bridges that signals are collected through: MobileAds,
 * RequestConfiguration, InitializationStatus and adapter status. All are final and set once at
 * construction, and they are the same four types that SignalHandler takes.
 */
package unnamed;

/** Collects the SCAR signals through the Google Mobile Ads bridges. */
public final class SignalProcessor {
    public final MobileAdsBridge mobileAds;
    public final RequestConfigurationBridge requestConfiguration;
    public final InitializationStatusBridge initializationStatus;
    public final AdapterStatusReflector adapterStatus;

    public SignalProcessor(MobileAdsBridge mobileAds, RequestConfigurationBridge requestConfiguration,
            InitializationStatusBridge initializationStatus, AdapterStatusReflector adapterStatus) {
        this.mobileAds = mobileAds;
        this.requestConfiguration = requestConfiguration;
        this.initializationStatus = initializationStatus;
        this.adapterStatus = adapterStatus;
    }
}
