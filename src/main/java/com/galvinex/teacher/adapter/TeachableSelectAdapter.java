/*
 * Lists instrument beans and shows only each bean's name, with no selection state or click
 * handling of its own.
 */
package com.galvinex.teacher.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeachableInstrumentBean;

import java.util.List;

public class TeachableSelectAdapter
        extends BaseQuickAdapter<TeachableInstrumentBean, BaseViewHolder> {


    public TeachableSelectAdapter(List<TeachableInstrumentBean> teachableInstrumentBeans) {
        super(R.layout.layout_teachable_instrument_select, teachableInstrumentBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachableInstrumentBean item) {
        // Null items are skipped and leave the recycled text unchanged.
        if (item == null) return;
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item.name);
    }

}
