package unnamed;

/**
 * The mediation SDK's handle on one ad, handed to an adapter: the adapter reports the ad's events
 * (1008 shown, 1009 clicked, 1014 closed, 1016 left the app) through call.
 */
public interface AdEventBridge {
    <T> T call(int event, Object params, Class<T> type);
}
