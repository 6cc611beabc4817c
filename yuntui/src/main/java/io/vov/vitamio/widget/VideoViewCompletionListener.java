/*
 * Reacts to the player finishing a stream by updating the outer VideoView's state fields, hiding
 * its controller and forwarding to the user completion listener. The listener holds only a final
 * reference to the view, and every change it makes lands on that view's fields, which the view's
 * other listeners also read. When the static $change hook is set, it takes over both the
 * constructor body and onCompletion, so the local logic runs only when no hook is present.
 * access$super and the private super$ wrappers let reloaded code call Object's own methods on an
 * instance.
 */
package io.vov.vitamio.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Listener for playback completion. It moves both state fields to 5, hides the controller, then
 * notifies mOnCompletionListener.
 */
public class VideoViewCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Static and volatile, so one hook swap applies to every instance and is seen across threads;
     * transient keeps it out of serialization.
     */
    public static transient volatile IncrementalChange $change;
    public final VideoView videoView;

    public VideoViewCompletionListener(final VideoView videoView) {
        // Read once into a local, so the null test and the dispatch use the same hook.
        final IncrementalChange incrementalChange = VideoViewCompletionListener.$change;
        // The field is assigned before the hook runs, and no init$args step is dispatched, so the
        // hook cannot replace the view passed in.
        this.videoView = videoView;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$4;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        // If this is non-null the whole body below is skipped, including the state changes.
        final IncrementalChange incrementalChange = VideoViewCompletionListener.$change;
        if (incrementalChange != null) {
            // mp is forwarded unchanged so the hook receives the same argument the player passed.
            incrementalChange._access$dispatch("onCompletion.(Lio/vov/vitamio/MediaPlayer;)V", new Object[]{this, mp});
        }
        else {
            Log.d("onCompletion", new Object[0]);
            // mTargetState is also set to 5, so the checks for STATE_PLAYING in
            // VideoViewPreparedListener and VideoViewSurfaceCallback no longer start playback after
            // completion.
            this.videoView.mCurrentState = 5;
            // Both fields are written before the controller or the callback is touched, so a
            // callback that reads the view sees the finished state.
            this.videoView.mTargetState = 5;
            if (this.videoView.mMediaController != null) {
                // The controller is hidden before the user callback runs.
                this.videoView.mMediaController.hide();
            }
            if (this.videoView.mOnCompletionListener != null) {
                // The callback receives the player from mMediaPlayer, not the mp argument. It is
                // skipped when mOnCompletionListener is null.
                this.videoView.mOnCompletionListener.onCompletion(this.videoView.mMediaPlayer);
            }
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoViewCompletionListener instance, final String methodSignature, final Object... args) {
        // The try covers the whole switch, so any Throwable from a super call goes through
        // rethrow$.
        try {
            Object result;
            // Matching is by hashCode alone. Void methods yield null and primitive results are
            // boxed; for example, hashCode comes back as an Integer and equals as a Boolean.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive as Objects and are unboxed through Number, so any numeric
                    // box works; an Integer timeout, for example, becomes a long.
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
                    // An unknown signature throws with this class named.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$4"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            // Checked exceptions pass through without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while the compiler
     * treats it as unchecked; the RuntimeException return type only lets callers write throw, and
     * nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each wrapper calls Object's implementation directly, which the static access$super cannot do
     * itself.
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
