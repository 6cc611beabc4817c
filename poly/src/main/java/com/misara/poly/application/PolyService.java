package com.misara.poly.application;

import com.misara.poly.info.ActivityInfo;
import com.misara.poly.info.UserInfo;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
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
     * 全部活动, 返回码 418
     */
    @GET("selectAcs")
    Call<ActivityInfo> selectAcs();

    /**
     * 我发起的活动: 435, 没有时 436
     */
    @FormUrlEncoded
    @POST("selectCreatedAcs")
    Call<ActivityInfo> selectCreatedAcs(@Field("userid") int userid);

    /**
     * 我参加的活动: 429, 没有时 430
     */
    @FormUrlEncoded
    @POST("selectJoinedAcs")
    Call<ActivityInfo> selectJoinedAcs(@Field("userid") int userid);

    /**
     * 我关注的活动: 432, 没有时 431
     */
    @FormUrlEncoded
    @POST("selectAttendedAcs")
    Call<ActivityInfo> selectAttendedAcs(@Field("userid") int userid);

    /**
     * 凭验证码报名: 422 成功, 420 已报名, 421 人满, 433 验证码错误
     */
    @FormUrlEncoded
    @POST("signUpActivity")
    Call<UserInfo> signUpActivity(@Field("userid") int userid, @Field("acid") int acid, @Field("code") String code);

    /**
     * 关注活动: 426 成功, 425 已关注, 434 活动不存在
     */
    @FormUrlEncoded
    @POST("loveActivity")
    Call<UserInfo> loveActivity(@Field("userid") int userid, @Field("acid") int acid);

    /**
     * 取消关注: 428 成功, 427 没有关注
     */
    @FormUrlEncoded
    @POST("unloveActivity")
    Call<UserInfo> unloveActivity(@Field("userid") int userid, @Field("acid") int acid);

    /**
     * 退出活动: 423 成功, 424 不在活动里, 443 发起人不能退出
     */
    @FormUrlEncoded
    @POST("exitActivity")
    Call<UserInfo> exitActivity(@Field("userid") int userid, @Field("acid") int acid);

    /**
     * 发起活动, 图片是先上传的文件名: 417 成功; 411-416 名称, 时间, 地点, 人数, 验证码不对或重名
     */
    @FormUrlEncoded
    @POST("createActivity")
    Call<UserInfo> createActivity(@Field("userid") int userid, @Field("title") String title, @Field("time") String time,
                                  @Field("place") String place, @Field("number") String number, @Field("content") String content,
                                  @Field("code") String code, @Field("image") String image);

    /**
     * 取用户信息, data 里是这个用户
     * 返回码: 440 成功, 439 失败
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Call<UserInfo> getUserInfo(@Field("userid") int userid);
}
