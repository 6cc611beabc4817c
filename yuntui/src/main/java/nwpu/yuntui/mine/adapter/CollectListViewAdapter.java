/*
 * Binds a list of CollectInformation records to the rows of a ListView, where each row shows an
 * image fetched in the background plus a name, address, collect time and comment count. The list
 * handed to the constructor is the only data source: getCount, getItem and getView all read it by
 * position, so changes made to it show up once the adapter's observers are told the data set
 * changed. getView reuses recycled rows through the ViewHolder cached in each row view's tag. The
 * constructor and each overridden method first check the static $change hook and, when it is set,
 * forward the call with its signature string instead. access$super and the private super$ helpers
 * let that forwarded code reach the BaseAdapter and Object implementations.
 */
package nwpu.yuntui.mine.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.mine.dataStorage.CollectInformation;
import nwpu.yuntui.util.DownLoadImage;

/**
 * 收藏界面的ListView适配器
 */
public class CollectListViewAdapter extends BaseAdapter {

    /**
     * Static and shared by all instances; null means every method runs its own body, non-null
     * means calls are routed through its _access$dispatch.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * 存放界面所需数据
     */
    private List<CollectInformation> collectInformations;
    /**
     * Used only to look up the layout inflater service when a new row view has to be created.
     */
    private Context mContext;

    @SuppressWarnings("unchecked")
    public CollectListViewAdapter(List<CollectInformation> collectInformations, Context mContext) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = collectInformations;
            args[2] = mContext;
            change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/util/List;Landroid/content/Context;)Ljava/lang/Object;", args);
            collectInformations = (List<CollectInformation>) args[1];
            mContext = (Context) args[2];
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/adapter/CollectListViewAdapter;Ljava/util/List;Landroid/content/Context;)V", new Object[]{this, collectInformations, mContext});
        } else {
            this.mContext = mContext;
            this.collectInformations = collectInformations;
        }
    }

    /**
     * Row count is the current size of the shared list, read on every call, so adding or removing
     * entries needs notifyDataSetChanged before the ListView sees it.
     */
    @Override
    public int getCount() {
        return $change != null ? ((Number) $change._access$dispatch("getCount.()I", new Object[]{this})).intValue() : collectInformations.size();
    }

    /**
     * Returns the CollectInformation at that position; an index outside 0..size-1 throws from
     * List.get.
     */
    @Override
    public Object getItem(int position) {
        return $change != null ? $change._access$dispatch("getItem.(I)Ljava/lang/Object;", new Object[]{this, new Integer(position)}) : collectInformations.get(position);
    }

    /**
     * The id is just the position, so ids move when items are inserted or removed ahead of a row.
     */
    @Override
    public long getItemId(int position) {
        return $change != null ? ((Number) $change._access$dispatch("getItemId.(I)J", new Object[]{this, new Integer(position)})).longValue() : position;
    }

    /**
     * With the hook set, the whole body is skipped and the dispatched result is returned as the
     * row view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if ($change != null) {
            return (View) $change._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", new Object[]{this, new Integer(position), convertView, parent});
        }
        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated without
        // a parent and its five child views are looked up once.
        if (convertView == null) {
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout
                    .list_information_collect_item, null);
            holder = new ViewHolder();
            holder.collectImage = (ImageView) convertView.findViewById(R.id.collect_information_image);
            holder.collectName = (TextView) convertView.findViewById(R.id.collect_information_name);
            holder.collectContent = (TextView) convertView.findViewById(R.id.collect_information_content);
            holder.collectTime = (TextView) convertView.findViewById(R.id.collect_information_time);
            holder.collectComment = (TextView) convertView.findViewById(R.id.collect_information_comment);
            // Storing the holder in the tag lets later calls skip findViewById when this view
            // comes back as convertView.
            convertView.setTag(holder);
        } else {
            // A recycled view still shows the previous item's values; every field below is
            // overwritten, so no stale text remains.
            holder = (ViewHolder) convertView.getTag();
        }
        CollectInformation information = collectInformations.get(position);

        // Splits the image path on slashes to get its last segment, for example
        // "upload/shop/a.jpg" gives three parts and the last, "a.jpg", is used as the cache file
        // name.
        String imagePathName[] = information.getImage().split("/");

        // The full URL is the server address from IPAddress.getIP() with the stored path appended
        // unchanged, so the path must already begin the way the server expects. The download runs
        // asynchronously and targets the recycled ImageView, so a fast scroll can start several
        // downloads for the same view.
        DownLoadImage.asynchronousDownload(holder.collectImage, IPAddress.getIP() + information.getImage(), imagePathName[imagePathName.length -1]);

        holder.collectName.setText(information.getName());
        holder.collectContent.setText(information.getAddress());
        holder.collectTime.setText(information.getCollectTime());
        // Builds the count text by concatenation, for example 5 comments produces "已经有5人评论".
        holder.collectComment.setText("已经有" + information.getCommentTimes() + "人评论");
        return convertView;
    }

    /**
     * Invokes a superclass method by its signature string on behalf of reloaded code.
     */
    public static Object access$super(CollectListViewAdapter adapter, String methodName, Object... args) {
        // Every path out of the switch either returns a result or throws; any Throwable, including
        // checked ones from wait, finalize or clone, is rethrown unchanged through rethrow$.
        try {
            Object result;
            // Selects the target by the hash code of methodName, so each case stands for exactly
            // one superclass method and its arguments arrive in args in declaration order.
            switch (methodName.hashCode()) {
                case -2137586239:
                    adapter.super$notifyDataSetInvalidated();
                    result = null;
                    break;
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                case -2028681463:
                    {
                        boolean enabled = adapter.super$isEnabled(((Number) args[0]).intValue());
                        // Primitive results are boxed because the method returns Object; void
                        // targets produce null.
                        result = new Boolean(enabled);
                        break;
                    }
                case -1600833221:
                    // Numeric arguments are cast to Number and unboxed, so callers may pass any
                    // boxed numeric type of the right value.
                    adapter.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1593347805:
                    result = adapter.super$getDropDownView(((Number) args[0]).intValue(), (View) args[1], (ViewGroup) args[2]);
                    break;
                case -1554832987:
                    adapter.super$finalize();
                    result = null;
                    break;
                case -1427277676:
                    {
                        int viewTypeCount = adapter.super$getViewTypeCount();
                        result = new Integer(viewTypeCount);
                        break;
                    }
                case -1166127280:
                    adapter.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    adapter.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    adapter.super$notifyAll();
                    result = null;
                    break;
                case -286677780:
                    adapter.super$notifyDataSetChanged();
                    result = null;
                    break;
                case -242754226:
                    {
                        boolean empty = adapter.super$isEmpty();
                        result = new Boolean(empty);
                        break;
                    }
                case 201261558:
                    result = adapter.super$getClass();
                    break;
                case 244142972:
                    adapter.super$wait();
                    result = null;
                    break;
                case 892414734:
                    {
                        boolean hasStableIds = adapter.super$hasStableIds();
                        result = new Boolean(hasStableIds);
                        break;
                    }
                case 1403628309:
                    {
                        int hashCode = adapter.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1553707065:
                    {
                        boolean areAllItemsEnabled = adapter.super$areAllItemsEnabled();
                        result = new Boolean(areAllItemsEnabled);
                        break;
                    }
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1707705895:
                    {
                        int itemViewType = adapter.super$getItemViewType(((Number) args[0]).intValue());
                        result = new Integer(itemViewType);
                        break;
                    }
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    {
                        boolean equals = adapter.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                // A name with no matching hash fails with InstantReloadException, whose message
                // gives the name, its hash code and this class's internal path.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "nwpu/yuntui/mine/adapter/CollectListViewAdapter"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Caches the five child views of one row so getView can refill a recycled row without
     * searching the view tree again.
     */
    static class ViewHolder {
        /**
         * Separate from the outer class's $change, so the holder's constructor can be redirected
         * on its own.
         */
        public static transient volatile IncrementalChange $change;
        public ImageView collectImage;
        public TextView collectName;
        public TextView collectContent;
        public TextView collectTime;
        public TextView collectComment;

        /**
         * With no hook set, init$0 does nothing and all five fields stay null until getView
         * assigns them.
         */
        public ViewHolder() {
            init$0();
        }

        /**
         * Alternate entry that picks a construction path from the name stored in args[0].
         */
        ViewHolder(Object[] args, InstantReloadException e) {
            init$1(args, e);
        }

        /**
         * Same routing as the outer access$super, limited to the Object methods a plain holder
         * inherits.
         */
        public static Object access$super(ViewHolder holder, String methodName, Object... args) {
            try {
                Object result;
                switch (methodName.hashCode()) {
                    case -2128160755:
                        result = holder.super$toString();
                        break;
                    case -1600833221:
                        holder.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        holder.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        holder.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        holder.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        holder.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = holder.super$getClass();
                        break;
                    case 244142972:
                        holder.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        {
                            int hashCode = holder.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1814730534:
                        {
                            boolean equals = holder.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 2025021518:
                        result = holder.super$clone();
                        break;
                    // Unknown names fail the same way as in the outer class, naming the nested
                    // class path in the message.
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                methodName, Integer.valueOf(methodName.hashCode()),
                                "nwpu/yuntui/mine/adapter/CollectListViewAdapter$ViewHolder"));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private void init$0() {
            // The hook is read once into a local so both checks below see the same value, even if
            // $change changes meanwhile.
            IncrementalChange change = $change;
            if (change != null) {
                Object[] args = new Object[1];
                args[0] = args;
                // The argument array is passed as its own first element to init$args, and whatever
                // array comes back is handed to init$1 to choose the constructor path.
                init$1((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args),
                        null);
            }
            // Runs the dispatched constructor body after the arguments step, keeping the
            // args-then-body order the constructor above also uses.
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/mine/adapter/CollectListViewAdapter$ViewHolder;)V",
                        new Object[]{this});
            }
        }

        /**
         * The e parameter is not read here; only the string in args[0] decides the outcome.
         */
        private void init$1(Object[] args, InstantReloadException e) {
            String constructorName = (String) args[0];
            // One recognised name finishes with nothing more to do, the other re-enters init$0,
            // and any other name throws.
            switch (constructorName.hashCode()) {
                case -1968665286:
                    break;
                case -413177674:
                    init$0();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            constructorName, Integer.valueOf(constructorName.hashCode()),
                            "nwpu/yuntui/mine/adapter/CollectListViewAdapter$ViewHolder"));
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each super$ helper in the holder only forwards to Object, letting the static
         * access$super reach the inherited implementation on a given instance.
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
     * These private bridges exist because super calls can only be made from an instance method of
     * this class; access$super calls them on the adapter it receives.
     */
    private void super$notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isEnabled(int p0) {
        return super.isEnabled(p0);
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private View super$getDropDownView(int p0, View p1, ViewGroup p2) {
        return super.getDropDownView(p0, p1, p2);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getViewTypeCount() {
        return super.getViewTypeCount();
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

    private void super$notifyDataSetChanged() {
        // Reaches BaseAdapter's own notifyDataSetChanged, which informs registered observers such
        // as the ListView that the shared list changed.
        super.notifyDataSetChanged();
    }

    private boolean super$isEmpty() {
        return super.isEmpty();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private boolean super$hasStableIds() {
        return super.hasStableIds();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$areAllItemsEnabled() {
        return super.areAllItemsEnabled();
    }

    private void super$registerDataSetObserver(DataSetObserver p0) {
        // Observer registration goes straight to BaseAdapter's bookkeeping; this adapter keeps no
        // observer list of its own.
        super.registerDataSetObserver(p0);
    }

    private int super$getItemViewType(int p0) {
        return super.getItemViewType(p0);
    }

    private void super$unregisterDataSetObserver(DataSetObserver p0) {
        super.unregisterDataSetObserver(p0);
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    /**
     * Object.clone throws CloneNotSupportedException here because the adapter does not implement
     * Cloneable, and access$super passes that exception on unchanged.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
