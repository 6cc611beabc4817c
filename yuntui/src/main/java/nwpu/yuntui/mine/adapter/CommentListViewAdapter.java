/*
 * Feeds a list of comments into an Android list view, one row per comment showing the commenter's
 * avatar, name, time, text and star rating. The BaseAdapter overrides report the list size, return
 * an item by position and build each row, caching the row's child views in a ViewHolder kept as
 * the row's tag. Every overridden method first checks the static $change field; when it is set,
 * the call goes to that IncrementalChange object through _access$dispatch with a method signature
 * string instead of the local body. The access$super methods let that object reach the superclass
 * methods through private super$ helpers, chosen by the signature's hash code.
 */
package nwpu.yuntui.mine.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.mine.dataStorage.CommentInformation;
import nwpu.yuntui.util.DownLoadImage;

/**
 * The adapter keeps the caller's list itself, so its size and order at call time decide what
 * getCount, getItem and getView see.
 */
public class CommentListViewAdapter extends BaseAdapter {
    /**
     * Static and shared by every instance. When null, each method runs its own body; when
     * non-null, calls are forwarded to it.
     */
    public static transient volatile IncrementalChange $change;

    private Context mContext; //声明上下文
    private List<CommentInformation> commentInformations; //存储评论的集合
    //构造函数
    public CommentListViewAdapter(List<CommentInformation> commentInformations,Context mContext) {
        // All field setup happens in init so that the forwarding check is done in one place.
        init(commentInformations, mContext);
    }

    // Instant Run 热替换时使用的构造函数
    CommentListViewAdapter(Object[] args, InstantReloadException exception) {
        initFromArgs(args, exception);
    }

    /**
     * With $change null this only stores the two arguments, so a null list is accepted here and
     * only fails later in getCount or getView.
     */
    private void init(List<CommentInformation> commentInformations, Context mContext) {
        IncrementalChange change = $change;
        if (change != null) {
            // Slot 0 holds the array itself and slots 1 and 2 hold the arguments; the dispatched
            // init$args call may replace them, so they are read back below.
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = commentInformations;
            args[2] = mContext;
            // The returned array names the construction path, which initFromArgs resolves by its
            // hash code.
            Object[] constructorArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Ljava/util/List;Landroid/content/Context;)Ljava/lang/Object;", args);
            // Reloads the arguments, because the dispatched call may have changed them in the
            // array.
            commentInformations = (List) args[1];
            mContext = (Context) args[2];
            initFromArgs(constructorArgs, null);
        }
        // The body is forwarded separately from the argument step, so with $change set the fields
        // are assigned only by the dispatched init$body call.
        if (change != null) {
            change._access$dispatch("init$body.(Lnwpu/yuntui/mine/adapter/CommentListViewAdapter;Ljava/util/List;Landroid/content/Context;)V", new Object[]{this, commentInformations, mContext});
        } else {
            this.mContext = mContext;
            this.commentInformations = commentInformations;
        }
    }

    // 根据构造函数签名的哈希选择要执行的构造逻辑
    private void initFromArgs(Object[] args, InstantReloadException exception) {
        // Element 0 must be a String naming the construction path; a null entry or a non-String
        // throws before the switch is reached.
        String name = (String) args[0];
        // One known hash does nothing, another reruns init with elements 1 and 2, and any other
        // name fails.
        switch (name.hashCode()) {
            case -1811565958:
                break;
            case -464238529:
                init((List) args[1], (Context) args[2]);
                break;
            default:
                // The message carries the name, its hash and the class's internal path, so a
                // failing lookup can be traced.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/mine/adapter/CommentListViewAdapter" }));
        }
    }

    @Override
    public int getCount() {
        // The row count comes straight from the list size, so an empty list gives zero rows and
        // the list must not be null.
        IncrementalChange change = $change;

        int ret = 0;
        if (change != null) {
            // The forwarded result is boxed, so it is unboxed through Number to an int.
            ret = ((Number)change._access$dispatch("getCount.()I", new Object[] { this })).intValue();
        } else {
            ret = this.commentInformations.size();
        }
        return ret;
    }

    @Override
    public Object getItem(int position) {
        IncrementalChange change = $change;
        Object ret = null;
        if (change != null) {
            ret = change._access$dispatch("getItem.(I)Ljava/lang/Object;", new Object[] { this, new Integer(position) });
        } else {
            // Throws IndexOutOfBoundsException for a position outside 0..size-1, as List.get does.
            ret = this.commentInformations.get(position);
        }
        return ret;
    }

    @Override
    public long getItemId(int position) {
        IncrementalChange change = $change;
        long ret = 0L;
        if (change != null) {
            ret = ((Number)change._access$dispatch("getItemId.(I)J", new Object[] { this, new Integer(position) })).longValue();
        } else {
            // The id is just the position, so it follows the row's place in the list and not the
            // comment it holds.
            ret = position;
        }
        return ret;
    }

    /**
     * getView builds or reuses a row, then fills it from the comment at the given position. The
     * avatar is downloaded from IPAddress.getIP() followed by the comment's image path, and the
     * file name passed along is the last "/" part of that path: for "upload/a.jpg" the split gives
     * ["upload", "a.jpg"], so "a.jpg" is used. A path with no "/" is used whole as the name, and a
     * null path throws NullPointerException.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // viewHolder is set on both branches before use, so the reused and new rows are filled the
        // same way.
        ViewHolder viewHolder;
        View ret = null;
        IncrementalChange change = $change;
        String  userImage;
        CommentInformation commentInformation = null;

        if (change != null) {
            ret = (View)change._access$dispatch("getView.(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", new Object[] { this, new Integer(position), convertView, parent });
        } else {
            // A null convertView means no recycled row is on offer, so a new one is inflated and
            // its views are looked up once. A recycled row skips all findViewById calls.
            if (convertView == null) {
                //通过上下文获取系统服务
                LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                //渲染列表项
                ret = layoutInflater.inflate(R.layout.comment_list_item, null);
                //创建ViewHolder对象
                viewHolder = new ViewHolder();
                //初始化相应的组件
                try {
                    // 本地头像文件的路径
                    String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/faceImage.jpg";
                    // The local avatar file is only checked for existence here. When it is
                    // missing, the ImageView keeps whatever the layout sets.
                    File file = new File(imagePath);
                    // When the file exists its bitmap is set first, but the download call further
                    // down targets the same ImageView for every row.
                    if (!file.exists()) {
                        // 未找到
                        viewHolder.commentImage = (ImageView) ret.findViewById(R.id.comment_user_image);

                    } else {
                        viewHolder.commentImage = (ImageView) ret.findViewById(R.id.comment_user_image);
                        // decodeFile returns null for a file it cannot decode, and
                        // setImageBitmap(null) then clears the image instead of throwing.
                        Bitmap bm = BitmapFactory.decodeFile(imagePath);
                        viewHolder.commentImage.setImageBitmap(bm);

                    }
                } catch (Exception e) {
                    // Any exception while reading the local file is only logged, so the row is
                    // still built and the lookups below still run.
                    Log.e("faceImage", "暂无头像");
                }
                //获取评论用户的头像
                viewHolder.commentImage = (ImageView) ret.findViewById(R.id.comment_user_image);
                //获取评论用户的名称
                viewHolder.commentName = (TextView) ret.findViewById(R.id.comment_user_name);
                //获取得到评论信息
                viewHolder.commentContent = (TextView) ret.findViewById(R.id.comment_content);
                //获取评论时间
                viewHolder.commentTime = (TextView) ret.findViewById(R.id.comment_time);
                //获取评星的评级
                viewHolder.commentLevel=(RatingBar) ret.findViewById(R.id.comment_star_level);
                //ViewHolder与View绑定
                ret.setTag(viewHolder);
            } else {
                // A recycled row must be one this method built, because its tag is cast straight
                // to ViewHolder; a row from elsewhere would fail the cast or give a null holder.
                ret = convertView;
                // 返回列表项的ViewHolder对象
                viewHolder =(ViewHolder) ret.getTag();
            }
            //根据位置获取评论的数据
            commentInformation = commentInformations.get(position);
            //获得评论用户的图像
            userImage = commentInformation.getUserImage();
            // 将用户头像的URL以"/"划分
            String[] userImageParts = userImage.split("/");
            // 下载图片，并设置到评论用户头像中
            DownLoadImage
                    .asynchronousDownload(
                            viewHolder.commentImage,
                            IPAddress.getIP() + commentInformation.getUserImage(),
                            userImageParts[userImageParts.length - 1]);
                    //设置评论用户名称
            viewHolder.commentName.setText(commentInformation.getUserName());
            //设置评论时间
            viewHolder.commentTime.setText(commentInformation.getCommentTime());
            //设置评论内容
            viewHolder.commentContent.setText(commentInformation.getContent());
            //设置评论星级
            viewHolder.commentLevel.setRating(commentInformation.getStars());
        }
        //返回视图组件
        return ret;
    }

    // Instant Run 通过方法签名的哈希调用父类方法
    public static Object access$super(CommentListViewAdapter adapter, String name, Object... args) {
        // Any Throwable from a super$ helper, checked ones included, passes through rethrow$ so
        // this method needs no throws clause.
        try {
            Object result;
            // The switch is on the hash of the signature string, so each case maps one signature
            // to its private super$ wrapper; primitive results are boxed and void calls return
            // null.
            switch (name.hashCode()) {
                case -2137586239:
                    adapter.super$notifyDataSetInvalidated();
                    result = null;
                    break;
                case -2128160755:
                    result = adapter.super$toString();
                    break;
                case -2028681463:
                    result = new Boolean(adapter.super$isEnabled(((Number) args[0]).intValue()));
                    break;
                case -1600833221:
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
                    result = new Integer(adapter.super$getViewTypeCount());
                    break;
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
                    result = new Boolean(adapter.super$isEmpty());
                    break;
                case 201261558:
                    result = adapter.super$getClass();
                    break;
                case 244142972:
                    adapter.super$wait();
                    result = null;
                    break;
                case 892414734:
                    result = new Boolean(adapter.super$hasStableIds());
                    break;
                case 1403628309:
                    result = new Integer(adapter.super$hashCode());
                    break;
                case 1553707065:
                    result = new Boolean(adapter.super$areAllItemsEnabled());
                    break;
                case 1668291879:
                    adapter.super$registerDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1707705895:
                    result = new Integer(adapter.super$getItemViewType(((Number) args[0]).intValue()));
                    break;
                case 1725662510:
                    adapter.super$unregisterDataSetObserver((DataSetObserver) args[0]);
                    result = null;
                    break;
                case 1814730534:
                    result = new Boolean(adapter.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = adapter.super$clone();
                    break;
                // An unknown signature throws InstantReloadException with the name and hash rather
                // than falling back to any method.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/mine/adapter/CommentListViewAdapter" }));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns. Its RuntimeException return type only lets this line end
            // with throw, so the method is complete on every path.
            throw rethrow$(undeclared);
        }
    }

    // 不声明受检异常而重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and T is erased at run time, so the original exception,
        // checked or not, is rethrown unchanged.
        throw (T) thrown;
    }

    /**
     * Holds the five child views of one row, so a recycled row is filled without new lookups. It
     * is static, so it holds no reference to the adapter.
     */
    static class ViewHolder {
        /**
         * A separate forwarding field from the adapter's own, so each class can be redirected on
         * its own.
         */
        public static transient volatile IncrementalChange $change;
        //定义评论人物头像
        public ImageView commentImage;
        //定义评论人物姓名
        public TextView commentName;
        //定义评论时间
        public TextView commentTime;
        //定义评论内容
        public TextView commentContent;

        //评论评级
        public RatingBar  commentLevel;

        /**
         * All fields start null and are assigned by getView right after construction.
         */
        public ViewHolder(){
            init();
        }

        // Instant Run 热替换时使用的构造函数
        ViewHolder(Object[] args, InstantReloadException exception){
            initFromArgs(args, exception);
        }

        /**
         * With $change null this does nothing, so the views stay null until getView sets them.
         */
        private void init(){
            IncrementalChange change = $change;
            // As in the adapter's init, slot 0 holds the array itself before the argument step is
            // forwarded.
            if (change != null) {
                Object[] args = new Object[1];
                args[0] = args;
                initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
            }
            // Only the body step is forwarded here, since there are no fields to assign locally.
            if (change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/mine/adapter/CommentListViewAdapter$ViewHolder;)V", new Object[] { this });
            }
        }

        // 根据构造函数签名的哈希选择要执行的构造逻辑
        private void initFromArgs(Object[] args, InstantReloadException exception){
            // Element 0 must be a String; one known hash does nothing, another reruns init, and
            // any other name throws.
            String name = (String)args[0];
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case 1701489451:
                    init();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/mine/adapter/CommentListViewAdapter$ViewHolder" }));
            }
        }

        // Instant Run 通过方法签名的哈希调用父类方法
        public static Object access$super(ViewHolder holder, String name, Object... args) {
            // Only Object methods can be reached here, since the holder extends Object directly.
            try {
                Object result;
                switch (name.hashCode()) {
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
                        result = new Integer(holder.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(holder.super$equals(args[0]));
                        break;
                    case 2025021518:
                        result = holder.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "nwpu/yuntui/mine/adapter/CommentListViewAdapter$ViewHolder" }));
                }
                return result;
            } catch (Throwable undeclared) {
                // As in the adapter, checked exceptions go through rethrow$ unwrapped.
                throw rethrow$(undeclared);
            }
        }

        // 不声明受检异常而重新抛出
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Same unchecked rethrow as the adapter's helper.
            throw (T) thrown;
        }

        /**
         * These private wrappers exist because super methods can only be called from inside the
         * class; access$super reaches them by name.
         */
        private String super$toString() {
            return super.toString();
        }

        /**
         * Declares InterruptedException, which access$super lets through rethrow$ without
         * wrapping.
         */
        private void super$wait(long timeout, int nanos) throws InterruptedException {
            super.wait(timeout, nanos);
        }

        /**
         * finalize may throw any Throwable, which is why access$super catches Throwable rather
         * than Exception.
         */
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

        /**
         * Returns the run-time class of the holder, as Object.getClass does for any caller.
         */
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
         * Compares by identity, since ViewHolder defines no equals of its own.
         */
        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        /**
         * ViewHolder does not implement Cloneable, so this throws CloneNotSupportedException.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Each wrapper below calls the BaseAdapter or Object version directly, bypassing any override
     * in this class.
     */
    private void super$notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated();
    }

    private String super$toString() {
        return super.toString();
    }

    private boolean super$isEnabled(int position) {
        return super.isEnabled(position);
    }

    /**
     * Takes the timeout in milliseconds and nanoseconds; access$super unboxes both from Number
     * arguments.
     */
    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private View super$getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    /**
     * Can throw any Throwable, which access$super rethrows unchanged.
     */
    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private int super$getViewTypeCount() {
        return super.getViewTypeCount();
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

    /**
     * Calls BaseAdapter's notifyDataSetChanged, which tells registered observers that the data has
     * changed.
     */
    private void super$notifyDataSetChanged() {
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

    /**
     * Pairs with the unregister wrapper below; both pass the observer straight to BaseAdapter.
     */
    private void super$registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    /**
     * Reaches BaseAdapter's getItemViewType, which this class does not override.
     */
    private int super$getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private void super$unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * The adapter does not implement Cloneable, so this throws CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
