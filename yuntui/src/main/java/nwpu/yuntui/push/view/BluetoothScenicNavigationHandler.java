/*
 * Receives messages for the Bluetooth scenic screen. For BluetoothScenicActivity.NAVIGATION, it
 * starts TrafficNavigationActivity with the activity's current location as an extra. Messages
 * arrive through the normal Handler queue of the looper the handler was bound to when it was
 * built. The constructor and handleMessage first read the static $change hook and forward to it
 * when it is set. access$super maps method-name hashes to private super$ helpers, so a forwarded
 * body can still call the inherited Handler and Object methods, and rethrow$ lets their exceptions
 * escape unchanged.
 */
package nwpu.yuntui.push.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.view.TrafficNavigationActivity;

/**
 * 该类的功能描述 :  本地解说目的地地址
 */
public class BluetoothScenicNavigationHandler
        extends Handler {
    /**
     * Read once at the start of every method. When it is non-null, the method forwards to it and
     * skips its own body.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Read in handleMessage for bluetoothMap and to start the next screen. The activity stays
     * reachable for as long as this handler or a message queued for it is.
     */
    public final BluetoothScenicActivity activity;

    /**
     * The activity field is assigned before the dispatch so a replacement body can reach it. The
     * local copy of $change keeps a concurrent write from changing the decision partway through.
     */
    public BluetoothScenicNavigationHandler(BluetoothScenicActivity activity) {
        // Binds the handler to the looper of the constructing thread, so messages are handled on
        // that thread. Building it on a thread without a looper fails here.
        super();
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            Object[] arrobject = new Object[]{this, activity};
            // The receiver comes first and then the activity, in the order of the descriptor
            // string's parameter types.
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/push/view/BluetoothScenicActivity$2;Lnwpu/yuntui/push/view/BluetoothScenicActivity;)V", arrobject);
        }
    }

    /**
     * Only NAVIGATION is acted on. Every other code goes to Handler's own handleMessage.
     */
    @Override
    public void handleMessage(Message message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // Forwarding skips both the switch and the intent. The return stops the navigation
            // code from also running.
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, message});
            return;
        }
        // Only what is inspected. arg1, arg2 and obj are ignored, so a NAVIGATION message needs no
        // payload.
        switch (message.what) {
            default: {
                // Handler's own handleMessage does nothing, so any other code is dropped without
                // effect.
                super.handleMessage(message);
                return;
            }
            // The NAVIGATION case is empty and comes last, so it leaves the switch and runs the
            // navigation code after it.
            case BluetoothScenicActivity.NAVIGATION: 
        }
        // An explicit intent with no action or flags. It carries only the location extra and the
        // target class.
        Intent intent = new Intent();
        // bluetoothMap must already be a non-null map with a non-null "location" entry, or
        // toString() throws NullPointerException here. The value is passed on as the string extra
        // "Location".
        intent.putExtra("Location", this.activity.bluetoothMap.get("location").toString());
        // The application context is used only to name the target class. startActivity is called
        // on the activity, so no new-task flag is needed.
        intent.setClass(this.activity.getApplicationContext(), TrafficNavigationActivity.class);
        // Each NAVIGATION message starts the target again, so two queued messages open two screens
        // unless the target's launch mode says otherwise.
        this.activity.startActivity(intent);
    }

    /**
     * Lets a replacement body call the inherited Handler and Object methods by name, keyed by
     * methodName.hashCode(). Primitive arguments arrive boxed as Number and are narrowed, and
     * primitive results are boxed again. An unknown name throws InstantReloadException.
     */
    public static Object access$super(BluetoothScenicNavigationHandler instance, String methodName, Object... args) {
        try {
            Object result;
            // Overloads such as obtainMessage, postAtTime and hasMessages get separate cases, so
            // the same helper name appears under different hashes with different argument counts.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2100490980:
                    // args[0] is passed as is. A null token removes every pending callback and
                    // message of this handler.
                    instance.super$removeCallbacksAndMessages(args[0]);
                    result = null;
                    break;
                case -1943593085: {
                    // The long is an absolute time on the SystemClock.uptimeMillis clock, not a
                    // delay. A boxed false means the looper is quitting and the runnable was not
                    // queued.
                    boolean posted = instance.super$postAtTime((Runnable) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case -1921215897: {
                    // The token lets these runnables later be removed as a group by
                    // removeCallbacksAndMessages with the same token.
                    boolean posted = instance.super$postAtTime((Runnable) args[0], args[1], ((Number) args[2]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case -1829913693:
                    result = instance.super$getLooper();
                    break;
                case -1759533234: {
                    // The code is narrowed with intValue, so a Long too big for an int wraps
                    // instead of failing: 4294967297 becomes 1.
                    boolean sent = instance.super$sendEmptyMessageAtTime(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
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
                    // Returns a Message from the shared pool with its target set to this handler.
                    // It is not queued until it is sent.
                    result = instance.super$obtainMessage(((Number) args[0]).intValue());
                    break;
                case -756875587: {
                    boolean sent = instance.super$sendMessage((Message) args[0]);
                    result = new Boolean(sent);
                    break;
                }
                case -732574752:
                    result = instance.super$obtainMessage();
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    // Removes each pending message of this handler whose what equals the argument.
                    // Passing NAVIGATION cancels a pending navigation before handleMessage sees
                    // it.
                    instance.super$removeMessages(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -580870615: {
                    boolean posted = instance.super$post((Runnable) args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case -430052461:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    instance.super$removeCallbacks((Runnable) args[0], args[1]);
                    result = null;
                    break;
                case 40891567: {
                    boolean sent = instance.super$sendMessageAtTime((Message) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 72182663:
                    // This handler was built without a Callback, so a message with no Runnable
                    // goes to the handleMessage override, and a NAVIGATION message dispatched here
                    // starts navigation.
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
                    // Writes this handler's looper and queue state to the printer, each line
                    // starting with the prefix.
                    instance.super$dump((Printer) args[0], (String) args[1]);
                    result = null;
                    break;
                case 417794120:
                    instance.super$removeMessages(((Number) args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294: {
                    boolean sent = instance.super$sendEmptyMessage(((Number) args[0]).intValue());
                    result = new Boolean(sent);
                    break;
                }
                case 474783820: {
                    // Arguments are unboxed in declaration order: Integer 7 and Long 200 become
                    // sendEmptyMessageDelayed(7, 200L), and the boolean result comes back boxed.
                    boolean sent = instance.super$sendEmptyMessageDelayed(((Number) args[0]).intValue(), ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 620931958: {
                    boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue(), args[1]);
                    result = new Boolean(hasMessages);
                    break;
                }
                case 655322159:
                    instance.super$removeCallbacks((Runnable) args[0]);
                    result = null;
                    break;
                case 673877017:
                    // Does nothing for any message, NAVIGATION included, because the inherited
                    // handleMessage has an empty body.
                    instance.super$handleMessage((Message) args[0]);
                    result = null;
                    break;
                case 684780417: {
                    boolean sent = instance.super$sendMessageAtFrontOfQueue((Message) args[0]);
                    result = new Boolean(sent);
                    break;
                }
                case 729126170: {
                    // Reports whether a message with this code is still waiting, for example a
                    // delayed NAVIGATION message that has not run yet.
                    boolean hasMessages = instance.super$hasMessages(((Number) args[0]).intValue());
                    result = new Boolean(hasMessages);
                    break;
                }
                case 739937715:
                    // This obtainMessage takes what, arg1, arg2 and obj in that order, so args[3]
                    // is the object payload.
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue(), args[3]);
                    break;
                case 794156929: {
                    boolean posted = instance.super$postDelayed((Runnable) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case 876961291: {
                    boolean sent = instance.super$sendMessageDelayed((Message) args[0], ((Number) args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 1115937034:
                    result = instance.super$getMessageName((Message) args[0]);
                    break;
                case 1306133805: {
                    // Puts the runnable ahead of every pending message, a queued NAVIGATION
                    // message included.
                    boolean posted = instance.super$postAtFrontOfQueue((Runnable) args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    // The value is the hash from Object's implementation, not from any override in
                    // this class.
                    result = new Integer(hashCode);
                    break;
                }
                case 1515933839:
                    result = instance.super$obtainMessage(((Number) args[0]).intValue(), ((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                    break;
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    // Neither Handler nor this class implements Cloneable, so this case always
                    // ends in CloneNotSupportedException.
                    result = instance.super$clone();
                    break;
                default:
                    // This exception is also raised inside the try, so it is rethrown unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/push/view/BluetoothScenicActivity$2"));
            }
            // Void calls return null and primitive results come back as Integer or Boolean, so
            // callers must unbox them.
            return result;
        } catch (Throwable throwable) {
            // Checked exceptions from wait, finalize or clone pass through unwrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never returns. The return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the inherited implementation directly, skipping this class's
     * overrides.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object token) {
        super.removeCallbacksAndMessages(token);
    }

    private boolean super$postAtTime(Runnable runnable, long uptimeMillis) {
        // Returns false instead of throwing when the message queue is already quitting.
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

    private void super$wait(long millis, int nanos) throws InterruptedException {
        super.wait(millis, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long millis) throws InterruptedException {
        super.wait(millis);
    }

    private Message super$obtainMessage(int what) {
        // Only what is set. arg1, arg2 and obj keep their defaults of 0, 0 and null.
        return super.obtainMessage(what);
    }

    private boolean super$sendMessage(Message message) {
        // Queues the message on this handler's looper. handleMessage runs later on that thread,
        // never inline in this call.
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
     * Reaches Handler.handleMessage, not the override above.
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

    private Message super$obtainMessage(int what, int arg1, int arg2) {
        return super.obtainMessage(what, arg1, arg2);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        // Object.clone checks for Cloneable first and throws before anything is copied.
        return super.clone();
    }

}
