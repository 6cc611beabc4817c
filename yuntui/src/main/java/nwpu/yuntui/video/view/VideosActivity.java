/*
 * Sets up a VideoView with the custom controller, points it at the server address joined with the
 * path from the "video" extra, attaches VideoPreparedListener and asks it to start, all in
 * onCreate.
 */
package nwpu.yuntui.video.view;

import android.app.Activity;
import android.os.Bundle;

import io.vov.vitamio.widget.VideoView;
import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.video.util.CustomMediaController;

/**
 * 视频讲解
 * 播放服务器上的视频, 路径由 intent 的 "video" 带来
 */
public class VideosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        VideoView videoView = (VideoView) findViewById(R.id.videos_view);
        CustomMediaController mediaController = new CustomMediaController(this);
        videoView.setVideoPath(IPAddress.getIP() + getIntent().getStringExtra("video"));
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        // Focus lets key events reach the video view and its controller.
        videoView.requestFocus();
        videoView.start();
    }
}
