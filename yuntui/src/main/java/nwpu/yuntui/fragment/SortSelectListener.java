/*
 * Reacts to a pick in the sort menu of the search screen. For text that differs from the current
 * title, it shows the fragment's loading view and passes viewRight and the text to onRefresh. For
 * two known texts it then starts a fetch through SearchHttpUtil: 好评优先 calls getMaxStars, and 智能排序
 * calls initSearchData and sets the static SearchFragment.TYPE to 3. The fragment is fixed at
 * construction. Each public entry point first checks the static $change hook, which takes the call
 * and both arguments and skips the body when set. access$super lets that hook reach the Object
 * methods.
 */
package nwpu.yuntui.fragment;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.search.util.ViewRight;
import nwpu.yuntui.search.util.http.SearchHttpUtil;

public class SortSelectListener implements ViewRight.OnSelectListener {
    /**
     * Static, so one hook value applies to every instance at once; volatile makes a write visible
     * to the next read in any thread.
     */
    public static transient volatile IncrementalChange $change;
    public final SearchFragment fragment;

    public SortSelectListener(SearchFragment fragment) {
        final IncrementalChange $change = SortSelectListener.$change;
        this.fragment = fragment;
        // With the hook set, the argument goes through init$args, and whatever array[1] holds
        // afterwards is what init$body receives with this.
        if ($change != null) {
            final Object[] array = new Object[2];
            array[0] = array;
            array[1] = fragment;
            $change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/fragment/SearchFragment;)Ljava/lang/Object;", array);
            fragment = (SearchFragment) array[1];
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/SearchFragment$5;Lnwpu/yuntui/fragment/SearchFragment;)V", new Object[]{this, fragment});
        }
    }
    
    /**
     * Runs only when showText differs from getTitle(1) of expandTabView. Only showText is
     * compared.
     */
    @Override
    public void getValue(final String distance, final String showText) {
        final IncrementalChange $change = SortSelectListener.$change;
        if ($change != null) {
            // Both strings are passed on to the hook, although the local body below reads only
            // showText.
            $change._access$dispatch("getValue.(Ljava/lang/String;Ljava/lang/String;)V", new Object[]{this, distance, showText});
        }
        else {
            // AreaSelectListener reads title index 0 while this class reads index 1, so each
            // listener compares against a different title of expandTabView.
            if (!showText.equals(fragment.expandTabView.getTitle(1))) {
                fragment.searchLoading.setVisibility(View.VISIBLE);
                // onRefresh runs for any new text before either fetch, so the view refreshes even
                // when no request follows.
                fragment.onRefresh(fragment.viewRight, showText);
                // Only the two literals below send a request. Any other new text still updates
                // through searchLoading and onRefresh but fetches nothing.
                if (showText.equals("好评优先")) {
                    // This branch leaves TYPE unchanged, unlike the 智能排序 branch, which sets
                    // it to 3.
                    SearchHttpUtil.getMaxStars();
                }
                else if (showText.equals("智能排序")) {
                    SearchHttpUtil.initSearchData();
                    SearchFragment.TYPE = 3;
                }
            }
        }
    }

    /**
     * Selects a super$ helper from s.hashCode(). Arguments are unboxed from os through Number, int
     * and boolean results are boxed, and void calls yield null. An unmatched s throws
     * InstantReloadException carrying s and its hash code.
     */
    public static Object access$super(SortSelectListener o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/fragment/SearchFragment$5"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable, checked or not, is rethrown as is through rethrow$ rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets checked exceptions escape without declaration. The method
     * always throws, so its RuntimeException return is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls straight into Object's implementation, so access$super can reach it
     * from outside the class.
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
