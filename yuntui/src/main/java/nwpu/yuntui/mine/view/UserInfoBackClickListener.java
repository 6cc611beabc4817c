/*
 * Turns a click into back navigation on the user info activity by calling its onBackPressed. Every
 * method first reads the static $change field. When it is non-null, the call is packed with this
 * and its arguments into an Object array and handed to that object's _access$dispatch under a
 * signature string, and the method's own body is skipped. access$super and the private super$
 * helpers let that dispatcher reach an instance's Object methods, chosen by the hash code of a
 * signature string. rethrow$ carries any throwable out of access$super unchanged.
 */
package nwpu.yuntui.mine.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class UserInfoBackClickListener implements View.OnClickListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * The activity whose onBackPressed each undispatched click calls. It is final and taken from
     * the constructor argument.
     */
    public final UserInfoActivity activity;
    public UserInfoBackClickListener(UserInfoActivity activity) {
        // $change is read once into a local, so both checks below see the same value even if the
        // volatile field is set while the constructor runs.
        IncrementalChange change = $change;
        // This is set before any dispatch, so this.activity always keeps the argument as passed. A value
        // rewritten by init$args reaches only init$body.
        this.activity = activity;
        if(change != null) {
            // init$args gets the array with the argument in slot 1 and may replace it there. Slot
            // 1 is then read back into the parameter.
            Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = activity;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/UserInfoActivity;)Ljava/lang/Object;", initArgs);
            activity = (UserInfoActivity) initArgs[1];
        }

        // This runs only when a dispatcher is present. It gets this and the argument as possibly
        // replaced by init$args. Without a dispatcher the constructor does nothing beyond the
        // field assignment.
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/UserInfoActivity$1;Lnwpu/yuntui/mine/view/UserInfoActivity;)V", new Object[]{this, activity});
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        // A non-null $change replaces the back action entirely, so onBackPressed is not called on
        // this path.
        if(change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // The clicked view is not looked at; any click on the view this listener is attached
            // to goes back.
            this.activity.onBackPressed();
        }
    }

    // Lets patched code reach superclass methods, selected by the hash of their signature
    public static Object access$super(UserInfoBackClickListener instance, String signature, Object... args) {
        try {
            Object result;
            // Each case calls one super$ helper and unboxes Number arguments to the long or int
            // that helper takes. int and boolean results are boxed, and void helpers yield null. A
            // hash with no case falls to default, which throws InstantReloadException with the
            // signature and its hash in the message.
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
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/UserInfoActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables such as InterruptedException or CloneNotSupportedException leave
            // here as they are, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow$(...), so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * A super call can only be written inside the class itself, so each super$ helper forwards to
     * the Object method of the same name and adds nothing.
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
