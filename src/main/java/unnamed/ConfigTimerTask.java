/*
 * A timer task that polls the network state until it reports connectivity, then stops itself,
 * marks the splash helper ready and posts the config start to the helper's handler.
 */
package unnamed;

import android.app.Application;
import java.util.TimerTask;

/** SplashActivity1's offline poll: once the network is back, it stops and starts the config (DispatchRunnable kind 1). */
public final class ConfigTimerTask extends TimerTask {
    private final NetworkState state;
    private final SplashHelper helper;
    private final Application app;
    private final String certPath;
    private final AppStartListener listener;

    public ConfigTimerTask(NetworkState state, SplashHelper helper, Application app, String certPath, AppStartListener listener) {
        this.state = state;
        this.helper = helper;
        this.app = app;
        this.certPath = certPath;
        this.listener = listener;
    }

    @Override
    public void run() {
        // While refresh reports false, the task just returns and waits for its next run.
        if (!state.refresh(app)) return;
        cancel();
        helper.setNetworkReady(true);
        helper.getHandler().post(new DispatchRunnable(helper, app, certPath, listener, 1));
    }
}
