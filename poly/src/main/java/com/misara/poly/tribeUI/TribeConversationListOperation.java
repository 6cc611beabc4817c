/*
 * Hooks the conversation list's tap and long-press events. Both overrides return exactly what the
 * superclass returns, so list behaviour stays the same as the default.
 */
package com.misara.poly.tribeUI;

import android.support.v4.app.Fragment;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListOperation;
import com.alibaba.mobileim.conversation.YWConversation;

/**
 *
 * 会话列表的自定义操作
 *
 */
public class TribeConversationListOperation extends IMConversationListOperation {

    public static final long serialVersionUID = 0L;

    public TribeConversationListOperation(final Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 点击会话列表项，交由默认实现处理
     *
     * @param fragment
     * @param ywConversation
     * @return
     */
    @Override
    public boolean onItemClick(Fragment fragment, YWConversation ywConversation){
        // The default's boolean result is passed back unchanged, so the caller sees the same
        // handled or unhandled value as without this override.
        return super.onItemClick(fragment, ywConversation);
    }
    /**
     * 长按会话列表项，交由默认实现处理
     */
    @Override
    public boolean onConversationItemLongClick(Fragment fragment, YWConversation ywConversation) {
        return super.onConversationItemLongClick(fragment, ywConversation);
    }
}
