/*
 * Plays a video from a path on a SurfaceView. openVideo does nothing until both mPath and
 * mSurfaceHolder are set, and it replaces any earlier player. The fields are package-private and
 * each surface and player listener is built with this view, so those listeners share the view's
 * state. mCurrentState tracks the player, while mTargetState keeps what callers last asked for:
 * start, pause and seekTo record a request even before the player is ready.
 */
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;

import io.vov.vitamio.MediaPlayer;

/**
 * 视频控件: 表面建好后用 MediaPlayer 打开地址, 表面和播放器的事件交给 VideoViewSurfaceCallback 和 VideoView*Listener,
 * 控制栏 (MediaController) 点一下显示或隐藏
 */
public class VideoView extends SurfaceView implements MediaController.MediaPlayerControl {
    //状态: 5 播放完, 6 挂起, 7 恢复 (见 VideoViewSurfaceCallback, VideoViewCompletionListener)
    static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    Context mContext;
    private String mPath;
    /**
     * The player's actual state. It goes to STATE_PREPARING in openVideo and back to STATE_IDLE in
     * release.
     */
    int mCurrentState = STATE_IDLE;
    /**
     * The state callers asked for. release(false) keeps it, so a start requested before a reopen
     * survives the reopen.
     */
    int mTargetState = STATE_IDLE;
    SurfaceHolder mSurfaceHolder;
    MediaPlayer mMediaPlayer;
    int mVideoWidth;
    int mVideoHeight;
    float mVideoAspectRatio;
    int mVideoLayout;//画面布局: 只有按宽高比缩放一种
    float mAspectRatio;//指定的宽高比, 0 为用视频的
    int mSurfaceWidth;
    int mSurfaceHeight;
    MediaController mMediaController;
    View mMediaBufferingIndicator;//缓冲时显示
    MediaPlayer.OnPreparedListener mOnPreparedListener;
    MediaPlayer.OnCompletionListener mOnCompletionListener;
    MediaPlayer.OnErrorListener mOnErrorListener;
    MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    MediaPlayer.OnInfoListener mOnInfoListener;
    int mCurrentBufferPercentage;
    long mSeekWhenPrepared;//准备好后要跳到的位置

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // The callback is given this view, so surface events can reach openVideo and the fields
        // below.
        getHolder().addCallback(new VideoViewSurfaceCallback(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoPath(String path) {
        mPath = path;
        // A new path starts from the beginning, so a seek saved for the previous video is dropped.
        mSeekWhenPrepared = 0;
        openVideo();
    }

    public void setMediaController(MediaController controller) {
        if (mMediaController != null) {
            mMediaController.hide();
        }
        mMediaController = controller;
        attachMediaController();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * 有地址和表面时打开播放器, 异步准备
     */
    void openVideo() {
        if (mPath == null || mSurfaceHolder == null) {
            return;
        }
        // Frees the old player but keeps mTargetState, because a replay may still be wanted.
        release(false);
        mMediaPlayer = new MediaPlayer(mContext);
        mMediaPlayer.setOnPreparedListener(new VideoViewPreparedListener(this));
        mMediaPlayer.setOnVideoSizeChangedListener(new VideoViewSizeChangedListener(this));
        mMediaPlayer.setOnCompletionListener(new VideoViewCompletionListener(this));
        mMediaPlayer.setOnErrorListener(new VideoViewErrorListener(this));
        mMediaPlayer.setOnBufferingUpdateListener(new VideoViewBufferingListener(this));
        mMediaPlayer.setOnInfoListener(new VideoViewInfoListener(this));
        mCurrentBufferPercentage = 0;
        mMediaPlayer.setDataSource(mPath);
        mMediaPlayer.setDisplay(mSurfaceHolder);
        mMediaPlayer.prepareAsync();
        // While the state is STATE_PREPARING, isInPlaybackState is false, so start and seekTo only
        // record their requests.
        mCurrentState = STATE_PREPARING;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mMediaPlayer != null && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            // The controller is anchored to the parent when the parent is a View; otherwise it is
            // anchored to this view.
            mMediaController.setAnchorView(getParent() instanceof View ? (View) getParent() : this);
            // The controller is enabled only in a playback state. Right after openVideo it is
            // disabled, because the state is STATE_PREPARING.
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
            mCurrentState = STATE_IDLE;
            if (clearTargetState) {
                mTargetState = STATE_IDLE;
            }
        }
    }

    /**
     * 按宽高比把画面缩放到父布局里, 表面取视频的大小
     */
    public void setVideoLayout(int layout, float aspectRatio) {
        View parent = (View) getParent();
        // An aspectRatio of 0 or less falls back to the ratio taken from the video.
        float videoRatio = aspectRatio > 0 ? aspectRatio : mVideoAspectRatio;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // The branch decides which parent side limits the view. For example, a 1080x1920 parent
        // and a ratio of 1.778: 1080 < 1920 * 1.778 = 3413, so the width is 1080 and the height is
        // (int) (1080 / 1.778) = 607.
        if (parent.getWidth() < parent.getHeight() * videoRatio) {
            lp.width = parent.getWidth();
            lp.height = (int) (parent.getWidth() / videoRatio);
        } else {
            lp.width = (int) (parent.getHeight() * videoRatio);
            lp.height = parent.getHeight();
        }
        setLayoutParams(lp);
        // The surface buffer keeps the video's own pixel size, and the layout scales it to the
        // view.
        getHolder().setFixedSize(mVideoWidth, mVideoHeight);
        mVideoLayout = layout;
        mAspectRatio = aspectRatio;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isInPlaybackState() && mMediaController != null) {
            if (mMediaController.isShowing()) {
                mMediaController.hide();
            } else {
                mMediaController.show();
            }
        }
        // Returning false means the view does not consume the touch, so later events of the same
        // gesture are not sent to it.
        return false;
    }

    private boolean isInPlaybackState() {
        // Only ERROR, IDLE and PREPARING are excluded, so every other state, including 5, 6 and 7,
        // counts as a playback state.
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        // The target is set even when the player is not ready, so the start request is remembered.
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        // The pause request is recorded even when nothing is playing.
        mTargetState = STATE_PAUSED;
    }

    /** 挂起的播放器接上新的表面后接着放 */
    public void resume() {
        start();
    }

    @Override
    public int getDuration() {
        // Gives -1 until the player leaves the preparing state.
        return isInPlaybackState() ? (int) mMediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        seekTo((long) msec);
    }

    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            // An immediate seek clears any position that was saved earlier.
            mSeekWhenPrepared = 0;
        } else {
            // The position is kept in mSeekWhenPrepared for use once the player is ready.
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // The buffer percentage is reset to 0 each time openVideo runs.
        return mMediaPlayer != null ? mCurrentBufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        // Always 0; no session id is taken from the player.
        return 0;
    }
}
