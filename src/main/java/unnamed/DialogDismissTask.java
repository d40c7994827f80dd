package unnamed;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {
    public final DialogController controller;

    public DialogDismissTask(DialogController dialogController) {
        this.controller = dialogController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DialogController dialogController = this.controller;
        Dialog dialog = dialogController.dialog;
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            // Messages with what 1 are cleared before dismiss, and neither step runs unless the
            // dialog is showing.
            dialogController.handler.removeMessages(1);
            dialogController.dialog.dismiss();
        } catch (Exception e) {
            // A failing dismiss is passed to handleException instead of being thrown.
            CommonUtils.handleException(e);
        }
    }
}
