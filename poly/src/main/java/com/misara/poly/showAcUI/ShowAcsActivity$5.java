package com.misara.poly.showAcUI;

import android.view.View;
import android.widget.Toast;

import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 取消收藏活动的请求回调
 */
public class ShowAcsActivity$5 implements Callback<UserInfo> {
    public final ShowAcsActivity activity;

    public ShowAcsActivity$5(ShowAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
        // Error responses carry no body
        if (response.body() == null) {
            return;
        }
        // Only code 428 changes the UI. Codes 402 and 427 just show a message, and other codes do
        // nothing.
        int code = response.body().getCode();
        switch (code) {
            case 402:
                Toast.makeText(activity.getApplicationContext(), 2131165606, Toast.LENGTH_SHORT).show();
                break;
            case 427:
                Toast.makeText(activity.getApplicationContext(), 2131165653, Toast.LENGTH_SHORT).show();
                break;
            case 428:
                // 取消收藏成功，显示空心图标和收藏按钮
                Toast.makeText(activity.getApplicationContext(), 2131165654, Toast.LENGTH_SHORT).show();
                // This is the exact inverse of the 426 branch in the favourite callback, so either
                // path leaves one icon and one button visible.
                ShowAcThreeFragment.imageHeart.setVisibility(View.VISIBLE);
                ShowAcThreeFragment.imageHeartFull.setVisibility(View.GONE);
                ShowAcThreeFragment.btLove.setVisibility(View.VISIBLE);
                ShowAcThreeFragment.btUnlove.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Call<UserInfo> call, Throwable t) {

    }
}
