package com.misara.poly.personUI;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Copies the stored user's phone, address and signature into the outer activity's views. It does
 * nothing until a user has been stored.
 */
public class MoreInforActivity$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final MoreInforActivity this$0;
    
    public MoreInforActivity$2(final MoreInforActivity this$0) {
        final IncrementalChange $change = MoreInforActivity$2.$change;
        // The outer reference is set first, so swapped-in init code can use it.
        this.this$0 = this$0;
        if ($change != null) {
            final Object[] array = (Object[])$change._access$dispatch("init$args.([Lcom/misara/poly/personUI/MoreInforActivity$2;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[] { null, this$0, new Object[0] });
            final Object[] bodyArgs = (Object[])array[0];
            bodyArgs[0] = this;
            $change._access$dispatch("init$body.(Lcom/misara/poly/personUI/MoreInforActivity$2;Lcom/misara/poly/personUI/MoreInforActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }
    
    @Override
    public void run() {
        final IncrementalChange $change = MoreInforActivity$2.$change;
        // When swapped-in code exists, it runs instead and the body below is skipped.
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[] { this });
            return;
        }
        // With no user stored yet, the views keep whatever text they already show.
        if (MoreInforActivity.access$000(this.this$0) != null) {
            // Each field is checked on its own. A null field leaves its view unchanged while the
            // others are still filled, but an empty string does replace the text.
            if (MoreInforActivity.access$000(this.this$0).getPhone() != null) {
                MoreInforActivity.access$100(this.this$0).setText(MoreInforActivity.access$000(this.this$0).getPhone());
            }
            if (MoreInforActivity.access$000(this.this$0).getAddr() != null) {
                MoreInforActivity.access$200(this.this$0).setText(MoreInforActivity.access$000(this.this$0).getAddr());
            }
            if (MoreInforActivity.access$000(this.this$0).getSignature() != null) {
                MoreInforActivity.access$300(this.this$0).setText(MoreInforActivity.access$000(this.this$0).getSignature());
            }
        }
    }

    // Lets swapped-in code reach the superclass methods by their signature hash.
    public static Object access$super(MoreInforActivity$2 o, String s, Object... os) {
        try {
            Object o1;
            // An unmatched hash throws InstantReloadException naming this class. Void methods
            // return null, and hashCode and equals return boxed values.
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
                            s, Integer.valueOf(s.hashCode()), "com/misara/poly/personUI/MoreInforActivity$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // The generic cast lets checked exceptions from the super calls leave without being
            // declared or wrapped.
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
