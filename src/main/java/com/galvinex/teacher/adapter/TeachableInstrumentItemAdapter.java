/*
 * Renders one subject cell per bean, with its image, its name and a check icon that reflects
 * isSelect. Taps on the image go to a listener set by the parent adapter, which decides how
 * selection changes. This adapter only draws the current flags.
 */
package com.galvinex.teacher.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeachableInstrumentBean;

import java.util.List;

public class TeachableInstrumentItemAdapter extends BaseQuickAdapter<TeachableInstrumentBean, BaseViewHolder> {

    public TeachableInstrumentItemAdapter(List<TeachableInstrumentBean> list) {
        super(R.layout.layout_teachable_instrument_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeachableInstrumentBean item) {
        if (item == null) return;
        ImageView im_pic = helper.getView(R.id.iv_pic);
        ImageView im_check = helper.getView(R.id.im_check);
        TextView name = helper.getView(R.id.tv_name);
        GlideUtils.INSTANCE.loadImage(getContext(),item.img,im_pic);
        if (item.isSelect) {
            im_check.setBackgroundResource(R.drawable.icon_check_select);
        } else {
            im_check.setBackgroundResource(R.drawable.icon_check_normal);
        }
        name.setText(item.name);
        // The listener is attached again on each bind. The position is read at click time through
        // getAbsoluteAdapterPosition, so it reflects moves since binding. Only the image starts a
        // selection, not the whole cell.
        im_pic.setOnClickListener(v -> {
            if (mSelectedListener != null) {
                mSelectedListener.select(item, helper.getAbsoluteAdapterPosition());
            }
        });
    }

    /**
     * While this is unset, taps do nothing.
     */
    private OnItemSelectedListener mSelectedListener;

    public interface OnItemSelectedListener {
        void select(TeachableInstrumentBean bean, int postion);
    }

    /**
     * Setting a new listener replaces the previous one.
     */
    public void setSelectedListener(OnItemSelectedListener selectedListener) {
        this.mSelectedListener = selectedListener;
    }

}
