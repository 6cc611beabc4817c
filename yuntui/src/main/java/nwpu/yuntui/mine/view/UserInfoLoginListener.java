/*
 * Receives the three possible outcomes of a login request made through the IUiListener interface
 * and logs each at error level under the TAG of the activity behind the enclosing BaseUiListener.
 * Nothing else is done with the outcome: no state is changed and the response object is not read.
 * As with the other listeners here, each method first checks the static $change field and, when it
 * is set, forwards its arguments to _access$dispatch instead of logging. access$super and the
 * super$ helpers let that dispatcher invoke Object methods on an instance by the hash of a
 * signature string.
 */
package nwpu.yuntui.mine.view;

import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfoLoginListener implements IUiListener {
    // Set by Instant Run when a patched version of this class is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * listener is the enclosing BaseUiListener. The activity is reached as listener.activity.
     */
    public final UserInfoActivity.BaseUiListener listener;
    public UserInfoLoginListener(UserInfoActivity.BaseUiListener listener) {
        // $change is read once here, so the two checks in the constructor always agree.
        IncrementalChange change = $change;
        // This is assigned before init$args runs, so this.listener holds the passed listener. Only
        // init$body sees a replaced one.
        this.listener = listener;
        if(change != null) {
            // Slot 1 carries the listener into init$args, which may replace it. The replacement is
            // read back into the parameter but does not reach the field.
            Object[] initArgs = new Object[2];
            initArgs[0] = initArgs;
            initArgs[1] = listener;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/mine/view/UserInfoActivity$BaseUiListener;)Ljava/lang/Object;", initArgs);
            listener = (UserInfoActivity.BaseUiListener) initArgs[1];
        }

        // Only a present dispatcher gets init$body, called with this and the listener left in slot
        // 1.
        if(change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/view/UserInfoActivity$BaseUiListener$1;Lnwpu/yuntui/mine/view/UserInfoActivity$BaseUiListener;)V", new Object[]{this, listener});
        }
    }

    public void onComplete(Object response) {
        IncrementalChange change = $change;
        if(change != null) {
            // With a dispatcher present, no log line is written for this outcome.
            change._access$dispatch("onComplete.(Ljava/lang/Object;)V", new Object[]{this, response});
        } else {
            // The tag is the TAG field of the enclosing activity. The
            // response object is not inspected.
            Log.e(this.listener.activity.TAG, "登录成功");
        }

    }

    public void onError(UiError uiError) {
        IncrementalChange change = $change;
        if(change != null) {
            // The dispatched path passes the UiError on as is, without reading it.
            change._access$dispatch("onError.(Lcom/tencent/tauth/UiError;)V", new Object[]{this, uiError});
        } else {
            // The failure message is followed by uiError's toString, so the error details appear
            // in the same log line. uiError must not be null here.
            Log.e(this.listener.activity.TAG, "登录失败" + uiError.toString());
        }

    }

    public void onCancel() {
        IncrementalChange change = $change;
        if(change != null) {
            // Cancel has no arguments, so only this is packed into the array.
            change._access$dispatch("onCancel.()V", new Object[]{this});
        } else {
            // A cancelled login is only logged, with the same error-level method as success and
            // failure.
            Log.e(this.listener.activity.TAG, "登录取消");
        }

    }

    // Lets patched code reach superclass methods, selected by the hash of their signature
    public static Object access$super(UserInfoLoginListener instance, String signature, Object... args) {
        try {
            Object result;
            // Each matching hash calls one super$ helper. Long and int arguments are unboxed from
            // Number, int and boolean results are boxed into Integer and Boolean, and void helpers
            // return null. Any other hash throws InstantReloadException with the signature and its
            // hash.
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
                            signature, Integer.valueOf(signature.hashCode()), "nwpu/yuntui/mine/view/UserInfoActivity$BaseUiListener$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables, such as InterruptedException from the wait helpers, leave
            // through rethrow$ unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op at run time, so the same throwable is thrown. The
        // RuntimeException return type only serves the throw at the call site.
        throw (T) thrown;
    }

    /**
     * The super$ helpers make Object's methods callable from the static access$super. Each
     * forwards with no added behavior.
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
