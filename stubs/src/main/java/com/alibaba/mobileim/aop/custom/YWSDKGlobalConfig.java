package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;

/**
 * 替身 (代替阿里即时通讯 SDK 的全局配置): 服务按它打开或关闭功能。
 */
public class YWSDKGlobalConfig {

    public YWSDKGlobalConfig(Pointcut pointcut) {
    }

    /** 群聊的@功能, 默认关闭 */
    public boolean enableTheTribeAtRelatedCharacteristic() {
        return false;
    }
}
