package com.galvinex.usercenter.api;

import com.galvinex.base.data.net.BaseResponse;
import com.galvinex.usercenter.bean.LoginTokenBean;
import com.galvinex.usercenter.bean.UserInfo;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The sign-in endpoints of the user center. */
public interface UserCenterApi {

    /**
     * Signs in with phone and password.
     *
     * @param username the phone number
     * @param clientId which app signs in ("teacher")
     */
    @POST("api-auth/usernameLogin")
    @FormUrlEncoded
    Observable<BaseResponse<LoginTokenBean>> usernameLogin(@Field("username") String username,
                                                         @Field("password") String password,
                                                         @Field("clientId") String clientId);

    /** The signed-in user. */
    @GET("api-auth/api/queryUserInfo")
    Observable<BaseResponse<UserInfo>> queryUserInfo();
}
