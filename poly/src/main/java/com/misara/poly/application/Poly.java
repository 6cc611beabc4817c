/*
 * Sets up process-wide state when the application starts. The "info" preferences and the Retrofit
 * service go into static fields that other screens read, so they can only be used after onCreate
 * has run. Retrofit gets the server address resource as its base URL, Gson conversion, and an
 * executor that posts callbacks to a Handler. Three instant-messaging pointcuts are then bound to
 * custom advice.
 */
package com.misara.poly.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.misara.poly.R;
import com.misara.poly.tribeUI.SelectTribeAtMemberUI;
import com.misara.poly.tribeUI.TribeConversationListOperation;
import com.misara.poly.tribeUI.YWSDKGlobalConfigSample;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Poly应用
 * 连接服务器的接口 service, 用户信息 infoPreference (userid, name), 即时通讯的定制
 */

public class Poly extends Application {
    /**
     * Null until onCreate assigns it. Screens call its methods and enqueue the returned Call.
     */
    public static PolyService service;//服务器接口
    /**
     * Private preferences named "info". Other screens read keys such as userid, defaulting to 0.
     */
    public static SharedPreferences infoPreference;//用户信息

    @Override
    public void onCreate() {
        super.onCreate();
        infoPreference = getSharedPreferences("info", MODE_PRIVATE);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getString(R.string.server_address))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    //回答在主线程处理
                    private Handler handler = new Handler();

                    @Override
                    public void execute(Runnable command) {
                        // The Handler is created during onCreate on the main thread, so it posts
                        // to the main looper. Response callbacks can therefore update views
                        // directly.
                        handler.post(command);
                    }
                })
                .build();
        // Builds the implementation from PolyService's annotations. The relative paths there
        // resolve against the base URL.
        service = retrofit.create(PolyService.class);
        //即时通讯的定制: 会话列表的操作, 群@功能选择成员界面, 全局配置
        YWIMKit.bindAdvice(Pointcut.CONVERSATION_LIST_OPERATION, new TribeConversationListOperation(Pointcut.CONVERSATION_LIST_OPERATION));
        YWIMKit.bindAdvice(Pointcut.TRIBE_AT_MEMBER_PAGE_UI, new SelectTribeAtMemberUI(Pointcut.TRIBE_AT_MEMBER_PAGE_UI));
        YWIMKit.bindAdvice(Pointcut.GLOBAL_CONFIG, YWSDKGlobalConfigSample.getInstance());
    }
}
