package unnamed;

import com.jallenia.screen.ui.activity.SplashActivity;
import java.util.TimerTask;

/** SplashActivity's offline poll: once the network is back, it stops, closes the loading dialog and fetches the ad switch. */
public final class PollNetworkTask extends TimerTask {
    private final NetworkState state;
    private final SplashActivity activity;

    public PollNetworkTask(NetworkState state, SplashActivity activity) {
        this.state = state;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!state.refresh(activity)) return;
        cancel();
        activity.runOnUiThread(() -> {
            if (CommonUtils.loadingDialog != null) CommonUtils.loadingDialog.dismiss();
        });
        activity.runOnUiThread(new UiTask(activity, 2));
    }
}
