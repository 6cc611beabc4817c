package com.misara.poly.creatAcUI;

import android.support.v4.view.ViewPager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Keeps the selected state of three views, and the enabled state of a fourth, in step with the
 * current item of the object returned by access$000.
 */
public class ActivitiesActivity$2 implements ViewPager.OnPageChangeListener {
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final ActivitiesActivity activity;

    public ActivitiesActivity$2(ActivitiesActivity activitiesActivity) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the hook check, so a patched constructor body sees the field already
        // set.
        this.activity = activitiesActivity;
        if (incrementalChange != null) {
            Object[] objArr = (Object[]) incrementalChange._access$dispatch("init$args.([Lcom/misara/poly/creatAcUI/ActivitiesActivity$2;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, activitiesActivity, new Object[0]});
            Object[] bodyArgs = (Object[]) objArr[0];
            // The args call had null in the receiver slot. The body call needs this instance
            // there.
            bodyArgs[0] = this;
            incrementalChange._access$dispatch("init$body.(Lcom/misara/poly/creatAcUI/ActivitiesActivity$2;Lcom/misara/poly/creatAcUI/ActivitiesActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Required by the listener interface. It does nothing unless a hook is installed.
     */
    public void onPageScrolled(int i, float f, int i2) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageScrolled.(IFI)V", new Object[]{this, new Integer(i), new Float(f), new Integer(i2)});
        }
    }

    /**
     * Page selection is not handled here. The state update waits for the scroll-state change
     * below.
     */
    public void onPageSelected(int i) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageSelected.(I)V", new Object[]{this, new Integer(i)});
        }
    }

    public void onPageScrollStateChanged(int i) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onPageScrollStateChanged.(I)V", new Object[]{this, new Integer(i)});
        } else if (i == 2) {
            switch (ActivitiesActivity.access$000(this.activity).getCurrentItem()) {
                case 0:
                    // Exactly one of the three views is marked selected per page. The access$400
                    // view is enabled only on page 2.
                    ActivitiesActivity.access$100(this.activity).setSelected(true);
                    ActivitiesActivity.access$100(this.activity).setChecked(true);
                    ActivitiesActivity.access$200(this.activity).setSelected(false);
                    ActivitiesActivity.access$300(this.activity).setSelected(false);
                    ActivitiesActivity.access$400(this.activity).setEnabled(false);
                    return;
                case 1:
                    ActivitiesActivity.access$100(this.activity).setSelected(false);
                    ActivitiesActivity.access$200(this.activity).setSelected(true);
                    ActivitiesActivity.access$200(this.activity).setChecked(true);
                    ActivitiesActivity.access$300(this.activity).setSelected(false);
                    ActivitiesActivity.access$400(this.activity).setEnabled(false);
                    return;
                case 2:
                    ActivitiesActivity.access$100(this.activity).setSelected(false);
                    ActivitiesActivity.access$200(this.activity).setSelected(false);
                    ActivitiesActivity.access$300(this.activity).setSelected(true);
                    ActivitiesActivity.access$300(this.activity).setChecked(true);
                    ActivitiesActivity.access$400(this.activity).setEnabled(true);
                    return;
                // Any other index leaves all four views as they were.
                default:
                    return;
            }
        }
    }

    // Lets patched code reach the Object methods of this instance, selected by the hash of the signature
    public static Object access$super(ActivitiesActivity$2 instance, String methodName, Object... args) {
        try {
            Object result;
            // Switches on the name's hash. Unlisted names fall to the default and throw.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/misara/poly/creatAcUI/ActivitiesActivity$2"));
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as-is, so a checked exception such as
            // InterruptedException from wait escapes undeclared.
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
