/*
 * Lists the teacher's scores in four tabs, one MineScoreFragment per audit status, filtered by
 * search text and by a subject picked from a popup. The subject list and the share data come from
 * the presenter. currentSearchStr and currentSubjectId hold the active filter, which
 * updateByFilter pushes to every tab. Sharing runs from the toolbar button through a certification
 * check, presenter.musicSheetShare and a dialog that renders a bitmap, to a share board. From the
 * board the image goes either to a third-party platform or, through a contact picker and
 * onActivityResult, to a group chat. targetBitmap carries the image between those two steps.
 */
package com.galvinex.teacher.ui.score;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.KeyboardUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.poplist.PopMenuBean;
import com.galvinex.base.widgets.poplist.PopupListWindow;
import com.galvinex.teacher.R;
import com.galvinex.teacher.bean.MusicSheetShareBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.contract.MineScoreActContract;
import com.galvinex.teacher.databinding.ActivityMineScoreBinding;
import com.galvinex.teacher.helper.ShareHelper;
import com.galvinex.teacher.presenter.score.MineScoreActPresenter;
import com.galvinex.teacher.widgets.DialogUtils;
import com.galvinex.usercenter.helper.UserHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.rong.imkit.utils.StatusBarUtil;
import io.rong.imkit.utils.helper.OpenChatHelper;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 我的曲谱
 */

@Route(path = "/teacher/ui/score/MineScoreActivity")
public class MineScoreActivity
        extends BaseMVPActivity<ActivityMineScoreBinding, MineScoreActPresenter>
        implements MineScoreActContract.MineScoreActView, View.OnClickListener {
    /**
     * Audit-status values handed to each tab's fragment so it loads only scores in that state.
     */
    public static final String TYPE_OUT_SALE = "OUT_SALE";
    public static final String TYPE_PASS = "PASS";
    public static final String TYPE_UNPASS = "UNPASS";
    public static final String TYPE_DOING = "DOING";
    public static final String TYPE_BUY = "BUY";

    /**
     * The active filter, shared by all tabs. The subject id starts empty and becomes the chosen
     * subject's id as text, e.g. "0" for the all-parts entry.
     */
    private String currentSubjectId = "";
    private String currentSearchStr = "";

    /**
     * titles and auditStatusList are parallel lists: the tab at index i is titled titles[i] and
     * shows status auditStatusList[i], e.g. index 1 pairs the second title with DOING. Both must
     * keep the same length and order.
     */
    private List<String> titles =
            new ArrayList<>(Arrays.asList("已上架", "审核中", "审核失败", "已下架"));
    private List<String> auditStatusList =
            new ArrayList<>(Arrays.asList(TYPE_PASS, TYPE_DOING, TYPE_UNPASS, TYPE_OUT_SALE));
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Filled by initTabLayoutAndViewPager; the pager adapter returns these exact instances, and
     * updateByFilter falls back to them.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Holds the shared image while the contact picker is open. After a successful chat share it is
     * recycled and cleared.
     */
    private Bitmap targetBitmap;
    /**
     * Once loaded, index 0 is the all-parts entry with id 0, so a popup index maps directly to an
     * entry here.
     */
    private ArrayList<QuerySubjectBean> subjectBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        initMidTitleToolBar(viewBinding.toolbarInclude.toolbar, "我的曲谱");
        viewBinding.toolbarInclude.tvRight.setBackgroundResource(R.drawable.icon_toolbar_share);
        viewBinding.toolbarInclude.tvRight.setVisibility(View.VISIBLE);

        viewBinding.toolbarInclude.tvRight.setOnClickListener(this);
        viewBinding.tvUploadSheetMusic.setOnClickListener(this);
        tabLayout = viewBinding.tablayout;
        viewPager = viewBinding.viewpager;
        viewPager.setCurrentItem(0);
        // The listener keeps the activity only through a weak reference, so pending share
        // callbacks do not hold the screen in memory.
        mShareListener = new CustomShareListener(this);

        // 查询
        viewBinding.searchView.setOnSearchListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewBinding.searchView.clearEditFocus();
                        // The trimmed text becomes the shared search string and is pushed to every
                        // tab, not just the visible one.
                        String trim = viewBinding.searchView.getSearchEdit().getText().toString().trim();
                        currentSearchStr = trim;
                        updateByFilter();
                    }
                });

        // 左侧
        viewBinding.searchView.setOnLeftClickListener(view -> selectVocalPart());

        // A soft-input height of 0 means the keyboard has closed, so the search box drops focus.
        // The listener is unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(
                this,
                new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        if (height == 0) {
                            // 失去焦点
                            viewBinding.searchView.clearEditFocus();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }

    @Override
    public void initData() {
        super.initData();
        initTabLayoutAndViewPager();
        presenter.querySubjectItem();
    }

    /**
     * If subjects have not arrived yet, the list is seeded with the all-parts entry so the popup
     * always has at least one row. querySubjectItemSuccess later clears and refills the list. The
     * chosen row index maps to subjectBeanList, e.g. index 0 sets currentSubjectId to "0" and
     * relabels the left text.
     */
    private void selectVocalPart() {
        if (subjectBeanList.size() == 0) {
            subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        }
        List<PopMenuBean> list = new ArrayList<>();
        for (QuerySubjectBean subjectBean : subjectBeanList) {
            PopMenuBean bean = new PopMenuBean();
            bean.setActionName(subjectBean.name);
            list.add(bean);
        }
        View searchEdit = viewBinding.searchView;
        initCoursePop(
                searchEdit,
                list,
                index -> {
                    QuerySubjectBean bean = subjectBeanList.get(index);
                    currentSubjectId = String.valueOf(bean.id);
                    viewBinding.searchView.getLeftText().setText(bean.name);
                    updateByFilter();
                });
    }

    /**
     * ViewPager2's FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which
     * equals the position here. The attached instance is preferred, and the list entry is used
     * when none is attached. The visible tab searches at once, while the others only store the
     * filter. For example, with tab 2 showing, fragment 2 runs goSearch and fragments 0, 1 and 3
     * get updateFilter.
     */
    private void updateByFilter() {
        int index = viewPager.getCurrentItem();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment shown = getSupportFragmentManager().findFragmentByTag("f" + i);
            MineScoreFragment fragment =
                    (MineScoreFragment) (shown != null ? shown : fragments.get(i));
            if (i == index) {
                fragment.goSearch(currentSearchStr, currentSubjectId);
            } else {
                fragment.updateFilter(currentSearchStr, currentSubjectId);
            }
        }
    }

    /**
     * Shows a popup list anchored to the given view and forwards the tapped index unchanged to the
     * caller's listener.
     */
    private void initCoursePop(
            View parent, List<PopMenuBean> popList, PopupListWindow.PopupListListener listener) {
        PopupListWindow coursePop = new PopupListWindow(this);
        coursePop.showListPop(
                parent,
                popList,
                index -> {
                    listener.onPopupListClick(index);
                });
    }

    @Override
    protected ActivityMineScoreBinding getLayoutView() {
        return ActivityMineScoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MineScoreActPresenter createPresenter() {
        return new MineScoreActPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_upload_sheet_music:
                WebStartHelper.startUploadSheetMusicPage();
                break;
            case R.id.tv_right:
                // 分享前需通过达人认证
                boolean equals = TextUtils.equals(UserHelper.getTeacherCertificationStatus(), "PASS");
                if (!equals) {
                    ToastUtil.getInstance().show(this, "您还未通过达人认证");
                    return;
                }
                presenter.musicSheetShare();
                break;
        }
    }

    /**
     * Tabs and fragments are cleared first, so calling this again rebuilds the tabs instead of
     * appending duplicates.
     */
    private void initTabLayoutAndViewPager() {
        tabLayout.removeAllTabs();
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
            MineScoreFragment fragment = MineScoreFragment.newInstance(auditStatusList.get(i));
            fragments.add(fragment);
        }
        viewPager.setAdapter(
                new FragmentStateAdapter(this) {
                    // 返回一个Fragment页面
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        //  返回页面数量
                        return fragments != null ? fragments.size() : 0;
                    }
                });
        // The mediator links tab selection to pager paging and relabels each tab from titles at
        // the same index.
        new TabLayoutMediator(
                tabLayout,
                viewPager,
                (tab, position) -> {
                    tab.setText(titles.get(position));
                    tab.select();
                })
                .attach();
    }

    @Override
    public void musicSheetShareSuccess(MusicSheetShareBean data) {
        // The dialog opens only when data is present and at least one score is on sale; otherwise
        // a toast explains that none is.
        if (data != null && data.musicSheetCount > 0) {
            showScoreShareDialog(data);
        } else {
            ToastUtil.getInstance().show(this, "您还没有上架曲谱");
        }
    }

    @Override
    public void querySubjectItemSuccess(List<QuerySubjectBean> data) {
        // The result is dropped when checkActivityExist returns false.
        if (!checkActivityExist()) {
            return;
        }
        subjectBeanList.clear();
        // The all-parts entry is re-added first so it stays at index 0 ahead of the server's
        // subjects.
        subjectBeanList.add(new QuerySubjectBean("全部声部", 0));
        subjectBeanList.addAll(data);
    }

    private void showScoreShareDialog(MusicSheetShareBean data) {
        DialogUtils.showScoreShare(
                this,
                data,
                bitmap -> {
                    share(bitmap);
                });
    }

    /**
     * The board lists three platforms plus a custom group-chat button with keyword "chat". A tap
     * on the custom button arrives with a null share_media, so the keyword identifies it.
     */
    private void share(Bitmap bitmap) {
        mShareAction =
                new ShareAction(this)
                        .setDisplayList(
                                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA)
                        .setShareboardclickCallback(
                                new ShareBoardlistener() {
                                    @Override
                                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                        if (share_media == null) {
                                            if (TextUtils.equals(snsPlatform.mKeyword, "chat")) {
                                                // The bitmap is kept in a field because the chat
                                                // share finishes in onActivityResult, after the
                                                // picker returns with SHARE_CHAT_REQUEST_CODE.
                                                targetBitmap = bitmap;
                                                ARouter.getInstance()
                                                        .build("/rong/imkit/activity/SelectContactActivity")
                                                        .navigation(MineScoreActivity.this, SHARE_CHAT_REQUEST_CODE);
                                            }
                                        } else {
                                            // The share stops with a toast when the target
                                            // platform's app is not installed on the device.
                                            if (!UMShareAPI.get(Utils.getApp())
                                                    .isInstall(MineScoreActivity.this, share_media)) {
                                                ToastUtil.getInstance()
                                                        .show(Utils.getApp(), "应用未安装,分享失败");
                                                return;
                                            }
                                            // A fresh ShareAction posts the image directly to the
                                            // chosen platform, and mShareListener reports the
                                            // outcome.
                                            UMImage image = new UMImage(MineScoreActivity.this, bitmap);
                                            ShareAction shareAction = new ShareAction(MineScoreActivity.this);
                                            shareAction
                                                    .withMedia(image)
                                                    .setPlatform(share_media)
                                                    .setCallback(mShareListener)
                                                    .share();
                                        }
                                    }
                                });
        mShareAction.addButton("群聊", "chat", "icon_share_chat_group", "icon_share_chat_group");
        mShareAction.open();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any open share board is closed when the configuration changes.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, and targetBitmap keeps its image.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == SHARE_CHAT_REQUEST_CODE && targetBitmap != null) {
            String targetId = data.getStringExtra("targetId");
            // The picked conversation type arrives as an int, with -1 when the extra is missing,
            // and is mapped to the chat library's enum.
            int conversation = data.getIntExtra("conversation", -1);
            Conversation.ConversationType conversationType =
                    OpenChatHelper.getConversationType(conversation);

            ShareHelper.shareImgToChatGroup(
                    targetBitmap,
                    targetId,
                    conversationType,
                    new ShareHelper.ResultCallBack() {
                        @Override
                        public void onResult(boolean success) {
                            // Only on success is the bitmap recycled and cleared and a toast
                            // shown. On failure the bitmap stays set and nothing is shown.
                            if (success) {
                                if (targetBitmap != null) {
                                    targetBitmap.recycle();
                                    targetBitmap = null;
                                }
                                ToastUtil.getInstance().showShort("分享成功啦");
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share SDK and the keyboard listener registered in initView.
        UMShareAPI.get(this).release();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    /**
     * Request code that tags the contact-picker launch so onActivityResult can tell its result
     * apart.
     */
    public static final int SHARE_CHAT_REQUEST_CODE = 500;

    private static class CustomShareListener implements UMShareListener {

        private WeakReference<MineScoreActivity> mActivity;

        private CustomShareListener(MineScoreActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {}

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The favorites target is matched by enum name and gets its own toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.getInstance().showShort("收藏成功啦");
            } else {
                // Platforms in this list finish without a success toast; every other platform
                // shows one.
                if (platform != SHARE_MEDIA.MORE
                        && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    ToastUtil.getInstance().showShort("分享成功啦");
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same platform list suppresses the failure toast.
            if (platform != SHARE_MEDIA.MORE
                    && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                ToastUtil.getInstance().showShort("分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every platform shows a toast on cancel, with no exclusion list.
            ToastUtil.getInstance().showShort("分享取消了");
        }
    }
}
