/*
 * Builds a two-column region picker: the constructor groups the entries of R.array.search_region
 * by their first space-separated word, shows the groups in the left ListView and the entries of
 * one group in the right one. A click on the left, handled by RegionClickListener, refills
 * childrenItem from children and refreshes plateListViewAdapter. A click on the right, handled by
 * PlateClickListener, stores the entry in showString and passes it to the OnSelectListener when
 * one is set. Both listeners are static nested classes that reach the outer fields through their
 * viewMiddle reference. Each listener first checks the static $change hook and, when it is set,
 * hands its constructor and onItemClick calls to that hook instead of running its own body.
 */
package nwpu.yuntui.search.util;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;

import nwpu.yuntui.R;
import nwpu.yuntui.search.adapter.TextAdapter;

/**
 * 区域筛选: 左边是区域 (省), 右边是它的子区域 ("省 市"), 或 全部区域
 * 区域来自 R.array.search_region, 每项的第一个词是区域
 */

public class ViewMiddle extends LinearLayout {
    /**
     * groups and children are parallel lists: children.get(i) holds the full entries whose first
     * word is groups.get(i), and the group order follows first appearance in the resource array.
     */
    private ArrayList<String> groups = new ArrayList<>();//区域
    private ArrayList<ArrayList<String>> children = new ArrayList<>();//每个区域的子区域
    /**
     * Filled in place and never reassigned, because plateListViewAdapter was built with this list
     * object.
     */
    private ArrayList<String> childrenItem = new ArrayList<>();//右边显示的子区域
    private TextAdapter plateListViewAdapter;//子区域的adapter
    /**
     * Holds the initial all-regions label until a right-column click replaces it with the clicked
     * entry.
     */
    private String showString = "全部区域";
    private OnSelectListener mOnSelectListener;

    public ViewMiddle(Context context) {
        super(context);
        // Example with entries "A", "A X", "B Y": "A" gives groups [A] and children [[A]]; "A X"
        // gives children [[A, A X]]; "B Y" gives groups [A, B] and children [[A, A X], [B Y]]. The
        // whole entry is added, so a one-word entry is listed among its own group's children.
        for (String region : context.getResources().getStringArray(R.array.search_region)) {
            String group = region.split(" ")[0];
            // contains and indexOf both scan groups linearly, so each entry costs time in
            // proportion to the number of groups found so far.
            if (!groups.contains(group)) {
                groups.add(group);
                children.add(new ArrayList<String>());
            }
            children.get(groups.indexOf(group)).add(region);
        }
        // The right column starts with the first group's entries; an empty resource array makes
        // children.get(0) throw IndexOutOfBoundsException.
        childrenItem.addAll(children.get(0));
        ListView regionListView = new ListView(context);
        ListView plateListView = new ListView(context);
        TextAdapter regionListViewAdapter = new TextAdapter(context, groups);
        // Each listener gets this instance so its onItemClick can read and change the fields
        // above.
        regionListViewAdapter.setOnItemClickListener(new RegionClickListener(this));
        plateListViewAdapter = new TextAdapter(context, childrenItem);
        plateListViewAdapter.setOnItemClickListener(new PlateClickListener(this));
        regionListView.setAdapter(regionListViewAdapter);
        plateListView.setAdapter(plateListViewAdapter);
        // Width 0 with weight 1 in both columns splits the width of the horizontal LinearLayout
        // evenly between them.
        addView(regionListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(plateListView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Replaces any earlier listener; passing null stops the reports, while clicks still update
     * showString.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /**选中一个子区域*/
    public interface OnSelectListener {
        /**
         * Receives the full entry text clicked in the right column, for example "A X", not just
         * the part after the group word.
         */
        void getValue(String showText);
    }

    /**
     * Click listener that replaces the contents of childrenItem with the children entry at the
     * clicked position, then tells plateListViewAdapter its data changed.
     */
    public static class RegionClickListener implements TextAdapter.OnItemClickListener {

        /**
         * Static, so once it is non-null every later construction and every onItemClick call of
         * this class is forwarded to it.
         */
        public static transient volatile IncrementalChange $change;
        /**
         * The outer view whose children, childrenItem and plateListViewAdapter onItemClick works
         * on.
         */
        public final ViewMiddle viewMiddle;

        public RegionClickListener(ViewMiddle viewMiddle) {
            IncrementalChange change = $change;
            // viewMiddle is assigned before any dispatch, so a patched constructor body already sees
            // the outer instance.
            this.viewMiddle = viewMiddle;
            if (change != null) {
                // Instant Run: let a patch rewrite the constructor arguments
                Object[] args = new Object[2];
                // The first slot holds the array itself, and the hook receives the whole array as
                // its argument.
                args[0] = args;
                args[1] = viewMiddle;
                Object[] resultArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/search/util/ViewMiddle;)Ljava/lang/Object;", args);
                viewMiddle = (ViewMiddle) args[1];
                // fails with InstantReloadException when the patch names an unknown constructor
                initTarget(resultArgs);
            }
            // Runs after this.viewMiddle is set, so the forwarded constructor body works on an
            // initialised instance.
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/search/util/ViewMiddle$1;Lnwpu/yuntui/search/util/ViewMiddle;)V", this, viewMiddle);
            }
        }

        public void onItemClick(View view, int position) {
            IncrementalChange change = $change;
            if (change != null) {
                // When forwarded, none of the list handling below runs for this click.
                change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, position);
            } else {
                // Positions at or past the size of children are ignored: with 3 entries, a click at
                // position 3 changes nothing.
                if (position < this.viewMiddle.children.size()) {
                    // Cleared first, so childrenItem ends up holding only the selected entry's items
                    // and nothing from the previous selection.
                    this.viewMiddle.childrenItem.clear();
                    // The items are copied into childrenItem, so later changes to childrenItem
                    // leave the lists in children unchanged.
                    this.viewMiddle.childrenItem.addAll(this.viewMiddle.children.get(position));
                    // Called only after the list is fully rebuilt, so the right column redraws
                    // from the complete new contents.
                    this.viewMiddle.plateListViewAdapter.notifyDataSetChanged();
                }
            }
        }

        /**
         * The InstantReloadException parameter is never read and only gives this constructor a
         * distinct signature. When initTarget returns null, viewMiddle ends up null.
         */
        RegionClickListener(Object[] os, InstantReloadException e) {
            // Delegates to the public constructor with the ViewMiddle that initTarget picks from
            // os.
            this(initTarget(os));
        }

        // Resolves the constructor selected by an Instant Run patch; null stands for the plain Object constructor.
        private static ViewMiddle initTarget(Object[] os) {
            // os[0] must be a String key; branches are chosen by its hashCode alone, so any key
            // with a matching hash takes that branch.
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    return null;
                case 1442244291:
                    return (ViewMiddle) os[1];
                default:
                    // rethrow$ never returns; the leading throw only gives this path a statement
                    // that ends the method.
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$1")));
            }
        }

        /**
         * Lets a hook call Object's own implementation of a method on o, chosen by the hashCode of
         * s; os carries the arguments in order. Results are returned boxed, and void methods
         * return null.
         */
        public static Object access$super(RegionClickListener o, String s, Object... os) {
            try {
                Object o1;
                switch (s.hashCode()) {
                    case -2128160755:
                        o1 = o.super$toString();
                        break;
                    case -1600833221:
                        // Arguments arrive boxed, so each is read as a Number and narrowed to the
                        // primitive the wait overload takes.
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
                        // Primitive results are boxed so that every branch can return through the
                        // single Object result.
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
                    // A key matching none of the cases raises InstantReloadException, naming the
                    // key, its hash and the class.
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$1"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * This helper and the super$ helpers below it call the superclass version directly, so
         * access$super reaches Object's behaviour even if the method is later overridden here.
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

    /**
     * Click listener that stores the childrenItem item at the clicked position and passes it to
     * mOnSelectListener when that is set.
     */
    public static class PlateClickListener implements TextAdapter.OnItemClickListener {

        /**
         * Static hook with the same role as in RegionClickListener: when non-null, constructors
         * and onItemClick are forwarded to it.
         */
        public static transient volatile IncrementalChange $change;
        /**
         * The outer view whose childrenItem, showString and mOnSelectListener onItemClick uses.
         */
        public final ViewMiddle viewMiddle;

        public PlateClickListener(ViewMiddle viewMiddle) {
            IncrementalChange change = $change;
            this.viewMiddle = viewMiddle;
            if (change != null) {
                // Instant Run: let a patch rewrite the constructor arguments
                Object[] args = new Object[2];
                // The first slot refers to the array itself, and the hook is given the whole
                // array.
                args[0] = args;
                args[1] = viewMiddle;
                Object[] resultArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lnwpu/yuntui/search/util/ViewMiddle;)Ljava/lang/Object;", args);
                viewMiddle = (ViewMiddle) args[1];
                // fails with InstantReloadException when the patch names an unknown constructor
                initTarget(resultArgs);
            }
            // Runs after this.viewMiddle is assigned, so a forwarded constructor body sees the
            // outer instance.
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/search/util/ViewMiddle$2;Lnwpu/yuntui/search/util/ViewMiddle;)V", this, viewMiddle);
            }
        }

        public void onItemClick(View view, int position) {
            IncrementalChange change = $change;
            if (change != null) {
                // When forwarded, showString is not updated and no listener is called by this
                // method.
                change._access$dispatch("onItemClick.(Landroid/view/View;I)V", this, view, position);
            } else {
                // position must be a valid index into childrenItem. The item is stored in showString
                // before anything is reported.
                this.viewMiddle.showString = this.viewMiddle.childrenItem.get(position);
                // When mOnSelectListener is null, the selection is still stored but not reported.
                if (this.viewMiddle.mOnSelectListener != null) {
                    // Passes the value just stored, read back from showString.
                    this.viewMiddle.mOnSelectListener.getValue(this.viewMiddle.showString);
                }
            }
        }

        /**
         * The exception parameter only separates this constructor's signature and is never used. A
         * null result from initTarget leaves viewMiddle null.
         */
        PlateClickListener(Object[] os, InstantReloadException e) {
            // Delegates to the public constructor with the ViewMiddle that initTarget selects from
            // os.
            this(initTarget(os));
        }

        // Resolves the constructor selected by an Instant Run patch; null stands for the plain Object constructor.
        private static ViewMiddle initTarget(Object[] os) {
            // os[0] must be a String key, matched only by its hashCode against the cases below.
            String s = (String) os[0];
            switch (s.hashCode()) {
                case -1968665286:
                    return null;
                case -493415996:
                    return (ViewMiddle) os[1];
                default:
                    // Unknown keys raise InstantReloadException through rethrow$, which never
                    // returns.
                    throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$2")));
            }
        }

        /**
         * Same dispatch as in RegionClickListener: the hashCode of s picks one Object method to
         * run on o with the arguments in os, and results are boxed, with null for void methods.
         */
        public static Object access$super(PlateClickListener o, String s, Object... os) {
            try {
                Object o1;
                switch (s.hashCode()) {
                    case -2128160755:
                        o1 = o.super$toString();
                        break;
                    case -1600833221:
                        // The boxed Number arguments are narrowed to long and int for the
                        // two-argument wait.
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
                    // Unmatched keys fail with InstantReloadException that names the key and its
                    // hash.
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/search/util/ViewMiddle$2"));
                }
                return o1;
            } catch (Throwable undeclared$) {
                // Checked exceptions from the called method leave unwrapped, through the unchecked
                // cast in rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * These helpers reach the superclass implementations directly, which access$super needs in
         * order to call Object's versions.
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
}
