/*
 * Applies a camera filter chosen from the beauty panel through the LiveRoomBeautyHelper singleton.
 * The three radio options map to filter modes 6, 7 and 8. Any other checked id, including the -1
 * sent when the group is cleared, maps to 5, the no-filter mode. The separate "no filter" image
 * and text clear the group, mark the text as selected and apply mode 5.
 */
package com.galvinex.teacher.ui.live;

import android.view.View;
import android.widget.RadioGroup;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.FragmentBeautyFilterLayoutBinding;
import com.galvinex.teacher.widgets.helper.LiveRoomBeautyHelper;

public class LiveBeautyFilterFragment extends BaseFragment<FragmentBeautyFilterLayoutBinding> implements View.OnClickListener {
    private OnEventListener mEventListener;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        mViewBinding.rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change in the group, including clearCheck, first unselects the no-filter
                // text.
                mViewBinding.tvNoFilter.setSelected(false);
                int type;
                if (checkedId==R.id.rb_options1){
                    type = 6;
                }else if (checkedId==R.id.rb_options2){
                    type = 7;
                }else if (checkedId==R.id.rb_options3){
                    type = 8;
                }else {
                    //不使用滤镜
                    type = 5;
                }
                LiveRoomBeautyHelper.getInstance().updateFilterMode(type);
            }
        });
        mViewBinding.ivNoFilter.setOnClickListener(this);
        mViewBinding.tvNoFilter.setOnClickListener(this);
    }

    @Override
    protected FragmentBeautyFilterLayoutBinding getLayoutView() {
        return FragmentBeautyFilterLayoutBinding.inflate(getLayoutInflater());
    }

    public void setOnEventListener(OnEventListener listener){
        mEventListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.iv_no_filter || v.getId()==R.id.tv_no_filter){
            // clearCheck fires the listener above, which unselects the text. That is why
            // setSelected(true) has to come after it. If an option was checked, mode 5 ends up
            // being applied twice.
            mViewBinding.rgOptions.clearCheck();
            mViewBinding.tvNoFilter.setSelected(true);
            //不使用滤镜
            LiveRoomBeautyHelper.getInstance().updateFilterMode(5);
        }
    }

    public interface OnEventListener{
        void onChangeOptions(int option);
    }
}
