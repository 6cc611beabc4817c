/*
 * Eases a PickerView's scroll offset back to rest. Each message handled on this handler's thread
 * steps pickerView.mMoveLen by 2 toward zero and asks for a redraw. Once the offset is under 2 it
 * is zeroed, the view's mTask is cancelled and cleared, and performSelect runs. The handler reads
 * and writes that view state directly through its final pickerView field. A static $change hook,
 * when set, takes over the constructor body and handleMessage. access$super and the private super$
 * helpers let outside code reach the Handler and Object versions of methods by a string key, and
 * checked exceptions pass through rethrow unchanged.
 */
package nwpu.yuntui.navigation.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Handler that moves the picker's mMoveLen toward zero by 2 per message, then clears its mTask.
 * When $change is set, both the constructor body and handleMessage go to it instead.
 */
public class PickerViewHandler extends Handler {
    /**
     * Static and volatile, so one hook is shared by every instance and a write from any thread is
     * seen at once; each method copies it into a local before testing it, so the null check and
     * the dispatch use the same value.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The view whose mMoveLen, mTask, performSelect and invalidate this handler drives; set once
     * in the constructor and never replaced.
     */
    public final PickerView pickerView;

    /**
     * The no-argument super() binds the handler to the Looper of the constructing thread, which is
     * where handleMessage later runs; since handleMessage calls invalidate on the view, that
     * thread should be the view's UI thread.
     */
    public PickerViewHandler(PickerView pickerView) {
        super();
        // Assigned before the hook check, so a dispatched constructor body already finds the field
        // set and receives the same view in its argument array.
        this.pickerView = pickerView;
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/navigation/util/PickerView$1;Lnwpu/yuntui/navigation/util/PickerView;)V",
                    new Object[]{this, pickerView});
        }
    }

    @Override
    public void handleMessage(Message msg) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When hooked, the message goes to the hook and none of the offset logic below runs,
            // including the invalidate.
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
        } else {
            // Any offset under 2 in magnitude snaps to exactly zero, so the last step never
            // overshoots: at 1.5 the view settles at 0 instead of stepping to -0.5. Testing this
            // first also means the division in the else branch never sees a zero divisor.
            if (Math.abs(this.pickerView.mMoveLen) < 2.0f) {
                this.pickerView.mMoveLen = 0.0f;
                // Cancel before nulling, since the reference is the only way to reach it here.
                // Clearing it makes later sub-2 messages just rezero and redraw without calling
                // performSelect again.
                if (this.pickerView.mTask != null) {
                    this.pickerView.mTask.cancel();
                    this.pickerView.mTask = null;
                    // Runs after mTask is already null, so anything performSelect triggers sees no
                    // task in place.
                    this.pickerView.performSelect();
                }
            } else {
                // Step the offset towards zero by 2 in the direction of its sign
                this.pickerView.mMoveLen = this.pickerView.mMoveLen - (this.pickerView.mMoveLen / Math.abs(this.pickerView.mMoveLen)) * 2.0f;
            }
            // Runs in both branches so every step, including the final snap to zero, gets drawn.
            this.pickerView.invalidate();
        }
    }

    // Dispatches a superclass method call selected by its signature key
    public static Object access$super(PickerViewHandler handler, String methodKey, Object... args) {
        try {
            Object result;
            switch (methodKey.hashCode()) {
                case -2128160755:
                    result = handler.super$toString();
                    break;
                case -2100490980:
                    handler.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085: {
                    boolean postAtTime = handler.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                    // new Boolean allocates a fresh box on each call, so callers should compare
                    // the value, not the reference.
                    result = new Boolean(postAtTime);
                    break;
                }
                case -1921215897: {
                    boolean postAtTime = handler.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                    result = new Boolean(postAtTime);
                    break;
                }
                case -1829913693:
                    result = handler.super$getLooper();
                    break;
                case -1759533234: {
                    boolean sendEmptyMessageAtTime = handler.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue());
                    result = new Boolean(sendEmptyMessageAtTime);
                    break;
                }
                case -1600833221:
                    handler.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    handler.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    handler.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    handler.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587: {
                    boolean sendMessage = handler.super$sendMessage((Message) args[0]);
                    result = new Boolean(sendMessage);
                    break;
                }
                case -732574752:
                    result = handler.super$obtainMessage();
                    break;
                case -712101345:
                    handler.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    handler.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615: {
                    boolean post = handler.super$post((Runnable) args[0]);
                    result = new Boolean(post);
                    break;
                }
                case -430052461:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    handler.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567: {
                    boolean sendMessageAtTime = handler.super$sendMessageAtTime((Message) args[0],
                            ((Number) args[1]).longValue());
                    result = new Boolean(sendMessageAtTime);
                    break;
                }
                case 72182663:
                    handler.super$dispatchMessage((Message) args[0]);
                    result = null;
                    break;
                case 201261558:
                    result = handler.super$getClass();
                    break;
                case 244142972:
                    handler.super$wait();
                    result = null;
                    break;
                case 312901767:
                    handler.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    handler.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294: {
                    boolean sendEmptyMessage = handler.super$sendEmptyMessage(((Number) args[0]).intValue());
                    result = new Boolean(sendEmptyMessage);
                    break;
                }
                case 474783820: {
                    boolean sendEmptyMessageDelayed = handler.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(),
                            ((Number) args[1]).longValue());
                    result = new Boolean(sendEmptyMessageDelayed);
                    break;
                }
                case 620931958: {
                    boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                    result = new Boolean(hasMessages);
                    break;
                }
                case 655322159:
                    handler.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    handler.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417: {
                    boolean sendMessageAtFrontOfQueue = handler.super$sendMessageAtFrontOfQueue((Message) args[0]);
                    result = new Boolean(sendMessageAtFrontOfQueue);
                    break;
                }
                case 729126170: {
                    boolean hasMessages = handler.super$hasMessages(((Number) args[0]).intValue());
                    result = new Boolean(hasMessages);
                    break;
                }
                case 739937715:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929: {
                    boolean postDelayed = handler.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(postDelayed);
                    break;
                }
                case 876961291: {
                    boolean sendMessageDelayed = handler.super$sendMessageDelayed((Message) args[0],
                            ((Number) args[1]).longValue());
                    result = new Boolean(sendMessageDelayed);
                    break;
                }
                case 1115937034:
                    result = handler.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805: {
                    boolean postAtFrontOfQueue = handler.super$postAtFrontOfQueue((Runnable) args[0]);
                    result = new Boolean(postAtFrontOfQueue);
                    break;
                }
                case 1403628309: {
                    int hashCode = handler.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1515933839:
                    result = handler.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(),
                            ((Number) args[2]).intValue());
                    break;
                case 1814730534: {
                    boolean equals = handler.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = handler.super$clone();
                    break;
                default:
                    // An unknown key fails with its text and hash in the message; it is thrown
                    // inside the try, so it leaves through the catch and rethrow unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{methodKey, Integer.valueOf(methodKey.hashCode()), "nwpu/yuntui/navigation/util/PickerView$1"}));
            }
            return result;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves as itself rather than wrapped. This includes
            // InterruptedException from the wait cases and CloneNotSupportedException from clone.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ method is a private wrapper that calls one Handler or Object method with super,
     * which the static access$super cannot do itself. Overloads differ only in parameters, and
     * access$super picks one by its key.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * A null token removes every pending callback and message on this handler.
     */
    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    /**
     * The time is on the SystemClock.uptimeMillis base, not wall-clock time.
     */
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

    /**
     * Like Object.wait, the caller must hold this handler's monitor or an
     * IllegalMonitorStateException follows; the same holds for the notify, notifyAll and other
     * wait wrappers.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    /**
     * Declares Throwable, which access$super can pass on only because rethrow hides checked
     * exceptions from the compiler.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    /**
     * The obtainMessage wrappers return a Message from the shared pool with its target already set
     * to this handler.
     */
    private Message super$obtainMessage(int what) {
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message msg) {
        return super.sendMessage(msg);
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

    private boolean super$sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    /**
     * Handler.dispatchMessage calls handleMessage virtually, so a message with no callback still
     * lands in this class's override and its offset logic.
     */
    private void super$dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    /**
     * Writes the handler's state through printer, with prefix at the start of each line.
     */
    private void super$dump(Printer printer, String prefix) {
        super.dump(printer, prefix);
    }

    private void super$removeMessages(int what, Object obj) {
        super.removeMessages(what, obj);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    /**
     * Returns false when the message could not be queued, for example when the looper is exiting.
     */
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
     * Reaches Handler's own handleMessage, not the override in this class, so neither the offset
     * logic nor the hook runs.
     */
    private void super$handleMessage(Message msg) {
        super.handleMessage(msg);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message msg) {
        return super.sendMessageAtFrontOfQueue(msg);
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

    private boolean super$sendMessageDelayed(Message msg, long delayMillis) {
        return super.sendMessageDelayed(msg, delayMillis);
    }

    private String super$getMessageName(Message msg) {
        return super.getMessageName(msg);
    }

    private boolean super$postAtFrontOfQueue(Runnable runnable) {
        return super.postAtFrontOfQueue(runnable);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the runtime class implements
     * Cloneable, and that exception also travels out through rethrow.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
