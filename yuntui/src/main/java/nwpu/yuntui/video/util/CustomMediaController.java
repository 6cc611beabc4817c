/*
 * Extends the platform MediaController with its own inflated layout holding a finish button and a
 * title, and makes both visible whenever the bar is shown. Each show call also re-arms a delayed
 * message 0 on visibilityHandler after the same timeout.
 */
package nwpu.yuntui.video.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;

import nwpu.yuntui.R;

/**
 * 视频的控制栏
 * 在系统控制栏上加返回按钮 (关掉视频界面) 和标题, 显示一段时间后隐藏
 */
public class CustomMediaController extends MediaController {
    Activity activity;
    View finishButton;//返回
    View videoTitle;//标题
    private VisibilityHandler visibilityHandler = new VisibilityHandler(this);//按时隐藏返回按钮和标题

    public CustomMediaController(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View makeControllerView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.mediacontroller, null);
        finishButton = view.findViewById(R.id.mediacontroller_finish);
        videoTitle = view.findViewById(R.id.mediacontroller_title);
        finishButton.setOnClickListener(new FinishOnClickListener(this));
        return view;
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
        finishButton.setVisibility(View.VISIBLE);
        videoTitle.setVisibility(View.VISIBLE);
        // Removing the pending message first makes repeated show calls restart the delay rather
        // than stack; a timeout of 0 arms nothing.
        visibilityHandler.removeMessages(0);
        if (timeout != 0) {
            visibilityHandler.sendEmptyMessageDelayed(0, timeout);
        }
    }
}
