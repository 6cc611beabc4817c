/*
 * Tests the video screen under Robolectric. A helper builds the activity from an intent naming the
 * server path and fires the surface callbacks by hand. One test waits for playback, then shows and
 * hides the media controller by touch and looper time, and closes the screen with its finish
 * button. The other opens a missing path and expects an error dialog.
 */
package nwpu.yuntui.video.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import io.vov.vitamio.widget.VideoView;
import nwpu.yuntui.Helper;
import nwpu.yuntui.R;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y21: 视频界面从服务器缓冲好后播放, 控制栏按时隐藏, 返回按钮关掉界面; 服务器上没有的视频弹出错误对话框
 */
@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 打开视频界面, 由窗口建好视频的表面 */
    private VideosActivity open(String video) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class).putExtra("video", video);
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
        // Robolectric creates no real surface, so each callback registered on the fake holder is
        // told the surface exists, as the window would do; without this the view has nowhere to
        // play.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((VideoView) activity.findViewById(R.id.videos_view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    private static void touch(View view) {
        // Sends only a down event at (1,1) with no meta state, which is enough for the view to
        // toggle its controller.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void videoPlaysControlsHideAndFinishCloses() throws Exception {
        VideosActivity activity = open("upload/video/beacon1.mp4");
        final VideoView videoView = (VideoView) activity.findViewById(R.id.videos_view);
        // Preparing from the server is asynchronous, so the test waits until the view reports that
        // it is playing.
        waitFor(videoView::isPlaying);

        touch(videoView);
        View finish = null;
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            finish = finish != null ? finish : window.findViewById(R.id.mediacontroller_finish);//控制栏在它自己的窗口里
        }
        assertEquals(View.VISIBLE, finish.getVisibility());
        // Three seconds of main-looper time pass with no touch, and in that time the controller
        // must hide itself.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, finish.getVisibility());

        // The same finish view is reused, so a second touch must bring back the controller that
        // was hidden.
        touch(videoView);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingVideoShowsErrorDialog() throws Exception {
        // The path does not exist on the server, so playback fails and the activity must answer
        // with its error dialog.
        open("upload/video/none.mp4");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("无法播放", shadowOf(dialog).getTitle().toString());
        assertEquals("无法播放这个视频", shadowOf(dialog).getMessage().toString());
    }
}
