/*
 * A settings panel with four beauty options and an on/off switch. Checking an option turns its
 * radio id into a tab index from 0 to 3, restyles the four icons, and reports the index. Tapping
 * the switch toggles the shared LiveRoomBeautyHelper singleton, redraws the panel from the
 * helper's new state, and reports that state. Both callbacks go to a single optional listener, set
 * with setOnEventListener, and each is skipped while it is null.
 */
package com.galvinex.teacher.ui.live;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioGroup;

import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.FragmentLiveBeautyLayoutBinding;
import com.galvinex.teacher.widgets.helper.LiveRoomBeautyHelper;

/**
 * @description 开播页面美颜的fragment
 */

public class LiveBeautyOptionsFragment extends BaseFragment<FragmentLiveBeautyLayoutBinding> {

    /**
     * Optional receiver for option and switch events; null means events are handled here only.
     */
    private OnEventListener mEventListener;

    @Override
    protected void initView(View view) {
        mViewBinding.rgOptions.setOnCheckedChangeListener((group, checkedId) -> {
            // Any id that matches no option, such as the -1 a RadioGroup reports after clearCheck,
            // leaves tab at 0.
            int tab = 0;
            if (checkedId == R.id.rb_options1) {
                tab = 0;
            } else if (checkedId == R.id.rb_options2) {
                tab = 1;
            } else if (checkedId == R.id.rb_options3) {
                tab = 2;
            } else if (checkedId == R.id.rb_options4) {
                tab = 3;
            }
            // Icons are restyled before the listener runs, so the panel already shows the new
            // choice when the listener reacts.
            updateCheckStyle(checkedId);
            if (mEventListener != null) {
                mEventListener.onChangeOptions(tab);
            }
        });

        mViewBinding.ivSwitchLiveBeauty.setOnClickListener(view1 -> {
            // The state is read back from the helper after toggling rather than tracked here, so
            // the panel and the reported value follow the helper.
            LiveRoomBeautyHelper.getInstance().switchBeauty();
            updateUI();
            if (mEventListener != null) mEventListener.onSwitchBeautyMode(LiveRoomBeautyHelper.getInstance().isOpenBeauty());
        });
    }

    /**
     * Enables and lights the options when beauty is on. Disables and dims them when it is off.
     * Either way it clears any checked option first.
     */
    private void updateUI() {
        if (LiveRoomBeautyHelper.getInstance().isOpenBeauty()) {
            mViewBinding.rbOptions1.setClickable(true);
            mViewBinding.rbOptions2.setClickable(true);
            mViewBinding.rbOptions3.setClickable(true);
            mViewBinding.rbOptions4.setClickable(true);

            // clearCheck can fire the group listener, which restyles the icons through
            // updateCheckStyle. The icons are therefore set after this call so they are not
            // overwritten.
            mViewBinding.rgOptions.clearCheck();

            mViewBinding.ivSwitchLiveBeauty.setImageResource(R.drawable.icon_live_beauty_on);
            mViewBinding.tvSwitchLiveBeauty.setText("已开启");
            mViewBinding.rbOptions1.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options1_on), null, null);
            mViewBinding.rbOptions2.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options2_on), null, null);
            mViewBinding.rbOptions3.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options3_on), null, null);
            mViewBinding.rbOptions4.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options4_on), null, null);
        } else {
            mViewBinding.ivSwitchLiveBeauty.setImageResource(R.drawable.icon_live_beauty_off);
            mViewBinding.tvSwitchLiveBeauty.setText("已关闭");
            mViewBinding.rbOptions1.setClickable(false);
            mViewBinding.rbOptions2.setClickable(false);
            mViewBinding.rbOptions3.setClickable(false);
            mViewBinding.rbOptions4.setClickable(false);

            // The off icons come after clearCheck for the same reason, so the listener's restyle
            // cannot bring back the on icons.
            mViewBinding.rgOptions.clearCheck();
            mViewBinding.rbOptions1.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options1_off), null, null);
            mViewBinding.rbOptions2.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options2_off), null, null);
            mViewBinding.rbOptions3.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options3_off), null, null);
            mViewBinding.rbOptions4.setCompoundDrawables(null, getTopDrawable(R.drawable.icon_live_beauty_options4_off), null, null);
        }
    }

    /**
     * The checked option gets its plain icon and every other option gets its "_on" icon. For
     * example, checking rb_options2 gives option 2 the plain icon and options 1, 3 and 4 the "_on"
     * one.
     */
    private void updateCheckStyle(int checkedId) {
        mViewBinding.rbOptions1.setCompoundDrawables(null, getTopDrawable(checkedId == mViewBinding.rbOptions1.getId() ? R.drawable.icon_live_beauty_options1 : R.drawable.icon_live_beauty_options1_on), null, null);
        mViewBinding.rbOptions2.setCompoundDrawables(null, getTopDrawable(checkedId == mViewBinding.rbOptions2.getId() ? R.drawable.icon_live_beauty_options2 : R.drawable.icon_live_beauty_options2_on), null, null);
        mViewBinding.rbOptions3.setCompoundDrawables(null, getTopDrawable(checkedId == mViewBinding.rbOptions3.getId() ? R.drawable.icon_live_beauty_options3 : R.drawable.icon_live_beauty_options3_on), null, null);
        mViewBinding.rbOptions4.setCompoundDrawables(null, getTopDrawable(checkedId == mViewBinding.rbOptions4.getId() ? R.drawable.icon_live_beauty_options4 : R.drawable.icon_live_beauty_options4_on), null, null);
    }

    @Override
    protected FragmentLiveBeautyLayoutBinding getLayoutView() {
        return FragmentLiveBeautyLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    public void setOnEventListener(OnEventListener listener) {
        this.mEventListener = listener;
    }

    /**
     * setCompoundDrawables draws with each drawable's own bounds, so bounds are set to the
     * drawable's minimum size; without them the icon has zero size.
     */
    private Drawable getTopDrawable(int drawable) {
        Drawable top = getResources().getDrawable(drawable);
        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
        return top;
    }

    /**
     * Callbacks from this panel: the selected tab index from 0 to 3, and the beauty state after a
     * toggle.
     */
    public interface OnEventListener {
        void onChangeOptions(int tab);
        void onSwitchBeautyMode(boolean openBeautyMode);
    }

}
