/*
 * Shows two sort labels in a list and reports the one the user picks. The constructor gives the
 * labels in items to a TextAdapter and attaches a SortClickListener that holds a reference back to
 * this view. On a click, the listener uses the clicked position to read both items and itemsVaule.
 * It stores the label in showText and passes the value and the label to mOnSelectListener, so the
 * listener should be set before the user clicks. When the static $change hook is set, it takes
 * over the listener's constructor and click handling, and the remaining static and super$ methods
 * serve that hook.
 */
package nwpu.yuntui.search.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.Arrays;

import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * 排序: 智能排序 / 好评优先
 */

public class ViewRight extends LinearLayout {
    /**
     * Labels in display order. The clicked position is an index into this array, so its length
     * limits the valid positions.
     */
    private final String[] items = new String[]{"智能排序", "好评优先"};//显示的文字
    /**
     * Values parallel to items, so the same index gives a label's value; for example, position 1
     * reports "2". Both arrays must keep the same length and order.
     */
    private final String[] itemsVaule = new String[]{"1", "2"};//对应的值
    /**
     * Starts equal to items[0]. It is overwritten only by clicks handled while a listener is set.
     */
    private String showText = "智能排序";
    private OnSelectListener mOnSelectListener;

    /**
     * Arrays.asList(items) is a fixed-size list backed by the items array, so the rows shown line
     * up with the indices SortClickListener reads later. The list fills the width and is only as
     * tall as its rows.
     */
    public ViewRight(Context context) {
        super(context);
        ListView listView = new ListView(context);
        TextAdapter adapter = new TextAdapter(context, Arrays.asList(items));
        adapter.setOnItemClickListener(new SortClickListener(this));
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces any earlier listener. Passing null makes later clicks change nothing.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**选中一种排序: 值和显示的文字*/
    public interface OnSelectListener {
        /**
         * The first argument receives the itemsVaule element and the second receives the items
         * label at the clicked position.
         */
        void getValue(String distance, String showText);
    }

    /**
     * Click listener that records the items element at the clicked position and hands it, with
     * the matching itemsVaule element, to mOnSelectListener.
     */
    public static class SortClickListener implements TextAdapter.OnItemClickListener {

        /**
         * One hook is shared by all instances. Each method copies it to a local once, so a single
         * call acts on one value even if another thread swaps it; volatile makes such a swap
         * visible.
         */
        public static transient volatile IncrementalChange $change;
        public final ViewRight viewRight;

        public SortClickListener(ViewRight viewRight) {
            IncrementalChange change = $change;
            this.viewRight = viewRight;
            if (change != null) {
                // Instant Run: let a patch rewrite the constructor arguments
                Object[] args = new Object[2];
                args[0] = args;
                args[1] = viewRight;
                Object[] resultArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/search/util/ViewRight;)Ljava/lang/Object;", args);
                // Only the init$body dispatch below sees this rewritten argument. The field was
                // assigned earlier and keeps the original.
                viewRight = (ViewRight) args[1];
                // fails with InstantReloadException when the patch names an unknown constructor
                initTarget(resultArgs);
            }
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/search/util/ViewRight$1;Lnwpu/yuntui/search/util/ViewRight;)V", this, viewRight);
            }
        }

        public void onItemClick(View view, int position) {
            IncrementalChange change = $change;
            if (change != null) {
                // A patch replaces the whole body, so showText is left unchanged on this path.
                change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, position);
            } else if (this.viewRight.mOnSelectListener != null) {
                // position indexes both items and itemsVaule, so both arrays need at least
                // position + 1 elements. Position 2 needs length 3; otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                this.viewRight.showText = this.viewRight.items[position];
                this.viewRight.mOnSelectListener.getValue(this.viewRight.itemsVaule[position], this.viewRight.items[position]);
            }
        }

        /**
         * The exception parameter is unused and only gives a distinct signature. If initTarget returns
         * null, viewRight is null.
         */
        SortClickListener(Object[] os, InstantReloadException e) {
            // The chained public constructor reads $change again, so with a patch installed its
            // dispatch steps run here too.
            this(initTarget(os));
        }

        // Resolves the constructor selected by an Instant Run patch; null stands for the plain Object constructor.
        private static ViewRight initTarget(Object[] os) {
            // os[0] must be a String. os[1] is read only in the second case, and then it must be a
            // ViewRight.
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    return null;
                case -1868345029:
                    return (ViewRight) os[1];
                default:
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewRight$1")));
            }
        }

        /**
         * Maps a signature string, by its hash, to one Object method on o. Void methods return
         * null and primitive results come back boxed. Numeric arguments are read through Number,
         * so an Integer 500 becomes the long 500 for wait. Any Throwable leaves through rethrow$.
         */
        public static Object access$super(SortClickListener o, String s, Object... os) {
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
                                s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewRight$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // At the call sites T is inferred as RuntimeException, so checked exceptions such as
            // InterruptedException pass out without a throws clause. The cast is erased, so the
            // original throwable propagates unchanged.
            throw (T) thrown;
        }

        /**
         * These private wrappers let access$super run Object's version of each method on this
         * instance, which code outside the class cannot do with super.
         */
        private String super$toString() {
            return super.toString();
        }

        /**
         * Like each wait wrapper, this requires the caller to hold this object's monitor, or
         * Object.wait throws IllegalMonitorStateException.
         */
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

        /**
         * Reference equality as defined by Object: true only for this same instance.
         */
        private boolean super$equals(Object p0) {
            return super.equals(p0);
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
