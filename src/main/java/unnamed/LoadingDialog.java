package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The "request in progress" dialog the splash shows while offline. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public float getDimAmount() {
        return getWindow().getAttributes().dimAmount;
    }

    /** How much the screen behind is dimmed (0: not at all, 1: black). */
    public void setDimAmount(float amount) {
        getWindow().setDimAmount(amount);
    }
}
