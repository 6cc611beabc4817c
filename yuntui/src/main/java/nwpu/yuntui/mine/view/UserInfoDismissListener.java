/*
 * Closes a dialog when any of its buttons is clicked, by calling dismiss on the DialogInterface
 * passed in. The constructor and onClick first check the static $change field. When it is
 * non-null, they pass their arguments to its _access$dispatch in place of their own work.
 * access$super, backed by one private super$ helper per Object method, lets that dispatcher call
 * those methods on an instance by the hash of a signature string. Any throwable from them is
 * rethrown unchanged through rethrow$.
 */
package nwpu.yuntui.mine.view;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class UserInfoDismissListener implements DialogInterface.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The activity passed in at construction. onClick does not use it; only the dispatched
     * constructor paths receive it.
     */
    public final UserInfoActivity activity;
    public UserInfoDismissListener(UserInfoActivity activity) {
        // A single read of the volatile $change keeps the two checks in this constructor
        // consistent with each other.
        IncrementalChange change = $change;
        // This is assigned before dispatch, so this.activity holds the passed activity. Only init$body
        // sees a replacement written by init$args.
        this.activity = activity;
        if(change != null) {
            // Slot 1 holds the argument for init$args, which may overwrite it. The value left
            // there is read back into the local parameter.
            Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/UserInfoActivity;)Ljava/lang/Object;", initArgs);
            activity = (UserInfoActivity) initArgs[1];
        }

        // With a dispatcher present, init$body runs with this and the argument left by init$args.
        // Otherwise nothing further happens.
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/UserInfoActivity$2;Lnwpu/yuntui/mine/view/UserInfoActivity;)V", new Object[]{this, activity});
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if(change != null) {
            // which is boxed into an Integer so it fits the Object array. For example, a click on
            // the button with index 0 sends the array {this, dialog, Integer 0}.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            // which is ignored on this path, so every button, whatever its index, only closes the
            // dialog. The activity is left unchanged.
            dialog.dismiss();
        }

    }

    // Lets patched code reach superclass methods, selected by the hash of their signature
    public static Object access$super(UserInfoDismissListener instance, String signature, Object... args) {
        try {
            Object result;
            // Cases map the hash of a signature to one super$ call. Number arguments are unboxed
            // to long or int, boolean and int results are boxed, and void calls return null.
            // Unmatched hashes reach default and throw InstantReloadException naming the signature
            // and its hash.
            switch (signature.hashCode()) {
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
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/UserInfoActivity$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Throwables, checked ones included, pass out through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, this throws the original object unchanged. Declaring a
        // RuntimeException return lets the caller's throw statement end the branch for the
        // compiler.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exists only so access$super, a static method, can reach the Object
     * implementation on an instance. It forwards without added logic.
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
