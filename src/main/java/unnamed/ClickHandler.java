/*
 * Click listener whose behaviour is chosen by kind. Kinds 0 and 1 read the RecyclerView holder's
 * current adapter position and drop the click when it is NO_POSITION. Kind 1 then passes the
 * adapter, the clicked view and that position to the adapter's item click listener, if one is set.
 * Any other kind hands the target dialog, the reward callback in extra and the view to
 * RewardVideoActivity.onDialogClick. target and extra must have the types each kind casts them to,
 * or onClick throws ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.ad.rewardvideo.RewardVideoActivity;

/**
 * 按 kind 分派的点击监听
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 are adapter item clicks, and every other value,
     * negatives included, takes the dialog path.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RecyclerView.ViewHolder holder = (BaseViewHolder) target;
                BaseProviderMultiAdapter adapter = (BaseProviderMultiAdapter) extra;
                // The position is read at click time rather than bind time, so it reflects moves
                // or removals that happened after the holder was bound.
                int position = holder.getBindingAdapterPosition();
                // The holder is no longer bound to an item, so the click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    int itemViewType = holder.getItemViewType();
                    BaseItemProvider provider = adapter.getItemProvider(itemViewType);
                    adapter.getData().get(position);
                    provider.getClass();
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (BaseViewHolder) target;
                BaseQuickAdapter adapter = (BaseQuickAdapter) extra;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // With no listener registered the click does nothing.
                    OnItemClickListener listener = adapter.getOnItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(adapter, view, position);
                    }
                }
                return;
            }
            default:
                RewardVideoActivity.onDialogClick((Dialog) target, (RewardCallback) extra, view);
                return;
        }
    }
}
