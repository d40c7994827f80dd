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

    public DispatchRunnable(Object t, Object a1, Object a2, Object a3, int k) {
        this.kind = k; this.target = t; this.arg1 = a1; this.arg2 = a2; this.arg3 = a3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SplashHelper self = (SplashHelper) target;
                Application app = (Application) arg1;
                String accessPem = (String) arg2;
                AppStartListener adListener = (AppStartListener) arg3;
                Checks.checkNotNull(self, "this$0");
                Checks.checkNotNull(app, "$app");
                Checks.checkNotNull(accessPem, "$accessPem");
                Checks.checkNotNull(adListener, "$adListener");
                self.start(app, accessPem, adListener);
                return;
            }
            case 1: {
                SplashHelper self = (SplashHelper) target;
                Application app = (Application) arg1;
                String accessPem = (String) arg2;
                AppStartListener adListener = (AppStartListener) arg3;
                int i = InitState.value;
                Checks.checkNotNull(self, "this$0");
                Checks.checkNotNull(app, "$app");
                Checks.checkNotNull(accessPem, "$accessPem");
                Checks.checkNotNull(adListener, "$adListener");
                self.start(app, accessPem, adListener);
                return;
            }
            default:
                MediaSourceEventListener.EventDispatcher.c((MediaSourceEventListener.EventDispatcher) target,
                        (MediaSourceEventListener) arg1, (LoadEventInfo) arg2, (MediaLoadData) arg3);
        }
    }
}
