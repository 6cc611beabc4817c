package com.alibaba.mobileim.aop;

/**
 * 替身 (代替阿里即时通讯 SDK 的定制点): 服务里可以换成应用自己的做法的地方。
 * 应用用 YWIMKit.bindAdvice 把它的定制对象挂在一个定制点上, 服务到这里时用它。
 */
public enum Pointcut {
    CONVERSATION_LIST_OPERATION,//会话列表的点击和长按
    TRIBE_AT_MEMBER_PAGE_UI,//群@功能选择成员界面
    GLOBAL_CONFIG//全局配置
}
