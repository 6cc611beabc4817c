package com.alibaba.mobileim.conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 替身 (代替阿里即时通讯 SDK 的会话): 一个群的会话, 群号, 群名和成员帐号。
 */
public class YWConversation {
    private final long tribeId;
    private final String tribeName;
    private final List<String> members = new ArrayList<>();

    public YWConversation(long tribeId, String tribeName) {
        this.tribeId = tribeId;
        this.tribeName = tribeName;
    }

    public long getTribeId() {
        return tribeId;
    }

    public String getTribeName() {
        return tribeName;
    }

    public List<String> getMembers() {
        return members;
    }

    /** 会话列表里显示的文字 */
    @Override
    public String toString() {
        return tribeName + " (" + members.size() + "人)";
    }
}
