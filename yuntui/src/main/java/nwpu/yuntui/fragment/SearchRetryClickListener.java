/*
 * Handles a tap on the retry view of the search screen. If CheckNetWork reports a connection for
 * the fragment's mContext, it reloads the search data through SearchHttpUtil.initSearchData;
 * otherwise it shows a dialog asking the user to connect and retry. The fragment is fixed at
 * construction, and onClick reads only its mContext. Every public entry point first checks the
 * static $change hook; when the hook is set, the call and its arguments are handed to it and the
 * local body does not run. access$super gives that hook a route to the Object methods of an
 * instance.
 */
package nwpu.yuntui.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.search.util.http.SearchHttpUtil;
import nwpu.yuntui.util.CheckNetWork;

public class SearchRetryClickListener implements View.OnClickListener {
    /**
     * Shared by every instance; a null value lets each method run its own body. Because the field
     * is volatile, a write is seen by the next call on any thread.
     */
    public static transient volatile IncrementalChange $change;
    public final SearchFragment fragment;

    public SearchRetryClickListener(SearchFragment fragment) {
        final IncrementalChange $change = SearchRetryClickListener.$change;
        // The field is set before init$args runs, so a fragment replaced through array[1] reaches
        // only init$body, never the field.
        this.fragment = fragment;
        if ($change != null) {
            final Object[] array = new Object[2];
            array[0] = array;
            array[1] = fragment;
            $change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/fragment/SearchFragment;)Ljava/lang/Object;", array);
            fragment = (SearchFragment) array[1];
        }
        // Passes this together with the fragment read back from array[1], which may differ from
        // the field set above.
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/SearchFragment$3;Lnwpu/yuntui/fragment/SearchFragment;)V", new Object[]{this, fragment});
        }
    }
    
    @Override
    public void onClick(final View view) {
        // The hook is read once into a local, so a single call follows one path even if the field
        // changes during the call.
        final IncrementalChange $change = SearchRetryClickListener.$change;
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        }
        else if (CheckNetWork.getConnectedType(fragment.mContext)) {
            SearchHttpUtil.initSearchData();
        }
        else {
            // A dialog needs a window-bound context, not the application context
            new AlertDialog.Builder(fragment.mContext).setTitle("提示").setMessage("请连接网络后重试！").setPositiveButton("确定", null).show();
        }
    }

    /**
     * Maps s.hashCode() to a private super$ helper and unboxes any argument from os through
     * Number. An int or boolean result is boxed and a void one becomes null. An unmatched name
     * throws InstantReloadException with s and its hash code.
     */
    public static Object access$super(SearchRetryClickListener o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/fragment/SearchFragment$3"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Routed through rethrow$ so that checked exceptions from wait, finalize or clone pass
            // out unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so a checked Throwable escapes without a throws
     * clause. The declared return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper invokes Object's implementation directly, which access$super calls in
     * place of any overriding version.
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
