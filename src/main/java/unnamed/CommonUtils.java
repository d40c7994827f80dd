package unnamed;

/** The app's shared helpers (static members, grouped by the part that uses them). */
public class CommonUtils {

    // --- dialogs and clicks ---
    /** The splash screen's loading dialog while it waits for the network. */
    public static LoadingDialog loadingDialog;

    // --- infrared codec (air conditioner "97_2") ---

    // --- checks and text ---

    // --- screen ---
}
