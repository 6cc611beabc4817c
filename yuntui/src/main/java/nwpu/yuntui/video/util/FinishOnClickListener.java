/*
 * Closes the activity held by a media controller when a view is clicked, with Instant Run hooks on
 * construction, clicks and superclass calls. Each hooked entry point reads the static $change
 * once. When it is non-null, the call goes to _access$dispatch and the local body is skipped,
 * except in the constructor, where the field is already set by then. access$super maps the hash of
 * a method name to a private super$ bridge, and rethrow$ lets any failure leave that switch
 * unchanged.
 */
package nwpu.yuntui.video.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Click listener that calls finish() on the activity of the controller it was built with. Each click is checked again, so a null result at one click does
 * not stop a later one.
 */
public class FinishOnClickListener implements View.OnClickListener {
    // Set by the Instant Run runtime when a patched version of this class is loaded.
    public static transient volatile IncrementalChange $change;
    /**
     * onClick dereferences this without a null check, so a null controller makes a click throw
     * NullPointerException instead of being ignored.
     */
    public final CustomMediaController controller;

    /**
     * The field is assigned before the hook is tested, so the instance already holds the given
     * controller even when init$body is dispatched.
     */
    public FinishOnClickListener(CustomMediaController controller) {
        IncrementalChange change = $change;
        this.controller = controller;
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/video/util/CustomMediaController$1;Lnwpu/yuntui/video/util/CustomMediaController;)V", new Object[]{this, controller});
        }
    }

    public void onClick(View view) {
        // Copying the volatile field once means the null test and the dispatch use the same value
        // even if $change is replaced meanwhile.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Returning keeps the local body from acting a second time on a click the dispatched
            // body has already handled.
            return;
        }
        // finish() is reached only when the controller's activity is non-null. Otherwise the click
        // is ignored.
        if (controller.activity != null) {
            controller.activity.finish();
        }
    }

    // Lets patched code reach the superclass methods, selected by the hash of their signature.
    public static Object access$super(FinishOnClickListener instance, String name, Object... args) {
        // Cases are matched on String.hashCode() only. An unknown name ends in
        // InstantReloadException, which the catch block passes on unchanged through rethrow$.
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed, and casting through Number accepts any numeric box.
                    // For example, an Integer 500 in args[0] becomes the long 500 here.
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    // The method returns Object, so primitive results are boxed and void calls
                    // yield null.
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
                            name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/video/util/CustomMediaController$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause at the call site.
     * The RuntimeException return type only allows the form throw rethrow$(...), since this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private bridges let the static access$super invoke superclass implementations, which
     * it cannot reach with super on another instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * This class implements only View.OnClickListener, not Cloneable, so Object.clone throws
     * CloneNotSupportedException, which access$super rethrows.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
