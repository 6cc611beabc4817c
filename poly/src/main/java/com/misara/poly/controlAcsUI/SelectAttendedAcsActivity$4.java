package com.misara.poly.controlAcsUI;

import android.support.v4.widget.SwipeRefreshLayout;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class SelectAttendedAcsActivity$4 implements SwipeRefreshLayout.OnRefreshListener {
    // Instant Run hook; when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectAttendedAcsActivity this$0;

    public SelectAttendedAcsActivity$4(SelectAttendedAcsActivity this$0) {
        // $change is read once, so a patch installed mid-call cannot switch paths halfway through.
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // The first element of the returned array holds the argument array for init$body. Its
            // slot 0 was null because this could not be passed before construction, so it is
            // filled in here.
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4;Lcom/misara/poly/controlAcsUI/SelectAttendedAcsActivity;[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    @Override
    public void onRefresh() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onRefresh.()V", new Object[]{this});
        } else {
            // The refresh work runs on a new thread, off the UI thread, and every pull starts
            // another one.
            new Thread(new SelectAttendedAcsActivity$4$1(this)).start();
        }
    }

    // Lets patched code reach the superclass implementations by signature hash
    public static Object access$super(SelectAttendedAcsActivity$4 target, String methodSignature, Object... args) {
        try {
            Object result;
            // An unknown signature, or a hash collision with one not listed here, ends in
            // InstantReloadException.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number. Only wait(long) is reachable.
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        // The result is boxed because every case returns Object.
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/misara/poly/controlAcsUI/SelectAttendedAcsActivity$4"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is unchecked, so the throwable leaves as is, checked or not. The
        // RuntimeException return type only lets callers write "throw", and it never actually
        // returns.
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
