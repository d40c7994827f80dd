/*
 * One listener class serves three roles. As an item-click listener, actionType chooses what target
 * is cast to and what a tapped position does. As a cache-progress listener and as a display-change
 * listener, it passes target and its arguments to static methods on ProgressiveDownloader or
 * VideoFrameReleaseHelper. Every method casts target without checking, so the target must match
 * the role the instance is registered for, or a ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallenia.screen.bean.SceneBean;
import com.jallenia.screen.event.ChooseSceneEvent;
import com.jallenia.screen.ui.activity.ChooseSceneActivity;
import com.jallenia.screen.ui.activity.MatchActivity;
import com.jallenia.screen.ui.fragment.ChooseBrandFragment;
import com.jallenia.screen.ui.fragment.MatchLampFragment;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

public final class MultiTypeListener implements OnItemClickListener, CacheWriter.ProgressListener, VideoFrameReleaseHelper.DisplayHelper.Listener {
    /**
     * 0 selects the scene activity, 1 the brand fragment, and any other value the lamp keypad
     * fragment; only onItemClick reads it.
     */
    public final int actionType;
    public final Object target;

    public MultiTypeListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (actionType) {
            case 0:
                ChooseSceneActivity chooseSceneActivity = (ChooseSceneActivity) target;
                Checks.checkNotNullParameter(chooseSceneActivity, "this$0");
                Checks.checkNotNullParameter(view, "view");
                // The position indexes the adapter's own data, so it must be within that list's
                // size.
                SceneBean sceneBean = chooseSceneActivity.sceneAdapter.getData().get(position);
                // The chosen scene is posted on the default EventBus before the activity finishes,
                // so subscribers receive it as this screen closes.
                EventBus.getDefault().post(new ChooseSceneEvent(sceneBean));
                chooseSceneActivity.finish();
                break;
            case 1:
                ChooseBrandFragment chooseBrandFragment = (ChooseBrandFragment) target;
                Checks.checkNotNullParameter(chooseBrandFragment, "this$0");
                Checks.checkNotNullParameter(view, "view");
                Context requireContext = chooseBrandFragment.requireContext();
                Checks.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Name and brand id come from the same list entry; scene and type are the
                // fragment's current values.
                MatchActivity.Launcher.start(requireContext, chooseBrandFragment.brandList.get(position).getCname(), chooseBrandFragment.sceneId, chooseBrandFragment.typeId, chooseBrandFragment.brandList.get(position).getBrandId());
                break;
            default:
                MatchLampFragment matchLampFragment = (MatchLampFragment) target;
                Checks.checkNotNullParameter(matchLampFragment, "this$0");
                Checks.checkNotNullParameter(view, "view");
                // Each keypad entry must be a Number.
                BaseQuickAdapter keypadAdapter = matchLampFragment.keypadAdapter;
                Checks.checkNotNullParameter("指令编号=" + keypadAdapter.getData().get(position), "content");
                // Its int value is what is sent; tapping an entry holding 12 sends 12.
                CommandSender.send(((Number) keypadAdapter.getData().get(position)).intValue());
                break;
        }
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The three byte counts are passed through unchanged, after target.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // The new display is passed through with target, whatever actionType is.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }
}
