package unnamed;

import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jallenia.ad.rewardvideo.RewardVideoActivity;

/**
 * 按 kind 分派的点击监听
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 and 1 expect a BaseViewHolder target with a provider or quick adapter. Any other value
     * expects a Dialog and a RewardCallback.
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
                int position = holder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION. The holder is no longer bound to an item, so the
                // click is dropped.
                if (position != -1) {
                    int itemViewType = holder.getItemViewType();
                    ItemProvider provider = (ItemProvider) ((SparseArray) adapter.k.getValue()).get(itemViewType);
                    adapter.d.get(position);
                    // getClass() throws NullPointerException when no provider is registered for
                    // this view type.
                    provider.getClass();
                }
                return;
            }
            case 1: {
                RecyclerView.ViewHolder holder = (BaseViewHolder) target;
                BaseQuickAdapter adapter = (BaseQuickAdapter) extra;
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    ItemClickListener listener = adapter.f;
                    // If no item listener is set, the click is ignored.
                    if (listener != null) {
                        listener.onItemClick(adapter, view, position);
                    }
                }
                return;
            }
            default:
                // Any unknown kind falls through to the dialog path, so its casts must hold.
                RewardVideoActivity.onDialogClick((Dialog) target, (RewardCallback) extra, view);
                return;
        }
    }
}
