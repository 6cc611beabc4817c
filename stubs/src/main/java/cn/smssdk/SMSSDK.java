package cn.smssdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 替身: SMSSDK 短信验证码服务 (服务拿不到)。不发真的短信: 给手机号生成一个四位验证码,
 * 写进日志 (标签 SMSSDK) 当作短信已经到了手机上; 提交时只认发给这个号码的那个码。
 * 结果交给注册过的 EventHandler。
 */
public class SMSSDK {
    public static final int RESULT_ERROR = 0;
    public static final int RESULT_COMPLETE = 1;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> sentCodes = new HashMap<>();//号码 -> 发出的验证码
    private static final Random random = new Random();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterAllEventHandler() {
        handlers.clear();
    }

    /** 给 country 区号的 phone 发验证码 */
    public static void getVerificationCode(String country, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        sentCodes.put(country + phone, code);
        Log.i("SMSSDK", "+" + country + " " + phone + " 收到验证码 " + code);
        afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, phone);
    }

    /** 提交验证码, 对了一次就作废 */
    public static void submitVerificationCode(String country, String phone, String code) {
        if (code.equals(sentCodes.get(country + phone))) {
            sentCodes.remove(country + phone);
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, phone);
        } else {
            afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable("验证码错误"));
        }
    }

    /**
     * Handlers run synchronously on the calling thread before the request method returns, unlike
     * the real SMSSDK, which calls back after a network request.
     */
    private static void afterEvent(int event, int result, Object data) {
        for (EventHandler handler : new ArrayList<>(handlers)) {
            handler.afterEvent(event, result, data);
        }
    }
}
