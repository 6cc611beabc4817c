/*
 * Hides a media controller's finish button and video title when a message with what == 0 is
 * handled, with Instant Run hooks on construction, message handling and superclass calls. The
 * constructor stores the controller. handleMessage reads its finishButton and videoTitle fields on
 * each what-0 message, so both must be set before such a message is delivered. Each hooked method
 * loads $change once and, when it is non-null, forwards to _access$dispatch, after which
 * handleMessage returns without running its own switch. access$super routes a hashed method name
 * to a private super$ bridge for Handler and Object methods, and rethrow$ carries failures out
 * unchanged.
 */
package nwpu.yuntui.video.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Handler that acts only on messages with what == 0, setting the controller's finishButton and
 * videoTitle to GONE. Any other what value is consumed and ignored.
 */
public class VisibilityHandler extends Handler {
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    /**
     * This is read on every what-0 message, and a null controller there throws
     * NullPointerException on the looper thread.
     */
    public final CustomMediaController controller;

    /**
     * The implicit super() is Handler's no-argument constructor, which binds this handler to the
     * Looper of the creating thread and throws if that thread has none. The field is set before
     * the hook test, as in the click listener.
     */
    public VisibilityHandler(CustomMediaController controller) {
        IncrementalChange change = $change;
        this.controller = controller;
        if (change != null) {
            // The dispatched constructor body receives this and the controller as its argument
            // array.
            change._access$dispatch("init$body.(Lnwpu/yuntui/video/util/CustomMediaController$2;Lnwpu/yuntui/video/util/CustomMediaController;)V", new Object[]{this, controller});
        }
    }

    /**
     * Handler.dispatchMessage reaches this method only for messages without a callback Runnable,
     * because no Handler.Callback is supplied. Anything queued with post or postDelayed runs its
     * Runnable and never arrives here.
     */
    public void handleMessage(Message msg) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
            // Returning stops the switch below from acting on a message the dispatched body
            // already handled.
            return;
        }
        // The default label comes first but matches only non-zero values. For example, what = 1
        // returns at once, while what = 0 falls through to the two setVisibility calls.
        switch (msg.what) {
            default:
                return;
            case 0:
                // finishButton is hidden first, then videoTitle. Unlike the click listener, neither
                // view is checked for null here.
                controller.finishButton.setVisibility(View.GONE);
                // GONE removes both views from layout so neighbouring views can take their space,
                // and nothing in this class makes them visible again.
                controller.videoTitle.setVisibility(View.GONE);
        }
    }

    // Lets patched code reach the superclass methods, selected by the hash of their signature.
    public static Object access$super(VisibilityHandler instance, String name, Object... args) {
        // The Handler overloads, such as the obtainMessage forms, each read a different number of
        // entries from args, so args must fit the overload the hash selects. A short array throws
        // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2100490980:
                    // The token is passed uncast, and Handler treats a null token as a request to
                    // remove every pending callback and message.
                    instance.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085:
                    // Handler returns false when the message cannot be queued, for example because
                    // the looper is quitting, and that boolean is boxed here.
                    result = new Boolean(instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case -1921215897:
                    result = new Boolean(instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue()));
                    break;
                case -1829913693:
                    // This returns the Looper bound at construction, on whose thread handleMessage
                    // runs.
                    result = instance.super$getLooper();
                    break;
                case -1759533234:
                    // uptimeMillis is an absolute time on the SystemClock.uptimeMillis() base,
                    // unlike the relative delays taken by sendEmptyMessageDelayed and postDelayed.
                    result = new Boolean(instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue()));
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
                case -842766737:
                    // The returned Message is already targeted at this handler, so sending it
                    // later reaches handleMessage above.
                    result = instance.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587:
                    // sendMessage queues at the current uptime, so a what-0 message sent this way
                    // is handled after messages that are already due.
                    result = new Boolean(instance.super$sendMessage((Message) args[0]));
                    break;
                case -732574752:
                    result = instance.super$obtainMessage();
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    instance.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    result = new Boolean(instance.super$post((Runnable) args[0]));
                    break;
                case -430052461:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    instance.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567:
                    result = new Boolean(instance.super$sendMessageAtTime((Message) args[0],
                            ((Number) args[1]).longValue()));
                    break;
                case 72182663:
                    // The base dispatchMessage still ends in this class's handleMessage because
                    // that call is virtual. Only super$handleMessage reaches Handler's own empty
                    // body.
                    instance.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 312901767:
                    // dump writes the handler's looper state through printer, starting each line
                    // with prefix.
                    instance.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294:
                    result = new Boolean(instance.super$sendEmptyMessage(((Number) args[0]).intValue()));
                    break;
                case 474783820:
                    // A delayed what-0 message hides both views after the pause. For example,
                    // sendEmptyMessageDelayed(0, 3000) hides them about three seconds later,
                    // unless removeMessages(0) runs first.
                    result = new Boolean(instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue()));
                    break;
                case 620931958:
                    result = new Boolean(instance.super$hasMessages(((Number) args[0]).intValue(), args[1]));
                    break;
                case 655322159:
                    instance.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    instance.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417:
                    // Front-of-queue sends skip time ordering, so such a message is handled before
                    // any already queued.
                    result = new Boolean(instance.super$sendMessageAtFrontOfQueue((Message) args[0]));
                    break;
                case 729126170:
                    result = new Boolean(instance.super$hasMessages(((Number) args[0]).intValue()));
                    break;
                case 739937715:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929:
                    result = new Boolean(instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue()));
                    break;
                case 876961291:
                    result = new Boolean(instance.super$sendMessageDelayed((Message) args[0],
                            ((Number) args[1]).longValue()));
                    break;
                case 1115937034:
                    result = instance.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805:
                    result = new Boolean(instance.super$postAtFrontOfQueue((Runnable) args[0]));
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1515933839:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/video/util/CustomMediaController$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Because rethrow$ throws the caught object itself, callers see the original exception
            // type rather than a wrapper.
            throw rethrow$(undeclared);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so no throws clause is needed even when
     * the thrown object is a checked exception.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        return super.postAtTime(runnable, uptimeMillis);
    }

    private boolean super$postAtTime(Runnable runnable, Object token, long uptimeMillis) {
        return super.postAtTime(runnable, token, uptimeMillis);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return super.sendEmptyMessageAtTime(what, uptimeMillis);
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

    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int what) {
        super.removeMessages(what);
    }

    private boolean super$post(Runnable runnable) {
        return super.post(runnable);
    }

    private Message super$obtainMessage(int what, Object obj) {
        return super.obtainMessage(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable, Object token) {
        super.removeCallbacks(runnable, token);
    }

    private boolean super$sendMessageAtTime(Message message, long uptimeMillis) {
        return super.sendMessageAtTime(message, uptimeMillis);
    }

    private void super$dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object obj) {
        return super.hasMessages(what, obj);
    }

    private void super$removeCallbacks(Runnable runnable) {
        super.removeCallbacks(runnable);
    }

    /**
     * Handler's own handleMessage has an empty body, so this bridge does nothing, unlike calling
     * handleMessage on the instance, which runs the switch above.
     */
    private void super$handleMessage(Message message) {
        super.handleMessage(message);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message message) {
        return super.sendMessageAtFrontOfQueue(message);
    }

    private boolean super$hasMessages(int what) {
        return super.hasMessages(what);
    }

    private Message super$obtainMessage(int what, int arg1, int arg2, Object obj) {
        return super.obtainMessage(what, arg1, arg2, obj);
    }

    private boolean super$postDelayed(Runnable runnable, long delayMillis) {
        return super.postDelayed(runnable, delayMillis);
    }

    private boolean super$sendMessageDelayed(Message message, long delayMillis) {
        return super.sendMessageDelayed(message, delayMillis);
    }

    private String super$getMessageName(Message message) {
        return super.getMessageName(message);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    /**
     * Like every obtainMessage form, this takes a Message from the global pool when one is free
     * instead of always allocating one.
     */
    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
