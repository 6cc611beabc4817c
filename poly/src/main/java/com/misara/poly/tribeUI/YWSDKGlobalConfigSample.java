/*
 * Supplies one process-wide configuration object that turns on a set of chat features and sets a
 * profile refresh gap. Callers reach it through getInstance, which builds it once with a null
 * pointcut. Each feature method returns true and the gap method returns 86400, unless the static
 * $change hook is set. When it is set, the call is sent through the hook's _access$dispatch with
 * the method's signature string, and the hook's boxed result is unboxed and returned.
 */
package com.misara.poly.tribeUI;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;
import com.android.tools.fd.runtime.IncrementalChange;

public class YWSDKGlobalConfigSample extends YWSDKGlobalConfig {
    /**
     * Each method reads the hook once into a local, so a concurrent change to it cannot split one
     * call between the hook and the default path.
     */
    public static transient volatile /* synthetic */ IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    public static YWSDKGlobalConfigSample getInstance() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (YWSDKGlobalConfigSample) incrementalChange._access$dispatch("getInstance.()Lcom/misara/poly/tribeUI/YWSDKGlobalConfigSample;", new Object[0]);
        }
        // Double-checked locking for the lazily created singleton
        if (mInstance == null) {
            // The lock is taken only while the instance is still null. The second null check
            // inside it stops two threads that both passed the first check from building two
            // instances.
            synchronized (YWSDKGlobalConfigSample.class) {
                if (mInstance == null) {
                    mInstance = new YWSDKGlobalConfigSample(null);
                }
            }
        }
        return mInstance;
    }

    /**
     * Volatile, so a thread that sees it non-null in getInstance's unlocked check also sees the
     * fully constructed object.
     */
    public static volatile YWSDKGlobalConfigSample mInstance = null;

    /**
     * Private, so instances come only from getInstance, which passes a null pointcut.
     */
    private YWSDKGlobalConfigSample(Pointcut pointcut) {
        super(pointcut);
    }

    public boolean enableTheTribeAtRelatedCharacteristic() {
        IncrementalChange incrementalChange = $change;
        // Static methods pass an empty argument array to the hook, while these instance methods
        // pass this as the only argument.
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableTheTribeAtRelatedCharacteristic.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableAutoLogin() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableAutoLogin.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableBlackList() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableBlackList.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableCompressContactHead() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableCompressContactHead.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableInputStatus() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableInputStatus.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableMsgReadStatus() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableMsgReadStatus.()Z", new Object[]{this})).booleanValue() : true;
    }

    public boolean enableConversationDraft() {
        IncrementalChange incrementalChange = $change;
        return incrementalChange != null ? ((Boolean) incrementalChange._access$dispatch("enableConversationDraft.()Z", new Object[]{this})).booleanValue() : true;
    }

    public long getReadyProfileReUpdateTimeGap() {
        IncrementalChange incrementalChange = $change;
        // Returns 86400 when no hook is set. The hook's result is taken as any Number and narrowed
        // with longValue, so an Integer from it works too.
        return incrementalChange != null ? ((Number) incrementalChange._access$dispatch("getReadyProfileReUpdateTimeGap.()J", new Object[]{this})).longValue() : 86400;
    }
}
