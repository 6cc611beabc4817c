package com.misara.poly.personUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that closes the owning SetNameActivity. It stores that activity in the final
 * field this$0.
 */
public class SetNameActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetNameActivity this$0;

    public SetNameActivity$1(SetNameActivity this$0) {
        IncrementalChange change = $change;
        // Set ahead of the patch check so the field is filled on both paths.
        this.this$0 = this$0;
        // Instant Run hook: a hot-swapped patch may take over construction
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetNameActivity$1;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // The args step returns the argument list for the body step as its first element. Slot
            // 0 of that list arrives null and is replaced with this.
            Object[] os1 = (Object[]) os[0];
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetNameActivity$1;Lcom/misara/poly/personUI/SetNameActivity;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        // A patch receives the click in full, so finish runs only when no patch is installed.
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.this$0.finish();
        }
    }

    // Instant Run marker constructor: picks the constructor named in os[1]
    SetNameActivity$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        SetNameActivity outer;
        // The first recognised signature yields a null outer reference and the second reads it
        // from os[2]. Anything else throws, so the final field is always assigned or construction
        // fails.
        switch (s.hashCode()) {
            case -1968665286:
                outer = null;
                break;
            case 1305786921:
                outer = (SetNameActivity) os[2];
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$1")));
        }
        this.this$0 = outer;
    }

    // Lets Instant Run patches call the superclass methods of this class
    public static Object access$super(SetNameActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            // Boxed or null results give all branches a common Object return. An unmatched name
            // throws InstantReloadException.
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
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    o1 = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    o1 = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetNameActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves with its own type. The return type exists
        // only so callers can write throw rethrow$(...).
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
