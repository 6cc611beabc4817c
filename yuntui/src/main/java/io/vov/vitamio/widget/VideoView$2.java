package io.vov.vitamio.widget;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Listener for the prepared event. It sets state 2, notifies access$600, enables access$800 and
 * stores the video size and ratio. Then it applies any pending seek, and it starts playback or
 * shows the controller only when the size rules below allow it.
 */
public class VideoView$2 implements MediaPlayer.OnPreparedListener {
    public static transient volatile IncrementalChange $change;
    public final VideoView this$0;

    public VideoView$2(final VideoView this$0) {
        final IncrementalChange incrementalChange = VideoView$2.$change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$2;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        final IncrementalChange incrementalChange = VideoView$2.$change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPrepared.(Lio/vov/vitamio/MediaPlayer;)V", new Object[]{this, mp});
        }
        else {
            Log.d("onPrepared", new Object[0]);
            // State 2 is stored first, so the callback and every step after it see the new state.
            VideoView.access$502(this.this$0, 2);
            if (VideoView.access$600(this.this$0) != null) {
                // The callback receives the player from access$700, not the mp argument.
                VideoView.access$600(this.this$0).onPrepared(VideoView.access$700(this.this$0));
            }
            if (VideoView.access$800(this.this$0) != null) {
                VideoView.access$800(this.this$0).setEnabled(true);
            }
            VideoView.access$002(this.this$0, mp.getVideoWidth());
            VideoView.access$102(this.this$0, mp.getVideoHeight());
            VideoView.access$202(this.this$0, mp.getVideoAspectRatio());
            // A position of zero means no seek is pending, and seekTo is skipped.
            final long seekToPosition = VideoView.access$900(this.this$0);
            if (seekToPosition != 0L) {
                this.this$0.seekTo(seekToPosition);
            }
            // With a zero width or height there is no layout and no controller. Playback starts
            // only if access$1200 is 3.
            if (VideoView.access$000(this.this$0) == 0 || VideoView.access$100(this.this$0) == 0) {
                if (VideoView.access$1200(this.this$0) == 3) {
                    this.this$0.start();
                }
            }
            else {
                this.this$0.setVideoLayout(VideoView.access$300(this.this$0), VideoView.access$400(this.this$0));
                // Playback starts here only when the surface size in access$1000 and access$1100
                // equals the stored video size. Otherwise surfaceChanged in VideoView$3 starts it
                // once the sizes match.
                if (VideoView.access$1000(this.this$0) == VideoView.access$000(this.this$0) && VideoView.access$1100(this.this$0) == VideoView.access$100(this.this$0)) {
                    if (VideoView.access$1200(this.this$0) == 3) {
                        this.this$0.start();
                        if (VideoView.access$800(this.this$0) != null) {
                            VideoView.access$800(this.this$0).show();
                        }
                    }
                    else if (!this.this$0.isPlaying() && (seekToPosition != 0L || this.this$0.getCurrentPosition() > 0L) && VideoView.access$800(this.this$0) != null) {
                        // This is reached only when nothing is playing and either a seek was
                        // pending or the position is past zero.
                        VideoView.access$800(this.this$0).show(0);
                    }
                }
            }
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoView$2 instance, final String methodSignature, final Object... args) {
        try {
            Object result;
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
                    // Same lookup as in VideoView$1. An unknown signature throws and names this
                    // class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$2"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            // Checked exceptions pass through unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T) thrown;
    }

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
