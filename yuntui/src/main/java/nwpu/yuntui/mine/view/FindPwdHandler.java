/*
 * Shows each SMS verification status code sent by FindPwdEventHandler as a short Toast on the
 * activity. All four codes display msg.obj's text in the same way, and any other arg1 value is
 * ignored.
 */
package nwpu.yuntui.mine.view;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class FindPwdHandler extends Handler{
    private final FindPwdActivity activity;
    public FindPwdHandler (FindPwdActivity activity){
        this.activity = activity;
    }

    /**
     * Every handled code calls toString on msg.obj, so obj must not be null. Code 0 shows the
     * SDK's raw data, and the other codes show fixed text.
     */
    @Override
    public void handleMessage(Message msg) {
        //处理短信验证的不同状态结果
        switch (msg.arg1) {
            //验证码正确
            case 0:
                // 提示验证成功
                Toast.makeText(activity, msg.obj.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
            //获取验证码成功
            case 1:
                // 提示验证码发送成功
                Toast.makeText(activity, msg.obj.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
            //国家列表
            case 2:
                Toast.makeText(activity, msg.obj.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
            //验证失败
            case 3:
                Toast.makeText(activity, msg.obj.toString(),
                        Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
