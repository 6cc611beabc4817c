/*
 * Handles the player's prepared event for a VideoView by writing straight into that view's fields:
 * it marks mCurrentState as 2, forwards the event, records the video dimensions and applies a
 * stored seek. Starting playback is shared with VideoViewSurfaceCallback, which reads the same
 * fields. onPrepared starts only when mSurfaceWidth and mSurfaceHeight already equal the video
 * size, and surfaceChanged there starts once the surface reports a matching size. So playback
 * begins from whichever of the two finds matching sizes with mTargetState at STATE_PLAYING.
 */
package io.vov.vitamio.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Listener for the prepared event. It sets state 2, notifies mOnPreparedListener, enables mMediaController and
 * stores the video size and ratio. Then it applies any pending seek, and it starts playback or
 * shows the controller only when the size rules below allow it.
 */
public class VideoViewPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * When non-null, the constructor and onPrepared pass their arguments to it through
     * _access$dispatch and skip their own bodies; volatile makes a newly set value visible to the
     * thread that raises the callback.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The view whose fields this listener reads and writes; it is assigned once in the
     * constructor.
     */
    public final VideoView videoView;

    public VideoViewPreparedListener(final VideoView videoView) {
        // The field is read once into a local, so the null check and the dispatch use the same
        // object even if $change is replaced in between.
        final IncrementalChange incrementalChange = VideoViewPreparedListener.$change;
        this.videoView = videoView;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$2;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        final IncrementalChange incrementalChange = VideoViewPreparedListener.$change;
        // With a non-null $change none of the state changes below happen in this call.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPrepared.(Lio/vov/vitamio/MediaPlayer;)V", new Object[]{this, mp});
        }
        else {
            Log.d("onPrepared", new Object[0]);
            // Set first, so mOnPreparedListener and the seek and start calls below all run with
            // mCurrentState already at 2.
            this.videoView.mCurrentState = 2;
            if (this.videoView.mOnPreparedListener != null) {
                // The callback receives the player from mMediaPlayer, not the mp argument.
                this.videoView.mOnPreparedListener.onPrepared(this.videoView.mMediaPlayer);
            }
            if (this.videoView.mMediaController != null) {
                this.videoView.mMediaController.setEnabled(true);
            }
            // The size is read from mp here as well as in VideoViewSizeChangedListener, so the
            // zero checks and the surface comparison below use the size known at this moment.
            this.videoView.mVideoWidth = mp.getVideoWidth();
            this.videoView.mVideoHeight = mp.getVideoHeight();
            this.videoView.mVideoAspectRatio = mp.getVideoAspectRatio();
            // Read before seekTo, so the controller check further down still sees the requested
            // position. A value of 0 counts as no seek, so a request for position 0 is not applied
            // here.
            final long seekToPosition = this.videoView.mSeekWhenPrepared;
            if (seekToPosition != 0L) {
                this.videoView.seekTo(seekToPosition);
            }
            // With a zero width or height there is no layout and no controller. Playback starts
            // only if mTargetState is STATE_PLAYING.
            if (this.videoView.mVideoWidth == 0 || this.videoView.mVideoHeight == 0) {
                if (this.videoView.mTargetState == VideoView.STATE_PLAYING) {
                    this.videoView.start();
                }
            }
            else {
                // The layout is applied whenever both dimensions are non-zero, before any start,
                // using the stored mVideoLayout and mAspectRatio.
                this.videoView.setVideoLayout(this.videoView.mVideoLayout, this.videoView.mAspectRatio);
                // Playback starts here only when the surface size in mSurfaceWidth and
                // mSurfaceHeight equals the stored video size. Otherwise surfaceChanged in
                // VideoViewSurfaceCallback starts it once the sizes match.
                if (this.videoView.mSurfaceWidth == this.videoView.mVideoWidth && this.videoView.mSurfaceHeight == this.videoView.mVideoHeight) {
                    if (this.videoView.mTargetState == VideoView.STATE_PLAYING) {
                        this.videoView.start();
                        if (this.videoView.mMediaController != null) {
                            this.videoView.mMediaController.show();
                        }
                    }
                    else if (!this.videoView.isPlaying() && (seekToPosition != 0L || this.videoView.getCurrentPosition() > 0L) && this.videoView.mMediaController != null) {
                        this.videoView.mMediaController.show(0);
                    }
                }
            }
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoViewPreparedListener instance, final String methodSignature, final Object... args) {
        try {
            Object result;
            // The hashCode of the signature string picks the case. Each case calls one private
            // super$ helper and returns its result, boxed for hashCode and equals, or null for the
            // void helpers.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    final int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    final boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // Same lookup as in VideoViewSizeChangedListener. An unknown signature throws and names this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$2"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic throws clause lets a checked exception leave without being declared or wrapped.
     * The method never returns normally, and the RuntimeException return type only lets callers
     * write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls the Object implementation through super, one helper for each case in
     * access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(final long timeout, final int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(final long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(final Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
