/*
 * Packs a target and three arguments into one Runnable whose run method picks an action by kind.
 * Kinds 0 and 1 both treat the arguments as an application, a certificate path and a listener,
 * check each for null and start SplashHelper with them. Any other kind passes them to
 * EventDispatcher.c. Callers must pass objects of the types their kind casts to, or run throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * kind comes last in the constructor's parameter list, after the target and the three
     * arguments.
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind; this.target = target; this.arg1 = arg1; this.arg2 = arg2; this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // For example, kind 5 takes the default branch, as does any value other than 0 or 1.
        switch (kind) {
            case 0: {
                SplashHelper helper = (SplashHelper) target;
                Application app = (Application) arg1;
                String certPath = (String) arg2;
                AppStartListener listener = (AppStartListener) arg3;
                // Every argument is checked before start is called, and each label names the value
                // it belongs to.
                Checks.checkNotNull(helper, "this$0");
                Checks.checkNotNull(app, "$app");
                Checks.checkNotNull(certPath, "$certPath");
                Checks.checkNotNull(listener, "$listener");
                helper.start(app, certPath, listener);
                return;
            }
            case 1: {
                SplashHelper helper = (SplashHelper) target;
                Application app = (Application) arg1;
                String certPath = (String) arg2;
                AppStartListener listener = (AppStartListener) arg3;
                Checks.checkNotNull(helper, "this$0");
                Checks.checkNotNull(app, "$app");
                Checks.checkNotNull(certPath, "$certPath");
                Checks.checkNotNull(listener, "$listener");
                helper.start(app, certPath, listener);
                return;
            }
            default:
                // Here the target must be an EventDispatcher and the arguments a listener, load
                // info and load data, in that order.
                MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) arg1, (LoadEventInfo) arg2, (MediaLoadData) arg3);
        }
    }
}
