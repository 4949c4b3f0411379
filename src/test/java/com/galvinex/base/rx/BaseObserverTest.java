/*
 * Drives presenters through BaseObserver against real HTTP responses and checks each outcome: a
 * success code hands the parsed data to onSuccess, and a failure code reaches onError as an
 * ApiException with the server's code and message. A refusal from the server to the feedback
 * presenter ends in a toast. Each test signs in or saves a token, attaches a recording view,
 * starts the request, and then calls driver.settle() so the request and its main-thread delivery
 * finish before the asserts. The view must see exactly one hideLoading on both success and
 * failure.
 */
package com.galvinex.base.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.contract.FeedBackContract;
import com.galvinex.teacher.launch.AppDriver;
import com.galvinex.teacher.launch.AppTestRunner;
import com.galvinex.teacher.launch.Session;
import com.galvinex.teacher.presenter.mine.FeedBackPresenter;
import com.galvinex.usercenter.helper.UserHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The server's envelope as presenters see it, over real HTTP to the backend stand-in. */
@RunWith(AppTestRunner.class)
public class BaseObserverTest {
    /**
     * Built per test instance; its settle() is what waits for the Rx work and HTTP calls that the
     * presenters start.
     */
    private final AppDriver driver = new AppDriver();

    /** Counts the loading view's hides. */
    static class View implements BaseView, FeedBackContract.FeedBackView {
        int hides;
        Object added;

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
            // A count rather than a flag lets the asserts catch a loading view hidden more than
            // once.
            hides++;
        }

        @Override
        public void addSuggestionSuccess(Object result) {
            added = result;
        }
    }

    /** A presenter that asks for the teacher's profile, as the app's presenters do. */
    static class ProfilePresenter extends BasePresenter<View> {
        TeacherUserInfo data;
        Throwable error;

        void load() {
            addSubscribe(create(APIService.class).getTeacherUserInfo(), new BaseObserver<TeacherUserInfo>(getView()) {
                @Override
                protected void onSuccess(TeacherUserInfo info) {
                    data = info;
                }

                @Override
                public void onError(Throwable e) {
                    // The super call comes first so that BaseObserver's own error handling still
                    // runs; the error is then kept for the asserts.
                    super.onError(e);
                    error = e;
                }
            });
        }
    }

    @Test
    public void successCodeHandsTheDataOn() {
        Session.signIn(Session.TEACHER_PHONE);
        View view = new View();
        ProfilePresenter presenter = new ProfilePresenter();
        presenter.attachView(view);
        presenter.load();
        driver.settle();

        assertNull(presenter.error);
        assertEquals("林晓音", presenter.data.realName);
        assertEquals(Session.TEACHER_PHONE, presenter.data.phone);
        assertEquals(1, view.hides);
    }

    @Test
    public void failureCodeArrivesAsApiExceptionWithTheServersMessage() {
        // A token the server does not accept, saved instead of signing in, makes the profile
        // request fail with code 401.
        UserHelper.saveUserToken("bearer expired");
        View view = new View();
        ProfilePresenter presenter = new ProfilePresenter();
        presenter.attachView(view);
        presenter.load();
        driver.settle();

        assertNull(presenter.data);
        assertTrue(presenter.error instanceof ApiException);
        assertEquals(401, ((ApiException) presenter.error).getCode());
        assertEquals("请重新登录", ((ApiException) presenter.error).getErrmsg());
        assertEquals(1, view.hides);
    }

    @Test
    public void presenterToastsTheServersRefusal() {
        Session.signIn(Session.TEACHER_PHONE);
        View view = new View();
        FeedBackPresenter presenter = new FeedBackPresenter();
        presenter.attachView(view);
        Map<String, String> params = new HashMap<>();
        params.put("clientType", "Android");
        // Content of a single space, which the server refuses; the presenter should toast the
        // server's message and never call addSuggestionSuccess.
        params.put("content", " ");
        presenter.addSuggestion(params);
        driver.settle();

        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(view.added);
    }
}
