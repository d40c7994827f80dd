package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The app's dialog base: a plain Dialog. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
    }
}
