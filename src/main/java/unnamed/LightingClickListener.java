package unnamed;

import android.view.View;

/** The lighting key of the air conditioner's more-operations dialog: reports 2 to the callback. */
public final class LightingClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;

    public LightingClickListener(ResultCallback callback, int kind) {
        this.kind = kind; this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Checks.checkNotNull(callback, "$onCompleted");
        callback.invoke(2);
    }
}
