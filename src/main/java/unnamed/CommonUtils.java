package unnamed;

/** The app's shared helpers (static members, grouped by the part that uses them). */
public class CommonUtils {

    // --- dialogs and clicks ---

    public static void bindClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // --- infrared codec (air conditioner "97_2") ---

    // --- checks and text ---

    // --- screen ---
}
