/*
 * Shows guide entries fetched as JSON in a list, with six icon tiles that each start a new guide
 * request. onCreate sets the context and builds guideHandler. onCreateView then inflates the
 * layout once, sets up the action bar, list, tiles and network state, and initData starts the
 * first fetch. Guide data reaches the list only through guideHandler: an UPDATE_GUIDE_LISTVIEW
 * message carries a JSON array string, which is parsed into mGuideList and passed to
 * mGuideListViewAdapter. The item click listener reads mGuideList by position, so it must hold the
 * same rows the adapter shows.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.navigation.adapter.GuideListViewAdapter;
import nwpu.yuntui.navigation.util.HttpUtil;
import nwpu.yuntui.navigation.view.GuideActivity;
import nwpu.yuntui.push.util.PushHttpUtil;
import nwpu.yuntui.util.CheckNetWork;

public class NavigationFragment extends Fragment {

    /**
     * This instance's inflated view. It is inflated only while this is still null.
     */
    private View navigationFragment;

    /**
     * naviButton is given a label but then hidden, so only the title is visible in this action
     * bar.
     */
    private TextView titleTextView, naviButton;

    ListView guideListView;

    private LinearLayout actionbarLinearLayout;

    // 导航的图标栏
    private LinearLayout guideLayout1, guideLayout2, guideLayout3,
            guideLayout4, guideLayout5, guideLayout6;

    /**
     * Shown when the server returns an empty array "[]", telling the user there are no guides.
     */
    TextView guidePromptTextView;

    /**
     * Loading indicator, visible while a request is expected and hidden as soon as any
     * UPDATE_GUIDE_LISTVIEW message arrives.
     */
    RelativeLayout guideViewLoading;

    ImageView guideNoNetwork;

    /**
     * guide列表的Adapter
     */
    GuideListViewAdapter mGuideListViewAdapter;

    /**
     * 储存从网络取得的Guide数据
     */
    ArrayList<HashMap<String, Object>> mGuideList;

    Context mContext;

    HttpUtil guideHttpUtil;
    PushHttpUtil guideHttpUtilTest;

    String[] type = {"生活", "游玩购物", "美食", "提升", "办事指南"};

    /**
     * 更新全部类别的guide数据
     */
    public final static int UPDATE_GUIDE_LISTVIEW = 1;

    public final static int NO_RESULT = 2;

    /**
     * Static, so code outside this fragment can post results to it. Each onCreate replaces it, so
     * only the newest instance receives messages.
     */
    public static Handler guideHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is already attached when onCreate runs, so this context is usable for
        // dialogs and intents in onCreateView.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
        /**
         * 获得一个更新导航的ListView的Handler
         */
        guideHandler = new Handler() {
            @SuppressWarnings("unchecked")
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPDATE_GUIDE_LISTVIEW:
                        // Loading ends whether or not the payload parses. A malformed payload
                        // leaves the old list shown and only prints the exception.
                        guideViewLoading.setVisibility(View.GONE);
                        String json1 = (String) msg.obj;
                        // An exact "[]" string shows the hint. The empty array still parses below,
                        // so the list is also cleared.
                        if (json1.equals("[]")) {
                            guidePromptTextView.setVisibility(View.VISIBLE);
                        }
                        JSONArray mArray_1 = null;
                        try {

                            mArray_1 = new JSONArray(json1);
                            // mGuideList is replaced before the adapter gets it, so the click
                            // listener's position lookup matches what is displayed.
                            mGuideList = HttpUtil.getJsonArrayGuideList(mArray_1);
                            mGuideListViewAdapter.setListViewData(mGuideList);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                super.handleMessage(msg);
            }
        };


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The init calls run only on first creation. Later calls return the cached view with its
        // existing adapter and listeners.
        if (navigationFragment == null) {
            navigationFragment = inflater.inflate(R.layout.activity_navigation, container, false);

            initActionbar();
            initGuideListView();
            initData();
        }
        return navigationFragment;
    }

    /**
     * 初始化标题栏
     */
    @SuppressWarnings("deprecation")
    private void initActionbar() {
        actionbarLinearLayout = (LinearLayout) navigationFragment.findViewById(R.id.nav_layout);
        titleTextView = (TextView) actionbarLinearLayout.findViewById(R.id.title);
        titleTextView.setText("新生指南");
        naviButton = (TextView) actionbarLinearLayout.findViewById(R.id.navi_bt);
        naviButton.setText("导航");
        naviButton.setVisibility(View.GONE);
    }

    private void initGuideListView() {
        guideListView = (ListView) navigationFragment.findViewById(R.id.list_guide);
        guideViewLoading = (RelativeLayout) navigationFragment.findViewById(R.id.guide_loading);
        guideNoNetwork = (ImageView) navigationFragment.findViewById(R.id.guide_ivNetWork);
        guidePromptTextView = (TextView) navigationFragment.findViewById(R.id.guide_hint);

        guideLayout1 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout1);
        guideLayout2 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout2);
        guideLayout3 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout3);
        guideLayout4 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout4);
        guideLayout5 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout5);
        guideLayout6 = (LinearLayout) navigationFragment.findViewById(R.id.guide_layout6);

        // With a connection, the loading state and list are shown. Without one, a dialog appears
        // and only the no-network image is shown, though initData still issues the request
        // afterwards.
        if (CheckNetWork.getConnectedType(mContext)) {
            guideViewLoading.setVisibility(View.VISIBLE);
            guideListView.setVisibility(View.VISIBLE);
            guideNoNetwork.setVisibility(View.GONE);
        } else {
            (new AlertDialog.Builder(mContext)).setTitle("提示").setMessage("当前无网络连接")
                    .setPositiveButton("确定", null).show();
            guideViewLoading.setVisibility(View.GONE);
            guideListView.setVisibility(View.GONE);
            guideNoNetwork.setVisibility(View.VISIBLE);
        }

        /**
         * 创建Adapter
         */
        if (mGuideList == null) {
            // If mGuideList is still null, it starts empty so the adapter never receives null
            // before the first response.
            mGuideList = new ArrayList<HashMap<String, Object>>();
        }
        mGuideListViewAdapter = new GuideListViewAdapter(mGuideList, mContext);

        guideListView.setAdapter(mGuideListViewAdapter);
        guideListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, GuideActivity.class);
                // Each row map must hold an Integer under "id". Another type fails this cast, and
                // a missing key makes the unboxing throw.
                intent.putExtra("id", (Integer) mGuideList.get(position).get("id"));
                startActivity(intent);
            }
        });

        guideLayout1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first tile reloads every category, the same request initData makes at
                // startup.
                HttpUtil.getAllTypeGuideInfo();
            }
        });

        // The other five tiles each use a listener given this fragment, one per category tile.
        guideLayout2.setOnClickListener(new LifeGuideClickListener(this));

        guideLayout3.setOnClickListener(new PlayShopGuideClickListener(this));

        guideLayout4.setOnClickListener(new FoodGuideClickListener(this));

        guideLayout5.setOnClickListener(new ImproveGuideClickListener(this));

        guideLayout6.setOnClickListener(new ErrandGuideClickListener(this));

    }

    /**
     * Must run after initGuideListView, because a response applied through guideHandler needs the
     * adapter and loading views already assigned.
     */
    public void initData() {
        guideHttpUtil = new HttpUtil();
        guideHttpUtilTest = new PushHttpUtil(mContext);
        HttpUtil.getAllTypeGuideInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 视图是缓存的，需从旧的父容器中移除以便再次添加
        if (mContext != null) {
            ((ViewGroup) navigationFragment.getParent()).removeView(navigationFragment);
        }
    }
}
