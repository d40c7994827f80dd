// Stand-in for the list-adapter library's BaseProviderMultiAdapter: item providers by view type;
// item views are bound through the app's own unnamed.ClickHandler (kind 0).
package com.chad.library.adapter.base;

import android.util.SparseArray;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.ClickHandler;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> mItemProviders = new SparseArray<>();

    protected BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }

    public BaseItemProvider<T> getItemProvider(int viewType) {
        return mItemProviders.get(viewType);
    }

    @Override
    protected void bindViewClickListener(BaseViewHolder holder) {
        holder.itemView.setOnClickListener(new ClickHandler(0, holder, this));
    }
}
