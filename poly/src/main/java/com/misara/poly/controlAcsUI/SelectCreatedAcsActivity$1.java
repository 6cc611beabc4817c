package com.misara.poly.controlAcsUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener tied to one SelectCreatedAcsActivity; a click closes that activity and does
 * nothing else.
 */
public class SelectCreatedAcsActivity$1 implements View.OnClickListener {
    /**
     * $change is null unless it is set from outside this class. Once it is set, every method below
     * forwards to it instead of running its own body.
     */
    public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
    public final SelectCreatedAcsActivity activity;

    public SelectCreatedAcsActivity$1(SelectCreatedAcsActivity activity) {
        this.activity = activity; }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Returning here keeps the local body from running a second time after the swapped
            // one.
            return;
        }
        activity.finish();
    }

    // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
    public static Object access$super(SelectCreatedAcsActivity$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Cases match only on String.hashCode of the signature, and the name itself is never
            // compared. Two signatures with equal hashes would reach the same case.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // The timeout arrives boxed, so any Number is accepted and narrowed to long.
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 1403628309:
                    result = new Integer(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = new Boolean(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // An unmatched name throws with the name and its hash rather than returning
                    // null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from finalize, wait or clone leave here unwrapped. rethrow$
            // always throws, so this throw statement is never reached.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is to an erased type variable, so it never fails. The original throwable
        // propagates unchanged.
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
