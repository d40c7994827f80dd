package unnamed;

import android.app.Dialog;
import android.os.Handler;

/** A dialog and the handler that posts its timed messages. */
public class DialogController {
    public final Dialog dialog;
    public final Handler handler;

    public DialogController(Dialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }
}
