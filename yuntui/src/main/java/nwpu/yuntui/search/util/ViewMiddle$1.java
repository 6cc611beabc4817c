package nwpu.yuntui.search.util;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Collection;

import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * Click listener that replaces the contents of access$100 with the access$000 entry at the clicked
 * position, then tells access$200 its data changed.
 */
public class ViewMiddle$1 implements TextAdapter.OnItemClickListener {

    /**
     * Non-null only while an Instant Run patch is loaded; each method checks it first and hands
     * its whole body to the patch when it is set.
     */
    public static transient volatile IncrementalChange $change;
    public final ViewMiddle this$0;

    public ViewMiddle$1(ViewMiddle viewMiddle) {
        IncrementalChange change = $change;
        // this$0 is assigned before any dispatch, so a patched constructor body already sees the
        // outer instance.
        this.this$0 = viewMiddle;
        if (change != null) {
            // Instant Run: let a patch rewrite the constructor arguments
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = viewMiddle;
            Object[] resultArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/search/util/ViewMiddle;)Ljava/lang/Object;", args);
            // Read back after dispatch because the patch may have replaced args[1]; init$body gets
            // the replaced value.
            viewMiddle = (ViewMiddle) args[1];
            // fails with InstantReloadException when the patch names an unknown constructor
            initTarget(resultArgs);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/search/util/ViewMiddle$1;Lnwpu/yuntui/search/util/ViewMiddle;)V", this, viewMiddle);
        }
    }

    public void onItemClick(View view, int position) {
        // Reads the volatile field once, so the null check and the dispatch use the same patch.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, position);
        } else {
            // Positions at or past the size of access$000 are ignored: with 3 entries, a click at
            // position 3 changes nothing.
            if (position < ViewMiddle.access$000(this.this$0).size()) {
                // Cleared first, so access$100 ends up holding only the selected entry's items and
                // nothing from the previous selection.
                ViewMiddle.access$100(this.this$0).clear();
                // The entry at position must itself be a Collection, or the cast throws
                // ClassCastException.
                ViewMiddle.access$100(this.this$0).addAll((Collection) ViewMiddle.access$000(this.this$0).get(position));
                // Notified last, so the redraw sees the finished contents.
                ViewMiddle.access$200(this.this$0).notifyDataSetChanged();
            }
        }
    }

    /**
     * The InstantReloadException parameter is never read and only gives this constructor a
     * distinct signature. When initTarget returns null, this$0 ends up null.
     */
    ViewMiddle$1(Object[] os, InstantReloadException e) {
        this(initTarget(os));
    }

    // Resolves the constructor selected by an Instant Run patch; null stands for the plain Object constructor.
    private static ViewMiddle initTarget(Object[] os) {
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                return null;
            case 1442244291:
                return (ViewMiddle) os[1];
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$1")));
        }
    }

    /**
     * Lets a patch run Object's own implementations on this instance. The method is picked by the
     * hash of the signature in s, and an unknown one throws InstantReloadException. Primitive
     * results come back boxed and void ones as null.
     */
    public static Object access$super(ViewMiddle$1 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions such as InterruptedException pass through unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ methods exist because a super call is only possible from inside this class;
     * access$super reaches Object through them.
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
