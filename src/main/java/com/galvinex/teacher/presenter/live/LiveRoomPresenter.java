/*
 * Drives a teacher's live room as the broadcaster. It loads room details over REST, listens to the
 * room's chat messages and routes each one to the view by its object name. It joins the RTC room
 * through the LiveEventHelper singleton, configures and publishes the default camera and
 * microphone streams, and sends seat and like control messages. The usual path is init, then
 * getRoomInfo, which stores currentRoomInfo and subscribes to messages. After that,
 * prepareJoinRoom leaves any earlier room, joinRoom joins as broadcaster, and setCurrentRoom
 * registers the RTC event listener. Because joinRoom reads currentRoomInfo, room info must have
 * loaded before a join succeeds. Shared state is currentRoomInfo, isInRoom and the single chat
 * subscription kept in disposablesManager.
 */
package com.galvinex.teacher.presenter.live;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCAudioInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCLiveRole;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

import com.common.im.api.IMApi;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.base.presenter.BasePresenter;
import com.galvinex.base.rx.BaseObserver;
import com.galvinex.base.utils.LogUtils;
import com.galvinex.base.utils.RequestBodyUtil;
import com.galvinex.base.utils.Utils;
import com.galvinex.teacher.api.APIService;
import com.galvinex.teacher.bean.LiveRoomInfoBean;
import com.galvinex.teacher.contract.LiveRoomContract;
import com.galvinex.usercenter.helper.UserHelper;
import com.daya.live_teaching.common.ErrorCode;
import com.daya.live_teaching.common.ResultCallback;
import com.google.gson.Gson;
import com.rong.io.live.bean.ImUserState;
import com.rong.io.live.bean.User;
import com.rong.io.live.callback.ClickCallback;
import com.rong.io.live.callback.IRoomCallBack;
import com.rong.io.live.helper.LiveEventHelper;
import com.rong.io.live.manager.RCChatRoomMessageManager;
import com.rong.io.live.message.RCChatJoinRoomMessage;
import com.rong.io.live.message.RCChatRoomMemberNumMessage;
import com.rong.io.live.message.RCChatroomLocationMessage;
import com.rong.io.live.message.RCLiveRefuseAllMicApplyMessage;
import com.rong.io.live.message.RCLiveUnderAllMicMessage;
import com.rong.io.live.message.RCOnSnappingUpMessage;
import com.rong.io.live.message.RCPauseLiveMessage;
import com.rong.io.live.message.RCUserAddLikeMessage;
import com.rong.io.live.message.RCUserLeaveRoomMessage;
import com.rong.io.live.message.RCUserSeatApplyMessage;
import com.rong.io.live.message.RCUserSeatResponseMessage;
import com.rong.io.live.message.RCUserSeatsCtrlMessage;
import com.rong.io.live.message.RCUserSyncAddLikeCountMessage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * @desc : 直播间管理
 */
public class LiveRoomPresenter extends BasePresenter<LiveRoomContract.LiveRoomView>
        implements LiveRoomContract.Presenter {

    /**
     * Assigned only in getRoomInfo's success callback and null until then. joinRoom passes it to
     * setCurrentRoom, setCurrentRoom hands it to the view, and sendDefaultMessage returns early
     * while it is null.
     */
    private LiveRoomInfoBean currentRoomInfo;

    /**
     * 当前是否在房间中
     */
    public boolean isInRoom = false;
    /**
     * Non-empty means the chat room message listener is already subscribed. Disposed and cleared
     * when the view detaches.
     */
    private List<Disposable> disposablesManager = new ArrayList<>();

    /**
     * isInRoom becomes true only when LiveEventHelper already holds a room whose id equals id.
     * TextUtils.equals also treats two nulls as equal, so a null id with no current room also
     * gives true.
     */
    public void init(String id, boolean isCreate) {
        //判断是否是当前房间
        isInRoom = TextUtils.equals(LiveEventHelper.getInstance().getRoomId(), id);
        // Room info is requested only over a live IM connection. Otherwise control goes to
        // connectIM, whose callbacks only log, so getRoomInfo is not called from that branch.
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            //连接成功,如果请求完房间信息 再走后面的流程
            Log.i("pq", "LiveRoomActivity init getRoomInfo");
            getRoomInfo(id);
        } else {
            connectIM();
        }

    }

    /**
     * Fetches room details through BaseObserver, which is built with the current view. On success
     * the field is stored and the chat subscription made before the view is told, so a view that
     * reacts by calling prepareJoinRoom finds currentRoomInfo already set.
     */
    public void getRoomInfo(String id) {
        addSubscribe(create(APIService.class).getLiveRoomInfo(id), new BaseObserver<LiveRoomInfoBean>(getView()) {
            @Override
            protected void onSuccess(LiveRoomInfoBean data) {
                Log.i("pq", "getRoomInfo success" + data);
                currentRoomInfo = data;
                // Only the first call subscribes, because setObMessageListener returns while a
                // subscription is held. Repeated room-info loads therefore keep listening to the
                // first roomUid until detachView clears the list.
                setObMessageListener(data.roomUid);
                if (getView() != null) {
                    getView().getRoomInfoSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's own error handling runs first; the stack trace is then
                // printed and the error handed to the view if one is still attached.
                super.onError(e);
                e.printStackTrace();
                if (getView() != null) {
                    getView().getRoomInfoError(e);
                }
            }
        });
    }


    /*================================================RTC互动直播==================================================*/
    private final IRCRTCRoomEventsListener mRoomEventsListener = new IRCRTCRoomEventsListener() {
        // RTC room events arrive on this listener once setCurrentRoom registers it. Several
        // callbacks forward to the view and the rest only log.
        @Override
        public void onUserJoined(RCRTCRemoteUser remoteUser) {
        }

        @Override
        public void onLeaveRoom(int state) {
            Log.i("pq", "onLeaveRoom:" + state);
        }

        // Remote users going offline and leaving are reported to the view separately, each with
        // the RTCRemoteUser object. Each handler checks the view for null, since events can arrive
        // after it detaches.
        @Override
        public void onUserOffline(RCRTCRemoteUser remoteUser) {
            if (getView() != null) {
                getView().onUserOfflineRoomMic(remoteUser);
            }
        }

        @Override
        public void onUserLeft(RCRTCRemoteUser remoteUser) {
            if (getView() != null) {
                getView().onUserLeftRoomMic(remoteUser);
            }
        }


        @Override
        public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
            Log.i("pq", "onPublishLiveStreams");
        }

        @Override
        public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
            Log.i("pq", "onUnpublishLiveStreams");
            if (getView() != null) {
            }
        }

        @Override
        public void onSwitchRole(String userId, RCRTCLiveRole role) {
            // The base implementation runs before the role change is forwarded as a user id and an
            // RCRTCLiveRole.
            super.onSwitchRole(userId, role);
            //角色切换监听
            if (getView() != null) {
                getView().onSwitchRole(userId, role);
            }
        }

        // Subscribes to exactly the streams the remote user announced. Only after that
        // subscription succeeds is the view given the user's id. A failed subscription is logged
        // and the view hears nothing.
        @Override
        public void onRemoteUserPublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            Log.i("pq", "onRemoteUserPublishResource");
            // remoteUser is captured by the inner callback, so the id given to the view is the
            // publisher's own even when several users publish at once.
            subscribeTargetStream(remoteUser.getUserId(), streams, new ResultCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    //订阅资源
                    if (getView() != null) {
                        getView().onRemoteUserPublishResource(remoteUser.getUserId());
                    }
                }

                @Override
                public void onFail(int errorCode, String msg) {
                    LogUtils.i("pq", "subscribeTargetStream fail:" + "errorCode:" + errorCode + "errorStr:" + msg);
                }
            });
        }

        @Override
        public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
            Log.i("pq", "onRemoteUserUnpublishResource");
            if (getView() != null) {
            }
        }

        @Override
        public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream rcrtcInputStream, boolean mute) {
            //判断是否开启摄像头
        }

        @Override
        public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream rcrtcInputStream, boolean mute) {
            //是否开启麦克风
            Log.i("pq", "onRemoteUserMuteAudio:" + mute);
            if (getView() != null) {
            }
        }
    };

    /**
     * Sends chat-room control messages picked by integer code, all with showLocation false.
     * objects is indexed without a length check, so codes -109, -107, -111 and -112 need at least
     * one argument. For -109 and -111 a non-User argument sends nothing. For -107 and -112 the
     * argument is unboxed, so a null or a value of the wrong type throws.
     */
    @Override
    public void handleAction(int type, Object... objects) {
        // The seat response carries the teacher's IM id and name from UserHelper, the audience
        // member's id and name from the User argument, and type 1.
        if (type == -109) {
            //同意连麦
            Object o = objects[0];
            if (o instanceof User) {
                User user = (User) o;
                RCUserSeatResponseMessage responseMessage = new RCUserSeatResponseMessage();
                responseMessage.setTeacherId(UserHelper.getImUserId());
                responseMessage.setTeacherName(UserHelper.getUserName());
                responseMessage.setAudienceId(user.getUserId());
                responseMessage.setAudienceName(user.getUserName());
                responseMessage.setType(1);
                sendMessage(responseMessage, false);
            }

        } else if (type == -107) {
            //同步点赞数量到所有用户
            int addLikeCount = (int) objects[0];
            // (int) objects[0] unboxes an Integer. For example, handleAction(-107, 5) sends a
            // message whose count is 5.
            RCUserSyncAddLikeCountMessage message = new RCUserSyncAddLikeCountMessage();
            message.setCount(addLikeCount);
            sendMessage(message, false);

        } else if (type == -110) {
            //暂停直播
            RCPauseLiveMessage message = new RCPauseLiveMessage();
            sendMessage(message, false);
        } else if (type == -112) {
            //禁止全员连麦
            RCUserSeatsCtrlMessage ctrlMessage = new RCUserSeatsCtrlMessage();
            ctrlMessage.setUserId(UserHelper.getImUserId());
            ctrlMessage.setUserName(UserHelper.getUserName());
            // The Boolean argument is unboxed straight into the ban flag. A null argument throws
            // NullPointerException before anything is sent.
            ctrlMessage.setSeatBan((boolean) objects[0]);
            sendMessage(ctrlMessage, false);
        } else if (type == -113) {
            //全员拒绝连麦
            RCLiveRefuseAllMicApplyMessage allMicApplyMessage = new RCLiveRefuseAllMicApplyMessage();
            sendMessage(allMicApplyMessage, false);
        } else if (type == -114) {
            //全员强制下麦
            RCLiveUnderAllMicMessage underAllMicMessage = new RCLiveUnderAllMicMessage();
            sendMessage(underAllMicMessage, false);
        } else if (type == -111) {
            // Same field layout as the -109 branch, but it builds an RCUserSeatApplyMessage with
            // type 5.
            Object o = objects[0];
            if (o instanceof User) {
                User user = (User) o;
                RCUserSeatApplyMessage responseMessage = new RCUserSeatApplyMessage();
                responseMessage.setTeacherId(UserHelper.getImUserId());
                responseMessage.setTeacherName(UserHelper.getUserName());
                responseMessage.setAudienceId(user.getUserId());
                responseMessage.setAudienceName(user.getUserName());
                responseMessage.setType(5);
                sendMessage(responseMessage, false);
            }
        }
    }

    /**
     * 先离开之前的房间再加入
     */
    public void prepareJoinRoom(String id, boolean isCreate) {
        // Always leaves any previous room first. On success the join is posted one second later on
        // the content view's queue, and only if both the view and its content view exist;
        // otherwise no join happens.
        LiveEventHelper.getInstance().leaveRoom(new IRoomCallBack() {
            @Override
            public void onSuccess() {
                if (getView() != null && getView().getContentView() != null) {
                    // postDelayed runs the Runnable on the main thread after 1000 ms. id and
                    // isCreate are captured from this call.
                    getView().getContentView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            joinRoom(id, isCreate);
                        }
                    }, 1000L);
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("pq", "leaveRoom onError:" + code + "-msg:" + msg);
                // A failed leave does not stop the flow: the join starts at once, with no delay.
                joinRoom(id, isCreate);
            }
        });
    }

    /**
     * Joins as RCRTCLiveRole.BROADCASTER. A true result goes on to setCurrentRoom. A false result
     * shows the finish view and then leaves the room. The callback's tag argument is not read.
     */
    private void joinRoom(String id, boolean isCreate) {
        Log.i("pq", "joinRoom");
        LiveEventHelper.getInstance().joinRoom(id, RCRTCLiveRole.BROADCASTER, new ClickCallback<Boolean>() {
            @Override
            public void onResult(Boolean aBoolean, String tag) {
                Log.i("pq", "joinRoom onResult:" + aBoolean);
                if (aBoolean) {
                    // Passes the field, not a parameter. setCurrentRoom dereferences it, so
                    // getRoomInfo must have succeeded before this callback fires.
                    setCurrentRoom(currentRoomInfo);
                } else {
                    if (getView() != null) {
                        getView().showFinishView();
                    }
                    //关闭房间
                    leaveRoom();
                }
            }
        });
    }

    /**
     * 预览摄像头
     */
    public void openVideoPreview() {
        // The stream configuration is applied before the camera starts, so the preview opens with
        // the 30 fps, 720x1280 settings from initPublishConfig.
        initPublishConfig();
        startVideoPreview();
    }

    /**
     * Registers the RTC event listener and records speakerId as the creator in LiveEventHelper.
     * The view receives the currentRoomInfo field rather than the argument; when called from
     * joinRoom the two are the same object.
     */
    public void setCurrentRoom(LiveRoomInfoBean roomInfoBean) {
        //初始化房间监听
        initLiveRoomListener(roomInfoBean.roomUid);
        //设置创建者ID
        LiveEventHelper.getInstance().setCreateUserId(roomInfoBean.speakerId);
        if (getView() != null) {
            //设置房间信息到view层中
            getView().setRoomData(currentRoomInfo);
        }
    }

    /**
     * 开始推流
     */
    public void startPublish() {
        // Without an RTC room it returns before touching the camera.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }

        // Preview mirroring follows the camera facing, so a front camera mirrors and a back camera
        // does not.
        boolean isFrontCamera = RCRTCEngine.getInstance().getDefaultVideoStream().isFrontCamera();
        RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(isFrontCamera);

        //开启摄像头
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(null);
        // The camera has already been started with a null callback, so when there is no local
        // user, capture runs but nothing is published.
        if (rcrtcRoom.getLocalUser() == null) {
            return;
        }
        // Publishes the default audio and video live streams. Success tells the view, and failure
        // is only logged with the error code.
        rcrtcRoom.getLocalUser().publishDefaultLiveStreams(new IRCRTCResultDataCallback<RCRTCLiveInfo>() {
            @Override
            public void onSuccess(RCRTCLiveInfo rcrtcLiveInfo) {
                if (getView() != null) {
                    getView().onPublishSuccess();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                Log.i("pq", "publishDefaultLiveStreamError:" + errorCode);
            }
        });
    }


    /**
     * Switches between cameras, and once the switch finishes it sets mirroring again from the new
     * facing. A switch error is ignored and mirroring is left unchanged.
     */
    public void reverseCamera() {
        if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
            RCRTCEngine.getInstance().getDefaultVideoStream().switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean isFrontCamera) {
                    RCRTCEngine.getInstance().getDefaultVideoStream().setPreviewMirror(isFrontCamera);
                }

                @Override
                public void onCameraSwitchError(String s) {

                }
            });
        }
    }

    /**
     * 初始化直播间监听
     */
    public void initLiveRoomListener(String roomId) {
        //加入流监听
        LiveEventHelper.getInstance().getRtcRoom().registerRoomListener(mRoomEventsListener);
    }

    /**
     * 取消推流
     */
    public void cancelPublish(IRCRTCResultCallback cb) {
        // With no RTC room it returns without calling cb, so a caller waiting on cb gets no
        // result.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }
        // The SDK reports the unpublish result directly to the caller's callback.
        rcrtcRoom.getLocalUser().unpublishDefaultLiveStreams(cb);
    }

    /**
     * 开启摄像头是预览
     */
    private void startVideoPreview() {
        // The render view is built from the application context, not an Activity. If there is no
        // default video stream, it is dropped before being attached anywhere.
        RCRTCVideoView localVideoView = new RCRTCVideoView(Utils.getApp().getApplicationContext());
        if (RCRTCEngine.getInstance().getDefaultVideoStream() == null) {
            return;
        }
        // The view is attached to the stream and handed to the view layer before startCamera. The
        // camera result comes back through cb as a Boolean, or as the error's reason text.
        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoView(localVideoView);
        if (getView() != null) {
            getView().addVideoPreview(localVideoView);
        }

        IRCRTCResultDataCallback cb = new IRCRTCResultDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean res) {
                if (getView() != null) {
                    getView().openCameraSuccess(res);
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                if (getView() != null) {
                    getView().openCameraError(errorCode.getReason());
                }
            }
        };
        RCRTCEngine.getInstance().getDefaultVideoStream().startCamera(cb);
    }


    /**
     * Sets up the default streams for publishing: 30 fps at 720x1280 video, high-quality music
     * audio for a chat-room scenario, and the tiny stream disabled. Every step sits in one try
     * block, so an exception stops the remaining steps and is only printed.
     */
    public void initPublishConfig() {
        try {
            //创建视频流配置实例
            RCRTCVideoStreamConfig config =
                    RCRTCVideoStreamConfig.Builder.create()
                            .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_30)
                            .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_720_1280)
                            .build();
            //设置视频流配置
            RCRTCEngine.getInstance().getDefaultVideoStream().setVideoConfig(config);
            //配置音频属性，设置高音质，设置应用场景
            RCRTCEngine.getInstance().getDefaultAudioStream().setAudioQuality(RCRTCParamsType.AudioQuality.MUSIC_HIGH, RCRTCParamsType.AudioScenario.MUSIC_CHATROOM);
            // With the tiny stream disabled, only the configured main resolution layer is
            // published.
            RCRTCEngine.getInstance().getDefaultVideoStream().enableTinyStream(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing until room info has loaded. The notice goes out as an
     * RCChatroomLocationMessage through the one-argument overload, so showLocation is true.
     */
    public void sendDefaultMessage() {
        if (currentRoomInfo == null) {
            return;
        }
        RCChatroomLocationMessage messageContent = new RCChatroomLocationMessage();
        messageContent.setContent("欢迎进入直播课堂，请遵守相关法规，禁止传播低俗、暴力等不良信息。为孩子创造健康绿色的学习环境。");
        sendMessage(messageContent);
    }

    /**
     * Shorthand that sends with showLocation set to true.
     */
    public void sendMessage(MessageContent content) {
        sendMessage(content, true);
    }

    /**
     * Every outgoing message passes here. Content for which isContainsShield returns true is
     * dropped; the rest goes to LiveEventHelper with the caller's showLocation flag.
     */
    public void sendMessage(MessageContent content, boolean showLocation) {
        if (!isContainsShield(content)) {
            LiveEventHelper.getInstance().sendMessage(content, showLocation);
        }
    }

    private boolean isContainsShield(MessageContent content) {
        return false;
    }


    /**
     * Appends to the caller's lists without clearing them: remote audio input streams first, then
     * the local user's audio output streams. With no RTC room both lists are left untouched.
     */
    public void getAudioStreams(List<RCRTCAudioInputStream> rcrtcAudioInputStreams,
                                List<RCRTCAudioOutputStream> rcrtcAudioOutputStreams) {
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }
        List<RCRTCRemoteUser> remoteUsers = rcrtcRoom.getRemoteUsers();
        for (RCRTCRemoteUser r : remoteUsers) {
            // Remote users with no streams are skipped, so only users that publish contribute
            // entries.
            if (r.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream inputStream : r.getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                    // The cast depends on the stream's AUDIO media type; remote streams of other
                    // types are not added.
                    rcrtcAudioInputStreams.add((RCRTCAudioInputStream) inputStream);
                }
            }
        }

        List<RCRTCOutputStream> rcrtcDefaultOutputStreams = rcrtcRoom.getLocalUser().getStreams();
        for (RCRTCOutputStream outputStream : rcrtcDefaultOutputStreams) {
            if (outputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                rcrtcAudioOutputStreams.add((RCRTCAudioOutputStream) outputStream);
            }
        }
    }

    /**
     * Passing true disables capture on the default audio stream and false enables it again.
     * Published streams stay published.
     */
    public void setMicrophoneDisable(boolean disable) {
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(disable);
    }

    /**
     * 获取所有的流
     */
    public void getAllStreams(List<RCRTCVideoOutputStream> rcrtcDefaultOutputStreams, List<RCRTCVideoInputStream> rcrtcVideoInputStreams,
                              List<RCRTCAudioInputStream> rcrtcAudioInputStreams,
                              List<RCRTCAudioOutputStream> rcrtcAudioOutputStreams) {
        // Sorts every stream in the room by media type into the four caller-supplied lists,
        // appending to whatever they already hold. Remote streams become input streams and local
        // streams become output streams. Types other than VIDEO and AUDIO are ignored, and without
        // an RTC room nothing is added.
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            return;
        }
        List<RCRTCRemoteUser> remoteUsers = rcrtcRoom.getRemoteUsers();
        for (RCRTCRemoteUser r : remoteUsers) {
            if (r.getStreams().size() == 0) {
                continue;
            }
            for (RCRTCInputStream inputStream : r.getStreams()) {
                if (inputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                    rcrtcVideoInputStreams.add((RCRTCVideoInputStream) inputStream);
                } else if (inputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                    rcrtcAudioInputStreams.add((RCRTCAudioInputStream) inputStream);
                }
            }
        }

        List<RCRTCOutputStream> rcrtcLocalOutputStreams = rcrtcRoom.getLocalUser().getStreams();
        for (RCRTCOutputStream outputStream : rcrtcLocalOutputStreams) {
            if (outputStream.getMediaType() == RCRTCMediaType.VIDEO) {
                rcrtcDefaultOutputStreams.add((RCRTCVideoOutputStream) outputStream);
            } else if (outputStream.getMediaType() == RCRTCMediaType.AUDIO) {
                rcrtcAudioOutputStreams.add((RCRTCAudioOutputStream) outputStream);
            }
        }
    }


    /**
     * Asks LiveEventHelper to leave the room. Both the success and the error callbacks are empty,
     * so callers get no signal either way.
     */
    public void leaveRoom() {
        LiveEventHelper.getInstance().leaveRoom(new IRoomCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }

    /**
     * Keeps at most one subscription. Each message is delivered on the main thread. It is added to
     * the chat list when isShowingMessage accepts it, and is then, separately, routed by object
     * name. So a single "RC:Chatroom:Like" message can appear in the chat list and also trigger
     * onAddLikeMessage.
     */
    public void setObMessageListener(String roomId) {
        // A non-empty list means a subscription exists, so the roomId passed to later calls is
        // ignored until detachView clears the list.
        if (disposablesManager.size() != 0) {
            return;
        }
        Disposable disposable = RCChatRoomMessageManager.obMessageReceiveByRoomId(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        //当前过滤条件
                        boolean isShow = LiveEventHelper.getInstance().isShowingMessage(message.getContent());
                        if (isShow) {
                            if (getView() != null) {
                                getView().addMessageContent(message, false);
                            }
                        }
                        // Routing compares the message's object name string. A name matching none
                        // of the branches only goes through the display check above.
                        if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:Welcome")) {
                            //接收加入直播信息
                            if (getView() != null && message.getContent() != null) {
                                RCChatJoinRoomMessage rcChatJoinRoomMessage = (RCChatJoinRoomMessage) message.getContent();
                                getView().receiveJoinMessage(rcChatJoinRoomMessage);
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:SnapUp")) {
                            //接收抢麦
                            if (getView() != null && message.getContent() != null) {
                                getView().receiveSnapUpMessage((RCOnSnappingUpMessage) message.getContent());
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:Like")) {
                            //接收点赞操作
                            if (message.getContent() != null) {
                                RCUserAddLikeMessage addLikeMessage = (RCUserAddLikeMessage) message.getContent();
                                if (getView() != null) {
                                    getView().onAddLikeMessage(addLikeMessage);
                                }
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:SeatApply")) {
                            //接收到跟麦申请
                            if (message.getContent() != null) {
                                RCUserSeatApplyMessage applyMessage = (RCUserSeatApplyMessage) message.getContent();
                                if (getView() != null) {
                                    getView().onSeatApplyMessage(applyMessage);
                                }
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:MemberCountUp")) {
                            //接收到用户更新人数
                            if (message.getContent() != null && getView() != null) {
                                RCChatRoomMemberNumMessage rcChatRoomMemberNumMessage = (RCChatRoomMemberNumMessage) message.getContent();
                                // Only the count from the member-count message reaches the view.
                                getView().syncMemberCount(rcChatRoomMemberNumMessage.getCount());
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:ForcedOffline")) {
                            //强制断开连接了
                            if (getView() != null) {
                                // Forced-offline handling does not read the content; the view is
                                // told whenever the object name matches.
                                getView().liveRoomOffline();
                            }
                        } else if (TextUtils.equals(message.getObjectName(), "RC:Chatroom:Leave")) {
                            //人员离开直播间
                            if (message.getContent() != null) {
                                if (getView() != null) {
                                    String userId = ((RCUserLeaveRoomMessage) message.getContent()).getUserId();
                                    // When the leave message has an empty userId, the id comes
                                    // from getUserIdFromMessage instead. That method falls back to
                                    // the content's user info and then to the sender.
                                    getView().onUserLeaveRoom(TextUtils.isEmpty(userId) ? getUserIdFromMessage(message) : userId);
                                }
                            }
                        }
                    }
                });
        // The handle is stored so that detachView can dispose it. Keeping it also makes the list
        // non-empty, which is what blocks a second subscription.
        disposablesManager.add(disposable);
    }

    @Override
    public void detachView() {
        // After the base detach runs, the chat subscription is disposed and the list cleared, so a
        // later setObMessageListener call can subscribe again.
        super.detachView();
        for (Disposable disposable : disposablesManager) disposable.dispose();
        disposablesManager.clear();
    }

    /**
     * 获取userId
     */
    private String getUserIdFromMessage(Message message) {
        // The content's attached user info id is preferred. When the content or its user info is
        // missing, or the id is empty, the sender id is used. For example, a message with no user
        // info returns getSenderUserId() as it is.
        String userId = "";
        if (message.getContent() != null) {
            if (message.getContent().getUserInfo() != null) {
                userId = message.getContent().getUserInfo().getUserId();
            }
        }
        if (TextUtils.isEmpty(userId)) {
            userId = message.getSenderUserId();
        }
        return userId;
    }

    /**
     * Delegates to LiveEventHelper with the caller's callback, which receives the join result.
     */
    public void joinChartRoom(String roomUid, final IRongCoreCallback.OperationCallback callback) {
        //加入融云聊天室
        LiveEventHelper.getInstance().joinChatRoom(roomUid, callback);
    }

    /**
     * With an empty IM token it returns before showing loading. Otherwise loading is shown and the
     * connection is attempted. Success and error are only logged; nothing here hides the loading
     * state or calls getRoomInfo.
     */
    public void connectIM() {
        String token = UserHelper.getUserIMToken();
        Log.i("pq", "im未连接");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        IMCenter.getInstance().connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String token) {
                Log.i("pq", "连接成功");
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.i("pq", "connect error" + errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }

        });

    }


    /**
     * 发起加入直播间
     */
    @Override
    public void notifyJoinRoomAction(String liveId, String userId) {
        // Reports the join to the backend through addSubscribe. The response is ignored, and an
        // error is only printed.
        addSubscribe(create(APIService.class).notifyJoinRoomAction(liveId, userId),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object baseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 同步连麦模式
     */
    public void syncMicMode(String roomId, int mode) {
        // Subscribed directly, without addSubscribe: the work runs on the io scheduler and results
        // come back on the main thread. Response and error are both ignored, and the subscription
        // is not kept.
        create(APIService.class).syncMicMode(roomId, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 发起离开直播间接口
     */
    @Override
    public void notifyLeaveRoomAction() {
        // Builds a one-element list holding the current user's id with status "3", converts it to
        // JSON with Gson and sends it as the request body. Scheduling matches syncMicMode, and the
        // result is ignored.
        handleAction(-101);
        ImUserState imUserState = new ImUserState();
        imUserState.setStatus("3");
        imUserState.setUserid(UserHelper.getUserId());
        List<ImUserState> lists = new ArrayList<>();
        lists.add(imUserState);
        RequestBody order = RequestBodyUtil.convertToRequestBodyJson(new Gson().toJson(lists));
        create(APIService.class).notifyLeaveRoomAction(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 发给云控开启直播间推流
     */
    public void notifyOpenOpsLiveVideoAction(String liveId, String type, String userId) {
        // The resolution string "1080x1920" is always sent with the request, whatever local video
        // configuration is in use. Errors are only printed.
        addSubscribe(create(APIService.class).notifyOpenOpsLiveVideoAction(liveId, type, userId, "1080x1920"),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object baseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发给云控关闭直播间接口
     */
    public void notifyCloseLiveRoomAction(String liveId) {
        // Sends the close request for liveId. The response is ignored and errors are only printed.
        addSubscribe(create(APIService.class).notifyCloseLiveRoomAction(liveId),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object baseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 视频直播给点赞
     */
    public void syncAddLikeNum(String num, String roomId) {
        // The like count is sent as a string together with the room id. Responses and errors are
        // both discarded without logging.
        addSubscribe(create(APIService.class).syncAddLikeNum(num, roomId),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object baseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Subscribes the local user to the given streams. With no RTC room the callback fails with
     * ErrorCode.RTC_ERROR and a null message. A successful subscription returns an empty string.
     * An SDK failure passes through the SDK's own code and reason. A null callback is allowed.
     */
    public void subscribeTargetStream(String targetId, List<RCRTCInputStream> mInputStreams, final ResultCallback<String> callback) {
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            Log.i("pq", "unSubscribeStream failed , rcrtcRoom is null");
            if (callback != null) {
                callback.onFail(ErrorCode.RTC_ERROR.getCode(), null);
            }
            return;
        }
        rcrtcRoom.getLocalUser().subscribeStreams(mInputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                if (callback != null) {
                    callback.onFail(rtcErrorCode.getValue(), rtcErrorCode.getReason());
                }
            }
        });
    }

    /**
     * Finds the remote user by id and unsubscribes every stream that user currently publishes. A
     * missing room, a missing user or a null stream list fails right away. Success returns
     * targetId. An SDK failure is reported as ErrorCode.RTC_ERROR with a null message, so the
     * SDK's own code and reason are lost, unlike in subscribeTargetStream.
     */
    public void unSubscribeStream(final String targetId, final ResultCallback<String> callback) {
        RCRTCRoom rcrtcRoom = LiveEventHelper.getInstance().getRtcRoom();
        if (rcrtcRoom == null) {
            Log.i("pq", "unSubscribeStream failed , rcrtcRoom is null");
            if (callback != null) {
                callback.onFail(ErrorCode.RTC_ERROR.getCode(), null);
            }
            return;
        }
        RCRTCRemoteUser remoteUser = rcrtcRoom.getRemoteUser(targetId);
        if (remoteUser == null || remoteUser.getStreams() == null) {
            Log.i("pq", "unSubscribeStream failed , remoteUser  = " + remoteUser);
            if (callback != null) {
                callback.onFail(ErrorCode.RTC_ERROR.getCode(), null);
            }
            return;
        }
        List<RCRTCInputStream> inputStreams = remoteUser.getStreams();
        Log.i("pq", "unSubscribeStream , inputStreams  = " + inputStreams);
        rcrtcRoom.getLocalUser().unsubscribeStreams(inputStreams, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("pq", "unSubscribeStream success,user = " + targetId);
                if (callback != null) {
                    callback.onSuccess(targetId);
                }
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                Log.i("pq", "unSubscribeStream  error - " + rtcErrorCode.getReason());
                if (callback != null) {
                    callback.onFail(ErrorCode.RTC_ERROR.getCode(), null);
                }
            }
        });
    }

    /**
     * Looks up a friend's details through IMApi and hands response.getData() to the view without a
     * null check on the data. Errors are only printed.
     */
    public void getUserInfoByUserId(String userId) {
        addSubscribe(create(IMApi.class).queryTeaFriendDetail(userId),
                new DisposableObserver<BaseResponse<RongIMUserInfo>>() {
                    @Override
                    public void onNext(BaseResponse<RongIMUserInfo> response) {
                        if (getView() != null && response != null) {
                            getView().getFriendInfoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
