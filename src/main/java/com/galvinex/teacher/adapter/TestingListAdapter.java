/*
 * Draws a fixed column of six equipment-test steps, each row showing a status icon plus a
 * connecting line above and below it. The adapter keeps its own copy of the beans and a count cont
 * of steps reached, and setData replaces both together. Lines before cont are solid grey, and the
 * rest are dashed.
 */
package com.galvinex.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvinex.base.bean.EquipmentTestingBean;
import com.galvinex.teacher.R;

import java.util.LinkedList;
import java.util.List;

public class TestingListAdapter extends RecyclerView.Adapter<TestingListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is copied, so later changes to it do not appear until setData is called.
     */
    private List<EquipmentTestingBean> list = new LinkedList<>();
    /**
     * Number of leading steps reached. Rows below this index get solid lines.
     */
    private int cont = 0;

    public TestingListAdapter(Context mContex, List<EquipmentTestingBean> list) {
        this.mContext = mContex;
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.testing_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row 5 is the last of the six, so its lower line is hidden. Row 0 hides its upper line
        // instead.
        if (position == 5) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        if (position != 0) {
            holder.tvStartLine.setVisibility(View.VISIBLE);
        } else {
            holder.tvStartLine.setVisibility(View.INVISIBLE);
        }

        // States 1 to 4 select the success, closed, wait and default icons. Any other value leaves
        // the recycled icon unchanged.
        if (list.get(position).getState() == 1) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_success);
        } else if (list.get(position).getState() == 2) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_closea);
        } else if (list.get(position).getState() == 3) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_wait);
        } else if (list.get(position).getState() == 4) {
            holder.ivIcon.setBackgroundResource(R.drawable.icon_testing_default);
        }

        // Example with cont 3: rows 0 and 1 get a solid lower line and row 2 gets a dashed lower
        // line leading to the next step. Rows 0 to 2 get a solid upper line, and rows 3 to 5 are
        // dashed throughout.
        if (position < cont) {
            if (position == cont - 1) {
                holder.line.setBackgroundResource(R.drawable.ic_dash_line);
            } else {
                holder.line.setBackgroundResource(R.color.gray_AA);
            }
            holder.tvStartLine.setBackgroundResource(R.color.gray_AA);
        } else {
            holder.line.setBackgroundResource(R.drawable.ic_dash_line);
            holder.tvStartLine.setBackgroundResource(R.drawable.ic_dash_line);
        }
    }

    /**
     * Replaces the rows and the progress count together, then redraws every row.
     */
    public void setData(List<EquipmentTestingBean> list, int cont) {
        this.list.clear();
        this.list.addAll(list);
        this.cont = cont;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // The count is fixed at six, so the list must hold at least six beans, because
        // onBindViewHolder reads list.get(position) for each row.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivIcon;
        private View line;
        private View tvStartLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            line = itemView.findViewById(R.id.tv_line);
            tvStartLine = itemView.findViewById(R.id.tv_start_line);
        }


    }

}
