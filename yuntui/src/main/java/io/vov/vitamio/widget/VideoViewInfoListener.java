/*
 * Handles info events from the Vitamio MediaPlayer behind a VideoView. Each event is logged, and
 * codes 1001 and 704 get fixed extra handling first. The event then goes to the view's own
 * mOnInfoListener or, when none is set, to built-in buffering handling that drives the player and
 * the view's mMediaBufferingIndicator on codes 701 and 702. Every path not handed to $change
 * reports the event as handled. A non-null $change diverts construction and onInfo, and
 * access$super exposes Object's methods to the replacement.
 */
package io.vov.vitamio.widget;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.utils.Log;

public class VideoViewInfoListener implements MediaPlayer.OnInfoListener {
    public static transient volatile IncrementalChange $change;
    /**
     * The view whose player, listener and buffering indicator onInfo works on; fixed after
     * construction.
     */
    public final VideoView videoView;

    /**
     * The view is stored first, so the field is set whether or not the hook then runs its
     * init$args and init$body steps.
     */
    public VideoViewInfoListener(VideoView videoView) {
        IncrementalChange incrementalChange = $change;
        this.videoView = videoView;
        // Instant Run hook: lets a hot-swapped class take over construction
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = videoView;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lio/vov/vitamio/widget/VideoView;)Ljava/lang/Object;", args);
            videoView = (VideoView) args[1];
            incrementalChange._access$dispatch("init$body.(Lio/vov/vitamio/widget/VideoView$7;Lio/vov/vitamio/widget/VideoView;)V", new Object[]{this, videoView});
        }
    }

    /**
     * Reload constructor with two accepted signatures; the first leaves videoView null, and unknown
     * ones throw.
     */
    VideoViewInfoListener(Object[] objArr, InstantReloadException instantReloadException) throws InstantReloadException {
        String signature = (String) objArr[0];
        switch (signature.hashCode()) {
            case -1968665286:
                this.videoView = null;
                break;
            case 1091782543:
                // objArr[1] must be a VideoView or null, otherwise the cast throws
                // ClassCastException.
                this.videoView = (VideoView) objArr[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, Integer.valueOf(signature.hashCode()), "io/vov/vitamio/widget/VideoView$7"));
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Boolean) incrementalChange._access$dispatch("onInfo.(Lio/vov/vitamio/MediaPlayer;II)Z", new Object[]{this, mp, new Integer(what), new Integer(extra)})).booleanValue();
        }
        Log.d("onInfo: (%d, %d)", Integer.valueOf(what), Integer.valueOf(extra));
        // Code 1001 adds an error log line only; the event is still processed below.
        if (1001 == what) {
            Log.e(" VITAMIO--TYPE_CHECK  stype  not include  onInfo mediaplayer unknow type ", new Object[0]);
        }
        if (704 == what) {
            // audioTrackInit runs first and its result goes straight into audioInitedOk on the
            // same player. This happens for 704 whether or not a user listener is set.
            this.videoView.mMediaPlayer.audioInitedOk(this.videoView.mMediaPlayer.audioTrackInit());
        }
        // The same line is logged again after the special cases, so each event appears twice in
        // the debug log.
        Log.d("onInfo: (%d, %d)", Integer.valueOf(what), Integer.valueOf(extra));
        // A user listener from mOnInfoListener replaces the built-in buffering handling entirely.
        // Pausing, restarting and the indicator are then left to it.
        if (this.videoView.mOnInfoListener != null) {
            // The user listener's return value is not used; onInfo returns true either way.
            this.videoView.mOnInfoListener.onInfo(mp, what, extra);
        } else if (this.videoView.mMediaPlayer != null) {
            // 701: buffering started, 702: buffering ended
            if (what == 701) {
                // The player pauses while buffering and mMediaBufferingIndicator is shown.
                this.videoView.mMediaPlayer.pause();
                if (this.videoView.mMediaBufferingIndicator != null) {
                    this.videoView.mMediaBufferingIndicator.setVisibility(View.VISIBLE);
                }
            } else if (what == 702) {
                // On 702, start is called no matter what paused the player, and the indicator is
                // hidden if present.
                this.videoView.mMediaPlayer.start();
                if (this.videoView.mMediaBufferingIndicator != null) {
                    // GONE also removes the view from layout.
                    this.videoView.mMediaBufferingIndicator.setVisibility(View.GONE);
                }
            }
        }
        // true is returned for every event, including codes no branch acts on.
        return true;
    }

    // Instant Run hook: invokes Object's methods on behalf of a hot-swapped class
    public static Object access$super(VideoViewInfoListener instance, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by the hash of methodName; unmatched names throw InstantReloadException
            // with the name, its hash and the class path.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Timeout and nanos are read through Number, so any boxed numeric type is
                    // accepted.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodName, Integer.valueOf(methodName.hashCode()), "io/vov/vitamio/widget/VideoView$7"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, checked exceptions included, is rethrown as is by rethrow$.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers invoke Object's own methods directly, past any override, so access$super can
     * call them.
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
