/*
 * Click listener for a UserFragment, where clickType picks the destination. 0 opens
 * FeedbackActivity with an explicit Intent. Any other value opens the help screen through
 * HelpActivity.Launcher, always passing 0 as the first argument. Both branches call
 * requireContext, which throws if the fragment is not attached to a context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenia.screen.ui.activity.FeedbackActivity;
import com.jallenia.screen.ui.activity.HelpActivity;
import com.jallenia.screen.ui.fragment.UserFragment;

public final class UserCenterClickListener implements View.OnClickListener {
    public final int clickType;
    public final UserFragment fragment;

    public UserCenterClickListener(UserFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                Checks.checkNotNullParameter(fragment, "this$0");
                // The Intent has no extras or flags, so FeedbackActivity starts on top of the
                // fragment's activity in the same task.
                fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
                return;
            default:
                Checks.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                HelpActivity.Launcher.start(0, requireContext);
                return;
        }
    }
}
