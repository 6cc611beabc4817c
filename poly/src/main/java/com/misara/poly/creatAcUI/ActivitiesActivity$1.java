package com.misara.poly.creatAcUI;

import android.widget.RadioGroup;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Switches the object returned by access$000 to page 0, 1 or 2 according to which radio button in
 * the group was checked.
 */
public class ActivitiesActivity$1 implements RadioGroup.OnCheckedChangeListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ActivitiesActivity activity;

    public ActivitiesActivity$1(ActivitiesActivity activitiesActivity) {
        IncrementalChange incrementalChange = $change;
        // The field is assigned before the hook check, so it is already set whether or not a
        // patched constructor body runs.
        this.activity = activitiesActivity;
        if (incrementalChange != null) {
            // init$args is called before any instance exists, so its receiver slot is null. The
            // first element of its result is the argument array for init$body.
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$1;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activitiesActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) objArr[0];
            // Fills the receiver slot with this instance so the patched init$body can act on it.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$1;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When hooked, the whole local body is skipped and the patch decides the page.
            incrementalChange._access$dispatch("onCheckedChanged.(Landroid/widget/RadioGroup;I)V", new Object[]{this, radioGroup, new Integer(i)});
        } else if (i == 2131624127) {
            ActivitiesActivity.access$000(this.activity).setCurrentItem(0);
        } else if (i == 2131624128) {
            ActivitiesActivity.access$000(this.activity).setCurrentItem(1);
        } else {
            ActivitiesActivity.access$000(this.activity).setCurrentItem(2);
        }
    }

    // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
    public static Object access$super(ActivitiesActivity$1 instance, String methodName, Object... args) {
        try {
            Object result;
            // Only these seven Object methods can be reached. Any other name, including the other
            // wait overloads, throws InstantReloadException.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    // args[0] must be a Number, otherwise this throws ClassCastException.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // rethrow$ never returns. The throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, propagates unchanged.
            throw rethrow$(throwable);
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
