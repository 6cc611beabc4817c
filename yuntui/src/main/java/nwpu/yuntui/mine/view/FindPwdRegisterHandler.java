/*
 * Handles the replies for FindPwdActivity in two steps: it turns a raw reply into a result code,
 * then acts on that code. A what-1 message carries the reply in obj. The exact text "addnewuser"
 * becomes code 2, "existuser" becomes code 4, and anything else becomes code 3. Each code is sent
 * as a new message through the static FindPwdActivity.registerHandler, so one reply runs through
 * two messages in order. Code 2 finishes the activity, and codes 3 and 4 show fixed toasts. Every
 * method first checks the static $change slot and forwards there when set. access$super and the
 * super$ helpers let forwarded code reach Handler's and Object's own methods.
 */
package nwpu.yuntui.mine.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FindPwdRegisterHandler extends Handler {
    /**
     * The slot is volatile so a newly installed implementation is seen by the next message. While
     * it is null, handleMessage and the constructor run their own bodies.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * This supplies the application context for the toasts and is the target of finish. Queued
     * messages keep this handler, and so the activity, reachable until they are handled.
     */
    public final FindPwdActivity activity;

    /**
     * Handler's no-argument constructor runs implicitly first. It binds this handler to the Looper
     * of the constructing thread, which must have one, and all messages are then handled on that
     * thread.
     */
    public FindPwdRegisterHandler(FindPwdActivity activity) {
        // $change is read once, so both dispatch steps below act on the same snapshot.
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            Object[] objectArray = new Object[2];
            objectArray[0] = objectArray;
            objectArray[1] = activity;
            // Slot 0 holds the array itself and slot 1 the activity. Slot 1 is read back
            // afterwards, so installed code may swap the argument before init$body runs.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/FindPwdActivity;)Ljava/lang/Object;", objectArray);
            activity = (FindPwdActivity)objectArray[1];
        }
        if (incrementalChange != null) {
            Object[] objectArray = new Object[]{this, activity};
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/FindPwdActivity$3;Lnwpu/yuntui/mine/view/FindPwdActivity;)V", objectArray);
        }
    }

    public void handleMessage(Message message) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, message});
        } else {
            // Java matches cases by value, so listing default first changes nothing. Any what
            // outside 1 to 4 goes to Handler's own handleMessage.
            switch (message.what) {
                default: {
                    super.handleMessage(message);
                    break;
                }
                case 1: {
                    // A what-1 message must carry a non-null obj, because toString is called on
                    // it. A String obj yields itself unchanged.
                    String reply = message.obj.toString();
                    // The match is exact and case-sensitive. "addnewuser" leads to code 2, while
                    // "AddNewUser" or "addnewuser " with a trailing space falls through to code 3.
                    if (reply.equals("addnewuser")) {
                        // The follow-up goes through the static registerHandler, not this
                        // instance. It reaches the switch below only when that field refers to a
                        // handler of this kind. sendMessage only queues it, so it is handled after
                        // the current message returns.
                        Message addedMessage = FindPwdActivity.registerHandler.obtainMessage();
                        addedMessage.what = 2;
                        // Only code 2 carries the reply along in obj; codes 3 and 4 are sent with
                        // obj left unset.
                        addedMessage.obj = reply;
                        FindPwdActivity.registerHandler.sendMessage(addedMessage);
                        break;
                    }
                    if (reply.equals("existuser")) {
                        Message existMessage = FindPwdActivity.registerHandler.obtainMessage();
                        existMessage.what = 4;
                        FindPwdActivity.registerHandler.sendMessage(existMessage);
                        break;
                    }
                    // Every other reply ends here as failure, including an empty string or a
                    // server error text.
                    Message failedMessage = FindPwdActivity.registerHandler.obtainMessage();
                    failedMessage.what = 3;
                    FindPwdActivity.registerHandler.sendMessage(failedMessage);
                    break;
                }
                case 4: {
                    // The toast uses the application context, a fixed message and the short
                    // duration. Nothing else changes, so the activity stays open for another try.
                    Toast.makeText(this.activity.getApplicationContext(), "\u7528\u6237\u540d\u91cd\u590d\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165", Toast.LENGTH_SHORT).show();
                    break;
                }
                case 3: {
                    // Failure shows only a fixed short toast and leaves the activity open.
                    Toast.makeText(this.activity.getApplicationContext(), "\u6ce8\u518c\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    break;
                }
                case 2: {
                    // Code 2 closes the activity. The reply placed in obj by the sender is not
                    // read. As the last case it needs no break.
                    this.activity.finish();
                }
            }
        }
    }

    // Lets reloaded code call superclass methods, selected by the hash of their signature.
    public static Object access$super(FindPwdRegisterHandler instance, String signature, Object... args) {
        try {
            Object result;
            // The case is selected by the signature's hash only; the string is never compared.
            // Arguments such as what, delays and uptimes arrive boxed and are unboxed through
            // Number. An Integer 2000 given as a delay becomes 2000L.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -2100490980:
                    instance.super$removeCallbacksAndMessages(args[0]);
                    // Void Handler methods report null so every branch yields a value.
                    result = null;
                    break;
                case -1943593085: {
                    boolean posted = instance.super$postAtTime((Runnable)args[0], ((Number)args[1]).longValue());
                    // Boolean results from the post and send methods are boxed so the method can
                    // return Object. false comes back as Boolean.FALSE's value, not null.
                    result = new Boolean(posted);
                    break;
                }
                case -1921215897: {
                    boolean posted = instance.super$postAtTime((Runnable)args[0], args[1], ((Number)args[2]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case -1829913693:
                    result = instance.super$getLooper();
                    break;
                case -1759533234: {
                    boolean sent = instance.super$sendEmptyMessageAtTime(((Number)args[0]).intValue(), ((Number)args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
                    instance.super$wait(((Number)args[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    // Three obtainMessage overloads are reached by distinct hashes with one, two,
                    // three or four arguments. The argument count in args has to fit the chosen
                    // case, or the index lookup throws.
                    result = instance.super$obtainMessage(((Number)args[0]).intValue());
                    break;
                case -756875587: {
                    boolean sent = instance.super$sendMessage((Message)args[0]);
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
                    instance.super$removeMessages(((Number)args[0]).intValue());
                    result = null;
                    break;
                case -580870615: {
                    boolean posted = instance.super$post((Runnable)args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case -430052461:
                    result = instance.super$obtainMessage(((Number)args[0]).intValue(), args[1]);
                    break;
                case -99070389:
                    instance.super$removeCallbacks((Runnable)args[0], args[1]);
                    result = null;
                    break;
                case 40891567: {
                    boolean sent = instance.super$sendMessageAtTime((Message)args[0], ((Number)args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 72182663:
                    instance.super$dispatchMessage((Message)args[0]);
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
                    instance.super$dump((Printer)args[0], (String)args[1]);
                    result = null;
                    break;
                case 417794120:
                    instance.super$removeMessages(((Number)args[0]).intValue(), args[1]);
                    result = null;
                    break;
                case 459287294: {
                    boolean sent = instance.super$sendEmptyMessage(((Number)args[0]).intValue());
                    result = new Boolean(sent);
                    break;
                }
                case 474783820: {
                    boolean sent = instance.super$sendEmptyMessageDelayed(((Number)args[0]).intValue(), ((Number)args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 620931958: {
                    boolean hasMessages = instance.super$hasMessages(((Number)args[0]).intValue(), args[1]);
                    result = new Boolean(hasMessages);
                    break;
                }
                case 655322159:
                    instance.super$removeCallbacks((Runnable)args[0]);
                    result = null;
                    break;
                case 673877017:
                    instance.super$handleMessage((Message)args[0]);
                    result = null;
                    break;
                case 684780417: {
                    boolean sent = instance.super$sendMessageAtFrontOfQueue((Message)args[0]);
                    result = new Boolean(sent);
                    break;
                }
                case 729126170: {
                    boolean hasMessages = instance.super$hasMessages(((Number)args[0]).intValue());
                    result = new Boolean(hasMessages);
                    break;
                }
                case 739937715:
                    result = instance.super$obtainMessage(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue(), args[3]);
                    break;
                case 794156929: {
                    boolean posted = instance.super$postDelayed((Runnable)args[0], ((Number)args[1]).longValue());
                    result = new Boolean(posted);
                    break;
                }
                case 876961291: {
                    boolean sent = instance.super$sendMessageDelayed((Message)args[0], ((Number)args[1]).longValue());
                    result = new Boolean(sent);
                    break;
                }
                case 1115937034:
                    result = instance.super$getMessageName((Message)args[0]);
                    break;
                case 1306133805: {
                    boolean posted = instance.super$postAtFrontOfQueue((Runnable)args[0]);
                    result = new Boolean(posted);
                    break;
                }
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1515933839:
                    result = instance.super$obtainMessage(((Number)args[0]).intValue(), ((Number)args[1]).intValue(), ((Number)args[2]).intValue());
                    break;
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // A hash with no matching case ends here. The message names the signature, its
                    // hash and a fixed class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/FindPwdActivity$3"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable leaves unchanged, including the exception from the default case and
            // ClassCastException from a wrong argument type.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased to Throwable at run time, so checked exceptions pass without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls the Handler or Object implementation directly. access$super thus
     * bypasses any override in this class.
     */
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

    /**
     * Handler.sendMessage queues with no delay on this handler's Looper and returns false if that
     * Looper's queue is exiting.
     */
    private boolean super$sendMessage(Message message) {
        return super.sendMessage(message);
    }

    /**
     * Handler.obtainMessage takes a Message from the shared pool with its target already set to
     * this handler.
     */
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

    /**
     * Handler.dispatchMessage runs a message's callback if it has one. Otherwise it reaches the
     * virtual handleMessage, so this path can still run this class's override.
     */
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

    private void super$removeMessages(int what, Object object) {
        super.removeMessages(what, object);
    }

    private boolean super$sendEmptyMessage(int what) {
        return super.sendEmptyMessage(what);
    }

    private boolean super$sendEmptyMessageDelayed(int what, long delayMillis) {
        return super.sendEmptyMessageDelayed(what, delayMillis);
    }

    private boolean super$hasMessages(int what, Object object) {
        return super.hasMessages(what, object);
    }

    private void super$removeCallbacks(Runnable runnable) {
        super.removeCallbacks(runnable);
    }

    /**
     * This calls Handler.handleMessage directly, not the override above. Forwarded code can
     * therefore reach the default behavior without recursing into the switch.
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
        return super.clone();
    }
}
