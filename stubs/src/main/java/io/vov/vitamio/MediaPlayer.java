package io.vov.vitamio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 替身: Vitamio 的播放器 (io.vov.vitamio.MediaPlayer, 库拿不到, 它在本地代码里解码)。
 * 不解码, 不画画面 (画面大小为 0): prepareAsync 在子线程里下载整个地址, 边下边报缓冲进度,
 * 下完就准备好了, 下载失败报错误。时长由数据的长度按 800 bit/s 的码率算出 (一个字节十毫秒),
 * 播放位置随时钟和播放速度走, 走到头报播放完。事件都在主线程上发出。
 * 只有 VideoView, 它的各个监听器 (VideoView*Listener, VideoViewSurfaceCallback) 和 VideoPreparedListener 调用的成员。
 */
public class MediaPlayer {
    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private String path;
    private long duration;//毫秒
    private long position;//上次停下时的位置
    private long startTime = -1;//开始播放的时刻, 不在播放时为 -1
    private float speed = 1f;
    private boolean released;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = duration;
            startTime = -1;
            onCompletionListener.onCompletion(MediaPlayer.this);
        }
    };

    public MediaPlayer(Context context) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    /** 不解码, 画面大小一直是 0, 没有变化可报 */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    /** 不发信息事件 (缓冲开始和结束, 音轨) */
    public void setOnInfoListener(OnInfoListener listener) {
    }

    /**
     * Vitamio plays local file paths as well as network addresses. This stub opens the path only
     * as a URL in prepareAsync, so a path without a scheme throws MalformedURLException there and
     * reaches the error listener as error 1.
     */
    public void setDataSource(String path) {
        this.path = path;
    }

    /** 不画画面 */
    public void setDisplay(SurfaceHolder holder) {
    }

    /**
     * Vitamio prepares the source in native code and reports prepared once playback can begin,
     * taking the duration from the media itself. This stub first downloads the whole resource,
     * posting a buffering percentage after each read. It then sets the duration from the byte
     * count at 10 ms per byte, so a 1000-byte file lasts 10 000 ms.
     */
    public void prepareAsync() {
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    int total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[256];
                    long length = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        length += n;
                        final int percent = (int) (length * 100 / total);
                        post(new Runnable() {
                            @Override
                            public void run() {
                                onBufferingUpdateListener.onBufferingUpdate(MediaPlayer.this, percent);
                            }
                        });
                    }
                    in.close();
                    connection.disconnect();
                    final long downloaded = length;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            duration = downloaded * 10;
                            onPreparedListener.onPrepared(MediaPlayer.this);
                        }
                    });
                } catch (IOException e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onErrorListener.onError(MediaPlayer.this, 1, 0);//1: 未知错误
                        }
                    });
                }
            }
        }.start();
    }

    /** 在主线程上发出事件, 释放后不再发 */
    private void post(final Runnable event) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    event.run();
                }
            }
        });
    }

    public void start() {
        if (startTime < 0) {
            startTime = SystemClock.uptimeMillis();
            handler.postDelayed(completion, (long) ((duration - position) / speed));
        }
    }

    public void pause() {
        position = getCurrentPosition();
        startTime = -1;
        handler.removeCallbacks(completion);
    }

    public boolean isPlaying() {
        return startTime >= 0;
    }

    public long getCurrentPosition() {
        if (startTime < 0) {
            return position;
        }
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - startTime) * speed));
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(long msec) {
        boolean playing = isPlaying();
        pause();
        position = msec;
        if (playing) {
            start();
        }
    }

    public void setPlaybackSpeed(float speed) {
        boolean playing = isPlaying();
        pause();
        this.speed = speed;
        if (playing) {
            start();
        }
    }

    /**
     * Vitamio reports the decoded video's size. This stub decodes nothing, so width, height and
     * aspect ratio are always 0.
     */
    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public float getVideoAspectRatio() {
        return 0f;
    }

    /** 没有音轨可准备 */
    public int audioTrackInit() {
        return 0;
    }

    public void audioInitedOk(long bufferSize) {
    }

    public void release() {
        pause();
        released = true;
    }
}
