package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The main screen's VIP offer; its content view is set by the caller. */
public final class VipDialog extends Dialog {
    public VipDialog(Context context) {
        super(context);
    }
}
