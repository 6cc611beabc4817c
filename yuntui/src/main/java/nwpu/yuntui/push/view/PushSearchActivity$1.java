package nwpu.yuntui.push.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;

/**
 * Handler that applies search results to the activity's views on the thread of the Looper it was
 * created on. When the static $change field is set, every overridden entry point hands its work to
 * that object instead of running its own body.
 */
public class PushSearchActivity$1 extends Handler {
    /**
     * Volatile so a value installed from another thread is seen by the next call here. Null means
     * the bodies in this class run as written.
     */
    public static transient volatile IncrementalChange $change;
    public final PushSearchActivity this$0;

    public PushSearchActivity$1(PushSearchActivity this$0) {
        // The field is read once into a local, so the null check and the dispatch use the same
        // object even if $change is swapped in between.
        IncrementalChange change = PushSearchActivity$1.$change;
        // this$0 is set before any dispatch so the redirected body already sees the outer
        // activity.
        this.this$0 = this$0;
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/push/view/PushSearchActivity$1;Lnwpu/yuntui/push/view/PushSearchActivity;)V", new Object[]{this, this$0});
        }
    }

    public void handleMessage(Message msg) {
        IncrementalChange change = PushSearchActivity$1.$change;
        // When redirected, nothing below runs, including the call to super.handleMessage.
        if(change != null) {
            change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
        }
        else {
            // Only what values 4 and 6 change any view. Every other value goes straight to the
            // superclass handler with no side effects here.
            switch(msg.what) {
                case 4: {
                    // Empties the list from access$000. The access$300 view is hidden below, so
                    // its contents are not on screen.
                    PushSearchActivity.access$000(this.this$0).clear();
                    // 0 is View.VISIBLE and 8 is View.GONE, so the access$500 view is shown while
                    // the access$300 view is removed from layout.
                    PushSearchActivity.access$500(this.this$0).setVisibility(0);
                    PushSearchActivity.access$300(this.this$0).setVisibility(8);
                    // The fixed text is set in the same message that makes the view visible. No
                    // frame is drawn in between, so the view never shows its earlier text.
                    PushSearchActivity.access$500(this.this$0).setText("\u672a\u641c\u7d22\u5230\u4efb\u4f55\u7ed3\u679c");
                    // access$600 is made focusable only here. The what 6 branch leaves its
                    // focusability as it was.
                    PushSearchActivity.access$600(this.this$0).setFocusable(true);
                    break;
                }
                case 6: {
                    // Clear before addAll so the list holds exactly the new results. Otherwise,
                    // for example, 3 old rows plus 5 new would show 8.
                    PushSearchActivity.access$000(this.this$0).clear();
                    // msg.obj must be an ArrayList. Any other type throws ClassCastException and
                    // null makes addAll throw NullPointerException, in both cases after the list
                    // has already been cleared.
                    PushSearchActivity.access$000(this.this$0).addAll(((ArrayList)msg.obj));
                    // The adapter from access$100 is notified only after the list holds the new
                    // rows, so it rebinds against the final contents.
                    PushSearchActivity.access$100(this.this$0).notifyDataSetChanged();
                    // Shows the access$300 result view and removes the access$200, access$400 and
                    // access$500 views from layout. An empty ArrayList still takes this path and
                    // leaves an empty list visible.
                    PushSearchActivity.access$200(this.this$0).setVisibility(8);
                    PushSearchActivity.access$300(this.this$0).setVisibility(0);
                    PushSearchActivity.access$400(this.this$0).setVisibility(8);
                    PushSearchActivity.access$500(this.this$0).setVisibility(8);
                    break;
                }
                default: {
                    break;
                }
            }

            // Runs for every what value, handled or not. The base Handler implementation does
            // nothing with the message.
            super.handleMessage(msg);
        }
    }

    // Instant Run constructor redirection, selected by the constructor signature in os[0]
    PushSearchActivity$1(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // Each case is the hashCode of a constructor signature string passed in os[0]. Every
        // branch must assign this$0 because it is final and must be set once on every path that
        // completes. Only 1955851971 takes the activity from os[1].
        switch(s.hashCode()) {
            case -1683340634: {
                this.this$0 = null;
                break;
            }
            case 282580031: {
                this.this$0 = null;
                break;
            }
            case 1085487441: {
                this.this$0 = null;
                break;
            }
            case 1259199064: {
                this.this$0 = null;
                break;
            }
            case 1955851971: {
                this.this$0 = (PushSearchActivity) os[1];
                break;
            }
            default: {
                // An unknown signature throws InstantReloadException naming the string and its
                // hash.
                throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$1"));
            }
        }
    }

    /**
     * Lets redirected code call the superclass version of a method on o, chosen by the hashCode of
     * the signature string s, with arguments unpacked from os. Primitive results are boxed and
     * void methods return null.
     */
    public static Object access$super(PushSearchActivity$1 o, String s, Object... os) {
        try {
            Object result;
            switch(s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -2100490980:
                    o.super$removeCallbacksAndMessages(os[0]);
                    result = null;
                    break;
                case -1943593085:
                    // Numeric arguments are read through Number, so any boxed numeric type is
                    // accepted and narrowed to long or int.
                    result = new Boolean(o.super$postAtTime((Runnable) os[0], ((Number) os[1]).longValue()));
                    break;
                case -1921215897:
                    result = new Boolean(o.super$postAtTime((Runnable) os[0], os[1], ((Number) os[2]).longValue()));
                    break;
                case -1829913693:
                    result = o.super$getLooper();
                    break;
                case -1759533234:
                    result = new Boolean(o.super$sendEmptyMessageAtTime(((Number) os[0]).intValue(), ((Number) os[1]).longValue()));
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -842766737:
                    result = o.super$obtainMessage(((Number) os[0]).intValue());
                    break;
                case -756875587:
                    result = new Boolean(o.super$sendMessage((Message) os[0]));
                    break;
                case -732574752:
                    result = o.super$obtainMessage();
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case -686646420:
                    o.super$removeMessages(((Number) os[0]).intValue());
                    result = null;
                    break;
                case -580870615:
                    result = new Boolean(o.super$post((Runnable) os[0]));
                    break;
                case -430052461:
                    result = o.super$obtainMessage(((Number) os[0]).intValue(), os[1]);
                    break;
                case -99070389:
                    o.super$removeCallbacks((Runnable) os[0], os[1]);
                    result = null;
                    break;
                case 40891567:
                    result = new Boolean(o.super$sendMessageAtTime((Message) os[0], ((Number) os[1]).longValue()));
                    break;
                case 72182663:
                    o.super$dispatchMessage((Message) os[0]);
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 312901767:
                    o.super$dump((Printer) os[0], (String) os[1]);
                    result = null;
                    break;
                case 417794120:
                    o.super$removeMessages(((Number) os[0]).intValue(), os[1]);
                    result = null;
                    break;
                case 459287294:
                    result = new Boolean(o.super$sendEmptyMessage(((Number) os[0]).intValue()));
                    break;
                case 474783820:
                    result = new Boolean(o.super$sendEmptyMessageDelayed(((Number) os[0]).intValue(), ((Number) os[1]).longValue()));
                    break;
                case 620931958:
                    result = new Boolean(o.super$hasMessages(((Number) os[0]).intValue(), os[1]));
                    break;
                case 655322159:
                    o.super$removeCallbacks((Runnable) os[0]);
                    result = null;
                    break;
                case 673877017:
                    o.super$handleMessage((Message) os[0]);
                    result = null;
                    break;
                case 684780417:
                    result = new Boolean(o.super$sendMessageAtFrontOfQueue((Message) os[0]));
                    break;
                case 729126170:
                    result = new Boolean(o.super$hasMessages(((Number) os[0]).intValue()));
                    break;
                case 739937715:
                    result = o.super$obtainMessage(((Number) os[0]).intValue(), ((Number) os[1]).intValue(), ((Number) os[2]).intValue(), os[3]);
                    break;
                case 794156929:
                    result = new Boolean(o.super$postDelayed((Runnable) os[0], ((Number) os[1]).longValue()));
                    break;
                case 876961291:
                    result = new Boolean(o.super$sendMessageDelayed((Message) os[0], ((Number) os[1]).longValue()));
                    break;
                case 1115937034:
                    result = o.super$getMessageName((Message) os[0]);
                    break;
                case 1306133805:
                    result = new Boolean(o.super$postAtFrontOfQueue((Runnable) os[0]));
                    break;
                case 1403628309:
                    result = new Integer(o.super$hashCode());
                    break;
                case 1515933839:
                    result = o.super$obtainMessage(((Number) os[0]).intValue(), ((Number) os[1]).intValue(), ((Number) os[2]).intValue());
                    break;
                case 1814730534:
                    result = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    // An unknown signature throws InstantReloadException, which the catch below
                    // rethrows unchanged.
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves this method as it is rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased at run time, so checked exceptions pass through without being
     * declared. This method never returns normally. Its return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ methods exist because a super call can only be made from inside this class. Each
     * forwards straight to the Handler or Object version, skipping the overrides here.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$removeCallbacksAndMessages(Object p0) {
        super.removeCallbacksAndMessages(p0);
    }

    private boolean super$postAtTime(Runnable p0, long p1) {
        return super.postAtTime(p0, p1);
    }

    private boolean super$postAtTime(Runnable p0, Object p1, long p2) {
        return super.postAtTime(p0, p1, p2);
    }

    private Looper super$getLooper() {
        return super.getLooper();
    }

    private boolean super$sendEmptyMessageAtTime(int p0, long p1) {
        return super.sendEmptyMessageAtTime(p0, p1);
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Message super$obtainMessage(int p0) {
        return super.obtainMessage(p0);
    }

    private boolean super$sendMessage(Message p0) {
        return super.sendMessage(p0);
    }

    private Message super$obtainMessage() {
        return super.obtainMessage();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$removeMessages(int p0) {
        super.removeMessages(p0);
    }

    private boolean super$post(Runnable p0) {
        return super.post(p0);
    }

    private Message super$obtainMessage(int p0, Object p1) {
        return super.obtainMessage(p0, p1);
    }

    private void super$removeCallbacks(Runnable p0, Object p1) {
        super.removeCallbacks(p0, p1);
    }

    private boolean super$sendMessageAtTime(Message p0, long p1) {
        return super.sendMessageAtTime(p0, p1);
    }

    private void super$dispatchMessage(Message p0) {
        super.dispatchMessage(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private void super$dump(Printer p0, String p1) {
        super.dump(p0, p1);
    }

    private void super$removeMessages(int p0, Object p1) {
        super.removeMessages(p0, p1);
    }

    private boolean super$sendEmptyMessage(int p0) {
        return super.sendEmptyMessage(p0);
    }

    private boolean super$sendEmptyMessageDelayed(int p0, long p1) {
        return super.sendEmptyMessageDelayed(p0, p1);
    }

    private boolean super$hasMessages(int p0, Object p1) {
        return super.hasMessages(p0, p1);
    }

    private void super$removeCallbacks(Runnable p0) {
        super.removeCallbacks(p0);
    }

    private void super$handleMessage(Message p0) {
        super.handleMessage(p0);
    }

    private boolean super$sendMessageAtFrontOfQueue(Message p0) {
        return super.sendMessageAtFrontOfQueue(p0);
    }

    private boolean super$hasMessages(int p0) {
        return super.hasMessages(p0);
    }

    private Message super$obtainMessage(int p0, int p1, int p2, Object p3) {
        return super.obtainMessage(p0, p1, p2, p3);
    }

    private boolean super$postDelayed(Runnable p0, long p1) {
        return super.postDelayed(p0, p1);
    }

    private boolean super$sendMessageDelayed(Message p0, long p1) {
        return super.sendMessageDelayed(p0, p1);
    }

    private String super$getMessageName(Message p0) {
        return super.getMessageName(p0);
    }

    private boolean super$postAtFrontOfQueue(Runnable p0) {
        return super.postAtFrontOfQueue(p0);
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private Message super$obtainMessage(int p0, int p1, int p2) {
        return super.obtainMessage(p0, p1, p2);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
