/*
 * Retrofit endpoints for the user's delivery addresses under api-teacher/userAddress. Each call
 * yields an Observable of the server's envelope, which BaseObserver unwraps. Add and update take
 * the address as a JSON body, and delete puts the id in the path.
 */
package com.galvinex.base.api;

import com.galvinex.base.bean.AddressBean;
import com.galvinex.base.data.net.BaseResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The user's delivery addresses: list, add, change, delete.
 */
public interface AddressApi {
    @GET("api-teacher/userAddress/list")
    Observable<BaseResponse<List<AddressBean>>> list();

    @POST("api-teacher/userAddress/add")
    Observable<BaseResponse<AddressBean>> add(@Body RequestBody address);

    @POST("api-teacher/userAddress/update")
    Observable<BaseResponse<AddressBean>> update(@Body RequestBody address);

    @POST("api-teacher/userAddress/del/{id}")
    Observable<BaseResponse<Object>> delete(@Path("id") long id);
}
