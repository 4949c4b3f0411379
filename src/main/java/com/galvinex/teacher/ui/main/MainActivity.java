/*
 * Hosts the teacher app's five-tab home screen on a ViewPager and sends launch intents, push
 * payloads and back-key presses to the right tab or page. Intents from onCreate and onNewIntent
 * pass through parseIntent, which may open a web page, select a tab or follow a JSON route.
 * onResume asks the presenter for user, teacher and promotion data. The success callbacks save
 * that data, connect IM, bind the push alias once per login and pass results on to the home and
 * mine fragments. A logout event undoes the IM and push binding so the next user-info success
 * binds again.
 */
package com.galvinex.teacher.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.im.ui.MessageFragment;
import com.galvinex.base.bean.RouteBean;
import com.galvinex.base.common.BaseApplication;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.event.LoginStatusEvent;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.GlideUtils;
import com.galvinex.base.utils.GsonUtils;
import com.galvinex.base.utils.JumpUtils;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.ToastUtil;
import com.galvinex.base.utils.UiUtils;
import com.galvinex.base.utils.helper.MidiFileHelper;
import com.galvinex.base.utils.helper.QMUIStatusBarHelper;
import com.galvinex.base.utils.helper.UpdateAppHelper;
import com.galvinex.base.utils.helper.WebStartHelper;
import com.galvinex.base.widgets.TabAnimationView;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.HomePageAdapter;
import com.galvinex.teacher.bean.TeacherPromoteIncomeBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.MainContract;
import com.galvinex.teacher.databinding.ActivityMainBinding;
import com.galvinex.teacher.helper.PushIntentParseHelper;
import com.galvinex.teacher.presenter.main.MainPresenter;
import com.galvinex.usercenter.bean.UserInfo;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.common.ResultCallback;
import com.daya.live_teaching.im.IMManager;
import com.rong.io.live.config.LiveConfig;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
@Route(path = "/appCenter/home")
public class MainActivity extends BaseMVPActivity<ActivityMainBinding, MainPresenter> implements MainContract.MainView, UnReadMessageManager.IUnReadMessageObserver {

    /**
     * Order matters: index 0 home, 1 course table, 2 messages, 3 mall, 4 mine; the tab switches,
     * parseIntent and the back handling all use these fixed indices.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NewHomeFragment mHomeFragment;
    private MessageFragment mMessageFragment;
    private MineFragment mMineFragment;
    /**
     * Time of the last back press shown the exit toast, compared against EXIT_APP_DELAY in
     * onKeyDown.
     */
    private long lastTime = 0;
    /**
     * Set false after the push alias is bound and back to true on logout, so binding happens once
     * per login.
     */
    private boolean isNeedSetPushId = true;
    private TextView tvMsgCount;
    /**
     * Target of the floating view's click listener; while it is empty a click does nothing.
     */
    private String floatViewEventUrl = "";
    private static final int EXIT_APP_DELAY = 1000;
    private TabAnimationView lastSelectTab;
    /**
     * Index of the tab currently shown, used so home and mine refetch teacher info only when
     * entered from another tab.
     */
    private int lastCurrentItemPosition = 0;
    private MallFragment shopMallFragment;
    private TextView lastSelectText;

    /**
     * The position extra is read by parseIntent, through onCreate on a fresh launch or onNewIntent
     * when the activity is reused.
     */
    public static void openAndSelectPos(Context context, int pos) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("select_position", pos);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        EventBus.getDefault().register(this);
        parseIntent(getIntent());
    }

    private void checkAppVersion() {
        UpdateAppHelper.getInstance().checkUpdate(this, "android-teacher");
    }

    @Override
    protected ActivityMainBinding getLayoutView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    /**
     * A web extra is opened first, then the tab extra is applied. A position at or beyond
     * mFragments.size() returns at once, which also skips the push memo parsing below. With 5
     * fragments, position 5 is dropped and position 2 selects messages.
     */
    private void parseIntent(Intent intent) {
        if (intent.hasExtra(Constants.COMMON_EXTRA_KEY)) {
            WebStartHelper.startWeb(intent.getStringExtra(Constants.COMMON_EXTRA_KEY));
        }
        if (intent.hasExtra("select_position")) {
            int position = intent.getIntExtra("select_position", 0);
            if (position >= mFragments.size()) {
                return;
            }
            setPositionItem(position);
        }
        // An empty memo ends here. The literal "rongIM" selects the messages tab. Any other memo
        // is parsed as a RouteBean and jumped to, and a parse or jump failure is only printed.
        String intentResult = PushIntentParseHelper.getIntentMemoFrom(intent);
        LogUtils.i("pq", "intentResult:" + intentResult);
        if (TextUtils.isEmpty(intentResult)) {
            return;
        }
        if (TextUtils.equals(intentResult, "rongIM")) {
            setPositionItem(2);
            return;
        }
        try {
            RouteBean pushBean = GsonUtils.fromJson(intentResult, RouteBean.class);
            JumpUtils.jump(pushBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {

        // Runs before the fragments and adapter are created; lastCurrentItemPosition is still 0,
        // so no teacher-info request is made, and only the home tab styling takes effect.
        onTabClick(viewBinding.viewHome);
        tvMsgCount = getViewBinding().tvMsgCount;
        HomePageAdapter mHomePageAdapter = new HomePageAdapter(this);

        CourseTableFragment mCourseTableFragment = new CourseTableFragment();
        mMessageFragment = new MessageFragment();
        shopMallFragment = new MallFragment();
        mMineFragment = new MineFragment();
        mHomeFragment = new NewHomeFragment();
        mFragments.add(mHomeFragment);
        mFragments.add(mCourseTableFragment);
        mFragments.add(mMessageFragment);
        mFragments.add(shopMallFragment);
        mFragments.add(mMineFragment);
        mHomePageAdapter.setFragments(mFragments);
        getViewBinding().viewPager.setAdapter(mHomePageAdapter);
        // A limit equal to the fragment count (5) keeps every tab's fragment alive; swiping is
        // disabled, so only the tab handlers change pages.
        getViewBinding().viewPager.setOffscreenPageLimit(mFragments.size());
        getViewBinding().viewPager.setUserInputEnabled(false);
        getViewBinding().viewPager.setSaveEnabled(false);
        viewBinding.viewSuspension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(floatViewEventUrl)) {
                    WebStartHelper.startWeb(floatViewEventUrl);
                }
            }
        });
    }

    /**
     * Maps 0–4 to the matching tab view so a programmatic switch gets the same animation and text
     * styling as a tap; any other value does nothing.
     */
    public void setPositionItem(int position) {
        if (position == 0) {
            onTabClick(viewBinding.viewHome);
        }
        if (position == 1) {
            onTabClick(viewBinding.viewCourse);
        }
        if (position == 2) {
            onTabClick(viewBinding.viewChat);
        }
        if (position == 3) {
            onTabClick(viewBinding.viewMall);
        }
        if (position == 4) {
            onTabClick(viewBinding.viewMine);
        }
    }

    @Override
    public void onBackPressed() {
        // On the mall tab (index 3) the back press goes to the mall fragment instead of closing
        // the activity.
        if (getViewBinding().viewPager.getCurrentItem() == 3) {
            if (shopMallFragment != null) {
                shopMallFragment.clickBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Gives callers a way to run the default back behaviour, skipping the mall-tab override above.
     */
    public void clickBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initData() {
        super.initData();
        requestPermission();
        // Makes this activity receive onCountChanged; onDestroy removes the listener.
        IMManager.getInstance().addOnUnReadMessageListener(this);
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // The update check and MIDI file setup run only when both storage permissions
                    // are granted; a denial does nothing.
                    if (granted) {
                        checkAppVersion();
                        MidiFileHelper.initMidFile();
                    }
                });

    }

    private void connectIM() {
        if (!UserHelper.isLogin()) {
            return;
        }
        String token = UserHelper.getUserIMToken();
        // Connects only with a non-empty token and when the client is not already CONNECTED, so
        // repeated user-info successes on each resume do not reconnect. The callbacks only log.
        if (!TextUtils.isEmpty(token) && RongIMClient.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            LogUtils.i("pq", "im connect");
            IMManager.getInstance().login(token, new ResultCallback<String>() {
                @Override
                public void onSuccess(String t) {
                    LogUtils.i("pq", "im connect success:" + t);
                }

                @Override
                public void onFail(int errorCode, String errorStr) {
                    LogUtils.i("pq", "im connect fail:" + errorStr + "-errorCode:" + errorCode);
                }
            });
        }
    }

    /**
     * Handles the bottom-bar views: switches the page without animation, then updates the tab
     * animation and text style. Home and mine request teacher info only when entered from another
     * tab.
     */
    public void onTabClick(View view) {
        int id = view.getId();
        if (id == R.id.view_home) {  //首页
            if (lastCurrentItemPosition != 0) {
                presenter.getTeacherUserInfo();
            }
            lastCurrentItemPosition = 0;
            getViewBinding().viewPager.setCurrentItem(0, false);

            handleTabAnim(viewBinding.tabHome);
            setTabTextStyle(viewBinding.tvHome);
        } else if (id == R.id.view_course) { //课表
            lastCurrentItemPosition = 1;
            getViewBinding().viewPager.setCurrentItem(1, false);

            handleTabAnim(viewBinding.tabCourse);
            setTabTextStyle(viewBinding.tvCourse);
        } else if (id == R.id.view_chat) {  //消息
            // A second tap within 200 ms counts as a double tap: the message fragment is asked to
            // find an unread conversation, and the method returns without switching or restyling.
            if (UiUtils.isFastClick(200)) {//双击
                if (mMessageFragment != null) {
                    mMessageFragment.onFindConversationUnRead();
                }
                return;
            }
            lastCurrentItemPosition = 2;
            getViewBinding().viewPager.setCurrentItem(2, false);

            handleTabAnim(viewBinding.tabChat);
            setTabTextStyle(viewBinding.tvChat);
        } else if (id == R.id.view_mall) {  //商城
            lastCurrentItemPosition = 3;
            getViewBinding().viewPager.setCurrentItem(3, false);

            handleTabAnim(viewBinding.tabMall);
            setTabTextStyle(viewBinding.tvMall);
        } else if (id == R.id.view_mine) {   //我的
            if (lastCurrentItemPosition != 4) {
                presenter.getTeacherUserInfo();
            }
            lastCurrentItemPosition = 4;
            getViewBinding().viewPager.setCurrentItem(4, false);

            handleTabAnim(viewBinding.tabMine);
            setTabTextStyle(viewBinding.tvMine);
        }
    }

    /**
     * Resets the previously selected label to grey regular text and makes the new one dark bold;
     * reselecting the same label resets it and restyles it in turn.
     */
    private void setTabTextStyle(TextView clickItemText) {
        if (lastSelectText != null) {
            lastSelectText.setTextColor(getResources().getColor(R.color.color_999999));
            lastSelectText.setTypeface(Typeface.DEFAULT);
        }
        lastSelectText = clickItemText;
        lastSelectText.setTextColor(getResources().getColor(R.color.color_333333));
        lastSelectText.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Toggles the previously checked tab, then checks the new one; when the same tab is tapped
     * again it is toggled and then set checked.
     */
    private void handleTabAnim(TabAnimationView clickTab) {
        if (lastSelectTab != null) {
            lastSelectTab.toggle();
        }
        lastSelectTab = clickTab;
        clickTab.setChecked(true);
    }

    /**
     * Variant keyed by menu ids that only switches pages, with no animation or text styling. It
     * returns true for every id, unknown ids included.
     */
    public boolean onTabClick(int id) {
        if (id == R.id.menu_home) {
            if (lastCurrentItemPosition != 0) {
                presenter.getTeacherUserInfo();
            }
            lastCurrentItemPosition = 0;
            getViewBinding().viewPager.setCurrentItem(0, false);
            return true;
        } else if (id == R.id.menu_coursetable) {
            lastCurrentItemPosition = 1;
            getViewBinding().viewPager.setCurrentItem(1, false);
            return true;
        } else if (id == R.id.menu_chat) {
            lastCurrentItemPosition = 2;
            getViewBinding().viewPager.setCurrentItem(2, false);
            return true;
        } else if (id == R.id.menu_mall) {
            lastCurrentItemPosition = 3;
            getViewBinding().viewPager.setCurrentItem(3, false);
            return true;
        } else if (id == R.id.menu_mine) {
            if (lastCurrentItemPosition != 4) {
                presenter.getTeacherUserInfo();
            }
            lastCurrentItemPosition = 4;
            getViewBinding().viewPager.setCurrentItem(4, false);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three requests run on every resume; their results arrive in the success callbacks
        // below.
        presenter.getUserInfo();
        presenter.getTeacherUserInfo();
        presenter.getTeacherPromoteInfo();
    }

    @Override
    public void getUserInfoSuccess(UserInfo userBean) {
        // The result may arrive after the activity has started finishing, so it is dropped then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The user info is saved before connectIM and bindPushId, which read login state and the
        // IM token or user id through UserHelper.
        UserHelper.saveUserInfo(userBean);
        connectIM();
        bindPushId();
    }

    private void bindPushId() {
        // Needs the flag still set, a logged-in user and a non-empty user id. The user id becomes
        // both the push alias (sequence 1) and the crash report device id.
        if (isNeedSetPushId && UserHelper.isLogin() && !TextUtils.isEmpty(UserHelper.getUserId())) {
            String uid = UserHelper.getUserId();
            LogUtils.i("pq", "registrationId:" + BaseApplication.registrationId);
            JPushInterface.setAlias(getApplicationContext(), 1, uid);
            CrashReport.setDeviceId(getApplicationContext(), uid);
            isNeedSetPushId = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadEventBus(LoginStatusEvent event) {
        if (event == null) {
            return;
        }
        // -1: logout
        if (event.eventCode == -1) {
            IMManager.getInstance().logout();
            LiveConfig.isNeedReInitRTC = true;
            JPushInterface.deleteAlias(getApplicationContext(), 1);
            isNeedSetPushId = true;
            LogUtils.i("pq", "LoginStatusEvent:logout");
        }
    }

    @Override
    public void getTeacherInfoSuccess(TeacherUserInfo teacherUserInfo) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The certification status and live flag are saved before the fragments are notified.
        UserHelper.saveTeacherCertificationStatus(teacherUserInfo.entryStatus);
        UserHelper.saveTeacherOpenLiveFlag(teacherUserInfo.liveFlag);
        if (mHomeFragment != null) {
            mHomeFragment.getTeacherInfoSuccess(teacherUserInfo);
        }
        if (mMineFragment != null) {
            mMineFragment.getTeacherInfoSuccess(teacherUserInfo);
        }
    }

    @Override
    public void getTeacherPromoteInfoSuccess(TeacherPromoteIncomeBean bean) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Only the mine fragment shows promotion income.
        if (mMineFragment != null) {
            mMineFragment.getTeacherPromoteInfoSuccess(bean);
        }
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void onCountChanged(int count) {
        // The badge is hidden for 0 or less and capped at two digits: 42 shows "42", 150 shows
        // "99+".
        if (count > 0) {
            tvMsgCount.setVisibility(View.VISIBLE);
            if (count <= 99) {
                tvMsgCount.setText(String.valueOf(count));
            } else {
                tvMsgCount.setText("99+");
            }
        } else {
            tvMsgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the mall tab the back key goes on to onBackPressed, which hands it to the mall fragment.
        if (keyCode == KeyEvent.KEYCODE_BACK && getViewBinding().viewPager.getCurrentItem() != 3) {
            // Two presses within 1000 ms send the task to the background instead of finishing it.
            // Example: a first press at t=5000 shows the toast, a second at 5600 gives 600 ≤ 1000
            // and moves the task back; a second at 6200 gives 1200 > 1000, so the toast shows
            // again and lastTime becomes 6200.
            if (System.currentTimeMillis() - lastTime > EXIT_APP_DELAY) {
                ToastUtil.getInstance().showShort(getString(R.string.press_twice_exit));
                lastTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The url is saved for the click listener set in initView, and the image is loaded into the
     * same view.
     */
    public void showFloatView(String eventUrl, String imgUrl) {
        floatViewEventUrl = eventUrl;
        viewBinding.viewSuspension.setVisibility(View.VISIBLE);
        GlideUtils.INSTANCE.loadImage(this,imgUrl,viewBinding.viewSuspension);
    }

    /**
     * Only hides the view; floatViewEventUrl keeps its last value.
     */
    public void hideFloatView() {
        viewBinding.viewSuspension.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the home fragment; the other tabs do not receive them
        // here.
        if (mHomeFragment != null) {
            mHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the EventBus registration in onCreate and the unread listener added in initData.
        EventBus.getDefault().unregister(this);
        IMManager.getInstance().removeOnUnReadMessageListener(this);
    }
}
