/*
 * Supplies the shared click handling for RecyclerView adapters whose holders extend
 * BaseViewHolder. Subclasses create the holders and report the item count, while binding here
 * stores each row's position on its view and hands the drawing to the holder's onBind. The adapter
 * itself is the click and long-click listener for every row, so it reads the position back from
 * the view tag and forwards it to the registered callbacks.
 */
package com.galvinex.teacher.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<V extends BaseViewHolder>
        extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener, View.OnLongClickListener{

    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public OnSubViewClickListener onSubViewClickListener;

    //防止快速点击造成短时间内多次点击
    private long tempTime = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }
    public void setOnSubViewClickListener(OnSubViewClickListener onSubViewClickListener) {
        this.onSubViewClickListener = onSubViewClickListener;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled view always carries the position it
        // currently shows, and onClick and onLongClick read it back.
        holder.itemView.setTag(position);

        holder.onBind(position);

        // A listener is attached only if it was set before binding; one registered later affects
        // only rows bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(this);
        }
        if(onItemLongClickListener != null){
            holder.itemView.setOnLongClickListener(this);
        }
        if (onSubViewClickListener != null) {
            holder.setSubViewClickListener(onSubViewClickListener, position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            int position = (int) v.getTag();
            long currentTime = System.currentTimeMillis();
            // Clicks at 5000, 5600 and 6100 ms fire, drop and fire, because tempTime moves only
            // when a click is forwarded.
            if (currentTime - tempTime > 1000) {//防止快速点击造成短时间内多次点击
                onItemClickListener.onItemClick(position);
                tempTime = currentTime;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getTag() != null){
            int position = (int) v.getTag();
            onItemLongClickListener.onItemLongClick(position);
        }
        // Returning true consumes the long press so no ordinary click follows it; long clicks are
        // not throttled.
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener{
        void onItemLongClick(int position);
    }

    public interface OnSubViewClickListener {
        void onSubViewClick(View view, int position);
    }
}
