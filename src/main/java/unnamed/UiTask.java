/*
 * Runnable that performs one UI action chosen by its action number, casting target to whatever
 * that action needs. The actions are hiding a progress bar, notifying a reward callback, fetching
 * splash ad config, showing a toast, closing a fragment's drawers, firing a check box's listener,
 * calling SphericalGLSurfaceView.b, or running a delayed action. A target of the wrong type throws
 * ClassCastException when run.
 */
package unnamed;

import androidx.core.widget.ContentLoadingProgressBar;

import com.jallenia.ad.delegate.DelegateRewardVideo$showRewardAd$4;
import com.jallenia.screen.ui.activity.SplashActivity;
import com.jallenia.screen.ui.fragment.MainFragment;
import com.jallenia.screen.weight.SmoothCheckBox;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

/**
 * 按 action 分派执行的任务
 */
public final class UiTask implements Runnable {

    /**
     * Chooses the branch in run: values 0 to 6 each have a fixed action, and every other value,
     * negatives included, goes to the delayed-action default.
     */
    public final int action;
    public final Object target;

    public UiTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                ((ContentLoadingProgressBar) target).hide();
                break;
            case 1:
                DelegateRewardVideo$showRewardAd$4.notifyCallback((RewardCallback) target);
                break;
            case 2:
                SplashActivity activity = (SplashActivity) target;
                activity.fetchAdConfig();
                break;
            case 3:
                String text = (String) target;
                AppBootstrap.toast(text);
                break;
            case 4:
                MainFragment fragment = (MainFragment) target;
                fragment.getDataBinding().drawerLayout.closeDrawers();
                break;
            case 5:
                ((SmoothCheckBox) target).checkListener.onStateChanged();
                break;
            case 6:
                SphericalGLSurfaceView.b((SphericalGLSurfaceView) target);
                break;
            // Any action above 6 lands here, so the target must be a DelayedAction.Task.
            default:
                ((DelayedAction.Task) target).delayedAction.execute();
                break;
        }
    }
}
