package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListOperation;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.ui.ChattingActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身 (代替阿里即时通讯 SDK 的入口): 登录一个帐号; 帐号进入的群是它的会话, 会话列表放在应用的界面里,
 * 点击打开聊天界面。应用的定制挂在定制点 (Pointcut) 上, 代替默认做法。帐号和群只保存在内存里。
 */
public class YWIMKit {
    public static final int ERROR_EMPTY_ACCOUNT = 1;//帐号为空
    private static final Map<Pointcut, Object> advices = new EnumMap<>(Pointcut.class);
    private static final Map<Long, YWConversation> tribes = new LinkedHashMap<>();
    private static String loginUserId;//登录的帐号

    /** 把应用的定制对象挂在定制点上 */
    public static void bindAdvice(Pointcut pointcut, Object advice) {
        advices.put(pointcut, advice);
    }

    /** 定制点上挂着的定制对象, 没有时用 fallback (默认做法) */
    @SuppressWarnings("unchecked")
    public static <T> T getAdvice(Pointcut pointcut, T fallback) {
        Object advice = advices.get(pointcut);
        return advice != null ? (T) advice : fallback;
    }

    /** 登录, 结果稍后在主线程经回调回答; 帐号为空时失败 */
    public static void login(final String userId, final IWxCallback callback) {
        // Only an empty account fails here, with no password or server check, unlike the real IM
        // login, which authenticates the account with the IM server.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(userId)) {
                    loginUserId = null;
                    callback.onError(ERROR_EMPTY_ACCOUNT, "帐号为空");
                } else {
                    loginUserId = userId;
                    callback.onSuccess(userId);
                }
            }
        });
    }

    /** 登录的帐号进入一个群 (群不存在时建立), 群的会话出现在它的会话列表里 */
    public static YWConversation enterTribe(long tribeId, String tribeName) {
        YWConversation conversation = tribes.get(tribeId);
        if (conversation == null) {
            conversation = new YWConversation(tribeId, tribeName);
            tribes.put(tribeId, conversation);
        }
        if (loginUserId != null && !conversation.getMembers().contains(loginUserId)) {
            conversation.getMembers().add(loginUserId);
        }
        return conversation;
    }

    public static YWConversation getTribe(long tribeId) {
        return tribes.get(tribeId);
    }

    /** 登录的帐号的会话: 它所在的群 */
    public static List<YWConversation> getConversations() {
        List<YWConversation> conversations = new ArrayList<>();
        for (YWConversation conversation : tribes.values()) {
            if (conversation.getMembers().contains(loginUserId)) {
                conversations.add(conversation);
            }
        }
        return conversations;
    }

    /** 会话列表, 放在 fragment 里; 点击和长按先交给挂着的会话列表操作 */
    public static ListView createConversationListView(final Fragment fragment) {
        final ListView listView = new ListView(fragment.getActivity());
        listView.setAdapter(new ArrayAdapter<>(fragment.getActivity(), android.R.layout.simple_list_item_1, getConversations()));
        final IMConversationListOperation operation = getAdvice(Pointcut.CONVERSATION_LIST_OPERATION, new IMConversationListOperation(null));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YWConversation conversation = (YWConversation) parent.getItemAtPosition(position);
                if (!operation.onItemClick(fragment, conversation)) {
                    fragment.startActivity(new Intent(fragment.getActivity(), ChattingActivity.class)
                            .putExtra(ChattingActivity.EXTRA_TRIBE_ID, conversation.getTribeId()));
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return operation.onConversationItemLongClick(fragment, (YWConversation) parent.getItemAtPosition(position));
            }
        });
        return listView;
    }
}
