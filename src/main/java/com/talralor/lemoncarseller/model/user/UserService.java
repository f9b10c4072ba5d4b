/*
 * Retrofit interface declaring the user HTTP calls used by UserModel. Form-encoded POSTs take
 * their fields from the map that UserModel builds. Each call yields an Observable of BaseResponse
 * wrapping the payload type, which UserModel unwraps.
 */
package com.talralor.lemoncarseller.model.user;

import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.api.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @POST("user/userLogin")
    Observable<BaseResponse<UserInfo>> passwordLogin(@FieldMap Map<String, String> mapParams);

    @FormUrlEncoded
    @POST("")
    Observable<BaseResponse<String>> sendCode(@FieldMap Map<String, String> mapParams);

    @FormUrlEncoded
    @POST("")
    Observable<BaseResponse<UserInfo>> updatePassword(@FieldMap Map<String, String> mapParams);

    @DELETE("user/logout")
    Observable<BaseResponse<UserInfo>> logout();

    /**
     * Declares JSON content and accept headers but passes no parameters, so the request carries
     * only those headers.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/queryUserInfo")
    Observable<BaseResponse<UserInfo>> getUserDetail();

    @FormUrlEncoded
    @POST("user/update_heaimg")
    Observable<BaseResponse<UserInfo>> updateUser(@FieldMap Map<String, String> mapParams);
}
