/*
 * Declares both sides of the live-room screen. The presenter takes user actions and room join and
 * leave requests. The view is driven by the presenter with chat, seat-apply, like and snap-up
 * messages, audio and video events from the RTC SDK, room info results and camera status. Calls go
 * from the view to the presenter through its three methods and come back through the view
 * callbacks.
 */
package com.galvinex.teacher.contract;

import android.view.View;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.presenter.view.BaseView;
import com.galvinex.teacher.bean.LiveRoomInfoBean;
import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCOnSnappingUpMessage;
import com.rong.io.live.message.RCUserAddLikeMessage;
import com.rong.io.live.message.RCUserSeatApplyMessage;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface LiveRoomContract {
    interface Presenter{
        /**
         * op picks the action. The count and types of args depend on op and are not checked here,
         * so callers and the implementation must agree on them. A call with no extra arguments
         * passes an empty array.
         */
        void handleAction(int op, Object... args);

        void notifyJoinRoomAction(String roomId, String userId);

        void notifyLeaveRoomAction();
    }

    interface LiveRoomView extends BaseView{
        void receiveJoinMessage(RCChatJoinRoomMessage message);

        void syncMemberCount(String message);

        void addMessageContent(Message message, boolean scrollToBottom);

        void onSeatApplyMessage(RCUserSeatApplyMessage message);

        void onAddLikeMessage(RCUserAddLikeMessage message);

        void addVideoPreview(RCRTCVideoView videoView);

        void onUserJoinRoom(RCRTCRemoteUser endRemoteUser);

        void onUserLeaveRoom(String userId);

        void onSwitchRole(String id, RCRTCLiveRole role);

        void onUserOfflineRoomMic(RCRTCRemoteUser remoteUser);

        void onUserLeftRoomMic(RCRTCRemoteUser remoteUser);

        void liveRoomOffline();

        void onRemoteUserPublishResource(String streamId);

        void onPublishSuccess();

        void openCameraSuccess(Boolean open);

        void openCameraError(String msg);

        void getRoomInfoSuccess(LiveRoomInfoBean roomInfo);

        void getRoomInfoError(Throwable throwable);

        void setRoomData(LiveRoomInfoBean t);

        void getFriendInfoSuccess(RongIMUserInfo baseJson);

        void receiveSnapUpMessage(RCOnSnappingUpMessage baseJson);

        void addMessageList(List<MessageContent> msgs, boolean init);

        View getContentView();

        void showFinishView();
    }
}
