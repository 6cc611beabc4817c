package com.misara.poly.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.misara.poly.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Poly应用
 * 连接服务器的接口 service, 用户信息 infoPreference (userid, name)
 */

public class Poly extends Application {
    public static PolyService service;//服务器接口
    public static SharedPreferences infoPreference;//用户信息

    @Override
    public void onCreate() {
        super.onCreate();
        infoPreference = getSharedPreferences("info", MODE_PRIVATE);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_address))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(PolyService.class);
    }
}
