/*
 * Lets the user pick one of four place types and shows the places the server returns for it.
 * onCreate reads the type names from a string array, builds an adapter over searchList, stores a
 * SearchResultHandler in the static pushSearchHandler field, and wires four buttons. Each button
 * passes one type name to PushHttpUtil.getTypeInfo. The handler reacts to NO_RESULT by showing the
 * no-result text, and to SEARCH_RESULT by refilling searchList and swapping the type buttons for
 * the list. The nested classes keep the activity in a final field and carry IncrementalChange
 * hooks: a non-null $change takes over each call, and access$super maps a hashed method name to a
 * private super$ bridge.
 */
package nwpu.yuntui.push.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Printer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.push.adapter.SearchListViewAdapter;
import nwpu.yuntui.push.util.PushHttpUtil;

/**
 * 搜索附近的景点
 * 点击类型按钮向服务器请求这一类型的景点, 显示结果列表或"未搜索到任何结果"
 */

public class PushSearchActivity extends Activity {
    /**没有搜索结果*/
    public static final int NO_RESULT = 4;
    /**搜索结果*/
    public static final int SEARCH_RESULT = 6;
    /**搜索结果消息管道*/
    public static Handler pushSearchHandler;

    //搜索结果
    private ArrayList<HashMap<String, Object>> searchList;
    /**
     * Bound to searchListView in onCreate. The handler calls notifyDataSetChanged on it after
     * changing searchList.
     */
    private SearchListViewAdapter searchListViewAdapter;
    //类型按钮
    private LinearLayout searchTypeLayout;
    /**
     * Hidden on NO_RESULT and shown on SEARCH_RESULT.
     */
    private ListView searchListView;
    //类型提示
    private TextView searchHint;
    //未搜索到结果的提示
    private TextView searchNoResult;
    //搜索栏
    private EditText searchEditText;
    /**
     * Created with this activity, and every type button sends its request through this one
     * instance.
     */
    private PushHttpUtil pushHttpUtil;
    //景点类型, 与类型按钮一一对应
    private String[] types;

    /**
     * The views, list and adapter are set up before the handler is created, because the handler's
     * branches reach all of them through its activity field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_search);
        pushHttpUtil = new PushHttpUtil(this);
        // Button i sends index i of this array, so the array needs at least four entries for every
        // button to work.
        types = getResources().getStringArray(R.array.push_search_types);
        searchTypeLayout = (LinearLayout) findViewById(R.id.push_search_type_layout);
        searchListView = (ListView) findViewById(R.id.push_search_list);
        searchHint = (TextView) findViewById(R.id.push_search_hint);
        searchNoResult = (TextView) findViewById(R.id.push_search_no_result);
        searchEditText = (EditText) findViewById(R.id.push_search_edit);
        // The handler clears and refills this same list object rather than assigning a new one,
        // then notifies searchListViewAdapter.
        searchList = new ArrayList<HashMap<String, Object>>();
        searchListViewAdapter = new SearchListViewAdapter(searchList, this);
        searchListView.setAdapter(searchListViewAdapter);
        // Each new activity replaces the handler held in the static field, so messages sent
        // through pushSearchHandler reach the most recently created screen.
        pushSearchHandler = new SearchResultHandler(this);

        findViewById(R.id.push_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the search screen. No request is cancelled here.
                finish();
            }
        });
        //类型按钮, 第三个和第四个是ThirdTypeClickListener, FourthTypeClickListener
        findViewById(R.id.push_search_type_0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button sends types[0], and the one below sends types[1].
                pushHttpUtil.getTypeInfo(types[0]);
            }
        });
        findViewById(R.id.push_search_type_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushHttpUtil.getTypeInfo(types[1]);
            }
        });
        // Unlike the first two buttons, these two use static nested classes that are handed the
        // activity explicitly.
        findViewById(R.id.push_search_type_2).setOnClickListener(new ThirdTypeClickListener(this));
        findViewById(R.id.push_search_type_3).setOnClickListener(new FourthTypeClickListener(this));
    }

    /**
     * Applies search results to the activity's views. As a static nested class it has no outer
     * instance, so it reaches the activity only through the final activity field.
     */
    public static class SearchResultHandler extends Handler {
        /**
         * Shared by all instances. When non-null, both the constructor body and handleMessage are
         * handed to it.
         */
        public static transient volatile IncrementalChange $change;
        public final PushSearchActivity activity;

        public SearchResultHandler(PushSearchActivity activity) {
            // The volatile field is read once into a local, so the null check and the dispatch use
            // the same value even if the field changes in between.
            IncrementalChange change = SearchResultHandler.$change;
            // activity is set before any dispatch so the redirected body already sees the outer
            // activity.
            this.activity = activity;
            if(change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/push/view/PushSearchActivity$1;Lnwpu/yuntui/push/view/PushSearchActivity;)V", new Object[]{this, activity});
            }
        }

        /**
         * Runs on the thread of the Looper this handler was created with. onCreate creates it on
         * the UI thread, so the views can be changed here.
         */
        public void handleMessage(Message msg) {
            IncrementalChange change = SearchResultHandler.$change;
            // When the hook is set, neither case below runs and super.handleMessage is not called
            // either.
            if(change != null) {
                change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
            }
            else {
                // Only NO_RESULT and SEARCH_RESULT change any view. Every other value goes straight to
                // the superclass handler with no side effects here.
                switch(msg.what) {
                    case NO_RESULT: {
                        // Empties searchList. The searchListView is hidden below, so its contents are
                        // not on screen.
                        this.activity.searchList.clear();
                        // searchNoResult is shown while searchListView is removed from layout.
                        this.activity.searchNoResult.setVisibility(View.VISIBLE);
                        this.activity.searchListView.setVisibility(View.GONE);
                        // Sets the no-result message text on searchNoResult.
                        this.activity.searchNoResult.setText("\u672a\u641c\u7d22\u5230\u4efb\u4f55\u7ed3\u679c");
                        // searchEditText is made focusable only here. The SEARCH_RESULT branch leaves
                        // its focusability as it was.
                        this.activity.searchEditText.setFocusable(true);
                        break;
                    }
                    case SEARCH_RESULT: {
                        this.activity.searchList.clear();
                        // msg.obj must be an ArrayList: any other type throws ClassCastException,
                        // and null throws NullPointerException from addAll. The raw cast means the
                        // element type is not checked here.
                        this.activity.searchList.addAll(((ArrayList)msg.obj));
                        // searchListViewAdapter is notified only after the list holds the new rows, so
                        // it rebinds against the final contents.
                        this.activity.searchListViewAdapter.notifyDataSetChanged();
                        // Shows the searchListView result view and removes the searchTypeLayout,
                        // searchHint and searchNoResult views from layout. An empty ArrayList still
                        // takes this path and leaves an empty list visible.
                        this.activity.searchTypeLayout.setVisibility(View.GONE);
                        this.activity.searchListView.setVisibility(View.VISIBLE);
                        this.activity.searchHint.setVisibility(View.GONE);
                        this.activity.searchNoResult.setVisibility(View.GONE);
                        break;
                    }
                    default: {
                        break;
                    }
                }

                // Called after either case and after the default. The base Handler.handleMessage
                // does nothing.
                super.handleMessage(msg);
            }
        }

        // Instant Run constructor redirection, selected by the constructor signature in os[0]
        SearchResultHandler(Object[] os, InstantReloadException e) {
            // os[0] holds the signature string that picks a branch. Only the branch that keeps an
            // activity reads os[1].
            String s = (String) os[0];
            // Each case is the hashCode of a constructor signature string passed in os[0]. Every
            // branch must assign activity because it is final and must be set once on every path that
            // completes. Only 1955851971 takes the activity from os[1].
            switch(s.hashCode()) {
                case -1683340634: {
                    this.activity = null;
                    break;
                }
                case 282580031: {
                    this.activity = null;
                    break;
                }
                case 1085487441: {
                    this.activity = null;
                    break;
                }
                case 1259199064: {
                    this.activity = null;
                    break;
                }
                case 1955851971: {
                    this.activity = (PushSearchActivity) os[1];
                    break;
                }
                default: {
                    // The message names the unmatched string, its hash code and the class path, so
                    // the failing signature can be found.
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$1"));
                }
            }
        }

        /**
         * Calls a superclass method on o by name. s is matched by its hashCode, and the arguments
         * are unpacked from os and cast to the bridge's parameter types. Numeric arguments are
         * read through Number, so an Integer passed for a long parameter works through longValue.
         * Boolean and int results are boxed as Boolean or Integer, and void bridges return null.
         */
        public static Object access$super(SearchResultHandler o, String s, Object... os) {
            try {
                Object result;
                switch(s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -2100490980:
                        o.super$removeCallbacksAndMessages(os[0]);
                        result = null;
                        break;
                    case -1943593085:
                        // The boolean from postAtTime, which tells whether the Runnable was
                        // queued, is returned boxed.
                        result = new Boolean(o.super$postAtTime((Runnable) os[0], ((Number) os[1]).longValue()));
                        break;
                    case -1921215897:
                        result = new Boolean(o.super$postAtTime((Runnable) os[0], os[1], ((Number) os[2]).longValue()));
                        break;
                    case -1829913693:
                        result = o.super$getLooper();
                        break;
                    case -1759533234:
                        result = new Boolean(o.super$sendEmptyMessageAtTime(((Number) os[0]).intValue(), ((Number) os[1]).longValue()));
                        break;
                    case -1600833221:
                        // The wait variants need o's monitor held by the caller, or they throw
                        // IllegalMonitorStateException, which passes out through the catch below.
                        o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        o.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case -842766737:
                        // The obtainMessage overloads differ only in their parameters, so each has
                        // its own case and reads a different number of entries from os.
                        result = o.super$obtainMessage(((Number) os[0]).intValue());
                        break;
                    case -756875587:
                        result = new Boolean(o.super$sendMessage((Message) os[0]));
                        break;
                    case -732574752:
                        result = o.super$obtainMessage();
                        break;
                    case -712101345:
                        o.super$notifyAll();
                        result = null;
                        break;
                    case -686646420:
                        o.super$removeMessages(((Number) os[0]).intValue());
                        result = null;
                        break;
                    case -580870615:
                        result = new Boolean(o.super$post((Runnable) os[0]));
                        break;
                    case -430052461:
                        result = o.super$obtainMessage(((Number) os[0]).intValue(), os[1]);
                        break;
                    case -99070389:
                        o.super$removeCallbacks((Runnable) os[0], os[1]);
                        result = null;
                        break;
                    case 40891567:
                        result = new Boolean(o.super$sendMessageAtTime((Message) os[0], ((Number) os[1]).longValue()));
                        break;
                    case 72182663:
                        // Handler.dispatchMessage calls handleMessage virtually when the message
                        // has no callback, so this route can still reach the override in this
                        // class.
                        o.super$dispatchMessage((Message) os[0]);
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 244142972:
                        o.super$wait();
                        result = null;
                        break;
                    case 312901767:
                        o.super$dump((Printer) os[0], (String) os[1]);
                        result = null;
                        break;
                    case 417794120:
                        o.super$removeMessages(((Number) os[0]).intValue(), os[1]);
                        result = null;
                        break;
                    case 459287294:
                        result = new Boolean(o.super$sendEmptyMessage(((Number) os[0]).intValue()));
                        break;
                    case 474783820:
                        result = new Boolean(o.super$sendEmptyMessageDelayed(((Number) os[0]).intValue(), ((Number) os[1]).longValue()));
                        break;
                    case 620931958:
                        result = new Boolean(o.super$hasMessages(((Number) os[0]).intValue(), os[1]));
                        break;
                    case 655322159:
                        o.super$removeCallbacks((Runnable) os[0]);
                        result = null;
                        break;
                    case 673877017:
                        // Reaches Handler.handleMessage itself, skipping the override that updates
                        // the views.
                        o.super$handleMessage((Message) os[0]);
                        result = null;
                        break;
                    case 684780417:
                        result = new Boolean(o.super$sendMessageAtFrontOfQueue((Message) os[0]));
                        break;
                    case 729126170:
                        result = new Boolean(o.super$hasMessages(((Number) os[0]).intValue()));
                        break;
                    case 739937715:
                        result = o.super$obtainMessage(((Number) os[0]).intValue(), ((Number) os[1]).intValue(), ((Number) os[2]).intValue(), os[3]);
                        break;
                    case 794156929:
                        result = new Boolean(o.super$postDelayed((Runnable) os[0], ((Number) os[1]).longValue()));
                        break;
                    case 876961291:
                        result = new Boolean(o.super$sendMessageDelayed((Message) os[0], ((Number) os[1]).longValue()));
                        break;
                    case 1115937034:
                        result = o.super$getMessageName((Message) os[0]);
                        break;
                    case 1306133805:
                        result = new Boolean(o.super$postAtFrontOfQueue((Runnable) os[0]));
                        break;
                    case 1403628309:
                        result = new Integer(o.super$hashCode());
                        break;
                    case 1515933839:
                        result = o.super$obtainMessage(((Number) os[0]).intValue(), ((Number) os[1]).intValue(), ((Number) os[2]).intValue());
                        break;
                    case 1814730534:
                        result = new Boolean(o.super$equals(os[0]));
                        break;
                    case 2025021518:
                        // Handler does not implement Cloneable, so this ends in
                        // CloneNotSupportedException.
                        result = o.super$clone();
                        break;
                    default:
                        // An unknown name fails with the name and its hash rather than returning
                        // null.
                        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$1"));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown without wrapping even
         * though only T is declared. The method never returns; its RuntimeException return type
         * only lets callers write throw rethrow$(...).
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each super$ bridge calls the Handler or Object implementation directly and bypasses any
         * override in this class, so access$super can reach code that the overriding body would
         * shadow.
         */
        private String super$toString() {
            return super.toString();
        }

        private void super$removeCallbacksAndMessages(Object p0) {
            super.removeCallbacksAndMessages(p0);
        }

        private boolean super$postAtTime(Runnable p0, long p1) {
            return super.postAtTime(p0, p1);
        }

        private boolean super$postAtTime(Runnable p0, Object p1, long p2) {
            return super.postAtTime(p0, p1, p2);
        }

        private Looper super$getLooper() {
            return super.getLooper();
        }

        private boolean super$sendEmptyMessageAtTime(int p0, long p1) {
            return super.sendEmptyMessageAtTime(p0, p1);
        }

        /**
         * Declares InterruptedException, which access$super rethrows through rethrow$ instead of
         * wrapping.
         */
        private void super$wait(long p0, int p1) throws InterruptedException {
            super.wait(p0, p1);
        }

        /**
         * Declares Throwable, which access$super passes on unchanged.
         */
        private void super$finalize() throws Throwable {
            super.finalize();
        }

        private void super$notify() {
            super.notify();
        }

        private void super$wait(long p0) throws InterruptedException {
            super.wait(p0);
        }

        private Message super$obtainMessage(int p0) {
            return super.obtainMessage(p0);
        }

        private boolean super$sendMessage(Message p0) {
            return super.sendMessage(p0);
        }

        private Message super$obtainMessage() {
            return super.obtainMessage();
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private void super$removeMessages(int p0) {
            super.removeMessages(p0);
        }

        private boolean super$post(Runnable p0) {
            return super.post(p0);
        }

        private Message super$obtainMessage(int p0, Object p1) {
            return super.obtainMessage(p0, p1);
        }

        private void super$removeCallbacks(Runnable p0, Object p1) {
            super.removeCallbacks(p0, p1);
        }

        private boolean super$sendMessageAtTime(Message p0, long p1) {
            return super.sendMessageAtTime(p0, p1);
        }

        /**
         * Runs Handler's own dispatch, which picks between the message callback, a handler
         * callback, and handleMessage.
         */
        private void super$dispatchMessage(Message p0) {
            super.dispatchMessage(p0);
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private void super$dump(Printer p0, String p1) {
            super.dump(p0, p1);
        }

        private void super$removeMessages(int p0, Object p1) {
            super.removeMessages(p0, p1);
        }

        private boolean super$sendEmptyMessage(int p0) {
            return super.sendEmptyMessage(p0);
        }

        private boolean super$sendEmptyMessageDelayed(int p0, long p1) {
            return super.sendEmptyMessageDelayed(p0, p1);
        }

        private boolean super$hasMessages(int p0, Object p1) {
            return super.hasMessages(p0, p1);
        }

        private void super$removeCallbacks(Runnable p0) {
            super.removeCallbacks(p0);
        }

        /**
         * The superclass version is empty, so this bridge delivers the message without touching
         * any view.
         */
        private void super$handleMessage(Message p0) {
            super.handleMessage(p0);
        }

        private boolean super$sendMessageAtFrontOfQueue(Message p0) {
            return super.sendMessageAtFrontOfQueue(p0);
        }

        private boolean super$hasMessages(int p0) {
            return super.hasMessages(p0);
        }

        private Message super$obtainMessage(int p0, int p1, int p2, Object p3) {
            return super.obtainMessage(p0, p1, p2, p3);
        }

        private boolean super$postDelayed(Runnable p0, long p1) {
            return super.postDelayed(p0, p1);
        }

        private boolean super$sendMessageDelayed(Message p0, long p1) {
            return super.sendMessageDelayed(p0, p1);
        }

        private String super$getMessageName(Message p0) {
            return super.getMessageName(p0);
        }

        private boolean super$postAtFrontOfQueue(Runnable p0) {
            return super.postAtFrontOfQueue(p0);
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private Message super$obtainMessage(int p0, int p1, int p2) {
            return super.obtainMessage(p0, p1, p2);
        }

        private boolean super$equals(Object p0) {
            return super.equals(p0);
        }

        /**
         * Object.clone checks for Cloneable at run time, and this class lacks it, so the call
         * throws.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * Sends the third type name when its button is clicked. Because it is nested in
     * PushSearchActivity, it can read the activity's private pushHttpUtil and types fields.
     */
    public static class ThirdTypeClickListener implements View.OnClickListener {
        /**
         * When set, both the constructor body and onClick are handed to it.
         */
        public static transient volatile IncrementalChange $change;
        public final PushSearchActivity activity;

        public ThirdTypeClickListener(PushSearchActivity activity) {
            // As in SearchResultHandler, the hook is read once and activity is assigned before any
            // dispatch.
            IncrementalChange change = ThirdTypeClickListener.$change;
            this.activity = activity;
            if(change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/push/view/PushSearchActivity$10;Lnwpu/yuntui/push/view/PushSearchActivity;)V", new Object[]{this, activity});
            }
        }

        /**
         * Each click sends a new request; repeated clicks are not filtered here.
         */
        public void onClick(View v) {
            IncrementalChange change = ThirdTypeClickListener.$change;
            if(change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            }
            else {
                // Passes element 2 of types to getTypeInfo on pushHttpUtil. The array needs at
                // least 3 elements, or this throws ArrayIndexOutOfBoundsException.
                this.activity.pushHttpUtil.getTypeInfo(this.activity.types[2]);
            }
        }

        // Instant Run constructor redirection, selected by the constructor signature in os[0]
        ThirdTypeClickListener(Object[] os, InstantReloadException e) {
            // A non-String os[0] throws ClassCastException before any branch is chosen.
            String s = (String) os[0];
            // Only the -218351363 signature takes the activity from os[1]. The other case leaves the
            // final activity null, and any unknown signature throws InstantReloadException.
            switch(s.hashCode()) {
                case -1968665286: {
                    this.activity = null;
                    break;
                }
                case -218351363: {
                    this.activity = (PushSearchActivity) os[1];
                    break;
                }
                default: {
                    // The unmatched signature, its hash and the class path go into the exception
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$10"));
                }
            }
        }

        /**
         * Maps only methods inherited from Object, since the class implements only
         * View.OnClickListener and has Object as its superclass. An unknown name throws
         * InstantReloadException.
         */
        public static Object access$super(ThirdTypeClickListener o, String s, Object... os) {
            try {
                Object result;
                switch(s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1600833221:
                        o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        o.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        o.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 244142972:
                        o.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(o.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(o.super$equals(os[0]));
                        break;
                    // The class is not Cloneable, so Object.clone throws
                    // CloneNotSupportedException, which the catch below rethrows.
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$10"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Checked exceptions such as InterruptedException leave unwrapped.
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Throws the argument itself, typed by erasure, and never returns.
            throw (T) thrown;
        }

        /**
         * Like every super$ bridge here, this calls Object's implementation directly.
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
     * Has the same shape as ThirdTypeClickListener but sends types[3]. The two classes share no
     * code, so a change to one has to be repeated in the other.
     */
    public static class FourthTypeClickListener implements View.OnClickListener {
        /**
         * When set, both the constructor body and onClick are handed to it.
         */
        public static transient volatile IncrementalChange $change;
        public final PushSearchActivity activity;

        public FourthTypeClickListener(PushSearchActivity activity) {
            // The hook is read once into a local, and activity is assigned before any dispatch, as
            // in the other nested classes.
            IncrementalChange change = FourthTypeClickListener.$change;
            this.activity = activity;
            if(change != null) {
                change._access$dispatch("init$body.(Lnwpu/yuntui/push/view/PushSearchActivity$11;Lnwpu/yuntui/push/view/PushSearchActivity;)V", new Object[]{this, activity});
            }
        }

        /**
         * Each click sends a new request for the fourth type.
         */
        public void onClick(View v) {
            IncrementalChange change = FourthTypeClickListener.$change;
            if(change != null) {
                change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            }
            else {
                // Passes element 3 of types to getTypeInfo on pushHttpUtil. The array needs at
                // least 4 elements, or this throws ArrayIndexOutOfBoundsException.
                this.activity.pushHttpUtil.getTypeInfo(this.activity.types[3]);
            }
        }

        // Instant Run constructor redirection, selected by the constructor signature in os[0]
        FourthTypeClickListener(Object[] os, InstantReloadException e) {
            // A non-String os[0] throws ClassCastException before the switch.
            String s = (String) os[0];
            // Only the 1752588094 signature takes the activity from os[1]. The other case leaves the
            // final activity null, and any unknown signature throws InstantReloadException.
            switch(s.hashCode()) {
                case -1968665286: {
                    this.activity = null;
                    break;
                }
                case 1752588094: {
                    this.activity = (PushSearchActivity) os[1];
                    break;
                }
                default: {
                    // The unmatched signature, its hash and the class path go into the exception
                    // message.
                    throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$11"));
                }
            }
        }

        /**
         * Maps the same Object methods as ThirdTypeClickListener.access$super. Boolean and int
         * results are boxed, and void calls return null.
         */
        public static Object access$super(FourthTypeClickListener o, String s, Object... os) {
            try {
                Object result;
                switch(s.hashCode()) {
                    case -2128160755:
                        result = o.super$toString();
                        break;
                    case -1600833221:
                        o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        o.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        o.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        o.super$wait(((Number) os[0]).longValue());
                        result = null;
                        break;
                    case -712101345:
                        o.super$notifyAll();
                        result = null;
                        break;
                    case 201261558:
                        result = o.super$getClass();
                        break;
                    case 244142972:
                        o.super$wait();
                        result = null;
                        break;
                    case 1403628309:
                        result = new Integer(o.super$hashCode());
                        break;
                    case 1814730534:
                        result = new Boolean(o.super$equals(os[0]));
                        break;
                    // The class is not Cloneable, so this throws CloneNotSupportedException, which
                    // the catch below rethrows.
                    case 2025021518:
                        result = o.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find \'%s\' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "nwpu/yuntui/push/view/PushSearchActivity$11"));
                }
                return result;
            } catch (Throwable undeclared$) {
                // Any Throwable from a bridge passes out unchanged through rethrow$.
                throw rethrow$(undeclared$);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The erased cast lets a checked Throwable leave without being declared or wrapped.
            throw (T) thrown;
        }

        /**
         * The bridges from here on call Object's implementations directly, bypassing any override
         * in this class.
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

        /**
         * Object.clone throws here because the class does not implement Cloneable.
         */
        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
