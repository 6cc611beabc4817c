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
 * 视频控件: 表面建好后用 MediaPlayer 打开地址, 播放器的事件交给 VideoView$1-$7,
 * 控制栏 (MediaController) 点一下显示或隐藏
 */
public class VideoView extends SurfaceView implements MediaController.MediaPlayerControl {
    //状态: 5 播放完, 6 挂起, 7 恢复 (见 VideoView$3, $4)
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private Context mContext;
    private String mPath;
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    private int mVideoWidth;
    private int mVideoHeight;
    private float mVideoAspectRatio;
    private int mVideoLayout;//画面布局: 只有按宽高比缩放一种
    private float mAspectRatio;//指定的宽高比, 0 为用视频的
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private MediaController mMediaController;
    private View mMediaBufferingIndicator;//缓冲时显示
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private int mCurrentBufferPercentage;
    private long mSeekWhenPrepared;//准备好后要跳到的位置

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        getHolder().addCallback(new VideoView$3(this));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setVideoPath(String path) {
        mPath = path;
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
    private void openVideo() {
        if (mPath == null || mSurfaceHolder == null) {
            return;
        }
        release(false);
        mMediaPlayer = new MediaPlayer(mContext);
        mMediaPlayer.setOnPreparedListener(new VideoView$2(this));
        mMediaPlayer.setOnVideoSizeChangedListener(new VideoView$1(this));
        mMediaPlayer.setOnCompletionListener(new VideoView$4(this));
        mMediaPlayer.setOnErrorListener(new VideoView$5(this));
        mMediaPlayer.setOnBufferingUpdateListener(new VideoView$6(this));
        mMediaPlayer.setOnInfoListener(new VideoView$7(this));
        mCurrentBufferPercentage = 0;
        mMediaPlayer.setDataSource(mPath);
        mMediaPlayer.setDisplay(mSurfaceHolder);
        mMediaPlayer.prepareAsync();
        mCurrentState = STATE_PREPARING;
        attachMediaController();
    }

    private void attachMediaController() {
        if (mMediaPlayer != null && mMediaController != null) {
            mMediaController.setMediaPlayer(this);
            mMediaController.setAnchorView(getParent() instanceof View ? (View) getParent() : this);
            mMediaController.setEnabled(isInPlaybackState());
        }
    }

    private void release(boolean clearTargetState) {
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
        float videoRatio = aspectRatio > 0 ? aspectRatio : mVideoAspectRatio;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (parent.getWidth() < parent.getHeight() * videoRatio) {
            lp.width = parent.getWidth();
            lp.height = (int) (parent.getWidth() / videoRatio);
        } else {
            lp.width = (int) (parent.getHeight() * videoRatio);
            lp.height = parent.getHeight();
        }
        setLayoutParams(lp);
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
        return false;
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && mCurrentState != STATE_ERROR && mCurrentState != STATE_IDLE && mCurrentState != STATE_PREPARING;
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
        }
        mTargetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
        }
        mTargetState = STATE_PAUSED;
    }

    /** 挂起的播放器接上新的表面后接着放 */
    public void resume() {
        start();
    }

    @Override
    public int getDuration() {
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
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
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
        return 0;
    }

    static int access$000(VideoView view) {
        return view.mVideoWidth;
    }

    static int access$002(VideoView view, int width) {
        return view.mVideoWidth = width;
    }

    static int access$100(VideoView view) {
        return view.mVideoHeight;
    }

    static int access$102(VideoView view, int height) {
        return view.mVideoHeight = height;
    }

    static float access$202(VideoView view, float ratio) {
        return view.mVideoAspectRatio = ratio;
    }

    static int access$300(VideoView view) {
        return view.mVideoLayout;
    }

    static float access$400(VideoView view) {
        return view.mAspectRatio;
    }

    static int access$500(VideoView view) {
        return view.mCurrentState;
    }

    static int access$502(VideoView view, int state) {
        return view.mCurrentState = state;
    }

    static MediaPlayer.OnPreparedListener access$600(VideoView view) {
        return view.mOnPreparedListener;
    }

    static MediaPlayer access$700(VideoView view) {
        return view.mMediaPlayer;
    }

    static MediaController access$800(VideoView view) {
        return view.mMediaController;
    }

    static long access$900(VideoView view) {
        return view.mSeekWhenPrepared;
    }

    static int access$1000(VideoView view) {
        return view.mSurfaceWidth;
    }

    static int access$1002(VideoView view, int width) {
        return view.mSurfaceWidth = width;
    }

    static int access$1100(VideoView view) {
        return view.mSurfaceHeight;
    }

    static int access$1102(VideoView view, int height) {
        return view.mSurfaceHeight = height;
    }

    static int access$1200(VideoView view) {
        return view.mTargetState;
    }

    static int access$1202(VideoView view, int state) {
        return view.mTargetState = state;
    }

    static SurfaceHolder access$1300(VideoView view) {
        return view.mSurfaceHolder;
    }

    static SurfaceHolder access$1302(VideoView view, SurfaceHolder holder) {
        return view.mSurfaceHolder = holder;
    }

    static void access$1400(VideoView view) {
        view.openVideo();
    }

    static void access$1500(VideoView view, boolean clearTargetState) {
        view.release(clearTargetState);
    }

    static MediaPlayer.OnCompletionListener access$1600(VideoView view) {
        return view.mOnCompletionListener;
    }

    static MediaPlayer.OnErrorListener access$1700(VideoView view) {
        return view.mOnErrorListener;
    }

    static Context access$1800(VideoView view) {
        return view.mContext;
    }

    static int access$1902(VideoView view, int percent) {
        return view.mCurrentBufferPercentage = percent;
    }

    static MediaPlayer.OnBufferingUpdateListener access$2000(VideoView view) {
        return view.mOnBufferingUpdateListener;
    }

    static MediaPlayer.OnInfoListener access$2100(VideoView view) {
        return view.mOnInfoListener;
    }

    static View access$2200(VideoView view) {
        return view.mMediaBufferingIndicator;
    }
}
