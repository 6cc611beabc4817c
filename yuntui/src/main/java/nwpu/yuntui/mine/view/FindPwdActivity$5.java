package nwpu.yuntui.mine.view;

/**
 * 获取验证码后的倒数: 每秒在按钮上显示剩下的秒数 (FindPwdActivity$5$1), 倒数完恢复按钮 (FindPwdActivity$5$2)
 */
public class FindPwdActivity$5 implements Runnable {
    public final FindPwdActivity this$0;

    public FindPwdActivity$5(FindPwdActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        for (; FindPwdActivity.access$200(this$0) > 0; FindPwdActivity.access$210(this$0)) {
            this$0.runOnUiThread(new FindPwdActivity$5$1(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        this$0.runOnUiThread(new FindPwdActivity$5$2(this));
    }
}
