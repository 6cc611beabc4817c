package com.alibaba.mobileim.aop.custom;

import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.conversation.YWConversation;

/**
 * 替身 (代替阿里即时通讯 SDK 的会话列表定制): 会话列表的点击和长按先交给它,
 * 返回 false 表示不处理, 由会话列表按默认做法处理 (点击打开聊天界面, 长按不做什么)。
 */
public class IMConversationListOperation {

    public IMConversationListOperation(Pointcut pointcut) {
    }

    /** 点击会话, 默认不处理 */
    public boolean onItemClick(Fragment fragment, YWConversation conversation) {
        return false;
    }

    /** 长按会话, 默认不处理 */
    public boolean onConversationItemLongClick(Fragment fragment, YWConversation conversation) {
        return false;
    }
}
