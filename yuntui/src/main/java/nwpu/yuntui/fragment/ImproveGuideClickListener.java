/*
 * Turns a click into a request for guide type info: onClick passes entry 3 of the owning
 * NavigationFragment's type array to that fragment's guideHttpUtil. The constructor and onClick
 * first read the static IncrementalChange hook. When the hook is set, they forward their work to
 * it by signature string. access$super gives the hook's code a way back into this object's Object
 * methods. onClick reads the fragment's fields on every click, so guideHttpUtil and the type array
 * must be ready by the first click, not at construction.
 */
package nwpu.yuntui.fragment;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class ImproveGuideClickListener implements View.OnClickListener {
    /**
     * Null means the local code runs; non-null means calls go to the installed hook. It is
     * volatile, so a hook set on another thread is seen by the next call.
     */
    public static transient volatile IncrementalChange $change;
    public final NavigationFragment fragment;

    public ImproveGuideClickListener(NavigationFragment fragment) {
        // Read into a local once, so both checks below see the same hook even if $change is
        // swapped in between.
        IncrementalChange change = $change;
        this.fragment = fragment;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = fragment;
            // A patch may replace the arguments; the super constructor is always Object's.
            change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/fragment/NavigationFragment;)Ljava/lang/Object;", args);
            fragment = (NavigationFragment) args[1];
        }
        // This is the second half of a hooked construction: the hook's body step gets this object
        // and the fragment read back from args.
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/NavigationFragment$7;Lnwpu/yuntui/fragment/NavigationFragment;)V", new Object[] { this, fragment });
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[] { this, view });
        } else {
            // Passes entry 3 of the type array; a null array or one shorter than four
            // entries throws here.
            fragment.guideHttpUtil.getGuideTypeInfo(fragment.type[3]);
        }
    }

    /** Lets patched code call the Object methods of this listener; keys are hash codes of their signatures. */
    public static Object access$super(ImproveGuideClickListener target, String name, Object... args) {
        try {
            Object result;
            // Only the hash of the name is compared, never the name itself, so any name with a
            // matching hash reaches that case.
            switch (name.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Timed waits take their arguments as Number, so any boxed numeric type works;
                    // for example, Long 500 and Integer 0 become wait(500L, 0).
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/fragment/NavigationFragment$7"));
            }
            return result;
        } catch (Throwable thrown) {
            // This catches everything, including the InstantReloadException above and checked
            // exceptions from wait, finalize or clone, and passes each on unchanged.
            throw rethrow$(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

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

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
