/*
 * Shows the users who are currently on mic in a vertical list and turns taps into events for a
 * LiveMicManagerDialog.OnEventListener. Each row's handle button reports that row's User through
 * onUnderMic. The "all off mic" button first opens a confirm dialog and calls onUnderAllMic only
 * after the user confirms. The adapter is built on mList itself, so refresh changes what the list
 * shows by refilling mList in place. If no listener is set, every event is dropped.
 */
package com.galvinex.teacher.ui.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.widgets.dialog.CommonConfirmDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.FragmentLiveOnMicLayoutBinding;
import com.galvinex.teacher.widgets.dialog.LiveMicManagerDialog;
import com.rong.io.live.bean.User;

import java.util.ArrayList;
import java.util.List;

public class LiveOnMicFragment extends BaseFragment<FragmentLiveOnMicLayoutBinding> implements View.OnClickListener {


    /**
     * Set from the binding in initView; initData calls methods on it, so it must be assigned
     * before initData runs.
     */
    RecyclerView recyclerView;
    private Adapter mAdapter;
    /**
     * The same list instance is handed to the adapter and read by its getItemCount, so it is
     * refilled in place and never reassigned.
     */
    private ArrayList<User> mList = new ArrayList<>();
    private LiveMicManagerDialog.OnEventListener mEventListener;
    /**
     * Created on first use in showCommonTipDialog and then reused for every later prompt.
     */
    private CommonConfirmDialog mConfirmDialog;

    @Override
    protected FragmentLiveOnMicLayoutBinding getLayoutView() {
        return FragmentLiveOnMicLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        recyclerView = mViewBinding.recyclerView;
    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        //全员下麦
        mViewBinding.tvDownAllMic.setOnClickListener(this);

        // The adapter holds mList itself rather than a copy, so a refresh that ran before this
        // line is already visible here.
        mAdapter = new Adapter(R.layout.item_live_mic_manager_layout, mList);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_handle) {
                    // The position is checked against the current data so that a tap on a stale
                    // row after a shrinking refresh does not read past the end of the list.
                    if (mAdapter != null && position < mAdapter.getData().size()) {
                        User user = mAdapter.getData().get(position);
                        if (mEventListener != null) {
                            mEventListener.onUnderMic(user);
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_down_all_mic) {
            // The prompt asks whether all students on mic should be taken off mic; the confirm
            // handler closes the dialog before it notifies the listener.
            showCommonTipDialog("确认后所有连麦中学员都将下麦？", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mConfirmDialog != null) {
                        mConfirmDialog.dismiss();
                    }
                    if (mEventListener != null) {
                        mEventListener.onUnderAllMic();
                    }
                }
            });
        }
    }

    /**
     * Replaces the contents of mList with applyListData, which must not be null. If initData has
     * not run yet, mAdapter is null and only the list is filled, and the adapter picks it up when
     * it is created.
     */
    public void refresh(ArrayList<User> applyListData) {
        mList.clear();
        mList.addAll(applyListData);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnEventListener(LiveMicManagerDialog.OnEventListener eventListener) {
        mEventListener = eventListener;
    }


    private class Adapter extends BaseQuickAdapter<User, Adapter.ViewHolder> {

        public Adapter(int layoutResId, List<User> data) {
            super(layoutResId, data);
            addChildClickViewIds(R.id.tv_handle);
        }


        /**
         * The count comes straight from mList, the same list the adapter was built on.
         */
        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        protected void convert(ViewHolder helper, User applyBean) {

            // Placeholder and error use the same default head image, so a slow or failed portrait
            // load shows that image.
            Glide.with(getContext())
                    .load(applyBean.getPortraitUrl())
                    .placeholder(R.drawable.icon_teacher_default_head)
                    .error(R.drawable.icon_teacher_default_head)
                    .into(helper.ivAvatar);

            String userName = applyBean.getUserName();
            // Empty or null names fall back to a generic "on-mic user" label.
            helper.tvName.setText(TextUtils.isEmpty(userName) ? "连麦用户" : userName);
            helper.tvTip.setText("连麦中");
            helper.tvHandle.setText("下麦");
        }

        public class ViewHolder extends BaseViewHolder {
            ImageView ivAvatar;
            TextView tvName, tvTip, tvHandle;

            public ViewHolder(View view) {
                super(view);
                ivAvatar = view.findViewById(R.id.iv_avatar);
                tvName = view.findViewById(R.id.tv_name);
                tvTip = view.findViewById(R.id.tv_tip);
                tvHandle = view.findViewById(R.id.tv_handle);
            }
        }

    }

    /**
     * Shows the dialog first and then sets its text and confirm listener. If the dialog is already
     * showing, only its content and listener are replaced.
     */
    private void showCommonTipDialog(String title, String confirmText, View.OnClickListener listener) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new CommonConfirmDialog(getContext());
        }
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
        mConfirmDialog.setContent(title);
        mConfirmDialog.setConfirmText(confirmText);
        mConfirmDialog.setOnConfirmClickListener(listener);
    }
}
