package com.common.im.api;

import com.common.im.bean.ContactRoomListBean;
import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.data.net.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The chat module's requests to the backend.
 */
public interface IMApi {

    /** A chat user's profile (name and avatar), by their chat user id. */
    @GET("api-teacher/imUserFriend/queryFriendDetail")
    Observable<BaseResponse<RongIMUserInfo>> queryTeaFriendDetail(@Query("userId") String userId);

    /** The signed-in user's chat friends. */
    @GET("api-teacher/imUserFriend/queryAll")
    Observable<BaseResponse<List<RongIMUserInfo>>> queryFriendList();

    /** The chat groups the signed-in user is in; the body may narrow them by {@code type} and {@code search}. */
    @POST("api-teacher/imGroup/queryAll")
    Observable<BaseResponse<List<ContactRoomListBean>>> queryGroupList(@Body Map<String, String> body);

    /** Creates a fans group ({@code name}, {@code introduce}) with the signed-in user as its first member. */
    @POST("api-teacher/imGroup/create")
    Observable<BaseResponse<ContactRoomListBean>> createGroup(@Body Map<String, String> body);
}
