// Stand-in for the list-adapter library's BaseQuickAdapter (com.chad.library, BaseRecyclerViewAdapterHelper):
// its served releases lack the members the app calls (data list d, item-click listener f). Item views
// are bound through the app's own unnamed.ClickHandler (kind 1), so a tap reaches f.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import unnamed.ClickHandler;
import unnamed.ItemClickListener;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    /** The items shown. */
    public List<T> d;
    /** Told of a tap on an item; null ignores taps. */
    public ItemClickListener f;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.d = data;
    }

    public List<T> getData() {
        return d;
    }

    public ItemClickListener getOnItemClickListener() {
        return f;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        f = listener;
    }

    protected abstract void convert(VH holder, T item);

    protected void bindViewClickListener(VH holder) {
        holder.itemView.setOnClickListener(new ClickHandler(1, holder, this));
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        bindViewClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, d.get(position));
    }

    @Override
    public int getItemCount() {
        return d.size();
    }
}
