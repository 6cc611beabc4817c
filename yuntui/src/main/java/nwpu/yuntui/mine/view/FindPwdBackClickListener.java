/*
 * Makes a press on any view it is attached to behave like the activity's back action by calling
 * onBackPressed on the FindPwdActivity it was built with. Each method first reads the static
 * $change slot. When an implementation is installed there, the call goes to it and the local body
 * is skipped. access$super and the private super$ helpers let that implementation reach this
 * instance's Object methods without going through any override.
 */
package nwpu.yuntui.mine.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class FindPwdBackClickListener implements View.OnClickListener {
    /**
     * This slot is shared by all instances and is volatile, so a replacement set from another
     * thread is seen by the next call. While it is null, every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;

    /**
     * This is set once in the constructor. The listener keeps the activity reachable for as long
     * as the view holds the listener.
     */
    public final FindPwdActivity activity;

    public FindPwdBackClickListener(FindPwdActivity activity) {
        // $change is read once, so both dispatch steps below use the same snapshot even if the
        // slot changes during construction.
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            // init$args receives the array itself in slot 0 and the activity in slot 1. Slot 1 is
            // read back afterwards, so installed code may substitute the argument before init$body
            // gets it.
            Object[] objectArray = new Object[2];
            objectArray[0] = objectArray;
            objectArray[1] = activity;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/FindPwdActivity;)Ljava/lang/Object;", objectArray);
            activity = (FindPwdActivity)objectArray[1];
        }
        if (incrementalChange != null) {
            Object[] objectArray = new Object[]{this, activity};
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/FindPwdActivity$4;Lnwpu/yuntui/mine/view/FindPwdActivity;)V", objectArray);
        }
    }

    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // This runs only when $change is null. The clicked view is ignored, so every view
            // wired to this listener acts the same.
            this.activity.onBackPressed();
        }
    }

    // Lets reloaded code call superclass methods, selected by the hash of their signature.
    public static Object access$super(FindPwdBackClickListener instance, String signature, Object... args) {
        try {
            Object result;
            // Only the signature's hash is switched on; the string itself is never compared. Boxed
            // arguments are unboxed through Number, so for example an Integer timeout still
            // reaches wait(long).
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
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
                    // Any unmatched hash ends here. The message names the signature, its hash and
                    // a fixed class path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/FindPwdActivity$4"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable leaves unchanged through rethrow$, including the exception above and
            // checked ones from wait or finalize.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions escape without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow$(...);
        // the method never returns normally.
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls the superclass implementation directly. access$super therefore
     * reaches Object's behavior even where this class overrides a method.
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
