/*
 * Click handler that closes a dialog and then reports a result code to a callback, where the code
 * depends on the choice fixed at construction.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int choice;
    public final BaseDialog dialog;
    public final ResultCallback onCompleted;

    public DialogButtonClickListener(BaseDialog dialog, ResultCallback onCompleted, int choice) {
        this.choice = choice;
        this.dialog = dialog;
        this.onCompleted = onCompleted;
    }

    @Override
    public final void onClick(View view) {
        // Choices 0 and 1 both report 0, and any other value, including negatives, reports 2. Each
        // branch null-checks both references and dismisses before invoking, so the callback always
        // runs after the dialog is closed.
        switch (this.choice) {
            case 0:
                Checks.notNull(dialog, "$dialog");
                Checks.notNull(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke(0);
                return;
            case 1:
                Checks.notNull(dialog, "$dialog");
                Checks.notNull(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke(0);
                return;
            default:
                Checks.notNull(dialog, "$dialog");
                Checks.notNull(onCompleted, "$onCompleted");
                dialog.dismiss();
                onCompleted.invoke(2);
                return;
        }
    }
}
