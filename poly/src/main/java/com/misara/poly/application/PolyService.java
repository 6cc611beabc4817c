package com.misara.poly.application;

import com.misara.poly.info.UserInfo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 服务器接口 (Retrofit)
 * 每个请求由用到它的界面加入
 */

public interface PolyService {
    /**
     * 上传图片, 服务器以文件名保存, 在 images/文件名 取回
     * 返回码: 441 成功, 442 失败
     */
    @POST("upload")
    Call<UserInfo> upload(@Query("filename") String filename, @Body RequestBody image);

    /**
     * 修改用户信息, 为 null 的项不改; 顺序同 UserInfo.DataUserInfo 写入 Parcel 的顺序, 最后是头像文件名
     * 返回码: 438 修改成功, 437 修改失败
     */
    @FormUrlEncoded
    @POST("setUserInfo")
    Call<UserInfo> setUserInfo(@Field("userid") int userid, @Field("addr") String addr, @Field("sex") String sex,
                               @Field("name") String name, @Field("realname") String realname, @Field("hobby") String hobby,
                               @Field("phone") String phone, @Field("signature") String signature, @Field("headimage") String headimage);

    /**
     * 取用户信息, data 里是这个用户
     * 返回码: 440 成功, 439 失败
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserInfo> getUserInfo(@Field("userid") int userid);
}
