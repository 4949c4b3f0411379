/*
 * Shows a three-page swipeable introduction. The button on the last page sends the user to the
 * home screen when logged in, or to the login page otherwise. initView inflates the pages and
 * wires that button, and goAction stores the first-launch flag before routing. An extra passed in
 * the launching intent is forwarded to the login page only. addListener holds a second way out: a
 * long left swipe on the last page opens the home screen.
 */
package com.galvinex.teacher.ui.splash;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galvinex.base.constanst.Constants;
import com.galvinex.base.ui.activity.BaseMVPActivity;
import com.galvinex.base.utils.SPUtils;
import com.galvinex.base.widgets.MyViewPage;
import com.galvinex.teacher.R;
import com.galvinex.teacher.adapter.ViewPagerAdapter;
import com.galvinex.teacher.databinding.ActivityGuideBinding;
import com.galvinex.teacher.presenter.splash.GuidePresenter;
import com.galvinex.usercenter.helper.UserHelper;

import io.rong.imkit.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @package: com.galvinex.teacher.ui.splash
 * @class: GuideActivity
 * @Description: 引导页
 */
@Route(path = "/splash/GuideActivity")
public class GuideActivity extends BaseMVPActivity<ActivityGuideBinding, GuidePresenter> {

    private MyViewPage vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    /**
     * Copied from the launching intent's COMMON_EXTRA_KEY when present; otherwise it stays null
     * and nothing is forwarded.
     */
    private String extra;

    private TextView tv_go;


    /**
     * Index of the selected page, kept by the page-change listener in addListener; the swipe check
     * compares it with the last index.
     */
    private int currentItem=0;

    @Override
    protected void initView() {


        if (getIntent().hasExtra(Constants.COMMON_EXTRA_KEY)){
            extra = getIntent().getStringExtra(Constants.COMMON_EXTRA_KEY);
        }
        LayoutInflater inflater= LayoutInflater.from(this);
        views= new ArrayList<>();

        views.add(inflater.inflate(R.layout.guide_one,null));
        views.add(inflater.inflate(R.layout.guide_two,null));

        views.add(inflater.inflate(R.layout.guide_thre, null));


        vpAdapter=new ViewPagerAdapter(views,this);

        vp=  findViewById(R.id.viewPager);
        vp.setAdapter(vpAdapter);


        // The button sits in the third inflated page, so index 2 must stay in step with the order
        // of the views.add calls.
        tv_go = views.get(2).findViewById(R.id.tv_go);
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAction();
                // Finishing after routing keeps the back button from returning to the guide.
                finish();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity's window already exists when the status bar
        // style is applied.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
    }


    private void goAction(){
        // The flag is stored as true before navigating, whichever destination follows.
        SPUtils.getInstance().put("IS_FIRST_LAUNCH", true);
        if (UserHelper.isLogin()){
            jumpMain();
        }else {
            jumpLogin();
        }
    }


    private void jumpLogin(){
        Postcard postcard = ARouter.getInstance().build("/userCenter/verifyLogin");
        // The extra is forwarded only when it is non-empty.
        if (!TextUtils.isEmpty(extra)) {
            postcard.withString(Constants.COMMON_EXTRA_KEY, extra);
        }
        postcard.navigation();
    }

    private void jumpMain(){
        ARouter.getInstance().build("/appCenter/home").navigation();
    }

    @Override
    protected ActivityGuideBinding getLayoutView() {
        return ActivityGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    protected GuidePresenter createPresenter() {
        return new GuidePresenter();
    }




    private void addListener(){
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                Log.i("Guide", "监听改变"+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Measures the horizontal distance between the finger going down and coming up.
        vp.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float endX;

            private float startY;
            private float endY;


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();

                switch(action){
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();

                        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                        Point outScreen = new Point();
                        Display defaultDisplay = wm.getDefaultDisplay();
                        defaultDisplay.getSize(outScreen);
                        int outMeasureWidth = outScreen.x;

                        if(currentItem == views.size()-1){//如果是最后一个页面
                            // Only a leftward swipe (start x greater than end x) of at least a
                            // quarter of the screen width counts: on a 1080-pixel-wide screen that
                            // is 270 pixels or more, with the integer division dropping any
                            // remainder.
                            if((startX-endX>0)&&(startX-endX)>=outMeasureWidth/4){
                                Log.e("GuideActivity","=======页面跳转=====");
                                jumpMain();
                                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                            }
                        }
                        break;
                }
                // Returning false passes the event on to the ViewPager, so normal page swiping
                // still works.
                return false;
            }
        });
    }

}
