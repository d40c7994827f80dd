/*
 * Holds the four Google Mobile Ads bridges that signal requests are answered through: MobileAds,
 * RequestConfiguration, InitializationStatus and adapter status. All are final and set once at
 * construction, and they are the same four types that SignalProcessor takes.
 */
package unnamed;

/** Answers the SCAR signal requests through the Google Mobile Ads bridges. */
public final class SignalHandler {
    public final MobileAdsBridge mobileAds;
    public final RequestConfigurationBridge requestConfiguration;
    public final InitializationStatusBridge initializationStatus;
    public final AdapterStatusReflector adapterStatus;

    public SignalHandler(MobileAdsBridge mobileAds, RequestConfigurationBridge requestConfiguration,
            InitializationStatusBridge initializationStatus, AdapterStatusReflector adapterStatus) {
        this.mobileAds = mobileAds;
        this.requestConfiguration = requestConfiguration;
        this.initializationStatus = initializationStatus;
        this.adapterStatus = adapterStatus;
    }
}
