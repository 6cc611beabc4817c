package com.misara.poly.controlAcsUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Task that starts a load of the created-activities list on the given activity.
 */
public class SelectCreatedAcsActivity$2 implements Runnable {
    /**
     * $change is null unless it is set from outside this class. While it is set, run forwards to
     * it.
     */
    public static transient volatile IncrementalChange $change; public static final long serialVersionUID = 0L;
    public final SelectCreatedAcsActivity activity;

    public SelectCreatedAcsActivity$2(SelectCreatedAcsActivity activity) {
        this.activity = activity; }

    @Override
    public void run() {
        IncrementalChange change = $change;
        // Instant Run hook: a hot-swapped body takes over when present
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            // Returning keeps the local body from running as well.
            return;
        }
        // The indicator is switched on before the load starts. The response handler clears it,
        // whatever code comes back.
        SelectCreatedAcsActivity.access$000(activity).setRefreshing(true);
        // onRefresh is called directly, so the load runs whether or not the user pulled to
        // refresh.
        SelectCreatedAcsActivity.access$100(activity).onRefresh();
    }

    // Instant Run hook: lets swapped code reach Object's own methods, selected by the hash of their signature
    public static Object access$super(SelectCreatedAcsActivity$2 instance, String methodName, Object... args) {
        try {
            Object result;
            // Matching is by hash only; the method name is never compared once a case is picked.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // Any Number is accepted as the timeout and narrowed to long.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/controlAcsUI/SelectCreatedAcsActivity$2"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions pass through without wrapping; this throw itself is never
            // reached.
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
