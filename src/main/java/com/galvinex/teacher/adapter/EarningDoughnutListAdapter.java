/*
 * Lists the slices of an earnings-structure doughnut chart, one row per entry, each with a colored
 * marker, the entry name and its share of the total as a whole percent. setData replaces the
 * entries, the total used as the denominator and the marker colors in one step, then redraws
 * everything. Until setData is called the list is empty.
 */
package com.galvinex.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.EarningDoughnutChartBean;
import com.galvinex.teacher.widgets.RoundView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益结构的饼状列表
 */
public class EarningDoughnutListAdapter extends BaseRecyclerAdapter<EarningDoughnutListAdapter.ViewHolder> {
    private Context mContext;

    List<EarningDoughnutChartBean.SeriesBean.DataBean> dataList = new ArrayList<>();
    private double total;
    private List<String> color = new ArrayList<>();

    public EarningDoughnutListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.earnings_structure_doughnut_list_item
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends BaseViewHolder {

        RoundView ivIcon;
        TextView tvTitle;
        TextView tvPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPercent = itemView.findViewById(R.id.tv_percent);
        }

        @Override
        protected void onBind(int position) {
            EarningDoughnutChartBean.SeriesBean.DataBean data = dataList.get(position);

            // Rows past the end of the color list skip setBgColor, so a recycled marker keeps the
            // color it last had. Each color string must be one that Color.parseColor accepts, or
            // the call throws.
            if (position < color.size()) {
                ivIcon.setBgColor(Color.parseColor(color.get(position)));
            }
            tvTitle.setText(data.getName());
            // The percent is value divided by total, times 100, rounded: a value of 30 out of 120
            // gives 25, shown as "| 25%".
            tvPercent.setText("| " + Math.round(((data.getValue() / total) * 100)) + "%");
        }
    }

    public void setData(List<EarningDoughnutChartBean.SeriesBean.DataBean> data, Double total,
                        List<String> color) {
        // A null total throws when it is unboxed; both lists are kept by reference rather than
        // copied.
        this.total = total;
        this.dataList = data;
        this.color = color;
        notifyDataSetChanged();
    }
}
