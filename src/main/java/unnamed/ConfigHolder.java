package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** The app's start configuration: the device-id certificate (an asset named by certPath). */
public final class ConfigHolder {

    private ConfigHolder() {
    }

    // --- certificate ---

    public static String certPath;
    /** The certificate's text, empty when the asset is absent. */
    public static String cert = "";

    /** Reads the certPath asset through the application in AppHolder. */
    public static void load() {
        try (InputStream in = AppHolder.application.getAssets().open(certPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            cert = out.toString("UTF-8");
        } catch (IOException e) {
            cert = "";
        }
    }

    // --- splash ---

    /** The splash helper running the start-up config (SplashActivity1). */
    public static SplashHelper helper;
    public static boolean isStarted;
    /** The device id the start-up config read; empty until read. */
    static volatile String deviceId = "";

    public static String getId() {
        return deviceId;
    }
}
