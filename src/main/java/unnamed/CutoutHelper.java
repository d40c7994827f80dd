/*
 * Sets a window's layout parameters so its content may extend into the display cutout along the
 * short edges.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutHelper {
    public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        // This field exists only from API 28.
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
