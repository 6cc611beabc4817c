package com.misara.poly.personUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that finishes the outer address activity. Swapped-in code in $change takes over
 * each method when present.
 */
public class SetAddressActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetAddressActivity this$0;
    
    public SetAddressActivity$1(final SetAddressActivity this$0) {
        // Read once from the volatile field so the check and the dispatch agree.
        final IncrementalChange $change = SetAddressActivity$1.$change;
        // Assigned before any dispatch, so swapped-in init code sees this$0 already set.
        this.this$0 = this$0;
        if ($change != null) {
            final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetAddressActivity$1;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            final Object[] bodyArgs = (Object[])array[0];
            // The body call receives this in slot 0 of the argument array built by init$args.
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetAddressActivity$1;Lcom/misara/poly/personUI/SetAddressActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void onClick(final View view) {
        final IncrementalChange $change = SetAddressActivity$1.$change;
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
            return;
        }
        // The view argument is ignored, and any click closes the screen.
        this.this$0.finish();
    }

    // Lets swapped-in code reach the superclass methods by their signature hash.
    public static Object access$super(SetAddressActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            // Only the hash of s is compared. Unknown names end in InstantReloadException, and
            // equal hashes of different strings would share a case.
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetAddressActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions are rethrown unchanged through the generic cast in rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
