package com.misara.poly.controlAcsUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;

import retrofit2.Call;

/**
 * Starts the request for the activities created, using the value from access$300.
 */
public class SelectCreatedAcsActivity$4$1 implements Runnable {
    /**
     * $change is null unless it is set from outside this class; run then forwards to it.
     */
    public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
    public final SelectCreatedAcsActivity$4 refresher;

    public SelectCreatedAcsActivity$4$1(SelectCreatedAcsActivity$4 refresher) {
        this.refresher = refresher; }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            // Returning keeps the request from being sent twice.
            return;
        }
        // The argument is read from the activity each time, so a run sends whatever value it holds
        // now.
        Call<ActivityInfo> call = Poly.service.selectCreatedAcs(SelectCreatedAcsActivity.access$300(refresher.activity));
        // enqueue returns at once and the answer arrives in the callback. Every run sends a new
        // request with no cancel shown, so when runs overlap the last response to arrive decides
        // the list. The callback holds this task so it can reach the activity through refresher.
        call.enqueue(new SelectCreatedAcsActivity$4$1$1(this));
    }

    // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
    public static Object access$super(SelectCreatedAcsActivity$4$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by hash only; the method name is never compared.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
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
                    // An unknown name fails with its name and hash rather than returning null.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$4$1"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without wrapping.
            throw rethrow$(thrown);
        }
    }

    // Rethrows any throwable without declaring it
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
