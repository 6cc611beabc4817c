/*
 * Checks that Player keeps a SeekBar in step with a MediaPlayer. Robolectric's media info sets the
 * clip length, and main-looper time is advanced by hand while play, pause and stop are called in
 * that order.
 */
package nwpu.yuntui.video.util;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import nwpu.yuntui.application.IPAddress;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y20: 语音讲解播放后进度条跟着播放进度走, 暂停后不再动
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void playMovesSeekBarAndPauseStopsIt() throws Exception {
        //服务器上的讲解音频: 两分钟, 缓冲半秒
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(IPAddress.getIP() + "upload/audio/beacon1.mp3"),
                new ShadowMediaPlayer.MediaInfo(120000, 500));
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        Player player = new Player("upload/audio/beacon1.mp3", seekBar);
        ShadowLooper looper = shadowOf(getMainLooper());

        player.play();
        // The first 500 ms covers the buffering time set in the media info, after which the player
        // must report that it is playing.
        looper.idleFor(Duration.ofMillis(500));
        assertTrue(player.mediaPlayer.isPlaying());
        looper.idleFor(Duration.ofSeconds(30));
        // The expected progress of 25 comes from 30 s of a 120 s clip: 30000 / 120000 on the
        // SeekBar's default max of 100 gives 25.
        waitFor(() -> seekBar.getProgress() == 25);

        player.pause();
        looper.idleFor(Duration.ofSeconds(30));
        // Over a second of real time passes before the looper is drained, so any update posted in
        // that time runs before the check. Progress must still read 25.
        Thread.sleep(1100);
        looper.idle();
        assertFalse(player.mediaPlayer.isPlaying());
        assertEquals(25, seekBar.getProgress());
        player.stop();
    }
}
