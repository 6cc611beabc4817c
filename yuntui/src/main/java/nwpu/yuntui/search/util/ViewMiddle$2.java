package nwpu.yuntui.search.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * Click listener that stores the access$100 item at the clicked position and passes it to
 * access$400 when that is set.
 */
public class ViewMiddle$2 implements TextAdapter.OnItemClickListener {

    /**
     * Non-null only while an Instant Run patch is loaded; every method then runs the patch's code
     * instead of its own.
     */
    public static transient volatile IncrementalChange $change;
    public final ViewMiddle this$0;

    public ViewMiddle$2(ViewMiddle viewMiddle) {
        IncrementalChange change = $change;
        // Assigned before dispatch so a patched body can already reach the outer instance.
        this.this$0 = viewMiddle;
        if (change != null) {
            // Instant Run: let a patch rewrite the constructor arguments
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = viewMiddle;
            Object[] resultArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/search/util/ViewMiddle;)Ljava/lang/Object;", args);
            // The patch may swap args[1], so the value handed to init$body is read back from the
            // array.
            viewMiddle = (ViewMiddle) args[1];
            // fails with InstantReloadException when the patch names an unknown constructor
            initTarget(resultArgs);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/search/util/ViewMiddle$2;Lnwpu/yuntui/search/util/ViewMiddle;)V", this, viewMiddle);
        }
    }

    public void onItemClick(View view, int position) {
        // A single read of the volatile field keeps the check and the dispatch on the same patch.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, position);
        } else {
            // position must be a valid index into access$100, and the item there must be a String,
            // or the cast throws. The item is stored through access$302 before anything is
            // reported.
            ViewMiddle.access$302(this.this$0, (String) ViewMiddle.access$100(this.this$0).get(position));
            // When access$400 is null, the selection is still stored but not reported.
            if (ViewMiddle.access$400(this.this$0) != null) {
                // Passes the value just stored, read back through access$300.
                ViewMiddle.access$400(this.this$0).getValue(ViewMiddle.access$300(this.this$0));
            }
        }
    }

    /**
     * The exception parameter only separates this constructor's signature and is never used. A
     * null result from initTarget leaves this$0 null.
     */
    ViewMiddle$2(Object[] os, InstantReloadException e) {
        this(initTarget(os));
    }

    // Resolves the constructor selected by an Instant Run patch; null stands for the plain Object constructor.
    private static ViewMiddle initTarget(Object[] os) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                return null;
            case -493415996:
                return (ViewMiddle) os[1];
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$2")));
        }
    }

    /**
     * Gives a patch access to Object's implementations on this instance, selected by the hash of
     * the signature string s. Unknown signatures throw InstantReloadException, primitives are
     * returned boxed and void calls return null.
     */
    public static Object access$super(ViewMiddle$2 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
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
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$2"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked ones included.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Private bridges, because super calls can only be written inside this class.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
