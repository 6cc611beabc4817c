/*
 * Passes buffering progress from a Vitamio MediaPlayer on to the VideoView it was built with. Each
 * update is stored in the view's mCurrentBufferPercentage and then handed to the view's own
 * mOnBufferingUpdateListener, if one is set. When the static $change hook is non-null, the
 * constructor and onBufferingUpdate give their work to it instead. access$super and the super$
 * helpers let that replacement reach the Object methods of an instance, and the second constructor
 * rebuilds an instance from a signature-tagged argument array.
 */
package io.vov.vitamio.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;

public class VideoViewBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    /**
     * Null unless a replacement implementation is installed; each entry point reads it once into a
     * local, so one call keeps a single path even if the field changes while it runs.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The view whose percentage field and listener every update touches; final, so it cannot
     * change after construction.
     */
    public final VideoView videoView;

    /**
     * The view is stored before $change is consulted, so the field is set even when the hook then
     * runs its own init$args and init$body steps with the view passed in args[1].
     */
    public VideoViewBufferingListener(VideoView videoView) {
        IncrementalChange incrementalChange = $change;
        this.videoView = videoView;
        // Instant Run hook: lets a hot-swapped class take over construction
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = videoView;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lio/vov/vitamio/widget/VideoView;)Ljava/lang/Object;", args);
            videoView = (VideoView) args[1];
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$6;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    /**
     * Reload constructor that accepts two signatures by hashCode; the first leaves videoView null,
     * and others throw.
     */
    VideoViewBufferingListener(Object[] objArr, InstantReloadException instantReloadException) throws InstantReloadException {
        // objArr[0] must be a String, or the cast throws ClassCastException before the switch;
        // objArr[1] is read only by the second case.
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.videoView = null;
                break;
            case -541021456:
                this.videoView = (VideoView) objArr[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/widget/VideoView$6"));
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When the hook takes the call, the percentage is neither stored nor forwarded here;
            // percent is boxed for the dispatch array.
            incrementalChange._access$dispatch("onBufferingUpdate.(Lio/vov/vitamio/MediaPlayer;I)V", new Object[]{this, mp, new Integer(percent)});
            return;
        }
        this.videoView.mCurrentBufferPercentage = percent;
        // With no listener registered, an update only changes the stored percentage.
        if (this.videoView.mOnBufferingUpdateListener != null) {
            this.videoView.mOnBufferingUpdateListener.onBufferingUpdate(mp, percent);
        }
    }

    // Instant Run hook: invokes Object's methods on behalf of a hot-swapped class
    public static Object access$super(VideoViewBufferingListener instance, String methodName, Object... args) {
        try {
            Object result;
            // The Object method is chosen by the hash of methodName; unknown hashes throw
            // InstantReloadException naming the method and hash.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments are read through Number, so any boxed numeric type works for the
                    // timeout and nanos.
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
                    int hashCode = instance.super$hashCode();
                    // Primitive results are boxed so every case can return through the single
                    // Object result.
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "io/vov/vitamio/widget/VideoView$6"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, from the chosen method or the unknown-name
            // case leaves unchanged through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's implementation directly, skipping any override, so
     * access$super can reach it.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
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

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
