/*
 * Ties VideoView's player to the lifetime of its drawing surface. surfaceCreated stores the holder
 * and either resumes an existing player on it or calls openVideo. surfaceChanged records the
 * surface size and starts playback when that size equals the stored video size. surfaceDestroyed
 * drops the holder, hides the controller and calls release(true). The start in surfaceChanged
 * mirrors the one in VideoViewPreparedListener.onPrepared: each checks mTargetState against
 * STATE_PLAYING and the surface size against mVideoWidth and mVideoHeight, so playback begins from
 * whichever callback finds them equal.
 */
package io.vov.vitamio.widget;

import android.view.SurfaceHolder;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Surface callbacks. They record the surface size and start playback once it matches the video
 * size. On creation they reattach the player or take the openVideo path, and on destruction they
 * release.
 */
public class VideoViewSurfaceCallback implements SurfaceHolder.Callback {
    /**
     * When non-null, the constructor and each of the three surface callbacks forward to it and
     * skip their own code.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The view whose surface fields, player and controller these callbacks read and change; it is
     * assigned once in the constructor.
     */
    public final VideoView videoView;

    public VideoViewSurfaceCallback(final VideoView videoView) {
        // Read once into a local, so one snapshot of $change decides the branch.
        final IncrementalChange change = VideoViewSurfaceCallback.$change;
        this.videoView = videoView;
        if (change != null) {
            change._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$3;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        final IncrementalChange change = VideoViewSurfaceCallback.$change;
        if (change != null) {
            // The format and size ints are boxed because _access$dispatch takes an Object array.
            change._access$dispatch("surfaceChanged.(Landroid/view/SurfaceHolder;III)V", new Object[]{this, surfaceHolder, new Integer(format), new Integer(width), new Integer(height)});
        } else {
            // The size is stored before the checks below. This lets onPrepared in
            // VideoViewPreparedListener compare against the latest surface size when preparation
            // finishes after this call.
            this.videoView.mSurfaceWidth = width;
            this.videoView.mSurfaceHeight = height;
            boolean isValidState;
            // Only STATE_PLAYING counts here; with any other target the player is left as it is.
            if (this.videoView.mTargetState == VideoView.STATE_PLAYING) {
                isValidState = true;
            } else {
                isValidState = false;
            }
            int hasValidSize;
            // Exact equality on both sides is required. For example, a 1280x720 video on a
            // 1280x719 surface does not start here.
            if (this.videoView.mVideoWidth == width && this.videoView.mVideoHeight == height) {
                hasValidSize = 1;
            } else {
                hasValidSize = 0;
            }
            // Three things are needed here: a non-null mMediaPlayer, mTargetState equal to
            // STATE_PLAYING, and a matching size. If any is missing nothing happens, and onPrepared
            // may start playback later.
            if (this.videoView.mMediaPlayer != null && isValidState && hasValidSize != 0) {
                // A stored seek is applied before start so that playback begins at that position;
                // 0 means no seek.
                if (this.videoView.mSeekWhenPrepared != 0L) {
                    this.videoView.seekTo(this.videoView.mSeekWhenPrepared);
                }
                this.videoView.start();
                if (this.videoView.mMediaController != null) {
                    // A controller that is already showing is hidden and then shown again, so show
                    // always runs on a hidden controller.
                    if (this.videoView.mMediaController.isShowing()) {
                        this.videoView.mMediaController.hide();
                    }
                    this.videoView.mMediaController.show();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        final IncrementalChange change = VideoViewSurfaceCallback.$change;
        if (change != null) {
            change._access$dispatch("surfaceCreated.(Landroid/view/SurfaceHolder;)V", new Object[]{this, surfaceHolder});
        } else {
            // The holder is stored before either branch, so both resume and openVideo can use
            // the new surface.
            this.videoView.mSurfaceHolder = surfaceHolder;
            // The existing player is attached to the new surface and resumed only when
            // mCurrentState is 6 and mTargetState is 7. Every other state goes to openVideo.
            if (this.videoView.mMediaPlayer != null && this.videoView.mCurrentState == 6 && this.videoView.mTargetState == 7) {
                // setDisplay comes before resume, so the resumed player is given the newly stored
                // holder rather than the one that surfaceDestroyed cleared.
                this.videoView.mMediaPlayer.setDisplay(this.videoView.mSurfaceHolder);
                this.videoView.resume();
            } else {
                // openVideo runs with mSurfaceHolder already set. This branch covers a null player
                // and every state pair other than 6 with 7.
                this.videoView.openVideo();
            }
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        final IncrementalChange change = VideoViewSurfaceCallback.$change;
        if (change != null) {
            change._access$dispatch("surfaceDestroyed.(Landroid/view/SurfaceHolder;)V", new Object[]{this, surfaceHolder});
        } else {
            // Cleared on every destroy, so the view holds no holder until surfaceCreated stores a
            // new one.
            this.videoView.mSurfaceHolder = null;
            if (this.videoView.mMediaController != null) {
                // The controller is hidden before release runs.
                this.videoView.mMediaController.hide();
            }
            this.videoView.release(true);
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoViewSurfaceCallback instance, final String methodSignature, final Object... args) {
        try {
            Object result;
            // Same hash-to-helper switch as in the two listener classes: void helpers yield null,
            // and the results of hashCode and equals are boxed.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$3"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone leave through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as an unchecked type T, so no wrapping or throws clause is
     * needed.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper reaches the Object implementation through super, one helper for each case in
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
