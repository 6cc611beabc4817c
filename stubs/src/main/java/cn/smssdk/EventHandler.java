package cn.smssdk;

/**
 * 替身: SMSSDK 的回调 (短信验证码服务拿不到)。应用继承它, SMSSDK 做完一件事后调用 afterEvent。
 */
public class EventHandler {
    /**
     * @param event  SMSSDK.EVENT_... 哪一件事
     * @param result SMSSDK.RESULT_COMPLETE 或 RESULT_ERROR
     * @param data   成功时的结果, 失败时是一个 Throwable
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
