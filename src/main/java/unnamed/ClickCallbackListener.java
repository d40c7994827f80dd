/*
 * Click listener that reports a fixed code to a result callback, with the code chosen by the kind
 * given at construction.
 */
package unnamed;

import android.view.View;

public final class ClickCallbackListener implements View.OnClickListener {
    public final int kind;
    public final ResultCallback callback;

    public ClickCallbackListener(ResultCallback callback, int kind) {
        this.kind = kind; this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 reports 30, kind 1 reports 2, kind 2 reports 3, and kind 3 or any other value
        // reports 1. For example, kind 7 falls to the default branch and invokes the callback with
        // 1.
        switch (kind) {
            case 0: {
                // Every branch runs the null check on the callback before invoking it.
                Checks.checkNotNull(callback, "$onCompleted");
                callback.invoke(30);
                return;
            }
            case 1: {
                Checks.checkNotNull(callback, "$onCompleted");
                callback.invoke(2);
                return;
            }
            case 2: {
                Checks.checkNotNull(callback, "$onCompleted");
                callback.invoke(3);
                return;
            }
            case 3: {
                Checks.checkNotNull(callback, "$onCompleted");
                callback.invoke(1);
                return;
            }
            default: {
                Checks.checkNotNull(callback, "$onCompleted");
                callback.invoke(1);
            }
        }
    }
}
