/*
 * Lists instrument categories, each with a nested three-column grid of its subjects, and applies
 * selection rules across those grids. Every category bind creates a new
 * TeachableInstrumentItemAdapter over that category's subject beans, and its select callback runs
 * here. In single-select mode the tapped subject becomes the only selected one across all
 * categories. In multi-select mode the subject is toggled while the total stays within five.
 * Selection is kept only in the beans' isSelect flags, which both adapters read and write.
 */
package com.galvinex.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.TeachableInstrumentBean;

import java.util.List;

public class TeachableInstrumentAdapter
        extends BaseQuickAdapter<TeachableInstrumentBean, BaseViewHolder> {

    /**
     * Net number of subjects this adapter has selected through multiSelect. It is added to
     * mSelectCount when the limit is checked.
     */
    private int count;
    /**
     * Selections counted outside this adapter, supplied by the caller.
     */
    private int mSelectCount;
    private boolean isSingleSelect;

    public TeachableInstrumentAdapter(List<TeachableInstrumentBean> teachableInstrumentBeans, int selectCount, boolean isSingleSelect) {
        super(R.layout.layout_teachable_instrument, teachableInstrumentBeans);
        this.mSelectCount = selectCount;
        this.isSingleSelect = isSingleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeachableInstrumentBean item) {
        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.name);
        RecyclerView rvItem = helper.getView(R.id.rv_item);
        if (item.subjects != null && item.subjects.size() > 0) {
            rvItem.setVisibility(View.VISIBLE);
            // The inner grid gets a new layout manager and adapter on every bind, because the
            // recycled row may have shown a different category.
            GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
            rvItem.setHasFixedSize(true);
            rvItem.setLayoutManager(manager);
            TeachableInstrumentItemAdapter adapter = new TeachableInstrumentItemAdapter(item.subjects);
            rvItem.setNestedScrollingEnabled(false);
            rvItem.setAdapter(adapter);
            adapter.setSelectedListener((bean, position) -> {
                if (isSingleSelect) {//单选
                    setOtherUnSelect(bean.id);
                } else {//多选
                    multiSelect(adapter, bean, position);
                }
            });
        } else {
            rvItem.setVisibility(View.GONE);
        }
    }

    /**
     * Example: mSelectCount is 3 and count is 2. Tapping an unselected subject raises count to 3,
     * and 3 + 3 = 6 > 5, so the change is rolled back and a toast says at most 5 instruments.
     * Tapping a selected subject clears it and lowers count.
     */
    private void multiSelect(TeachableInstrumentItemAdapter teachableInstrumentItemAdapter, TeachableInstrumentBean bean, int position) {
        if (!bean.isSelect) {
            count++;
            bean.isSelect = true;
            if (mSelectCount + count > 5) {
                count--;
                bean.isSelect = false;
                ToastUtil.getInstance().showShort("最多选5个乐器！");
            }
        } else {
            bean.isSelect = false;
            count--;
        }
        // Only the tapped cell of the inner grid is redrawn.
        teachableInstrumentItemAdapter.notifyItemChanged(position);
    }

    /**
     * Walks every category's subjects and marks as selected only those whose id equals the tapped
     * one. count is not touched. notifyDataSetChanged then rebinds every category, which builds
     * new inner adapters over the same beans so that all check icons update.
     */
    private void setOtherUnSelect(long id) {
        for (TeachableInstrumentBean bean : getData()) {
            if (bean.subjects != null && bean.subjects.size() > 0) {
                for (TeachableInstrumentBean bean1 : bean.subjects) {
                    if (bean1.id == id) {
                        bean1.isSelect = true;
                    } else {
                        bean1.isSelect = false;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
