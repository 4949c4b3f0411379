/*
 * Declares, for Retrofit, the HTTP calls a client makes against several server prefixes
 * (api-teacher, api-cms, api-auth, api-student). They cover live-room control, course schedules
 * and homework, music sheets, system messages, account income, withdrawals, bank cards and user
 * settings. Each method only describes a request; a Retrofit instance turns the interface into an
 * implementation and resolves the relative paths against its base URL. Callers pass a ready-built
 * RequestBody, a typed entry object serialized by Retrofit's converter, form fields, query values
 * or path segments. Each call gets back the server envelope typed as BaseResponse of the expected
 * payload, and the interface holds no state shared between calls.
 */
package com.galvinex.teacher.api;

import com.common.im.bean.ContactRoomListBean;
import com.galvinex.base.bean.QueryParamsConfigBean;
import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.teacher.bean.AccountDetailBean;
import com.galvinex.teacher.bean.AccountTotalBean;
import com.galvinex.teacher.bean.AwardStatusBean;
import com.galvinex.teacher.bean.CountOfUnreadBean;
import com.galvinex.teacher.bean.CourseCommentListBean;
import com.galvinex.teacher.bean.CourseTableDataBean;
import com.galvinex.teacher.bean.HelpCenterContentBean;
import com.galvinex.teacher.bean.HomeCountBean;
import com.galvinex.teacher.bean.HomeHotAlbumListBean;
import com.galvinex.teacher.bean.HomeHotMusicSheetBean;
import com.galvinex.teacher.bean.HomeLiveAndVideoBean;
import com.galvinex.teacher.bean.HomeMenuBean;
import com.galvinex.teacher.bean.HomePageSheetMusicListBean;
import com.galvinex.teacher.bean.HomeworkListBean;
import com.galvinex.teacher.bean.LiveCourseListBean;
import com.galvinex.teacher.bean.LiveListBean;
import com.galvinex.teacher.bean.LivePlayBackDataBean;
import com.galvinex.teacher.bean.LiveRoomInfoBean;
import com.galvinex.teacher.bean.MineLiveCourseListBean;
import com.galvinex.teacher.bean.MineVideoCourseListBean;
import com.galvinex.teacher.bean.MusicSheetListBean;
import com.galvinex.teacher.bean.MusicSheetShareBean;
import com.galvinex.teacher.bean.PayTestBean;
import com.galvinex.teacher.bean.PianoRoomCourseCommentBean;
import com.galvinex.teacher.bean.PianoRoomCourseHomeworkBean;
import com.galvinex.teacher.bean.PianoRoomCourseInfoBean;
import com.galvinex.teacher.bean.PianoRoomCourseListBean;
import com.galvinex.teacher.bean.QuerySubjectBean;
import com.galvinex.teacher.bean.ReceivedCommentListBean;
import com.galvinex.teacher.bean.ResponseBankCardBean;
import com.galvinex.teacher.bean.ResponseBindCardBean;
import com.galvinex.teacher.bean.ResponseUserBankCardBean;
import com.galvinex.teacher.bean.SparringCourseCommentBean;
import com.galvinex.teacher.bean.SparringCourseHomeworkBean;
import com.galvinex.teacher.bean.SparringCourseListBean;
import com.galvinex.teacher.bean.SystemMessageBean;
import com.galvinex.teacher.bean.TeachableInstrumentBean;
import com.galvinex.teacher.bean.TeacherPromoteIncomeBean;
import com.galvinex.teacher.bean.TeacherSelfStyleInfoBean;
import com.galvinex.teacher.bean.TeacherUserInfo;
import com.galvinex.teacher.bean.UserAccountBean;
import com.galvinex.teacher.bean.VideoCourseListBean;
import com.galvinex.teacher.bean.WithdrawalInfoBean;
import com.galvinex.teacher.bean.WithdrawalRecordBean;
import com.galvinex.teacher.bean.request.AssignHomeWorkEntry;
import com.galvinex.teacher.bean.request.CommentHomeWorkEntry;
import com.galvinex.teacher.bean.request.LiveCourseEntry;
import com.galvinex.teacher.bean.request.QueryGroupListEntry;
import com.galvinex.teacher.bean.request.SheetMusicEntry;
import com.galvinex.teacher.bean.request.TeacherPracticeCourseEntry;
import com.galvinex.teacher.bean.request.UnBindCardEntry;
import com.galvinex.usercenter.bean.SetDetailBean;
import com.galvinex.usercenter.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface APIService {

    /**
     * 开启教室
     */
    @POST("api-teacher/liveRoom/createTempLiveRoom")
    Observable<BaseResponse<String>> createLiveRoom(@Body RequestBody jsonParam);

    /**
     * 关闭教室
     */
    @GET("api-teacher/liveRoom/destroyLiveRoom")
    Observable<BaseResponse<Object>> notifyCloseLiveRoomAction(@Query("roomUid")
                                                                       String roomUid);

    /**
     * 开启和关闭自己摄像头
     *
     * @param roomUid       直播间id
     * @param type          0关闭 1开启
     * @param userId        用户id
     * @param videoResolution 音视频分辨率
     */
    @GET("api-teacher/imLiveBroadcastRoom/opsLiveVideo")
    Observable<BaseResponse<Object>> notifyOpenOpsLiveVideoAction(@Query("roomUid")
                                                                          String roomUid, @Query("type") String type,
                                                                  @Query("userId") String userId, @Query("videoResolution") String videoResolution);


    /**
     * 下载文件
     */
    @Streaming
    @GET
    @Headers("User-Agent:Mozilla/5.0 (Windows; U; Windows NT 5.1; en-US; rv:0.9.4)")
    Observable<ResponseBody> downloadFileWithFixedUrl(@Url String url);

    /**
     * 同步点赞数量
     */
    @GET("api-teacher/liveRoom/syncLike")
    Observable<BaseResponse<Object>> syncAddLikeNum( @Query("likeNum") String likeNum,@Query("roomUid") String roomUid);

    /**
     * 查询直播间信息
     */
    @GET("api-teacher/liveRoom/speakerCheckRoomInfo")
    Observable<BaseResponse<LiveRoomInfoBean>> getLiveRoomInfo(@Query("roomUid")
                                                                       String roomUid);

    /**
     * Sends roomUid as a query parameter on a GET, and Retrofit leaves a null value out of the URL
     * entirely rather than sending an empty parameter. The payload is declared as ArrayList rather
     * than List, so the converter builds that concrete mutable list type for the playback entries.
     */
    @GET("api-teacher/liveRoomVideo/queryVideo")
    Observable<BaseResponse<ArrayList<LivePlayBackDataBean>>> getLivePlaybackData(@Query("roomUid") String roomUid);

    @POST("api-teacher/liveRoom/syncUserStatus")
    Observable<BaseResponse<Object>> notifyLeaveRoomAction(@Body RequestBody jsonParam);


    /**
     * 老师端加入直播间
     */
    @GET("api-teacher/liveRoom/speakerJoinRoom")
    Observable<BaseResponse<Object>> notifyJoinRoomAction(@Query("roomUid") String roomUid, @Query("userId")String userId);

    /**
     * 同步教室用户上麦模式
     *
     * @param roomUid    直播间id
     * @param whetherMic 0 自由模式，1仝单人上麦模式
     */
    @GET("api-teacher/liveRoom/whetherMic")
    Observable<BaseResponse<Object>> syncMicMode(@Query("roomUid")
                                                         String roomUid, @Query("whetherMic") int whetherMic);

    /**
     * 分页查询直播间列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/liveRoom/queryPageRoom")
    Observable<BaseResponse<LiveListBean>> getLiveListData(@Body RequestBody jsonParam);

    /**
     * 获取讲师直播课列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/courseSchedule/queryTeacherLiveCourse")
    Observable<BaseResponse<LiveCourseListBean>> getLiveCourses(@Body RequestBody jsonParam);

    /**
     * 首页菜单数据
     *
     * @param jsonParam
     * @return
     */
    @POST("api-cms/news/app/home")
    Observable<BaseResponse<HomeMenuBean>> appHome(@Body RequestBody jsonParam);

    /**
     * 获取讲师工作台数据
     *
     * @return
     */
    @GET("api-teacher/home/count")
    Observable<BaseResponse<HomeCountBean>> getHomeCount();

    /**
     * Takes no arguments and sends a GET with neither query nor body, so the returned
     * HomeLiveAndVideoBean depends only on the path and on any headers the underlying OkHttp
     * client adds. Re-subscribing to the same Observable repeats the GET, so a screen can refresh
     * this summary without building a new call.
     */
    @GET("api-teacher/courseSchedule/queryLiveAndVideo")
    Observable<BaseResponse<HomeLiveAndVideoBean>> queryLiveAndVideo();

    /**
     * 获取账户总量、已提现等信息
     *
     * @return
     */
    @POST("api-teacher/userAccount/accountTotal")
    Observable<BaseResponse<AccountTotalBean>> accountTotal(@Body RequestBody jsonParam);

    /**
     * 我的练习房
     *
     * @return
     */
    @POST("api-teacher/courseSchedule/selectCourseList")
    Observable<BaseResponse<PianoRoomCourseListBean>> getPianoRoomCourseList(@Body RequestBody jsonParam);

    /**
     * 练习房查询详情
     *
     * @return
     */
    @POST("api-teacher/homework/detail/list")
    Observable<BaseResponse<PianoRoomCourseInfoBean>> getPianoRoomCourseHomework(@Body RequestBody jsonParam);

    /**
     * 海报分享
     */
    @GET("api-teacher/music/sheet/share")
    Observable<BaseResponse<MusicSheetShareBean>> musicSheetShare();


    /**
     * 点评作业
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/homework/review")
    Observable<BaseResponse<Object>> submitPianoRoomCourseHomeworkComment(@Body RequestBody jsonParam);

    /**
     * 编配
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/homework/decorate")
    Observable<BaseResponse<Object>> submitPianoRoomCourseHomework(@Body RequestBody jsonParam);

    /**
     * 获取系统消息列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/sysMessage/list")
    Observable<BaseResponse<SystemMessageBean>> sysMessageList(@Body RequestBody jsonParam);

    /**
     * 检查合同是否签约
     *
     * @param contractType （1讲师合同 2乐谱转让合同 3教材销售 4乐谱销售）
     * @return
     */
    @GET("api-teacher/sysUserContractRecord/checkContractSign")
    Observable<BaseResponse<Boolean>> checkContractSign(@Query("contractType") String contractType);

    /**
     * 获取系统消息类型未读数列表
     *
     * @return
     */
    @GET("api-teacher/sysMessage/queryCountOfUnread")
    Observable<BaseResponse<List<CountOfUnreadBean>>> queryCountOfUnread();

    /**
     * 学生课程表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/courseSchedule/queryCourseUser")
    Observable<BaseResponse<CourseTableDataBean>> getCourseSchedulesWithDate(@Body RequestBody jsonParam);

    /**
     * 按月获取有课程的日期
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/courseSchedule/queryCourseSchedule")
    Observable<BaseResponse<List<String>>> getCourseScheduleDateByMonth(@Body RequestBody jsonParam);

    /**
     * 学生课程调整
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/courseSchedule/courseAdjust")
    Observable<BaseResponse<Object>> updateCourseDate(@Body RequestBody jsonParam);

    /**
     * 获取已认证的教授科目
     *
     * @return
     */
    @GET("api-teacher/subject/subjectSelect")
    Observable<BaseResponse<List<TeachableInstrumentBean>>> subjectSelect();

    /**
     * 获取用户收入列表
     *
     * @return
     */
    @POST("api-teacher/userAccount/page")
    Observable<BaseResponse<UserAccountBean>> userAccountPage(@Body RequestBody jsonParam);

    /**
     * 获取用户账户收入详情
     *
     * @return
     */
    @GET("api-teacher/userAccount/detail")
    Observable<BaseResponse<AccountDetailBean>> getUserAccountDetail();

    /**
     * 获取推广收入详情
     *
     * @return
     */
    @GET("api-teacher/userAccount/detail")
    Observable<BaseResponse<TeacherPromoteIncomeBean>> getTeacherPromoteIncome();

    /**
     * 绑定银行卡
     *
     * @return
     */
    @POST("api-teacher/userBankCard/bankCard")
    Observable<BaseResponse<ResponseBindCardBean>> bindBankCard(@Body RequestBody jsonParam);

    /**
     * 用户绑定的银行卡列表
     *
     * @return
     */
    @POST("api-teacher/userBankCard/bankList")
    Observable<BaseResponse<List<ResponseUserBankCardBean>>> userBankCard();

    /**
     * 解绑用户银行卡
     *
     * @param
     * @return
     */
    @POST("api-teacher/userBankCard/unBind")
    Observable<BaseResponse<ResponseBindCardBean>> unbindBankCard(@Body UnBindCardEntry request);

    /**
     * 获取银行卡列表
     *
     * @return
     */
    @POST("api-teacher/userBankCard/page")
    Observable<BaseResponse<ResponseBankCardBean>> queryUserBankCard(@Body RequestBody jsonParam);

    /**
     * 实名认证
     *
     * @return
     */
    @POST("api-teacher/teacher/realNameAuth")
    Observable<BaseResponse<Object>> realNameAuth(@Body RequestBody jsonParam);

    /**
     * Posts a SheetMusicEntry that Retrofit's converter serializes. queryMusicList posts a
     * caller-built RequestBody to the same music/sheet/list path and reads the answer as
     * MusicSheetListBean instead. The two methods share one server endpoint but differ in how the
     * body is produced and in which bean the JSON is mapped onto. A change to the request fields
     * of one of them leaves the other as it is.
     */
    @POST("api-teacher/music/sheet/list")
    Observable<BaseResponse<HomePageSheetMusicListBean>> getSheetMusicList(@Body SheetMusicEntry requestSheetMusicListEntry);

    /**
     * 获取乐谱列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/music/sheet/my")
    Observable<BaseResponse<MusicSheetListBean>> queryBuyMusicList(@Body RequestBody jsonParam);

    /**
     * 作业库列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/homework/list")
    Observable<BaseResponse<HomeworkListBean>> queryHomeworkList(@Body RequestBody jsonParam);


    /**
     * 我的乐谱列表
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/music/sheet/list")
    Observable<BaseResponse<MusicSheetListBean>> queryMusicList(@Body RequestBody jsonParam);

    /**
     * 热门榜单
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/music/sheet/appMusicSheet")
    Observable<BaseResponse<HomeHotMusicSheetBean>> getHotMusicSheetList(@Body RequestBody jsonParam);

    /**
     * 热门专辑
     *
     * @return
     * @param jsonParam
     */
    @POST("api-teacher/music/album/list")
    Observable<BaseResponse<HomeHotAlbumListBean>> getHotAlbumList(@Body RequestBody jsonParam);

    /**
     * 获取账户详情
     *
     * @return
     */
    @GET("api-teacher/teacher/queryUserInfo")
    Observable<BaseResponse<TeacherUserInfo>> getTeacherUserInfo();

    /**
     * 获取教师风格测试题
     *
     * @return
     */
    @GET("api-teacher/teacher/queryTeacherStyle")
    Observable<BaseResponse<TeacherSelfStyleInfoBean>> getTeacherSelfStyle();

    /**
     * 保存授课老师的风格测试结果
     *
     * @return
     */
    @POST("api-teacher/teacher/saveTeacherStyle")
    Observable<BaseResponse<TeacherSelfStyleInfoBean>> saveTeacherStyle(@Body RequestBody jsonParam);

    /**
     * 获取问题反馈数据
     *
     * @param jsonParam
     * @return
     */
    @POST("api-cms/helpCenterContent/list")
    Observable<BaseResponse<HelpCenterContentBean>> helpCenterContentList(@Body RequestBody jsonParam);

    /**
     * 检测是否可以领取奖励
     *
     * @return
     */
    @GET("api-teacher/activity/checkReceiveReward")
    Observable<BaseResponse<AwardStatusBean>> getAwardStatus();

    /**
     * 下架乐谱
     *
     * @param id
     * @return
     */
    @POST("api-teacher/music/sheet/state/{id}")
    Observable<BaseResponse<Object>> takeDownMusicSheet(@Path("id") String id);

    /**
     * 修改密码
     *
     * @param jsonParam
     * @return
     */
    @POST("api-auth/user/updatePassword")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> updatePassword(@FieldMap Map<String, String> jsonParam);

    /**
     * 修改手机号
     *
     * @param authCode
     * @param newPhone
     * @param oldPhone
     * @return
     */
    @POST("api-auth/user/updatePhone")
    Observable<BaseResponse<Object>> updatePhone(@Query("authCode") String authCode, @Query("newPhone") String newPhone,
                                                 @Query("oldPhone") String oldPhone);

    /**
     * 意见反馈
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/sysSuggestion/add")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> addSuggestion(@FieldMap Map<String, String> jsonParam);


    /**
     * 讲师发送验证码
     *
     * @param jsonParam
     * @return
     */
    @POST("api-teacher/code/sendSmsCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendSmsCode(@FieldMap Map<String, String> jsonParam);

    /**
     * 检测图形验证码
     *
     * @return
     */
    @POST("api-teacher/code/verifyImageCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> verifyImgCode(@FieldMap Map<String, String> jsonParam);

    /**
     * 检测短信验证码
     *
     * @return
     */
    @POST("api-teacher/code/verifySmsCode")
    Observable<BaseResponse<Object>> verifySmsCode(@Body RequestBody toString);

    /**
     * 获取用户配置表信息
     *
     * @return
     */
    @GET("api-auth/user/getSetDetail")
    Observable<BaseResponse<SetDetailBean>> getSetDetail();

    /**
     * 提交用户设置
     *
     * @return
     */
    @POST("api-auth/user/submitSetDetail")
    Observable<BaseResponse<SetDetailBean>> submitSetDetail(@Body RequestBody toString);

    /**
     * 查询修改昵称配置
     *
     * @return
     */
    @GET("api-teacher/sysConfig/queryByParamName")
    Observable<BaseResponse<QueryParamsConfigBean>> queryModifyNickConfig(@Query("paramName") String configName);

    /**
     * 翻页查询讲师课程组列表
     *
     * @return
     */
    @POST("api-teacher/courseGroup/queryPageCourseGroup")
    Observable<BaseResponse<MineLiveCourseListBean>> queryPageCourseGroup(@Body LiveCourseEntry entry);

    /**
     * 从字典中查询科目项
     *
     * @return
     */
    @POST("api-teacher/teacher/querySubjectItem")
    Observable<BaseResponse<List<QuerySubjectBean>>> querySubjectItem();

    /**
     * 讲师同步用户选择的科目
     *
     * @return
     */
    @POST("api-teacher/teacher/defaultSubject")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> syncSubjectFilter(@FieldMap Map<String, String> jsonParam);

    /**
     * 检查用户信息
     *
     * @return
     */
    @POST("api-auth/user/checkUser")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> checkUser(@Field("phone") String phone, @Field("password") String password);

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("api-auth/api/queryUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo();


    /**
     * 一键已读
     *
     * @return
     */
    @POST("api-teacher/sysMessage/batchSetRead")
    Observable<BaseResponse<Object>> batchSetRead();

    /**
     * 翻页查询讲师视频课程组列表
     *
     * @return
     */
    @POST("api-teacher/videoLesson/page")
    Observable<BaseResponse<MineVideoCourseListBean>> queryVideoCourseGroup(@Body RequestBody jsonString);

    /**
     * 设置每条信息为已读
     *
     * @return
     */
    @POST("api-teacher/sysMessage/setRead/{id}")
    Observable<BaseResponse<Object>> setCurrentRead(@Path("id") long id);

    /**
     * 讲师提现
     *
     * @return
     */
    @POST("api-teacher/userWithdrawal/withdrawal")
    Observable<BaseResponse<Object>> doWithdrawal(@Body RequestBody jsonParam);

    /**
     * 用户列表查询提现列表
     *
     * @return
     */
    @POST("api-teacher/userWithdrawal/withdrawalPage")
    Observable<BaseResponse<WithdrawalRecordBean>> getWithdrawalPage(@Body RequestBody jsonParam);

    /**
     * 获取自选课程列表
     *
     * @return
     */
    @POST("api-teacher/courseSchedule/queryTeacherPracticeCourse")
    Observable<BaseResponse<SparringCourseListBean>> getSparringCourses(@Body TeacherPracticeCourseEntry teacherPracticeCourse);

    /**
     * 获取自选课末点评
     *
     * @return
     */
    @POST("api-teacher/courseReplied/selectReplied")
    Observable<BaseResponse<SparringCourseCommentBean>> getSparringCourseComment(@Body RequestBody jsonParam);

    /**
     * 获取自选课作业信息
     *
     * @return
     */
    @GET("api-teacher/homework/detail/{courseId}/{studentId}")
    Observable<BaseResponse<SparringCourseHomeworkBean>> getSparringCourseHomework(@Path("courseId") String courseId, @Path("studentId") String studentId);

    /**
     * 获取练习房作业信息
     *
     * @return
     */
    @GET("api-teacher/homework/detail/{courseId}/{studentId}")
    Observable<BaseResponse<PianoRoomCourseHomeworkBean>> getPianoRoomCourseHomework(@Path("courseId") String courseId, @Path("studentId") String studentId);

    /**
     * 讲师获取练习房课末点评
     *
     * @return
     */
    @POST("api-teacher/courseReplied/selectReplied")
    Observable<BaseResponse<PianoRoomCourseCommentBean>> getPianoRoomCourseComment(@Body RequestBody jsonParam);

    /**
     * 获取点评列表
     *
     * @return
     */
    @POST("api-teacher/courseSchedule/queryTeacherPracticeCourse")
    Observable<BaseResponse<CourseCommentListBean>> getCourseCommentList(@Body RequestBody jsonParam);

    /**
     * 获取收到的点评列表
     *
     * @return
     */
    @POST("api-teacher/courseReplied/myReplied")
    Observable<BaseResponse<ReceivedCommentListBean>> getReceivedComment(@Body RequestBody jsonParam);

    /**
     * 获取视频课程列表
     *
     * @return
     */
    @POST("api-teacher/videoLessonGroup/page")
    Observable<BaseResponse<VideoCourseListBean>> getVideoCourses(@Body RequestBody jsonParam);

    /**
     * 点评自学课
     *
     * @return
     */
    @POST("api-teacher/courseReplied/replied")
    Observable<BaseResponse<Object>> submitSparringCourseComment(@Body RequestBody jsonParam);

    /**
     * 讲师编配视频课作业接口
     * @param entry
     * @return
     */
    @POST("api-teacher/homework/decorate")
    Observable<BaseResponse<Object>> submitSparringCourseHomework(@Body AssignHomeWorkEntry entry);

    /**
     * 提交点评自学课作业
     * @param entry
     * @return
     */
    @POST("api-teacher/homework/review")
    Observable<BaseResponse<Object>> submitSparringCourseHomeworkComment(@Body CommentHomeWorkEntry entry);

    /**
     * 获取用户账户余额信息
     *
     * @return
     */
    @POST("api-teacher/userWithdrawal/getWithdrawalInfo")
    Observable<BaseResponse<WithdrawalInfoBean>> getWithdrawalInfo();

    /**
     * 查询群列表
     *
     * @return
     */
    @POST("api-teacher/imGroup/queryAll")
    Observable<BaseResponse<List<ContactRoomListBean>>> queryTeaGroupList(@Body QueryGroupListEntry entry);

    /**
     * Unlike the api-teacher, api-cms and api-auth calls above, this one goes to the api-student
     * prefix, still resolved against the same base URL as the rest of the interface. The order
     * body is a caller-built RequestBody sent unchanged, and the result is parsed as PayTestBean.
     * As with every call here, nothing is sent until the Observable is subscribed, and each new
     * subscription posts the order again, so subscribing twice submits two payment requests.
     */
    @POST("api-student/userOrder/orderPay")
    Observable<BaseResponse<PayTestBean>> orderPay(@Body RequestBody body);
}
