package com.misara.poly.personUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener tied to one SetSignatureActivity. When no reloaded class is installed, a click
 * closes that activity.
 */
public class SetSignatureActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetSignatureActivity this$0;

    @Override  // android.view.View$OnClickListener
    public void onClick(View v) {
        // $change is read once into a local, so the null check and the dispatch always use the
        // same value even if a reload swaps the field mid-call.
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
        } else {
            this.this$0.finish();
        }
    }

    public SetSignatureActivity$1(SetSignatureActivity activity) {
        IncrementalChange incrementalChange = $change;
        // this$0 is assigned before any reloaded constructor body runs, so that body can already
        // read it.
        this.this$0 = activity;
        // Instant Run: a reloaded class supplies the constructor body
        if (incrementalChange != null) {
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetSignatureActivity$1;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activity, new Object[0]});
            // Element 0 of the init$args result holds the argument array for init$body.
            Object[] bodyArgs = (Object[]) objArr[0];
            // Slot 0 held the null passed to init$args. It is replaced with this, so the reloaded
            // body runs against this instance.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetSignatureActivity$1;Lcom/misara/poly/personUI/SetSignatureActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    // Instant Run: lets reloaded code call the superclass methods
    public static Object access$super(SetSignatureActivity$1 target, String methodName, Object... args) {
        try {
            Object result;
            // Dispatch keys on String.hashCode of the method name. A name with no matching case
            // throws InstantReloadException.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number. It is narrowed to the long timeout.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // The primitive result is boxed because access$super returns Object.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/personUI/SetSignatureActivity$1"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Every Throwable, checked ones included, leaves unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument as an unchecked T. The RuntimeException return type only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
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
