/*
 * Turns SMS SDK verification callbacks into Messages for the activity's handler, which shows them
 * as Toasts. A completed submit, send or country-list event and any failed result each map to an
 * arg1 code from 0 to 3, with obj holding the text to show. Each case sends its Message through
 * activity.getHandler() and writes a debug log line.
 */
package nwpu.yuntui.mine.view;

import android.os.Message;
import android.util.Log;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

public class FindPwdEventHandler extends EventHandler{
    private final FindPwdActivity activity;
    public FindPwdEventHandler(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        //如果是回调成功的方法
        if (result == SMSSDK.RESULT_COMPLETE) {
            // A new Message is built for every completed callback, but it is only sent for the
            // three events matched below; any other completed event sends nothing.
            Message msg = new Message();
            //提交验证码成功
            if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
                // The values 0 to 3 must match the cases in FindPwdHandler. The SDK's data is
                // passed as-is and shown through toString.
                msg.arg1 = 0;
                msg.obj = data;
                activity.getHandler().sendMessage(msg);
                Log.d("RegisterActivity", "提交验证码成功");
            }
            //获取验证码成功
            else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                msg.arg1 = 1;
                msg.obj = "获取验证码成功";
                activity.getHandler().sendMessage(msg);
                Log.d("RegisterActivity", "获取验证码成功");
            }
            //返回支持发送验证码的国家列表
            else if (event == SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES) {
                msg.arg1 = 2;
                msg.obj = ("返回支持发送验证码的国家列表");
                activity.getHandler().sendMessage(msg);
                Log.d("RegisterActivity", "返回支持发送验证码的国家列表");
            }
        }
        else {
            //回调失败的
            Message msg = new Message();
            // Any result other than RESULT_COMPLETE is treated as a failure, whatever the event.
            // The message is sent first, and data is then cast to Throwable only to print its
            // stack trace.
            msg.arg1 = 3;
            msg.obj = ("验证失败");
            activity.getHandler().sendMessage(msg);
            Log.d("RegisterActivity", "验证失败");
            ((Throwable)data).printStackTrace();
        }
    }
}
