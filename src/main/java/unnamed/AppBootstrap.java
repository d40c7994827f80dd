package unnamed;

import android.app.Application;
import android.widget.Toast;

/** Attaches the application and shows short messages. */
public final class AppBootstrap {

    private AppBootstrap() {
    }

    // --- attach ---

    private static Application application;

    public static void attach(Application app) {
        application = app;
    }

    // --- toast ---

    /** Shows text in a short toast (the app's one toast, called from the main thread). */
    public static void toast(String text) {
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}
