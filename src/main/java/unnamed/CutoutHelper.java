package unnamed;

import android.view.WindowManager;

public final class CutoutHelper {
    public static void enableCutoutMode(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; this field exists only from API 28.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
