/*
 * Shows a teacher's own style page, made of a self-introduction, a two-column grid of style videos
 * and a list of fan groups. initView builds both adapters and their empty views once. Every
 * onResume asks the presenter for the style info and the group list again. The presenter answers
 * through getSelfStyleSuccess and getFunGroupList, which fill the views and adapters. Tapping a
 * video plays its URL, and tapping a group opens a group chat through RongIM.
 */
package com.galvinex.teacher.ui.homepage;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.ui.fragment.BaseMVPFragment;
import com.galvinex.base.ui.video.VideoPlayActivity;
import com.galvinex.base.utils.SizeUtils;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.MineStyleFansGroupListAdapter;
import com.galvinex.teacher.adapter.MineStyleVideoListAdapter;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.contract.MineStyleContract;
import com.galvinex.teacher.databinding.FragmentMineStyleLayoutBinding;
import com.galvinex.teacher.presenter.homePage.MineStylePresenter;
import com.galvinex.teacher.widgets.MineStyleVideoListItemDecoration;
import com.galvinex.teacher.widgets.StyleEmptyView;

import io.rong.imkit.RongIM;

import java.util.List;

public class MineStyleFragment extends BaseMVPFragment<FragmentMineStyleLayoutBinding, MineStylePresenter>
        implements MineStyleContract.MineStylePageView {

    private MineStyleVideoListAdapter mStyleVideoListAdapter;
    private MineStyleFansGroupListAdapter mFansGroupListAdapter;

    @Override
    protected void initView(View rootView) {
        mStyleVideoListAdapter = new MineStyleVideoListAdapter(R.layout.item_mine_style_video_layout);
        // Spacing values are converted from dp to pixels, so the gaps between grid cells scale
        // with screen density.
        MineStyleVideoListItemDecoration decoration = new MineStyleVideoListItemDecoration(SizeUtils.dp2px(11), 0, 0, 0, SizeUtils.dp2px(5));
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        mViewBinding.recyclerView.setLayoutManager(mLayoutManager);
        mViewBinding.recyclerView.addItemDecoration(decoration);
        mViewBinding.recyclerView.setAdapter(mStyleVideoListAdapter);

        String btnText = getString(R.string.goto_upload);
        String emptyStr = getString(R.string.style_video_empty_text);
        // Shown by the adapter while the video list is empty; its button routes to the style
        // editing screen so the teacher can upload a video.
        StyleEmptyView emptyView = StyleEmptyView.getInstance(getActivity())
                .setEmptyText(emptyStr)
                .setOpeBtn(btnText)
                .setEmptyText(emptyStr)
                .setEmptyIcon(R.mipmap.teacher_style_empty_icon)
                .setOpeBtnClickListener(view -> ARouter.getInstance().build("/teacher/ui/minestyle/MineStyleActivity").navigation());
        mStyleVideoListAdapter.setEmptyView(emptyView);

        mFansGroupListAdapter = new MineStyleFansGroupListAdapter();
        mViewBinding.recyclerViewFans.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerViewFans.setAdapter(mFansGroupListAdapter);

        // Both lists have nested scrolling turned off, so they do not take part in nested
        // scrolling with an enclosing scrolling parent.
        mViewBinding.recyclerView.setNestedScrollingEnabled(false);
        mViewBinding.recyclerViewFans.setNestedScrollingEnabled(false);

        StyleEmptyView fansEmptyView = StyleEmptyView.getInstance(getActivity())
                .setEmptyIcon(R.mipmap.teacher_fans_empty_icon)
                .setEmptyText(getString(R.string.fans_empty_text))
                .setOpeBtn(getString(R.string.goto_create))
                .setOpeBtnClickListener(view -> ARouter.getInstance().build("/rong/imkit/activity/CreateGroupActivity").navigation());
        mFansGroupListAdapter.setEmptyView(fansEmptyView);

        // The group id is turned into a string by appending an empty string, because goChat passes
        // string ids to RongIM.
        mFansGroupListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactRoomListBean itemData = (ContactRoomListBean) adapter.getItem(position);
            goChat(itemData.getId() + "", itemData.getName());
        });

        mStyleVideoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The bean is read from the adapter's own data list rather than the listener's
                // adapter argument, and null entries are skipped so playback is never started
                // without a bean.
                TeacherSelfStyleInfoBean.StyleVideoBean mBean = mStyleVideoListAdapter.getData().get(position);
                if (mBean != null) {
                    VideoPlayActivity.start(getContext(), mBean.videoUrl);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so a video uploaded or a group created on the
        // screens opened from the empty views shows up after returning here.
        presenter.getTeacherSelfStyle();
        presenter.getTeaGroupList();
    }

    @Override
    protected FragmentMineStyleLayoutBinding getLayoutView() {
        return FragmentMineStyleLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MineStylePresenter createPresenter() {
        return new MineStylePresenter();
    }

    @Override
    public void getSelfStyleSuccess(TeacherSelfStyleInfoBean styleInfoBean) {
        // A result that arrives after the fragment is detached is dropped, and a null result
        // leaves the current views unchanged.
        if (isDetached()) {
            return;
        }
        if (styleInfoBean == null) {
            return;
        }
        // An empty or null introduction swaps the text view for an empty-state view whose button
        // opens the same style editing screen.
        if (TextUtils.isEmpty(styleInfoBean.introduction)) {
            mViewBinding.tvSelfIntroduction.setVisibility(View.GONE);
            mViewBinding.selfIntroductionEmpty.setVisibility(View.VISIBLE);
            mViewBinding.selfIntroductionEmpty.setOpeBtnClickListener(view -> ARouter.getInstance().build("/teacher/ui/minestyle/MineStyleActivity").navigation());
        } else {
            mViewBinding.tvSelfIntroduction.setVisibility(View.VISIBLE);
            mViewBinding.selfIntroductionEmpty.setVisibility(View.GONE);
            mViewBinding.tvSelfIntroduction.setText(styleInfoBean.introduction);
        }

        if (mStyleVideoListAdapter != null) {
            // The server's video list replaces the adapter data; if it is empty, the adapter shows
            // the empty view set in initView.
            mStyleVideoListAdapter.setNewInstance(styleInfoBean.styleVideo);
        }
    }

    @Override
    public void getFunGroupList(List<ContactRoomListBean> list) {
        mFansGroupListAdapter.setNewInstance(list);
    }

    private void goChat(String id, String title) {
        RongIM.getInstance().startGroupChat(getContext(), id, title);
    }
}
