package com.common.im.api;

import com.common.im.bean.RongIMUserInfo;
import com.galvinex.base.data.net.BaseResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The chat module's requests to the backend.
 */
public interface IMApi {

    /** A chat user's profile (name and avatar), by their chat user id. */
    @GET("api-teacher/imUserFriend/queryFriendDetail")
    Observable<BaseResponse<RongIMUserInfo>> queryTeaFriendDetail(@Query("userId") String userId);
}
