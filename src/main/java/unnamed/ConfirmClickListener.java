/*
 * Runs the given work on a confirm tap and passes it a function that dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A dialog's confirm button: runs work, handing it the dismissal of the dialog. */
public final class ConfirmClickListener implements View.OnClickListener {
    public final Function1<Function0<Unit>, Unit> work;
    public final Dialog dialog;

    public ConfirmClickListener(Function1<Function0<Unit>, Unit> work, Dialog dialog) {
        this.work = work;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog stays open until work calls the function it receives, so work decides whether
        // and when to close it.
        work.invoke(() -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
    }
}
