package com.misara.poly.showAcUI;

import android.view.View;
import android.widget.Toast;

import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 收藏活动的请求回调
 */
public class ShowAcsActivity$4 implements Callback<UserInfo> {
    public final ShowAcsActivity activity;

    public ShowAcsActivity$4(ShowAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        // Error responses carry no body
        if (response.body() == null) {
            return;
        }
        // The status code in the body decides the outcome. Codes not listed below show nothing and
        // leave the icons unchanged.
        int code = response.body().getCode();
        System.out.println("loveActivity:code:" + code);
        switch (code) {
            case 402:
                // Code 402 is shared with the unfavourite callback and shows the same message
                // there.
                Toast.makeText(activity.getApplicationContext(), 2131165606, Toast.LENGTH_SHORT).show();
                break;
            case 425:
                Toast.makeText(activity.getApplicationContext(), 2131165596, Toast.LENGTH_SHORT).show();
                break;
            case 426:
                // 收藏成功，显示实心图标和取消收藏按钮
                Toast.makeText(activity.getApplicationContext(), 2131165597, Toast.LENGTH_SHORT).show();
                // These fragment views are static fields, reached without a fragment instance. All
                // four calls must change together so only one icon and one button stay visible.
                ShowAcThreeFragment.imageHeart.setVisibility(View.GONE);
                ShowAcThreeFragment.imageHeartFull.setVisibility(View.VISIBLE);
                ShowAcThreeFragment.btLove.setVisibility(View.GONE);
                ShowAcThreeFragment.btUnlove.setVisibility(View.VISIBLE);
                break;
            case 434:
                Toast.makeText(activity.getApplicationContext(), 2131165625, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call<UserInfo> call, Throwable t) {

    }
}
