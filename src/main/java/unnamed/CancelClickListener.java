package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog's cancel button: with work, runs it and hands it the dismissal of the dialog; built as
 * (dialog, 3) it only dismisses the dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Function1<Function0<Unit>, Unit> work;
    public final Dialog dialog;

    public CancelClickListener(Function1<Function0<Unit>, Unit> work, Dialog dialog) {
        this.work = work;
        this.dialog = dialog;
    }

    public CancelClickListener(Dialog dialog, int kind) {
        this(null, dialog);
    }

    @Override
    public void onClick(View view) {
        if (work == null) {
            dialog.dismiss();
            return;
        }
        work.invoke(() -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        });
    }
}
