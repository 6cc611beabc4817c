/*
 * Makes a click on a view act as a back-key press on the owning BluetoothScenicActivity by calling
 * its onBackPressed. The constructor stores the activity, and onClick later uses it. Both first
 * read the static $change hook, and when it is set they hand their arguments to it instead of
 * running their own body. access$super and the private super$ helpers let such a forwarded body
 * call the inherited Object methods by name. rethrow$ lets checked exceptions from those methods
 * escape unwrapped.
 */
package nwpu.yuntui.push.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that hands the click to the activity's onBackPressed. The view then behaves like
 * the system back key, including any override of that method in the activity.
 */
public class BluetoothScenicBackClickListener
        implements View.OnClickListener {
    /**
     * Shared by every instance. Null means each method runs its own body. It is volatile, so a
     * write on one thread is seen by the next read on another.
     */
    public static transient volatile IncrementalChange $change;
    public final BluetoothScenicActivity activity;

    /**
     * The activity field is assigned before the dispatch so a replacement body can reach it.
     */
    public BluetoothScenicBackClickListener(BluetoothScenicActivity activity) {
        IncrementalChange incrementalChange = $change;
        this.activity = activity;
        if (incrementalChange != null) {
            Object[] arrobject = new Object[]{this, activity};
            // The array holds the receiver first and then the constructor argument, the same order
            // as the types in the descriptor string.
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/push/view/BluetoothScenicActivity$4;Lnwpu/yuntui/push/view/BluetoothScenicActivity;)V", arrobject);
        }
    }

    @Override
    public void onClick(View view) {
        // $change is copied once, so a concurrent write cannot change the decision partway
        // through.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The hook receives this and the view and handles the click itself. The return keeps
            // onBackPressed from also running.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // A null activity makes this throw NullPointerException on the click, not at construction.
        this.activity.onBackPressed();
    }

    /**
     * Only Object methods can be reached here, keyed by methodName.hashCode(). An unknown name
     * throws InstantReloadException.
     */
    public static Object access$super(BluetoothScenicBackClickListener instance, String methodName, Object... args) {
        try {
            Object result;
            // Each case calls one super$ helper. Calls with no result give null, and int or
            // boolean results are boxed.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments are read as Number, so any numeric wrapper works: Integer 500 and
                    // Integer 0 become wait(500L, 0). Too few arguments throw
                    // ArrayIndexOutOfBoundsException, which is rethrown below.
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
                    // This exception is raised inside the try, so it is caught below and rethrown
                    // unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/push/view/BluetoothScenicActivity$4"));
            }
            return result;
        } catch (Throwable throwable) {
            // Catches everything, including InterruptedException from wait and
            // CloneNotSupportedException from clone, and rethrows it as is, so the caller sees the
            // same exception type.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Never returns. The return type only lets callers write "throw rethrow$(...)".
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper forwards straight to the Object implementation, which the static
        // access$super cannot call through super itself.
        return super.toString();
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
        // Object.clone throws CloneNotSupportedException here because the class does not implement
        // Cloneable.
        return super.clone();
    }
}
