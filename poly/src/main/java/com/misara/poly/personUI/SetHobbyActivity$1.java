package com.misara.poly.personUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that closes the owning SetHobbyActivity. It keeps a final reference to that
 * activity in this$0.
 */
public class SetHobbyActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SetHobbyActivity this$0;

    public SetHobbyActivity$1(SetHobbyActivity this$0) {
        IncrementalChange change = $change;
        // The outer reference is assigned before the patch check, so it is set whether or not a
        // patch takes over construction.
        this.this$0 = this$0;
        // Instant Run hook: a hot-swapped patch may take over construction
        if (change != null) {
            Object[] os = (Object[]) change._access$dispatch("init$args.([Lcom/misara/poly/personUI/SetHobbyActivity$1;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)Ljava/lang/Object;",
                    new Object[]{null, this$0, new Object[0]});
            // The args step returns an array whose first element is the argument list for the body
            // step. Slot 0 of that list was sent as null, so it is filled with this before the
            // body step runs.
            Object[] os1 = (Object[]) os[0];
            os1[0] = this;
            change._access$dispatch("init$body.(Lcom/misara/poly/personUI/SetHobbyActivity$1;Lcom/misara/poly/personUI/SetHobbyActivity;[Ljava/lang/Object;)V",
                    os1);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        // With a patch installed, the click is handed over entirely and finish is not called here.
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.this$0.finish();
        }
    }

    // Instant Run marker constructor: picks the constructor named in os[1]
    SetHobbyActivity$1(Object[] os, InstantReloadException e) {
        String s = (String) os[1];
        SetHobbyActivity outer;
        // One recognised signature leaves the outer reference null and the other takes it from
        // os[2]. Any other name throws, so this$0 is never left unassigned.
        switch (s.hashCode()) {
            case -1968665286:
                outer = null;
                break;
            case 502713059:
                outer = (SetHobbyActivity) os[2];
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$1")));
        }
        this.this$0 = outer;
    }

    // Lets Instant Run patches call the superclass methods of this class
    public static Object access$super(SetHobbyActivity$1 o, String s, Object... os) {
        try {
            Object o1;
            // Primitive results are boxed and void methods return null, so every branch yields one
            // Object.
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
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/SetHobbyActivity$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked throwables from the super calls pass through rethrow$ unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is taken as an unchecked type at each call site, so any throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw rethrow$(...) to end a
        // branch.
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
