package io.vov.vitamio.widget;

import android.view.SurfaceHolder;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Surface callbacks. They record the surface size and start playback once it matches the video
 * size. On creation they reattach the player or take the access$1400 path, and on destruction they
 * release.
 */
public class VideoView$3 implements SurfaceHolder.Callback {
    public static transient volatile IncrementalChange $change;
    public final VideoView this$0;

    public VideoView$3(final VideoView this$0) {
        final IncrementalChange change = VideoView$3.$change;
        this.this$0 = this$0;
        if (change != null) {
            change._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$3;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int format, final int width, final int height) {
        final IncrementalChange change = VideoView$3.$change;
        if (change != null) {
            change._access$dispatch("surfaceChanged.(Landroid/view/SurfaceHolder;III)V", new Object[]{this, surfaceHolder, new Integer(format), new Integer(width), new Integer(height)});
        } else {
            // The size is stored before the checks below. This lets onPrepared in VideoView$2
            // compare against the latest surface size when preparation finishes after this call.
            VideoView.access$1002(this.this$0, width);
            VideoView.access$1102(this.this$0, height);
            boolean isValidState;
            if (VideoView.access$1200(this.this$0) == 3) {
                isValidState = true;
            } else {
                isValidState = false;
            }
            int hasValidSize;
            // The comparison is exact, so a surface that differs in either dimension does not
            // start playback here.
            if (VideoView.access$000(this.this$0) == width && VideoView.access$100(this.this$0) == height) {
                hasValidSize = 1;
            } else {
                hasValidSize = 0;
            }
            // Three things are needed here: a non-null access$700, access$1200 equal to 3, and a
            // matching size. If any is missing nothing happens, and onPrepared may start playback
            // later.
            if (VideoView.access$700(this.this$0) != null && isValidState && hasValidSize != 0) {
                if (VideoView.access$900(this.this$0) != 0L) {
                    // The pending seek is applied before start, so playback begins at that
                    // position.
                    this.this$0.seekTo(VideoView.access$900(this.this$0));
                }
                this.this$0.start();
                if (VideoView.access$800(this.this$0) != null) {
                    // If the controller is already showing it is hidden first, so show() is always
                    // called from the hidden state.
                    if (VideoView.access$800(this.this$0).isShowing()) {
                        VideoView.access$800(this.this$0).hide();
                    }
                    VideoView.access$800(this.this$0).show();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        final IncrementalChange change = VideoView$3.$change;
        if (change != null) {
            change._access$dispatch("surfaceCreated.(Landroid/view/SurfaceHolder;)V", new Object[]{this, surfaceHolder});
        } else {
            // The holder is stored before either branch, so both resume and access$1400 can use
            // the new surface.
            VideoView.access$1302(this.this$0, surfaceHolder);
            // The existing player is attached to the new surface and resumed only when access$500
            // is 6 and access$1200 is 7. Every other state goes to access$1400.
            if (VideoView.access$700(this.this$0) != null && VideoView.access$500(this.this$0) == 6 && VideoView.access$1200(this.this$0) == 7) {
                VideoView.access$700(this.this$0).setDisplay(VideoView.access$1300(this.this$0));
                this.this$0.resume();
            } else {
                VideoView.access$1400(this.this$0);
            }
        }
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        final IncrementalChange change = VideoView$3.$change;
        if (change != null) {
            change._access$dispatch("surfaceDestroyed.(Landroid/view/SurfaceHolder;)V", new Object[]{this, surfaceHolder});
        } else {
            // The holder is cleared first, so nothing after this point is given the destroyed
            // surface.
            VideoView.access$1302(this.this$0, null);
            if (VideoView.access$800(this.this$0) != null) {
                // The controller is hidden before access$1500 runs.
                VideoView.access$800(this.this$0).hide();
            }
            // Called with true on every surface destruction.
            VideoView.access$1500(this.this$0, true);
        }
    }

    // Lets reloaded code reach the superclass implementations of Object's methods.
    public static Object access$super(final VideoView$3 instance, final String methodSignature, final Object... args) {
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
                    // An unknown signature throws with this class named.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "io/vov/vitamio/widget/VideoView$3"));
            }
            return result;
        } catch (final Throwable undeclared$) {
            // Checked exceptions from the bridged Object methods leave unwrapped.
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
