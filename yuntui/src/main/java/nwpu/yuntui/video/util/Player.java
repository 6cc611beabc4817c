/*
 * Wraps one MediaPlayer for a narration track: the first play sets the data source to the server
 * address plus url and prepares asynchronously, and onPrepared starts playback only if playing is
 * still set, so a pause during buffering holds the audio back. From construction until stop, a
 * Timer runs ProgressTask every second. stop releases the player and nulls it, so no other method
 * may follow.
 */
package nwpu.yuntui.video.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.SeekBar;

import java.io.IOException;
import java.util.Timer;

import nwpu.yuntui.application.IPAddress;

/**
 * 语音讲解播放器
 * 第一次播放时从服务器缓冲讲解音频 (url 是服务器上的路径), 进度条每秒跟着播放进度走
 */
public class Player implements MediaPlayer.OnPreparedListener {
    MediaPlayer mediaPlayer;
    SeekBar seekBar;
    Handler handleProgress = new ProgressHandler(this);//在主线程上更新进度条
    private Timer timer = new Timer();
    private String url;
    private boolean buffering;//已开始缓冲
    private boolean prepared;//缓冲好了
    private boolean playing;//要播放, 缓冲好就放

    public Player(String url, SeekBar seekBar) {
        this.url = url;
        this.seekBar = seekBar;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        timer.schedule(new ProgressTask(this), 0, 1000);
    }

    /**
     * 播放
     */
    public void play() {
        playing = true;
        if (prepared) {
            mediaPlayer.start();
        } else if (!buffering) {
            // Set before preparing so a second play call while buffering does not set the data
            // source again; after an IOException the flag stays true and later calls do not retry.
            buffering = true;
            try {
                mediaPlayer.setDataSource(IPAddress.getIP() + url);
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        playing = false;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * 停止, 放掉播放器 (离开界面时)
     */
    public void stop() {
        timer.cancel();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playing) {
            mp.start();
        }
    }
}
