package com.galvinex.teacher.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseRecyclerAdapter}: binds its row in {@link #onBind(int)}.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /** Set by the adapter when it has a sub-view listener; rows wire their own sub-views to it. */
    protected BaseRecyclerAdapter.OnSubViewClickListener subViewClickListener;
    protected int subViewPosition;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Fills the row with the item at {@code position}. */
    protected abstract void onBind(int position);

    /** Keeps the listener and the row's position for taps on the row's sub-views. */
    public void setSubViewClickListener(BaseRecyclerAdapter.OnSubViewClickListener listener, int position) {
        this.subViewClickListener = listener;
        this.subViewPosition = position;
    }
}
