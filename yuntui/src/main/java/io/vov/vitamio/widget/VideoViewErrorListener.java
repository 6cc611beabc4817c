/*
 * Reacts to playback errors that the Vitamio MediaPlayer reports for a VideoView. onError logs the
 * codes, moves the view into STATE_ERROR and then lets the view's own mOnErrorListener claim the
 * error. If that listener is absent or returns false, and the view has a window token, an alert
 * dialog is shown whose button is wired to VideoViewErrorDialogListener, which reaches back to the
 * view through this object's videoView field. Every path not handed to $change reports the error
 * as handled. A non-null $change reroutes construction and onError, and access$super exposes
 * Object's methods to the replacement.
 */
package io.vov.vitamio.widget;

import android.app.AlertDialog;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

/**
 * Error listener on the player. It resets state, hides mMediaController, and gives the
 * user listener first refusal. Only after that does it show a modal error dialog.
 */
public class VideoViewErrorListener implements MediaPlayer.OnErrorListener {
    /**
     * Read once per call into a local; volatile makes a newly set value visible to other threads.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Used by onError and, through this object, by VideoViewErrorDialogListener.onClick.
     */
    public final VideoView videoView;

    /**
     * Assigns the view before the hook check, so the field is set on both construction paths.
     */
    public VideoViewErrorListener(VideoView videoView) {
        IncrementalChange incrementalChange = $change;
        this.videoView = videoView;
        // Instant Run hook: lets a hot-swapped class take over construction
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = videoView;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lio/vov/vitamio/widget/VideoView;)Ljava/lang/Object;", args);
            videoView = (VideoView) args[1];
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$5;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    /**
     * Reload constructor that accepts two signatures by hashCode; the first leaves videoView null and
     * anything else throws.
     */
    VideoViewErrorListener(Object[] objArr, InstantReloadException instantReloadException) throws InstantReloadException {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.videoView = null;
                break;
            case 2121141841:
                // objArr[1] must be a VideoView or null, or the cast throws ClassCastException.
                this.videoView = (VideoView) objArr[1];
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
            // The dispatched result must be a Boolean; its value is returned as the handled flag,
            // and none of the steps below run.
            return ((Boolean) incrementalChange._access$dispatch("onError.(Lio/vov/vitamio/MediaPlayer;II)Z", new Object[]{this, mediaPlayer, new Integer(framework_err), new Integer(impl_err)})).booleanValue();
        }
        // Log.d takes a format string plus arguments, so codes (200, 0) log as "Error: 200, 0".
        Log.d("Error: %d, %d", Integer.valueOf(framework_err), Integer.valueOf(impl_err));
        // Both fields are set to STATE_ERROR before any listener runs. A user listener that claims the
        // error still sees the reset values.
        this.videoView.mCurrentState = VideoView.STATE_ERROR;
        this.videoView.mTargetState = VideoView.STATE_ERROR;
        // The controller is hidden before the user listener runs, so that listener sees it already
        // hidden.
        if (this.videoView.mMediaController != null) {
            this.videoView.mMediaController.hide();
        }
        // Short-circuit: the user listener is called only when set, and a true return ends
        // handling with no dialog, while false falls through. It gets the view's mMediaPlayer
        // rather than the mediaPlayer argument.
        if (this.videoView.mOnErrorListener != null && this.videoView.mOnErrorListener.onError(this.videoView.mMediaPlayer, framework_err, impl_err)) {
            return true;
        }
        // With no window token the dialog is skipped, yet the error is still reported as handled.
        if (this.videoView.getWindowToken() == null) {
            return true;
        }
        // 200: not valid for progressive playback
        if (framework_err == 200) {
            // getIdentifier looks the string up by name in the app's package at run time and
            // yields 0 if none exists. Only framework_err picks the text: (200, 1) gives the
            // progressive-playback text, but (1, 200) gives the unknown-error text.
            messageId = this.videoView.getResources().getIdentifier("VideoView_error_text_invalid_progressive_playback", "string", this.videoView.mContext.getPackageName());
        } else {
            messageId = this.videoView.getResources().getIdentifier("VideoView_error_text_unknown", "string", this.videoView.mContext.getPackageName());
        }
        // Title, message and button text are all resolved by name. VideoViewErrorDialogListener
        // handles the button, and setCancelable(false) keeps the dialog up until it is pressed.
        new AlertDialog.Builder(this.videoView.mContext).setTitle(this.videoView.getResources().getIdentifier("VideoView_error_title", "string", this.videoView.mContext.getPackageName())).setMessage(messageId).setPositiveButton(this.videoView.getResources().getIdentifier("VideoView_error_button", "string", this.videoView.mContext.getPackageName()), new VideoViewErrorDialogListener(this)).setCancelable(false).show();
        // Each of the three non-hook exits returns true.
        return true;
    }

    // Instant Run hook: invokes Object's methods on behalf of a hot-swapped class
    public static Object access$super(VideoViewErrorListener instance, String methodName, Object... args) {
        try {
            Object result;
            // The case is chosen by the hash of methodName; a hash with no case throws
            // InstantReloadException naming the method, its hash and the class path.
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
            // Whatever the invoked method throws, checked or not, is rethrown unwrapped through
            // rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper runs Object's own implementation for access$super, skipping any override.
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
