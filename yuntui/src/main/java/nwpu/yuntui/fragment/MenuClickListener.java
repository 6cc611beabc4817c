/*
 * Click listener that forwards every click to MainActivity's static menuHandler as a message with
 * what = 1, whichever view was clicked.
 */
package nwpu.yuntui.fragment;

import android.os.Message;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.MainActivity;

/**
 *
 * 按钮点击的监听
 * 当按钮被点击时，将message抛给MainActivity的handler
 *
 */

public class MenuClickListener implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final PushFragment fragment;

    public MenuClickListener(PushFragment fragment) {
        this.fragment = fragment;
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/PushFragment$4;Lnwpu/yuntui/fragment/PushFragment;)V", new Object[] { this, fragment });
        }
    }

    @Override
    public void onClick(View v) {
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, v });
            return;
        }

        // obtainMessage takes a pooled message already aimed at menuHandler, so the static handler
        // must exist before any click, or this line throws NullPointerException.
        Message msg = MainActivity.menuHandler.obtainMessage();
        msg.what = 1;
        MainActivity.menuHandler.sendMessage(msg);
    }
}
