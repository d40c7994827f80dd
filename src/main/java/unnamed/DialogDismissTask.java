/*
 * Runnable that dismisses a DialogController's dialog if it is showing, first clearing any pending
 * messages with code 1 from the controller's handler.
 */
package unnamed;

import android.app.Dialog;

public final class DialogDismissTask implements Runnable {
    public final DialogController controller;

    public DialogDismissTask(DialogController dialogController) {
        this.controller = dialogController;
    }

    @Override
    public final void run() {
        Dialog dialog = controller.dialog;
        // With a null or hidden dialog, nothing is done and the handler's queued messages are left
        // in place.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        // An exception from either call goes to CommonUtils.handleException instead of leaving
        // run.
        try {
            controller.handler.removeMessages(1);
            controller.dialog.dismiss();
        } catch (Exception e) {
            CommonUtils.handleException(e);
        }
    }
}
