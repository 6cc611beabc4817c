/*
 * Reacts to a pick in the area menu of the search screen. When the picked text differs from the
 * current title, it shows the fragment's loading view, passes viewMiddle and the text to the
 * fragment's onRefresh, then starts a search through SearchHttpUtil and records the search kind in
 * the static SearchFragment.TYPE. The fragment is fixed at construction and read on every
 * callback. Each public entry point first checks the static $change hook; while that hook is set,
 * the call goes to it by method descriptor and the local body is skipped. access$super lets the
 * hook reach the Object methods of an instance.
 */
package nwpu.yuntui.fragment;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import nwpu.yuntui.search.util.ViewMiddle;
import nwpu.yuntui.search.util.http.SearchHttpUtil;

public class AreaSelectListener implements ViewMiddle.OnSelectListener {
    /**
     * Shared by all instances, and null unless something assigns it. Being volatile, a write from
     * any thread is seen by the next read in a method.
     */
    public static transient volatile IncrementalChange $change;
    public final SearchFragment fragment;

    public AreaSelectListener(SearchFragment fragment) {
        final IncrementalChange $change = AreaSelectListener.$change;
        this.fragment = fragment;
        // With a hook set, the constructor argument is offered to init$args, and the fragment read
        // back from array[1] is then passed with this to init$body.
        if ($change != null) {
            final Object[] array = new Object[2];
            array[0] = array;
            array[1] = fragment;
            $change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/fragment/SearchFragment;)Ljava/lang/Object;", array);
            fragment = (SearchFragment) array[1];
        }
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/SearchFragment$4;Lnwpu/yuntui/fragment/SearchFragment;)V", new Object[]{this, fragment});
        }
    }
    
    /**
     * Runs only when showText differs from getTitle(0) of expandTabView. Picking that same
     * text does nothing.
     */
    @Override
    public void getValue(final String showText) {
        final IncrementalChange $change = AreaSelectListener.$change;
        if ($change != null) {
            $change._access$dispatch("getValue.(Ljava/lang/String;)V", new Object[]{this, showText});
        }
        else {
            if (!showText.equals(fragment.expandTabView.getTitle(0))) {
                fragment.searchLoading.setVisibility(View.VISIBLE);
                // onRefresh runs before the request below, so the loading view and refresh happen
                // even if the request then throws.
                fragment.onRefresh(fragment.viewMiddle, showText);
                if (!showText.equals("全部区域")) {
                    // The text must contain a space. For "A B", split gives {"A","B"} and
                    // searchByType("A","B") runs. "A B C" still sends only "A" and "B". "A" alone
                    // gives a one-element array, so split[1] throws ArrayIndexOutOfBoundsException
                    // after onRefresh has already run.
                    final String[] split = showText.split(" ");
                    SearchHttpUtil.searchByType(split[0], split[1]);
                    // TYPE gets 2 after a typed search. The 全部区域 branch below passes 3, as
                    // does the 智能排序 branch in SortSelectListener.
                    SearchFragment.TYPE = 2;
                }
                else if (showText.equals("全部区域")) {
                    SearchHttpUtil.initSearchData();
                    SearchFragment.TYPE = 3;
                }
            }
        }
    }

    /**
     * Picks a super$ helper by s.hashCode(), unboxing arguments from os as Number. An int or
     * boolean result is boxed, a void one becomes null, and a name with no case throws
     * InstantReloadException naming s and its hash code.
     */
    public static Object access$super(AreaSelectListener o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/fragment/SearchFragment$4"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow$, so the
            // method can declare no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked exception escape undeclared. The
     * RuntimeException return type only allows callers to write throw; the method itself never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation, giving access$super a path to it.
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
