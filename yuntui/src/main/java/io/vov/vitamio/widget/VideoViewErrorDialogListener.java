/*
 * Turns a press of the error dialog's button into a completion callback on the VideoView. The view
 * is reached through the VideoViewErrorListener that built the dialog, so this class depends on
 * that listener's videoView field. onClick passes the view's mMediaPlayer to the view's
 * mOnCompletionListener when one is set. As in the other listeners, a non-null $change sends
 * construction and onClick to a replacement, while access$super and the super$ helpers expose
 * Object's methods to it.
 */
package io.vov.vitamio.widget;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Handles the only button of the error dialog built in VideoViewErrorListener.onError. That
 * dialog is not cancelable, so the back key does not close it; a button press does.
 */
public class VideoViewErrorDialogListener implements DialogInterface.OnClickListener {
    /**
     * Read once per call into a local, so a single construction or click keeps one path even if
     * the field changes meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The listener that created the dialog; only its videoView field is read, and only in onClick.
     */
    public final VideoViewErrorListener errorListener;

    /**
     * The field is assigned before the hook check, so it holds the given listener whichever path
     * construction takes.
     */
    public VideoViewErrorDialogListener(VideoViewErrorListener errorListener) {
        IncrementalChange incrementalChange = $change;
        this.errorListener = errorListener;
        // Instant Run hook: lets a hot-swapped class take over construction
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = errorListener;
            // args[0] is the array itself, and args[1] carries the listener for the hook's
            // init$args step.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lio/vov/vitamio/widget/VideoView$5;)Ljava/lang/Object;", args);
            errorListener = (VideoViewErrorListener) args[1];
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$5$1;Lio/vov/vitamio/widget/VideoView$5;)V", new Object[]{this, errorListener});
        }
    }

    /**
     * Reload constructor. objArr[0] holds a constructor signature matched by its hashCode. Only
     * two are accepted; one of them leaves errorListener null. Any other signature throws
     * InstantReloadException naming the signature and its hash.
     */
    VideoViewErrorDialogListener(Object[] objArr, InstantReloadException instantReloadException) throws InstantReloadException {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.errorListener = null;
                break;
            case 521785331:
                // objArr[1] must be a VideoViewErrorListener or null, otherwise the cast throws
                // ClassCastException.
                this.errorListener = (VideoViewErrorListener) objArr[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/widget/VideoView$5$1"));
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When the hook handles the click, the completion listener is not called here.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialogInterface, new Integer(i)});
        } else if (this.errorListener.videoView.mOnCompletionListener != null) {
            this.errorListener.videoView.mOnCompletionListener.onCompletion(this.errorListener.videoView.mMediaPlayer);
        }
    }

    // Instant Run hook: invokes Object's methods on behalf of a hot-swapped class
    public static Object access$super(VideoViewErrorDialogListener instance, String methodName, Object... args) {
        try {
            Object result;
            // Dispatch is by the hash of methodName alone; a name whose hash matches none of these
            // cases throws InstantReloadException.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Timeout and nanos are unboxed through Number, so Long or Integer arguments
                    // both work.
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
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    // hashCode and equals results are boxed so the switch returns through one
                    // Object.
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "io/vov/vitamio/widget/VideoView$5$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions such as InterruptedException or CloneNotSupportedException come
            // out unwrapped through rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's own methods directly, skipping any override, for access$super to
     * invoke.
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
