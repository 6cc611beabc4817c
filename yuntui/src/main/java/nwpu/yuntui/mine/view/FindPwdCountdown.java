/*
 * Counts secondsLeft down on a worker thread, posting a button update to the UI thread about once
 * a second and a reset at the end.
 */
package nwpu.yuntui.mine.view;

/**
 * 获取验证码后的倒数: 每秒在按钮上显示剩下的秒数 (FindPwdCountdownTick), 倒数完恢复按钮 (FindPwdCountdownReset)
 */
public class FindPwdCountdown implements Runnable {
    public final FindPwdActivity activity;

    public FindPwdCountdown(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 60, the loop posts 60 ticks about a second apart, then stops when
        // secondsLeft reaches 0.
        for (; activity.secondsLeft > 0; activity.secondsLeft--) {
            activity.runOnUiThread(new FindPwdCountdownTick(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        activity.runOnUiThread(new FindPwdCountdownReset(this));
    }
}
