/*
 * Shows the search tab's scenic list with two drop-down filter panels. onCreate builds the static
 * searchHandler. onCreateView builds and wires the layout once, and asks SearchHttpUtil for data
 * if a network is connected. The handler turns a successful UPDATE_LISTBYTYPE reply into an
 * ANALYTICAL_DATA pass, which parses SearchHttpUtil.searchFragmentSceincInformations into
 * searchInformations, or into NO_SIGHT when nothing is parsed. Each of the fragment's own methods
 * hands its call to $change when that is set, and skips its own body.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.search.adapter.SearchListViewAdapter;
import nwpu.yuntui.search.dataStorage.SearchInformation;
import nwpu.yuntui.search.util.ExpandTabView;
import nwpu.yuntui.search.util.ViewMiddle;
import nwpu.yuntui.search.util.ViewRight;
import nwpu.yuntui.search.util.http.SearchHttpUtil;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;
import nwpu.yuntui.util.CheckNetWork;
import nwpu.yuntui.util.Constant;
import nwpu.yuntui.util.ErrorConstant;
import nwpu.yuntui.util.MetaballView;

import org.json.JSONObject;
import org.xutils.x;

/**
 * Search tab. The root view is cached in a field and reused, so the inflate and init steps
 * run only the first time, and the list is then driven by messages posted to searchHandler.
 */
public class SearchFragment extends Fragment {
    public static transient volatile IncrementalChange $change;
    /**
     * Message code that rebuilds the list from the shared parsed data; TYPE also takes this value
     * after a successful all-list reply.
     */
    public static final int ANALYTICAL_DATA = 2;

    public static final int MAX_STARS = 4;
    /**
     * Message code that hides the list and loading views and shows the no-result layout.
     */
    public static final int NO_SIGHT = 3;

    /**
     * Message code whose obj is cast to a JSONObject carrying URL and status; only replies for the
     * all-scenic list URL are acted on.
     */
    public static final int UPDATE_LISTBYTYPE = 1;
    /**
     * Static, so it is shared by all instances and replaced each time onCreate runs; anyone
     * holding the reference posts to whichever fragment created it last.
     */
    public static Handler searchHandler;
    /**
     * Set to 1 when the view is first built, and to ANALYTICAL_DATA after a successful all-list
     * reply.
     */
    static int TYPE;
    ExpandTabView expandTabView;
    ViewMiddle viewMiddle;
    ViewRight viewRight;
    RelativeLayout searchListViewNoResult;
    RelativeLayout searchLoading;
    ListView listView;
    /**
     * 搜索结果数据
     */
    List<SearchInformation> searchInformations;
    SearchListViewAdapter mSearchListViewAdapter;
    ImageView noNetWork;
    /**
     * Drop-down panels in tab order; an index here is the tab position passed to setTitle and
     * getTitle on expandTabView.
     */
    private ArrayList<View> mViewArray;
    private LinearLayout actionbar;
    private ImageView backImageView;
    private TextView titleTextView;
    private MetaballView metaballView;
    Context mContext;
    /**
     * 缓存的根布局，多次调用onCreateView时复用。
     */
    private View searchFragment;

    public SearchFragment() {
        /*
        * Instant Run Patch Field
        * */
        final IncrementalChange change = $change;
        if (change != null) {
            /*
            * Instant Run Patch Method
            * */
            Object[] objects = new Object[1];
            objects[0] = objects;
            change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", objects);
            /*
            * Instant Run Patch Method
            * */
            change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/SearchFragment;)V", new Object[]{this});
            return;
        }
        // initVaule clears and refills this list, so it must exist before the first onCreateView.
        mViewArray = new ArrayList<>();
    }

    /*
    * 初始化context和处理搜索数据的handler。
    * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onCreate.(Landroid/os/Bundle;)V", new Object[]{this, savedInstanceState});
        } else {
            // Every Toast, intent, panel and adapter in this fragment is built from this activity
            // reference, so it is taken first.
            mContext = getActivity();
            super.onCreate(savedInstanceState);
            //接受处理根据type的listview数据
            searchHandler = new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == UPDATE_LISTBYTYPE) {
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        String URL = jsonObject.optString("URL");
                        // Replies for any other URL fall through with no effect.
                        if (URL.equals(Constant.GET_SACENIC_ALL_LIST)) {
                            if (jsonObject.optInt("status") == ErrorConstant.API_SUCCESS) {
                                // Parsing is not done inline but queued as a separate
                                // ANALYTICAL_DATA message, which the same looper handles on a
                                // later pass.
                                SearchFragment.TYPE = ANALYTICAL_DATA;
                                searchHandler.sendEmptyMessage(ANALYTICAL_DATA);
                            } else {// 处理失败
                                // The status code is turned into a user message, and the loading
                                // view is left as it was.
                                Toast.makeText(mContext, ErrorConstant.getMessage(jsonObject.optInt("status")), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (msg.what == NO_SIGHT) {
                        listView.setVisibility(View.GONE);
                        searchLoading.setVisibility(View.GONE);
                        searchListViewNoResult.setVisibility(View.VISIBLE);
                    } else if (msg.what == ANALYTICAL_DATA) {
                        // Cleared in place because the adapter was built on this same list
                        // instance.
                        searchInformations.clear();
                        // Each element is passed to AnalyticalData, so the shared list must hold
                        // JSONObjects; with 5 entries, searchInformations ends with 5 items in the
                        // same order.
                        for (int i = 0; i < SearchHttpUtil.searchFragmentSceincInformations.size(); i++) {
                            searchInformations.add(SearchFragment.this.AnalyticalData(SearchHttpUtil.searchFragmentSceincInformations.get(i)));
                        }
                        // An empty result is routed through a NO_SIGHT message rather than handled
                        // here.
                        if (searchInformations.size() == 0) {
                            searchHandler.sendEmptyMessage(NO_SIGHT);
                        } else {
                            // Only this branch shows the list and hides the loading, no-network
                            // and no-result views.
                            mSearchListViewAdapter.setData(searchInformations);
                            mSearchListViewAdapter.notifyDataSetChanged();
                            listView.setVisibility(View.VISIBLE);
                            noNetWork.setVisibility(View.GONE);
                            searchLoading.setVisibility(View.GONE);
                            searchListViewNoResult.setVisibility(View.GONE);
                        }
                    }
                }

            };
        }
    }

    /*
    * onCreateView 这个方法可能会被调用多次，所以这里需要做兼容处理，否则会报已经有父view的错。
    * 关于fragment中view的层级关系，要记住容器的概念。
    * */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final IncrementalChange change = $change;
        if (change != null) {
            final Object[] parameters = new Object[] {
                    this,
                    inflater,
                    container,
                    savedInstanceState
            };
            return (View) change._access$dispatch("onCreateView.(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", parameters);
        }
        // Runs only while this instance's cache is empty. Later calls return the cached view without
        // re-running init or sending a new request.
        if (searchFragment == null) {
            // attachToRoot is false because the fragment's container attaches the returned view
            // itself.
            searchFragment = inflater.inflate(R.layout.fragment_search, container, false);
            // xUtils injection runs on the root before the manual findViewById lookups below.
            x.view().inject(searchFragment);

            // Order matters: initActionbar and initView need the inflated root, and initVaule and
            // initListener use viewMiddle and viewRight, which initView creates.
            initActionbar();

            initView();

            initVaule();

            initListener();

            //查询数据

            if (CheckNetWork.getConnectedType(mContext)) {
                SearchHttpUtil.initSearchData();
            }

            //first open
            TYPE = 1;
        }
        return searchFragment;
    }

    private void initActionbar() {
        /*
        * 隐藏返回按钮
        * 设置title显示内容
        * */
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("initActionbar.()V", new Object[]{this});
        } else {
            // The action bar is looked up inside the inflated root, so this must run after
            // inflation.
            actionbar = (LinearLayout) searchFragment.findViewById(R.id.search_fragment_actionbar);
            backImageView = (ImageView) actionbar.findViewById(R.id.show_back_imageview);
            backImageView.setVisibility(View.GONE);
            titleTextView = (TextView) actionbar.findViewById(R.id.show_title_tv);
            titleTextView.setText(R.string.action_search);
        }
    }

    private void initView() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("initView.()V", new Object[]{this});
            return;
        }
        searchLoading = (RelativeLayout) searchFragment.findViewById(R.id.fragment_search_loading);
        metaballView = (MetaballView) searchFragment.findViewById(R.id.paint_mode_ball);
        metaballView.setPaintMode(1);
        noNetWork = (ImageView) searchFragment.findViewById(R.id.no_net_work_refresh);
        searchListViewNoResult = (RelativeLayout) searchFragment.findViewById(R.id.fragment_search_listview_no_result);

        //展开布局的view出始化
        expandTabView = (ExpandTabView) searchFragment.findViewById(R.id.expandtab_view);
        viewMiddle = new ViewMiddle(mContext);
        viewRight = new ViewRight(mContext);
        listView = (ListView) searchFragment.findViewById(R.id.fragment_listview);
        // This list object is handed to the adapter and later refilled in place by the handler.
        searchInformations = new ArrayList<>();

        mSearchListViewAdapter = new SearchListViewAdapter(searchInformations, mContext);
        listView.setAdapter(mSearchListViewAdapter);

        // Initial state: when connected, the loading view is shown for the request onCreateView
        // sends next; otherwise only the tap-to-retry image is visible.
        if (CheckNetWork.getConnectedType(mContext)) {
            searchLoading.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            noNetWork.setVisibility(View.GONE);
        } else {
            searchLoading.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            noNetWork.setVisibility(View.VISIBLE);
        }
        //点击搜索结果跳转到详细景点
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击listview item  跳转到 详细界面
                // 景区 (parentId 为0) 打开BigScenicActivity, 景点打开SmallScenicActivity
                Intent intent = new Intent(mContext, searchInformations.get(i).getParentId() == 0 ? BigScenicActivity.class : SmallScenicActivity.class);
                // The index i is used on searchInformations directly, because the adapter shows
                // this same list.
                intent.putExtra(Constant.CURRENT_SENIC_ID, searchInformations.get(i).getId());
                startActivity(intent);
            }
        });

        noNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A retry re-checks the connection and resets to the loading view; the list is
                // refilled only when a message later reaches searchHandler.
                if (CheckNetWork.getConnectedType(mContext)) {
                    SearchHttpUtil.initSearchData();
                    searchLoading.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                    noNetWork.setVisibility(View.GONE);
                    searchListViewNoResult.setVisibility(View.GONE);
                } else {
                    Toast.makeText(mContext, R.string.no_network, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /*
    * 初始化两个下拉选项的数据。
    * */
    private void initVaule() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("initVaule.()V", new Object[]{this});
        } else {
            // Clearing before adding keeps mViewArray at exactly two panels, even if this runs
            // again.
            expandTabView.clearDisappearingChildren();
            mViewArray.clear();
            mViewArray.add(viewMiddle);
            mViewArray.add(viewRight);
            // Titles pair with panels by index: "全部区域" labels viewMiddle at 0, and "智能排序" labels
            // viewRight at 1.
            ArrayList<String> mTextArray = new ArrayList<>();
            mTextArray.add("全部区域");
            mTextArray.add("智能排序");
            expandTabView.setValue(mTextArray, mViewArray);
        }
    }

    private void initListener() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("initListener.()V", new Object[]{this});
        } else {
            //选区域或排序后改标题, 重新查询
            viewMiddle.setOnSelectListener(new AreaSelectListener(this));
            viewRight.setOnSelectListener(new SortSelectListener(this));
        }
    }

    /**
     * Collapses the open panel, then renames the tab that owns view. For example, a pick in
     * viewRight gives position 1, and its title is replaced only if it differs from showText. A
     * view not in mViewArray gives -1 and leaves every title unchanged.
     */
    final void onRefresh(View view, String showText) {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onRefresh.(Landroid/view/View;Ljava/lang/String;)V", new Object[]{this, view, showText});
        } else {
            expandTabView.onPressBack();
            int position = getPositon(view);
            if (position >= 0 && !expandTabView.getTitle(position).equals(showText)) {
                expandTabView.setTitle(showText, position);
            }
        }
    }

    /**
     * Linear search by reference identity rather than equals, so only the exact panel objects
     * added in initVaule match.
     */
    private int getPositon(View tView) {
        final IncrementalChange change = $change;
        if (change != null) {
            final Object[] parameters = new Object[] {
                    this,
                    tView
            };
            Object object = change._access$dispatch("getPositon.(Landroid/view/View;)I", parameters);
            return ((Number) object).intValue();
        }
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;

    }

    /*
    * 把json解析为SearchInformation
    * */
    final SearchInformation AnalyticalData(JSONObject jsonObject) {
        final IncrementalChange change = $change;
        if (change != null) {
            return (SearchInformation) change._access$dispatch("AnalyticalData.(Lorg/json/JSONObject;)Lnwpu/yuntui/search/dataStorage/SearchInformation;", new Object[]{this, jsonObject});
        }
        SearchInformation searchInformation = new SearchInformation();
        searchInformation.setId(jsonObject.optInt("id"));
        searchInformation.setName(jsonObject.optString("name"));
        searchInformation.setProvince(jsonObject.optString("province"));
        searchInformation.setCity(jsonObject.optString("city"));
        searchInformation.setTitleimage(jsonObject.optString("titleimage"));
        searchInformation.setOutofdate(jsonObject.optInt("outofdate"));
        searchInformation.setDizhi(jsonObject.optString("dizhi"));
        searchInformation.setLocation(jsonObject.optString("location"));
        searchInformation.setType(jsonObject.optString("type"));
        searchInformation.setYes(jsonObject.optInt("yes"));
        searchInformation.setNo(jsonObject.optInt("no"));
        searchInformation.setCommentNumber(jsonObject.optInt("commentNumber"));
        searchInformation.setParentId(jsonObject.optInt("parentId"));
        return searchInformation;

    }

    /**
     * Only defers to the base class; no state is saved or released here, and the same holds for
     * the lifecycle overrides that follow.
     */
    @Override
    public void onPause() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onPause.()V", new Object[]{this});
        } else {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onResume.()V", new Object[]{this});
        } else {
            super.onResume();
        }
    }

    @Override
    public void onStop() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onStop.()V", new Object[]{this});
        } else {
            super.onStop();
        }
    }

    @Override
    public void onDestroy() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDestroy.()V", new Object[]{this});
        } else {
            super.onDestroy();
        }
    }

    @Override
    public void onDetach() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDetach.()V", new Object[]{this});
        } else {
            super.onDetach();
        }
    }

    /*
    * 把缓存的searchFragment从父容器中移除，以便下次复用
    * */
    @Override
    public void onDestroyView() {
        final IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDestroyView.()V", new Object[]{this});
        } else {
            super.onDestroyView();
            // Detaching the cached view from its old container lets the next onCreateView hand it
            // to a new one; the cached view and the static handler are kept.
            if (mContext != null) {
                ((ViewGroup) searchFragment.getParent()).removeView(searchFragment);
            }
        }

    }
}
