/*
 * Keeps VideoView's stored video size in step with the player whenever the size changes, then
 * applies the current layout. The width and height passed in are only logged: the stored values
 * come from mp's getters, and layout is skipped while either dimension is 0. The mVideoWidth,
 * mVideoHeight and mVideoAspectRatio fields are also written by VideoViewPreparedListener.
 * VideoViewSurfaceCallback compares the surface size against the same fields before it starts
 * playback.
 */
package io.vov.vitamio.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Listener that VideoView registers for video size changes. On each call it stores the player's
 * width, height and aspect ratio on the outer view, then lays the view out again.
 */
public class VideoViewSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    /**
     * When non-null, the constructor and onVideoSizeChanged forward to it and skip their own code.
     */
    public static transient volatile IncrementalChange $change;
    public final VideoView videoView;

    public VideoViewSizeChangedListener(final VideoView videoView) {
        // Read once into a local, so one snapshot of $change decides the branch.
        final IncrementalChange incrementalChange = VideoViewSizeChangedListener.$change;
        this.videoView = videoView;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$1;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    @Override
    public void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
        final IncrementalChange incrementalChange = VideoViewSizeChangedListener.$change;
        if (incrementalChange != null) {
            // The ints are boxed because _access$dispatch takes an Object array.
            incrementalChange._access$dispatch("onVideoSizeChanged.(Lio/vov/vitamio/MediaPlayer;II)V", new Object[]{this, mp, new Integer(width), new Integer(height)});
        }
        else {
            Log.d("onVideoSizeChanged: (%dx%d)", new Object[] { width, height });
            // The width and height arguments are not stored. The getters of mp supply the values,
            // so the fields hold the same numbers that onPrepared would read.
            this.videoView.mVideoWidth = mp.getVideoWidth();
            this.videoView.mVideoHeight = mp.getVideoHeight();
            this.videoView.mVideoAspectRatio = mp.getVideoAspectRatio();
            // Both sides must be non-zero. For example, 1280x0 updates the fields but keeps the
            // previous layout, while 1280x720 lays the view out again with mVideoLayout and
            // mAspectRatio.
            if (this.videoView.mVideoWidth != 0 && this.videoView.mVideoHeight != 0) {
                this.videoView.setVideoLayout(this.videoView.mVideoLayout, this.videoView.mAspectRatio);
            }
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoViewSizeChangedListener instance, final String methodSignature, final Object... args) {
        try {
            Object result;
            // Same hash-to-helper switch as in VideoViewPreparedListener: void helpers yield null,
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
                    // The message carries the signature, its hash and a class name, so an
                    // unmatched signature can be traced.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$1"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone pass through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable as an unchecked type T. The RuntimeException return type only
     * lets callers write throw in front of the call.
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
