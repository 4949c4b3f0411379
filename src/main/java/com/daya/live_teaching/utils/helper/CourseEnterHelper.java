package com.daya.live_teaching.utils.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.daya.live_teaching.common.ResultCallback;
import com.daya.live_teaching.im.IMManager;
import com.daya.live_teaching.utils.ToastUtils;
import com.galvinex.base.data.net.ApiException;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.usercenter.helper.UserHelper;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.reactivex.rxjava3.core.Observable;
import io.rong.imlib.RongIMClient;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Enters a course's classroom: asks the server for the course's room, connects to chat if needed and
 * joins the room's real-time session; the outcome, or why it failed, is shown as a toast.
 */
public class CourseEnterHelper {

    /** The server call that names a course's room. */
    interface RoomApi {
        @GET("api-teacher/courseSchedule/getRoomInfo")
        Observable<BaseResponse<String>> getRoomInfo(@Query("courseId") String courseId);
    }

    /** Runs the room request on the app's HTTP client. */
    private static class RoomRequest extends BasePresenter<BaseView> {
        void load(String courseId, BaseObserver<String> observer) {
            addSubscribe(create(RoomApi.class).getRoomInfo(courseId), observer);
        }
    }

    private CourseEnterHelper() {
    }

    /** Enters the room of course {@code courseId} (subject {@code subjectName}) from {@code activity}. */
    public static void start(Activity activity, String courseId, String subjectName) {
        if (activity == null || TextUtils.isEmpty(courseId)) {
            ToastUtils.showToast("课程信息有误");
            return;
        }
        new RoomRequest().load(courseId, new BaseObserver<String>(null) {
            @Override
            protected void onSuccess(String roomId) {
                if (activity.isFinishing()) return;
                if (TextUtils.isEmpty(roomId)) {
                    ToastUtils.showToast("未找到课程房间");
                    return;
                }
                connect(roomId, subjectName);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(e instanceof ApiException ? ((ApiException) e).getErrmsg() : "网络异常，请稍后重试");
            }
        });
    }

    /** Joins at once when chat is connected, else connects with the user's chat token first. */
    private static void connect(String roomId, String subjectName) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            joinRoom(roomId, subjectName);
            return;
        }
        String token = UserHelper.getUserIMToken();
        if (TextUtils.isEmpty(token)) {
            ToastUtils.showToast("聊天未连接，无法进入教室");
            return;
        }
        IMManager.getInstance().login(token, new ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                joinRoom(roomId, subjectName);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtils.showToast("聊天连接失败：" + msg);
            }
        });
    }

    private static void joinRoom(String roomId, String subjectName) {
        RCRTCEngine.getInstance().joinRoom(roomId, RCRTCLiveRole.BROADCASTER, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                ToastUtils.showToast("已进入" + (TextUtils.isEmpty(subjectName) ? "" : subjectName) + "教室");
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                ToastUtils.showToast("进入教室失败：" + errorCode.getReason());
            }
        });
    }
}
