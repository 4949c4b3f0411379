/*
 * Lists the series of an earnings-structure stacked chart, one row per entry, with a colored line
 * marker, the entry name and the raw value formatted as an amount. setData replaces the entries,
 * the total and the marker colors together and refreshes the whole list. A divider line shows on
 * every row except the first.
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
import com.galvinex.teacher.widgets.LineView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收益结构的堆叠列表
 */
public class EarningStackedListAdapter extends BaseRecyclerAdapter<EarningStackedListAdapter.ViewHolder> {
    private Context mContext;

    List<EarningDoughnutChartBean.SeriesBean.DataBean> dataList = new ArrayList<>();
    private double total;
    private List<String> color = new ArrayList<>();

    public EarningStackedListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.earnings_structure_stacked_list_item
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends BaseViewHolder {

        View line;
        LineView ivIcon;
        TextView tvTitle;
        TextView tvPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPercent = itemView.findViewById(R.id.tv_percent);
        }

        @Override
        protected void onBind(int position) {
            EarningDoughnutChartBean.SeriesBean.DataBean data = dataList.get(position);

            // Rows beyond the color list leave the marker untouched, so a recycled view shows its
            // previous color.
            if (position < color.size()) {
                ivIcon.setBgColor(Color.parseColor(color.get(position)));
            }
            // Only row 0 hides its divider. The else branch is needed to restore it, because a
            // recycled view may have been row 0 before.
            if(position == 0){
                line.setVisibility(View.GONE);
            }else {
                line.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(data.getName() + "");
            // The value always shows two decimals with thousands grouping: 12345.6 becomes
            // 12,345.60 and 0.5 becomes 0.50.
            DecimalFormat df = new DecimalFormat("#,##0.00");
            tvPercent.setText("" + df.format(data.getValue()));
        }
    }

    public void setData(List<EarningDoughnutChartBean.SeriesBean.DataBean> data, Double total,
                        List<String> color) {
        this.total = total;
        // The list is stored by reference, and a null total throws when it is unboxed.
        this.dataList = data;
        this.color = color;
        notifyDataSetChanged();
    }
}
