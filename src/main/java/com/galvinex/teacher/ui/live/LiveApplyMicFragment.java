/*
 * Shows the students who are applying to join the mic and forwards the teacher's actions to a
 * LiveMicManagerDialog.OnEventListener. The caller pushes the applicants in through refresh. Each
 * row's "上麦" button hands that user to onAgreeApply. The bottom buttons either take every student
 * off the mic after a confirmation, or switch mic permission on or off through the global
 * LiveConfig.MODE_LIVE_IS_ENABLE_MIC flag and onSwitchMicMode. Actions that depend on the listener
 * do nothing until setOnEventListener has been called.
 */
package com.galvinex.teacher.ui.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvinex.base.ui.fragment.BaseFragment;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.widgets.dialog.CommonConfirmDialog;
import com.galvinex.teacher.R;
import com.galvinex.teacher.databinding.FragmentLiveApplyMicLayoutBinding;
import com.galvinex.teacher.widgets.dialog.LiveMicManagerDialog;
import com.rong.io.live.bean.User;
import com.rong.io.live.config.LiveConfig;

import java.util.ArrayList;
import java.util.List;

public class LiveApplyMicFragment extends BaseFragment<FragmentLiveApplyMicLayoutBinding> implements View.OnClickListener {
    RecyclerView recyclerView;
    private Adapter mAdapter;
    private CommonConfirmDialog mConfirmDialog;
    private LiveMicManagerDialog.OnEventListener mEventListener;

    /**
     * The adapter receives this same list instance. refresh changes it in place, so
     * notifyDataSetChanged is enough to show the new applicants.
     */
    private ArrayList<User> mList = new ArrayList<>();

    @Override
    protected FragmentLiveApplyMicLayoutBinding getLayoutView() {
        return FragmentLiveApplyMicLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        recyclerView = mViewBinding.recyclerView;

    }

    @Override
    protected void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        mViewBinding.tvEnableMic.setOnClickListener(this);
        mViewBinding.tvRefuseAll.setOnClickListener(this);
        mAdapter = new Adapter(R.layout.item_live_mic_manager_layout, mList);
        recyclerView.setAdapter(mAdapter);
        //同意学员的上麦申请
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // When UiUtils.isFastClick(500) reports a rapid repeat, the tap is dropped with a
                // toast.
                if (UiUtils.isFastClick(500)) {
                    ToastUtil.getInstance().showShort("请勿频繁操作~");
                    return;
                }

                // The bounds check keeps a tap on a stale row from indexing past the list after a
                // refresh has shrunk it.
                if (mAdapter != null && position < mAdapter.getData().size()) {
                    User user = mAdapter.getData().get(position);
                    if (user != null && mEventListener!=null){
                        mEventListener.onAgreeApply(user);
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_refuse_all) {
            //拒绝所有上麦请求
            showCommonTipDialog("确认后所有连麦中学员都将下麦", "确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the dismissal and the callback happen only when a listener is set.
                    // Without a listener the dialog stays open.
                    if (mEventListener!=null){
                        if (mConfirmDialog!=null)mConfirmDialog.dismiss();
                        mEventListener.onRefuseAllMicApply();
                    }
                }
            });
        } else if (id == R.id.tv_enable_mic) {
            //开启或者禁止学员连麦
            if (LiveConfig.MODE_LIVE_IS_ENABLE_MIC==0){
                showCommonTipDialog("是否确认禁止学员连麦？", "确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mConfirmDialog!=null)mConfirmDialog.dismiss();
                        if (mEventListener!=null){
                            // The flag, the label and the callback change together, and only when
                            // a listener exists. onSwitchMicMode(true) means the mic is being
                            // forbidden.
                            LiveConfig.MODE_LIVE_IS_ENABLE_MIC = 1;
                            mViewBinding.tvEnableMic.setText("开启连麦");
                            mEventListener.onSwitchMicMode(true);
                        }
                    }
                });
            }else {
                if (mEventListener!=null){
                    LiveConfig.MODE_LIVE_IS_ENABLE_MIC = 0;
                    mViewBinding.tvEnableMic.setText("禁止连麦");
                    mEventListener.onSwitchMicMode(false);
                }
            }
        }
    }

    /**
     * The list is cleared and then refilled. If this runs before initData, only the list is
     * filled, and the adapter shows it once it is created. ArrayList.addAll throws on a null
     * argument.
     */
    public void refresh(ArrayList<User> applyListData) {
        mList.clear();
        mList.addAll(applyListData);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnEventListener(LiveMicManagerDialog.OnEventListener listener) {
        mEventListener = listener;
    }

    /**
     * A single dialog is reused. Each call replaces its text and confirm listener, so the action
     * from the most recent call is the one that runs.
     */
    private void showCommonTipDialog(String content, String btnOk, View.OnClickListener listener) {
        if (mConfirmDialog == null) {
            mConfirmDialog = new CommonConfirmDialog(getContext());
        }
        if (!mConfirmDialog.isShowing()) {
            mConfirmDialog.show();
        }
        mConfirmDialog.setContent(content);
        mConfirmDialog.setConfirmText(btnOk);
        mConfirmDialog.setOnConfirmClickListener(listener);
    }

    private class Adapter extends BaseQuickAdapter<User, BaseViewHolder> {
        public Adapter(int layoutResId, List<User> data) {
            super(layoutResId, data);
            // Registering tv_handle here is what routes its taps to the child-click listener set
            // in initData.
            addChildClickViewIds(R.id.tv_handle);
        }

        @Override
        protected void convert(BaseViewHolder helper, User info) {
            ImageView ivAvatar = helper.getView(R.id.iv_avatar);
            // The default head drawable is used both while loading and when the portrait fails to
            // load.
            Glide.with(getContext()).load(info.getPortraitUrl()).placeholder(R.drawable.icon_teacher_default_head).error(R.drawable.icon_teacher_default_head).into(ivAvatar);
            helper.setText(R.id.tv_name, info.getUserName());
            helper.setText(R.id.tv_tip, "申请连麦中");
            helper.setText(R.id.tv_handle, "上麦");
        }
    }
}
