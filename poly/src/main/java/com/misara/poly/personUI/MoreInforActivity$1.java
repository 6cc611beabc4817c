package com.misara.poly.personUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that closes the outer activity. Each method first checks $change, so swapped-in
 * code can replace its body at run time.
 */
public class MoreInforActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MoreInforActivity this$0;
    
    public MoreInforActivity$1(final MoreInforActivity this$0) {
        // $change is volatile, so it is read once into a local. The null check and the dispatch
        // then see the same value.
        final IncrementalChange $change = MoreInforActivity$1.$change;
        // The outer reference is stored before any dispatch, so this$0 is already set when
        // swapped-in init code runs.
        this.this$0 = this$0;
        if ($change != null) {
            final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$1;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            final Object[] bodyArgs = (Object[])array[0];
            // Slot 0 of the array returned by init$args is replaced with this before the body
            // call.
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$1;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void onClick(final View view) {
        final IncrementalChange $change = MoreInforActivity$1.$change;
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
            return;
        }
        // Every click, whichever view sent it, finishes the activity.
        this.this$0.finish();
    }

    // Lets swapped-in code reach the superclass methods by their signature hash.
    public static Object access$super(MoreInforActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            // Cases are matched only by s.hashCode(). An unknown name throws
            // InstantReloadException, and a different string with an equal hash would run that
            // case.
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
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/MoreInforActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // rethrow$ rethrows the original Throwable unwrapped, checked ones included.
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
