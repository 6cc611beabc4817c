package io.vov.vitamio.widget;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Error listener on the player. It resets state, hides the view from access$800, and gives the
 * user listener first refusal. Only after that does it show a modal error dialog.
 */
public class VideoView$5 implements MediaPlayer.OnErrorListener {
    public static transient volatile IncrementalChange $change;
    public final VideoView this$0;

    public VideoView$5(VideoView outer) {
        // Read once so the null check and the dispatch see the same hook.
        IncrementalChange incrementalChange = $change;
        this.this$0 = outer;
        // Instant Run hook: lets a hot-swapped class take over construction
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = outer;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lio/vov/vitamio/widget/VideoView;)Ljava/lang/Object;", args);
            outer = (VideoView) args[1];
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$5;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, outer});
        }
    }

    /**
     * Reload constructor that accepts two signatures by hashCode; the first leaves this$0 null and
     * anything else throws.
     */
    VideoView$5(Object[] objArr, InstantReloadException instantReloadException) throws InstantReloadException {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 2121141841:
                this.this$0 = (VideoView) objArr[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/widget/VideoView$5"));
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int framework_err, int impl_err) {
        int messageId;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook returns a boxed Boolean that is unboxed here, so a null result would throw.
            return ((Boolean) incrementalChange._access$dispatch("onError.(Lio/vov/vitamio/MediaPlayer;II)Z", new Object[]{this, mediaPlayer, new Integer(framework_err), new Integer(impl_err)})).booleanValue();
        }
        Log.d("Error: %d, %d", Integer.valueOf(framework_err), Integer.valueOf(impl_err));
        // Both fields are set to -1 before any listener runs. A user listener that claims the
        // error still sees the reset values.
        VideoView.access$502(this.this$0, -1);
        VideoView.access$1202(this.this$0, -1);
        if (VideoView.access$800(this.this$0) != null) {
            VideoView.access$800(this.this$0).hide();
        }
        // A user listener returning true suppresses the dialog; false or a missing listener falls
        // through to it.
        if (VideoView.access$1700(this.this$0) != null && VideoView.access$1700(this.this$0).onError(VideoView.access$700(this.this$0), framework_err, impl_err)) {
            return true;
        }
        // A null window token means the view is not attached to a window, so no dialog is
        // attempted; the error still counts as handled.
        if (this.this$0.getWindowToken() == null) {
            return true;
        }
        // 200: not valid for progressive playback
        if (framework_err == 200) {
            messageId = this.this$0.getResources().getIdentifier("VideoView_error_text_invalid_progressive_playback", "string", VideoView.access$1800(this.this$0).getPackageName());
        } else {
            messageId = this.this$0.getResources().getIdentifier("VideoView_error_text_unknown", "string", VideoView.access$1800(this.this$0).getPackageName());
        }
        // Title, message and button text are all resolved by name. VideoView$5$1 handles the
        // button, and setCancelable(false) keeps the dialog up until it is pressed.
        new AlertDialog.Builder(VideoView.access$1800(this.this$0)).setTitle(this.this$0.getResources().getIdentifier("VideoView_error_title", "string", VideoView.access$1800(this.this$0).getPackageName())).setMessage(messageId).setPositiveButton(this.this$0.getResources().getIdentifier("VideoView_error_button", "string", VideoView.access$1800(this.this$0).getPackageName()), new VideoView$5$1(this)).setCancelable(false).show();
        // Every path past the hook returns true.
        return true;
    }

    // Instant Run hook: invokes Object's methods on behalf of a hot-swapped class
    public static Object access$super(VideoView$5 instance, String methodName, Object... args) {
        // Same Object-method dispatch as the other listeners; unknown names throw
        // InstantReloadException.
        try {
            Object result;
            switch (methodName.hashCode()) {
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
                    int hashCode = instance.super$hashCode();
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "io/vov/vitamio/widget/VideoView$5"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
