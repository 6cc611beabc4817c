package com.alibaba.mobileim.aop.custom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.mobileim.aop.Pointcut;

/**
 * 替身 (代替阿里即时通讯 SDK 的群@成员界面定制): 界面的标题栏由它给出。
 */
public class IMSelectTribeAtMemeberPageUI {

    public IMSelectTribeAtMemeberPageUI(Pointcut pointcut) {
    }

    /** 自定义标题栏, null 表示用界面默认的标题 */
    public View getCustomTitle(Activity activity, Context context, LayoutInflater inflater) {
        return null;
    }
}
