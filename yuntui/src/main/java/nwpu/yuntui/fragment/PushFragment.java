/*
 * Drives a two-page screen: page 0 lists points found by Bluetooth LE beacon scanning plus the
 * logged-in user's saved footprints, and page 1 lists nearby places fetched for the current
 * location. onCreate binds a scan service and a lights service and installs the static pushHandler
 * and locationHandler, which the services, the HTTP helper and the location code post results to.
 * onCreateView inflates the layout once, then initActionbar, initListView, initView, initInterface
 * and initPushFootMessage wire the pager, adapters and listeners. Scanned MAC addresses pass
 * through updateListHistory and getBLEData into server requests, and replies are merged into
 * mPushList by updatePushList or pollingPushRssi. mScanedMacList and mScanedIdList record which
 * beacons and ids were already handled, so each is requested or inserted once.
 */
package nwpu.yuntui.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwpu.alertview.AlertView;
import nwpu.alertview.OnDismissListener;
import nwpu.alertview.OnItemClickListener;
import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.db.UserFootInfo;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.push.adapter.NearListViewAdapter;
import nwpu.yuntui.push.adapter.PushListViewAdapter;
import nwpu.yuntui.push.service.BluetoothLightsService;
import nwpu.yuntui.push.service.BluetoothScanService;
import nwpu.yuntui.push.util.BluetoothDeviceType;
import nwpu.yuntui.push.util.PushHttpUtil;
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.push.view.PushSearchActivity;
import nwpu.yuntui.util.CheckNetWork;
import nwpu.yuntui.util.HttpUtil;
import nwpu.yuntui.util.MetaballView;

import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

/*
* 推荐主界面，包含推荐（蓝牙扫描）与附近两个页面
*/
public class PushFragment extends Fragment implements ViewPager.OnPageChangeListener
        ,View.OnClickListener, OnItemClickListener, OnDismissListener {

    /**************************************************上下文对象********************************************/
    Context mContext;

    /**************************************************推荐相关控件********************************************/
    //推荐与附近页面
    private View pushView, nearView;
    //推荐ListView
    private ListView pushListView;
    //推荐界面的数据适配器
    PushListViewAdapter mPushListViewAdapter;
    //推荐数据数组
    ArrayList<HashMap<String, Object>> mPushList;
    //蓝牙扫描信息提示
    public static TextView pushBluetoothMessage;
    //蓝牙扫描时显示动画
    public static ImageView pushSearchMark;
    //刷新动画
    public static Animation animation;
    //推荐搜索栏
    private EditText pushSearch;
    //推荐无网络提示图片
    ImageView pushNoNetWork;
    //蓝牙搜索加载到图片
    private RelativeLayout pushLoading;

    /**************************************************附近相关控件********************************************/
    //附近ListView
    ListView nearListView;
    //附近界面适配器
    NearListViewAdapter mNearListViewAdapter;
    //附近数据数组
    ArrayList<HashMap<String, Object>> mNearList;
    //附近加载界面
    RelativeLayout nearLoading;
    //附近搜索栏
    private EditText nearSearch;
    //附近无网络提示图片
    ImageView nearNoNetWork;
    //刷新加载效果
    private MetaballView nearMetaballView;
    //当前地点
    TextView cityTextView;

    /**************************************************公共控件********************************************/
    //切换ViewPage
    private ViewPager pushViewPager;
    //ViewPage界面数组
    List<View> viewList;
    //ViewPage适配器
    private PagerAdapter pagerAdapter;
    //上部ActionBar
    private LinearLayout actionbar;
    //上部推荐按钮
    private ImageButton pushImageButton;
    //上部附近按钮
    private ImageButton nearImageButton;
    //上部菜单按钮
    private ImageButton menuImageButton;

    /**************************************************推荐工具类********************************************/
    //SharedPreferences对象
    SharedPreferences spSharedPreferences;
    //连接服务器获取相关数据工具类
    PushHttpUtil pushHttpUtil;

    /**************************************************蓝牙相关********************************************/
    //手机是否提供BLE Feature判断
    private boolean isBLESupported = false;
    //BLE蓝牙管理对象
    BluetoothAdapter mBluetoothAdapter;
    //蓝牙扫描服务对象
    BluetoothScanService mBluetoothScanService;
    //已经扫描过的mac地址
    List<String> mScanedMacList;
    //已经扫描过的id号
    List<String> mScanedIdList;
    //定位结果消息处理
    public static Handler locationHandler;

    /**************************************************滑动相关********************************************/
    //是否第一次获取数据
    boolean isFirstGetNearInfo = true;

    /**************************************************监听器相关********************************************/
    private ServiceConnection mServiceBluetooth = new ServiceConnection() {

        /**蓝牙扫描服务成功绑定时执行本方法*/
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            // The cast needs the bound service to hand back its LocalBinder, which holds for a
            // service running in this app's process.
            mBluetoothScanService = ((BluetoothScanService.LocalBinder) rawBinder).getService();

            // If initialize fails, the service reference is still kept, but scanLeDevice is not
            // called, so no scan starts from this callback.
            if (!mBluetoothScanService.initialize()) {
                return;
            }
            mBluetoothScanService.scanLeDevice();
        }

        public void onServiceDisconnected(ComponentName classname) {
            // Clearing the reference makes every later null check in this class skip scan calls
            // until the service binds again.
            mBluetoothScanService = null;
        }
    };

    /**蓝牙彩灯服务对象*/
    BluetoothLightsService mBluetoothLightsService;
    /**
     * The lights connection only stores the service and initializes it. It starts no scanning of
     * its own.
     */
    private ServiceConnection mServiceLights = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            mBluetoothLightsService = ((BluetoothLightsService.LocalBinder) rawBinder).getService();
            // A failed initialize returns early with the field still set, so later code sees a
            // non-null but uninitialized lights service.
            if (!mBluetoothLightsService.initialize()) {
                return;
            }
        }

        public void onServiceDisconnected(ComponentName classname) {
            mBluetoothLightsService = null;
        }
    };

    /**************************************************推荐相关项目********************************************/
    //蓝牙开关提示对话框
    private AlertView alertViewOpenBluetooth;
    //列表项目选择对话框
    private AlertView alertViewList;
    //删除项目对话框
    private AlertView alertViewDelete;
    //删除列表时item位置
    int positionList;
    //HashMap的内容，id，mac，title，content，distance，comment，image，address，distance,lights
    //足迹提示文字
    TextView tishiTextView;
    //删除足迹
    ImageView deleteImageView;
    //足迹提示界面
    RelativeLayout tishiRelativeLayout;

    /**************************************************相关Handler命令********************************************/
    /**更新附近UpdateListView数据源*/
    public static final int UPDATE_NEAR_LISTVIEW = 1;

    /**更新推荐界面的ListView数据源 */
    public static final int UPDATE_PUSH_LISTVIEW = 2;

    /**删除推荐信息时*/
    public static final int DELETE_PUSH_MAC = 3;

    /**将ble扫描到的内容放到地图上*/
    public static final int SCANED_BLE = 4;

    /**放置推荐内容流程分支*/
    public static final int TUIJIAN_MESSAGE = 5;

    /**更新彩灯状态*/
    public static final int UPDATE_LIGHTS = 6;

    /**BLE扫描后将信息添加到推荐列表中*/
    public static final int SCANED_START = 7;

    /**开启蓝牙扫描*/
    public static final int START_BLUETOOTH_SCAN = 8;

    /**停止蓝牙扫描 */
    public static final int STOP_BLUETOOTH_SCAN = 9;

    /**获取服务器详细信息*/
    public static final int RETRIEVEINFORMATIO = 16;

    /**不能添加id信息*/
    public static final int DELETE_NO_BLUTOOTH_MAC = 17;
    /**推荐主线程消息管道*/
    public static Handler pushHandler;

    /**************************************************PushFragmentHandler使用的名称********************************************/
    //推荐数据数组与适配器 (即mPushList, mPushListViewAdapter)
    ArrayList<HashMap<String, Object>> pushData;
    PushListViewAdapter adapter;
    //推荐列表中的信标mac与最近一次扫描到的时间, 蓝牙彩灯服务据此让听不到的信标灯光减一直至删除
    public static HashMap<String, Long> aliveMacs = new HashMap<String, Long>();
    Context context;
    SharedPreferences pref;
    BluetoothScanService scanner;

    /**************************************************初始化主界面********************************/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mContext must be set first, because checkBLESupport and both bindService calls below
        // read it.
        mContext = getActivity();
        //两个服务的连接使用ScanServiceConnection, LightsServiceConnection
        mServiceBluetooth = new ScanServiceConnection(this);
        // Both connection fields are replaced before any bindService call. onDestroy has to pass
        // the exact same ServiceConnection objects to unbindService.
        mServiceLights = new LightsServiceConnection(this);
        //检查系统是否支持BLE系统
        checkBLESupport();
        Intent BluetoothLightsServiceIntent = new Intent(mContext, BluetoothLightsService.class);
        // The lights service is bound on every device, BLE or not, and that is why onDestroy
        // always unbinds it. A false return only shows a toast, and the fragment goes on without
        // that service.
        if (!mContext.bindService(BluetoothLightsServiceIntent, mServiceLights, Context.BIND_AUTO_CREATE)) {
            Toast.makeText(mContext, "开启服务失败", Toast.LENGTH_SHORT).show();
        }
        super.onCreate(savedInstanceState);
        // A no-argument Handler attaches to the looper of the thread running onCreate, the main
        // thread, so handleMessage may touch views directly.
        pushHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case UPDATE_NEAR_LISTVIEW:
                        //服务器返回的附近数据
                        ArrayList<HashMap<String, Object>> nearData = (ArrayList<HashMap<String, Object>>) msg.obj;
                        // A null payload adds nothing, but the near page still switches from the
                        // loading view to the list.
                        if (nearData != null) {
                            mNearList.addAll(nearData);
                        }
                        mNearListViewAdapter.notifyDataSetChanged();
                        nearLoading.setVisibility(View.GONE);
                        nearListView.setVisibility(View.VISIBLE);
                        nearNoNetWork.setVisibility(View.GONE);
                        break;
                    case UPDATE_PUSH_LISTVIEW:
                        //服务器返回的蓝牙推荐信息
                        HashMap<String, Object> pushData = (HashMap<String, Object>) msg.obj;
                        // The id is compared as a string, so an Integer id and the same id in
                        // string form count as one entry. A missing id becomes the string "null".
                        String pushId = String.valueOf(pushData.get("id"));
                        // A known id means this beacon's row already exists, so updatePushList
                        // swaps in the fresh map and moves it to the top instead of adding a
                        // duplicate.
                        if (mScanedIdList.contains(pushId)) {
                            updatePushList(pushData);
                        } else {
                            mScanedIdList.add(pushId);
                            // For a logged-in user, a saved footprint with the same title is
                            // deleted through noAdd. This keeps the live scan result from sitting
                            // beside an older stored copy.
                            if (spSharedPreferences.getBoolean("isLogin", false)) {
                                noAdd(String.valueOf(pushData.get("title")));
                            }
                            // New results go in at index 0, so the most recently found beacon is
                            // shown first.
                            mPushList.add(0, pushData);
                        }
                        mPushListViewAdapter.notifyDataSetChanged();
                        pushNoNetWork.setVisibility(View.GONE);
                        break;
                    case DELETE_PUSH_MAC:
                        // Taking the MAC out of the scanned list lets getBLEData request that
                        // beacon again the next time it is scanned.
                        mScanedMacList.remove(String.valueOf(msg.obj));
                        break;
                    case SCANED_BLE:
                        //扫描到的mac地址与信号强度
                        Bundle bleData = msg.getData();
                        String mac = bleData.getString("mac");
                        int rssi = bleData.getInt("rssi");
                        // updateListHistory returns true only for a MAC not yet requested, so
                        // getBLEData runs at most once per MAC until DELETE_PUSH_MAC clears it. It
                        // may still change a row's lights, which is why the adapter is refreshed
                        // either way.
                        if (updateListHistory(mac, rssi)) {
                            getBLEData(mac, rssi);
                        }
                        mPushListViewAdapter.notifyDataSetChanged();
                        break;
                    case UPDATE_LIGHTS:
                        mPushListViewAdapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        };
        //推荐消息由更完整的PushFragmentHandler处理
        pushHandler = new PushFragmentHandler(this);
    }

    /**主界面根视图，保存以便重复使用*/
    private View mainFragment;

    /**主界面UI初始化*/
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept by this instance, so it is inflated and wired only on its first
        // call. Every later call returns the same view tree without running initActionbar or
        // initView again.
        if (null == mainFragment){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mainFragment = inflater.inflate(R.layout.push_fragment_main_view,container,false);
            initActionbar();
            initView();
        }
        return mainFragment;
    }

    /**检查蓝牙是否支持*/
    private void checkBLESupport() {
        // Without the LE system feature, no adapter is looked up and the scan service is never
        // bound, so isBLESupported stays false.
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            isBLESupported = false;
            return;
        }
        //初始化蓝牙
        final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        // A null adapter means the device has no Bluetooth hardware. isBLESupported stays false
        // and the scan service is not bound, which matches the guard in onDestroy.
        if (mBluetoothAdapter != null) {
            isBLESupported = true;
            //开启蓝牙扫描服务
            Intent BluetoothScanServiceIntent = new Intent(mContext, BluetoothScanService.class);
            // bindService returns before the service connects. mBluetoothScanService stays null
            // until the connection callback runs, and every use of it below checks for null.
            if (!mContext.bindService(BluetoothScanServiceIntent, mServiceBluetooth, Context.BIND_AUTO_CREATE)) {
                Toast.makeText(mContext, "开启蓝牙搜索服务失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**检测蓝牙是否打开*/
    final boolean checkBlueTooth() {
        // The short-circuit keeps mBluetoothAdapter from being dereferenced when BLE is
        // unsupported and the adapter was never set.
        if (isBLESupported && mBluetoothAdapter.isEnabled()) {
            return true;
        }
        return false;
    }

    /**************************************************初始化上部ActionBar********************************/
    /**初始化ActionBar*/
    private void initActionbar() {
        actionbar = (LinearLayout) mainFragment.findViewById(R.id.push_actionbar);
        cityTextView = (TextView) actionbar.findViewById(R.id.push_city);
        pushImageButton = (ImageButton) actionbar.findViewById(R.id.push_push_image_button);
        nearImageButton = (ImageButton) actionbar.findViewById(R.id.push_near_image_button);
        menuImageButton = (ImageButton) actionbar.findViewById(R.id.push_menu_more);
        // The cast needs the hosting activity to be a MainActivity. Any other host throws
        // ClassCastException on tap.
        menuImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toggle();
            }
        });
        /**定位完成后更新城市并获取附近数据*/
        locationHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The message object carries the city name shown in the action bar.
                cityTextView.setText(String.valueOf(msg.obj));
                // The flag makes only the first location fix trigger a near-data request. Later
                // fixes just update the city text.
                if (isFirstGetNearInfo) {
                    isFirstGetNearInfo = false;
                    getNearData(true);
                }
            }
        };
        //定位结果由LocationHandler处理, 城市取自YunTuiApplication.CURRENT_CITY
        locationHandler = new LocationHandler(this);

        /**处理首页和附近按钮效果*/
        pushImageButton.setOnClickListener(this);
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        nearImageButton.setOnClickListener(this);
    }

    /**************************************************初始化ViewPage********************************/
    /**
     * 主界面控件初始化
     */
    private void initView() {
        // The "LoginMessage" preferences hold the isLogin flag that decides whether footprints are
        // loaded, removed or collected, and the isTrackTest flag for the hint view.
        spSharedPreferences = mContext.getSharedPreferences("LoginMessage",Context.MODE_PRIVATE);
        // animation is static and is shared with the scanning code that starts and stops the
        // search-mark animation.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.mytranslate);
        //各类工具类
        pushHttpUtil = new PushHttpUtil(mContext);
        //切换ViewPage、
        pushViewPager = (ViewPager) mainFragment.findViewById(R.id.tuijian_view_page);

        // initListView must run before the adapter is created, because getCount and
        // instantiateItem read viewList.
        initListView();
        /**创建推荐、附近页面*/
        pagerAdapter = new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // instantiateItem returns the page view itself as the key object, and
                // isViewFromObject relies on this when it compares by identity.
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                // Pages come from viewList, not a fresh inflate, so removing a view here and
                // adding it again later reuses the same list and its state.
                container.removeView(viewList.get(position));
            }
        };
        pushViewPager.setAdapter(pagerAdapter);
        // Page changes reach onPageSelected, which swaps the two action-bar icons.
        pushViewPager.setOnPageChangeListener(this);

        //各项功能接口初始化
        initInterface();
        // This must follow initListView, since it appends to mPushList and notifies
        // mPushListViewAdapter, and both are created there.
        initPushFootMessage();
        nearListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(mContext.getApplicationContext(), "该景点暂无早餐.", Toast.LENGTH_SHORT).show();
            }
        });
        pushListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Toast.makeText(mContext.getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();
                // Every push row must carry "isHaveInformation" and "mac", or toString throws
                // here. Rows that already have server details open the detail screen, and the rest
                // ask the server again.
                if (Boolean.parseBoolean(mPushList.get(position).get("isHaveInformation").toString())) {
                    Intent scenicMessageIntent = new Intent(mContext.getApplicationContext(), BluetoothScenicActivity.class);
                    if(mPushList.get(position).get("id")!=null) {
                        scenicMessageIntent.putExtra("bluetoothId", Integer.parseInt(String.valueOf(mPushList.get(position).get("id"))));
                    }
                    startActivity(scenicMessageIntent);
                } else {
                    // An rssi of 0 is passed because this request comes from a tap, not a scan
                    // reading.
                    pushHttpUtil.getBluetoothInfo(mPushList.get(position).get("mac").toString(), 0);
                }
            }
        });

        pushListView.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped index is saved in positionList because the menu's onItemClick
                // callback runs later and receives no list position.
                positionList = position;
                moreItemSelect();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        /**无网络时点击重新加载附近数据*/
        nearNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry only happens once a connection exists. Otherwise the no-network image
                // stays and nothing is requested.
                if (CheckNetWork.getConnectedType(mContext)) {
                    nearNoNetWork.setVisibility(View.GONE);
                    nearLoading.setVisibility(View.VISIBLE);
                    getNearData(true);
                }
            }
        });
        // The search field cannot take focus (set in initListView), so a tap opens the search
        // activity instead of a keyboard.
        pushSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), PushSearchActivity.class);
                startActivity(intent);
            }
        });
        nearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext.getApplicationContext(), PushSearchActivity.class);
                startActivity(intent);
            }
        });
    }
    /**初始化推荐与附近两个页面的控件和数据适配器*/
    private void initListView() {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        viewList = new ArrayList<View>();
        // The pages are inflated without a parent because the PagerAdapter adds them to the
        // ViewPager itself.
        pushView = inflater.inflate(R.layout.push_tuijian_list_view, null);
        nearView = inflater.inflate(R.layout.push_near_list_view, null);

        //推荐界面UI
        pushListView = (ListView) pushView.findViewById(R.id.push_tuijian_list);
        pushLoading = (RelativeLayout) pushView.findViewById(R.id.push_tuijian_loading);
        pushBluetoothMessage = (TextView) pushView.findViewById(R.id.push_loading_text);
        pushNoNetWork = (ImageView) pushView.findViewById(R.id.push_tuijian_no_network);
        pushSearchMark = (ImageView) pushView.findViewById(R.id.push_search_image);
        pushSearch = (EditText) pushView.findViewById(R.id.push_search_text);
        // Making the field unfocusable turns it into a button, so a tap reaches the click listener
        // instead of showing the keyboard.
        pushSearch.setFocusable(false);

        //附近界面UI
        nearListView = (ListView) nearView.findViewById(R.id.push_near_list);
        nearLoading = (RelativeLayout) nearView.findViewById(R.id.push_near_loading);
        nearMetaballView = (MetaballView) nearView.findViewById(R.id.push_near_metaballView);
        nearNoNetWork = (ImageView) nearView.findViewById(R.id.push_near_no_network);
        nearSearch = (EditText) nearView.findViewById(R.id.push_near_search_text_view);
        tishiRelativeLayout = (RelativeLayout) nearView.findViewById(R.id.futinew_add_tishi_view);
        nearSearch.setFocusable(false);
        nearMetaballView.setPaintMode(1);
        deleteImageView = (ImageView) nearView.findViewById(R.id.futinew_add_delete);
        tishiTextView = (TextView) nearView.findViewById(R.id.futinew_add_tishi_text);
        /**删除足迹首页“足迹提示”*/
        deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tishiRelativeLayout.setVisibility(View.INVISIBLE);
                /**更改spSharedPreferences提示标记*/
                SharedPreferences.Editor eEditor = spSharedPreferences.edit();
                // Writing isTrackTest as false records that the footprint hint was dismissed.
                // commit writes synchronously before returning.
                eEditor.putBoolean("isTrackTest", false);
                eEditor.commit();
            }
        });

        // The order added here sets the page indexes: the push page is 0 and the near page is 1,
        // as used by setCurrentItem and onPageSelected.
        viewList.add(pushView);
        viewList.add(nearView);

        //断网链接提示
        if (CheckNetWork.getConnectedType(mContext)) {
            // Both branches show the push page's loading view and list. Only the near page
            // differs: with a network it waits on its loading view, and without one it shows the
            // no-network image that retries on tap.
            pushLoading.setVisibility(View.VISIBLE);
            pushListView.setVisibility(View.VISIBLE);
            pushNoNetWork.setVisibility(View.GONE);
            nearLoading.setVisibility(View.VISIBLE);
            nearListView.setVisibility(View.GONE);
            nearNoNetWork.setVisibility(View.GONE);
        } else {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("当前无网络连接")
                    .setPositiveButton("确定", null).show();
            pushLoading.setVisibility(View.VISIBLE);
            pushListView.setVisibility(View.VISIBLE);
            pushNoNetWork.setVisibility(View.GONE);
            nearLoading.setVisibility(View.GONE);
            nearListView.setVisibility(View.GONE);
            nearNoNetWork.setVisibility(View.VISIBLE);
        }

        /**创建推荐与附近Adpter*/
        if (mPushList == null || mNearList == null) {
            // The four lists are created together only while either data list is still null, so
            // existing rows and the dedupe lists survive if this runs again.
            mPushList = new ArrayList<HashMap<String, Object>>();
            mNearList = new ArrayList<HashMap<String, Object>>();
            mScanedMacList = new ArrayList<String>();
            mScanedIdList = new ArrayList<String>();
        }

        // The adapters get the list objects themselves, so every later mutation of mPushList or
        // mNearList shows after notifyDataSetChanged.
        mPushListViewAdapter = new PushListViewAdapter(mPushList, mContext);
        mNearListViewAdapter = new NearListViewAdapter(mNearList, mContext);
        pushListView.setAdapter(mPushListViewAdapter);
        nearListView.setAdapter(mNearListViewAdapter);

        //PushFragmentHandler使用的名称
        pushData = mPushList;
        // These fields are plain reference copies: pushData and mPushList are one list, and
        // adapter and mPushListViewAdapter are one adapter.
        adapter = mPushListViewAdapter;
        context = mContext;
        pref = spSharedPreferences;

    }

    /**
     * Picks the starting page from the Bluetooth state. Page 0 is shown and scanning started when
     * Bluetooth is on, otherwise the near page is shown.
     */
    private void initInterface() {
        /**蓝牙是否打开*/
        if (checkBlueTooth()) {
            pushViewPager.setCurrentItem(0);
            /**打开蓝牙扫描*/
            if (mBluetoothScanService != null) {
                // The scan service binds asynchronously, so on first creation it is usually still
                // null here and the start is skipped. onResume or the service callback starts
                // scanning later.
                mBluetoothScanService.startScan();
            }
        } else {
            pushViewPager.setCurrentItem(1);
            /**停止蓝牙扫描*/
            if (mBluetoothScanService!=null){
                mBluetoothScanService.stopScan();
                pushSearchMark.startAnimation(null);
            }
        }
    }

    /**
     * 用来初始化首页界面（用户已加入足迹的信息）
     */
    private void initPushFootMessage() {
        /**已经登录*/
        if (spSharedPreferences.getBoolean("isLogin", false)) {
            // Only a logged-in user's saved footprints are loaded into the push list.
            try {
                // The current user is always read from the row with id 1 of the user table.
                UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
                List<UserFootInfo> userFootInfos = YunTuiApplication.db.selector(UserFootInfo.class).where("userName", "=", user.getUserName()).findAll();
                if (userFootInfos == null || userFootInfos.size() == 0) {
                    return;
                }
                // Walking the query result backwards reverses it. Stored records A, B, C appear in
                // the list as C, B, A.
                for (int i = userFootInfos.size() - 1; i >= 0; i--) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    // Each record's toString is parsed as JSON. The opt getters give 0 or "" for
                    // absent keys instead of throwing.
                    JSONObject jsonObject = new JSONObject(userFootInfos.get(i).toString());
                    map.put("id", jsonObject.optInt("id"));
                    map.put("mac", jsonObject.optString("mac"));
                    map.put("title", jsonObject.optString("title"));
                    map.put("content", jsonObject.optString("content"));
                    map.put("distance", jsonObject.optString("distance"));
                    map.put("comment", jsonObject.optInt("comment"));
                    map.put("image", jsonObject.optString("image"));
                    map.put("address", jsonObject.optString("address"));
                    map.put("outline", jsonObject.optString("outline"));
                    map.put("usepoint", jsonObject.optString("usepoint"));
                    // Footprints are marked as already having details, so a tap opens the detail
                    // screen without another server request.
                    map.put("isHaveInformation", true);
                    // Rows start with lights 0. Later scans of the same MAC overwrite this in
                    // updateListHistory.
                    map.put("lights", 0);
                    mPushList.add(map);
                }
                mPushListViewAdapter.notifyDataSetChanged();
                pushNoNetWork.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // The white drawable marks the selected page. Page 0 lights the push icon and page 1
        // lights the near icon.
        switch (arg0) {
            case 0:
                pushImageButton.setImageDrawable(getResources().getDrawable(R.drawable.tuijianwhite));
                nearImageButton.setImageDrawable((getResources().getDrawable(R.drawable.fujin)));
                break;
            case 1:
                pushImageButton.setImageDrawable((getResources().getDrawable(R.drawable.tuijian)));
                nearImageButton.setImageDrawable(getResources().getDrawable(R.drawable.fujinwhite));
                break;
            default:
                break;
        }

    }

    /*主界面ActionBar相关按钮点击事件*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /**推荐按钮*/
            case R.id.push_push_image_button:
                // With Bluetooth off, the push button does not switch pages. It only offers to
                // turn Bluetooth on.
                if (checkBlueTooth()) {
                    pushViewPager.setCurrentItem(0);
                    if (mBluetoothScanService != null) {
                        // startScan is called only when getStuate returns true.
                        if (mBluetoothScanService.getStuate()) {
                            mBluetoothScanService.startScan();
                        }
                    }
                }else {
                    enableBlueTooth();
                }
                break;
            /**附近按钮*/
            case R.id.push_near_image_button:
                // Leaving for the near page stops scanning. Coming back through the push button or
                // onResume starts it again.
                pushViewPager.setCurrentItem(1);
                if (mBluetoothScanService != null) {
                    mBluetoothScanService.stopScan();
                }
                break;
            default:
                break;
        }
    }

    /**在扫描后返回到该方法处理蓝牙mac地址*/
    final void getBLEData(final String leMac, final int rssi) {
        // Each MAC is requested at most once. It is recorded before the request, so repeated scans
        // arriving before the reply do not send duplicate requests.
        if (mScanedMacList.contains(leMac)) {
            return;
        }
        mScanedMacList.add(leMac);
        pushHttpUtil.getBluetoothInfo(leMac, rssi);
    }

    /*获取服务器附近推荐数据*/
    final void getNearData(boolean isFirst) {
        // The location is sent as "longitude, latitude" with a comma and a space. For example,
        // 108.9 and 34.2 become "108.9, 34.2".
        pushHttpUtil.getNearInfo(String.valueOf(YunTuiApplication.CURRENT_LONGITUDE) + ", " + String.valueOf(YunTuiApplication.CURRENT_LANTITUDE), isFirst);
    }
    /**********************************************************************************************************/
    /**
     * 用来打开蓝牙
     */
    private void enableBlueTooth() {
        // This fragment is both the item-click and dismiss listener, so onItemClick tells this
        // dialog apart from the others by comparing the dialog object.
        alertViewOpenBluetooth = new AlertView("提示", "您需要打开蓝牙吗？", "取消",
                new String[]{"确定"}, null, mContext,
                AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        alertViewOpenBluetooth.show();
    }

    /**
     * 用来删除指定条目的蓝牙条目
     */
    public void deleteItemDialog() {
        // Confirming deletes the row at positionList, which the long-press handler stored before
        // the menu opened.
        alertViewDelete = new AlertView("提示", "确定要删除此项列表吗？", "取消",
                new String[]{"确定"}, null, mContext,
                AlertView.Style.Alert, this).setCancelable(true).setOnDismissListener(this);
        alertViewDelete.show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first resume the scan service is usually not bound yet, so this restart and
        // animation only happen on later resumes.
        if (mBluetoothScanService != null) {
            mBluetoothScanService.startScan();
            pushSearchMark.startAnimation(animation);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        //扫描服务只在支持BLE时绑定
        if (isBLESupported) {
            mContext.unbindService(mServiceBluetooth);
        }
        // The lights service was bound in onCreate whatever the BLE support, so it is always
        // unbound here.
        mContext.unbindService(mServiceLights);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // mainFragment is kept across view destruction and reused by onCreateView.
        super.onDestroyView();
        // The cached root must be detached from its old container here. Otherwise the next
        // onCreateView would hand back a view that still has a parent, and adding it to a new
        // container throws IllegalStateException.
        if (mContext !=null){
            ((ViewGroup)mainFragment.getParent()).removeView(mainFragment);
        }
    }

    /**
     * @param removeHashMap 新获取的推荐信息，替换列表中mac相同的项并移到首位
     */
    final void updatePushList(HashMap<String, Object> removeHashMap) {
        // Callers notify the adapter again after this method changes the list, so the changes
        // still reach the screen.
        mPushListViewAdapter.notifyDataSetChanged();
        // Only the first row with a matching MAC is replaced. Returning right after the removal
        // keeps the cached size from going stale.
        for (int i = 0, size = mPushList.size(); i < size; i++) {
            if (mPushList.get(i).get("mac").equals(removeHashMap.get("mac"))) {
                // The old row's lights value moves to the new map, so fresh server data does not
                // reset the signal level. For example, [A(mac1), B(mac2)] with new data for mac2
                // becomes [new(mac2), A].
                removeHashMap.put("lights", mPushList.get(i).get("lights"));
                mPushList.remove(i);
                Log.e("test11111", "22222222222222222222");
                mPushList.add(0, removeHashMap);
                return;
            }
        }
    }

    /**
     * @param leMac 判断添加的mac号应该处于的位置
     */
    final boolean updateListHistory(String leMac, int rssi) {
        // Decides whether a scanned MAC needs a server request, returning true only when the MAC
        // is not yet in mScanedMacList.
        for (int i = 0, size = mPushList.size(); i < size; i++) {
            if (mPushList.get(i).get("mac").equals(leMac)) {
                // A row with details whose MAC was never scanned is a stored footprint. It is
                // removed so the fresh server reply can take its place, and true triggers the
                // request.
                if (!mScanedMacList.contains(leMac) && Boolean.parseBoolean(mPushList.get(i).get("isHaveInformation").toString())) {
                    mPushList.remove(i);
                    return true;
                } else if (mScanedMacList.contains(leMac)) {
                    // An already requested MAC only gets its lights level recomputed from rssi
                    // through BluetoothDeviceType.lightsType, with no new request.
                    mPushList.get(i).put("lights", BluetoothDeviceType.lightsType(rssi));
                    return false;
                }
            }
        }
        // With no matching row, the answer depends only on the scanned list. An unseen MAC returns
        // true and a seen one returns false.
        if (!mScanedMacList.contains(leMac)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param leMac 扫描到的mac, 没扫描过的要新加一行并向服务器请求它的信息, 扫描过的只更新灯光
     */
    final boolean passMac(String leMac, int rssi) {
        // updateListHistory returns true only for an unrequested MAC, so getBLEData's early return
        // cannot fire here, and true always means a request was sent.
        if (updateListHistory(leMac, rssi)) {
            getBLEData(leMac, rssi);
            return true;
        }
        return false;
    }

    /**
     * @param leMac 记下mac最近一次被扫描到的时间
     */
    final void setMacOutofReach(String leMac, int rssi) {
        // aliveMacs is static, so the timestamp is shared across fragment instances. uptimeMillis
        // does not advance during deep sleep, so gaps are measured in awake time only.
        aliveMacs.put(leMac, SystemClock.uptimeMillis());
    }

    /**
     * @param pushMap 服务器返回的信标信息, 替换列表中mac相同的项, 没有时放到首位
     */
    final void pollingPushRssi(HashMap<String, Object> pushMap) {
        // If any row already has this MAC, updatePushList replaces it and moves it to the top.
        // Otherwise the map is added at the top. Either way one row is at index 0, and the caller
        // must notify the adapter.
        for (HashMap<String, Object> map : mPushList) {
            if (map.get("mac").equals(pushMap.get("mac"))) {
                updatePushList(pushMap);
                return;
            }
        }
        mPushList.add(0, pushMap);
    }

    /**
     * @param title 删除足迹表中标题相同的记录
     */
    final boolean noAdd(String title) {
        // Removes the current user's stored footprints with the given title. A database or JSON
        // failure is only printed, and the method returns true on every path.
        try {
            UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
            List<UserFootInfo> userFootInfos = YunTuiApplication.db.selector(UserFootInfo.class).where("userName", "=", user.getUserName()).findAll();
            if (userFootInfos == null || userFootInfos.size() == 0) {
                return true;
            }
            for (int i = 0, size = userFootInfos.size(); i < size; i++) {
                JSONObject jsonObject = new JSONObject(userFootInfos.get(i).toString());
                // Titles are matched exactly. The delete removes every record of this user with
                // that title, so one match is enough.
                if (jsonObject.optString("title").toString().equals(title)) {
                    YunTuiApplication.db.delete(UserFootInfo.class, WhereBuilder.b("userName", "=", user.getUserName()).and("title", "=", title));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 推荐列表长按菜单
     */
    final void moreItemSelect() {
        // The action sheet's three entries map to positions 0, 1 and 2 in onItemClick: details,
        // collect and delete.
        alertViewList = new AlertView("菜单", null, "取消",
                null, new String[]{"查看详情", "收藏", "删除"}, mContext,
                AlertView.Style.ActionSheet, this);
        alertViewList.show();
    }

    @Override
    public void onDismiss(Object o) {
    }

    /**
     * Dispatches dialog clicks by which AlertView raised them. Position -1 on the menu or delete
     * dialog restarts scanning.
     */
    @Override
    public void onItemClick(Object o, int position) {
        /**用来处理蓝牙启动Dialog**/
        if (o.equals(alertViewOpenBluetooth)) {
            // 不支持BLE的手机没有蓝牙适配器, 不能打开
            if (position == 0 && isBLESupported) {
                // enable returns before Bluetooth is actually on, so the startScan below may run
                // while the adapter is still turning on.
                mBluetoothAdapter.enable();
                pushViewPager.setCurrentItem(0);
                if (mBluetoothScanService != null) {
                    mBluetoothScanService.startScan();
                }
            }
        } else if (o.equals(alertViewList)) {
            if (position == -1) {
                if (mBluetoothScanService != null) {
                    mBluetoothScanService.startScan();
                }
            } else if (position == 0) {
                /**查看详情*/
                if (mPushList.get(positionList).get("id") != null) {
                    // Details open only for rows that have an id. Rows without one do nothing.
                    Intent intent = new Intent(mContext.getApplicationContext(), BluetoothScenicActivity.class);
                    intent.putExtra("bluetoothId", Integer.parseInt(String.valueOf(mPushList.get(positionList).get("id"))));
                    startActivity(intent);
                }
            } else if (position == 1) {
                try {
                    // Collecting needs a login. The user row with id 1 supplies the phone number
                    // and the row's id is parsed as an integer. A missing id makes toString throw,
                    // and the DbException-only catch does not cover that.
                    if (mContext.getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).getBoolean("isLogin", false)) {
                        DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                        DbManager db = x.getDb(daoConfig);
                        UserInfo user = db.findById(UserInfo.class, 1);
                        HttpUtil.clickCollect(user.getUserPhone(), false, Integer.parseInt(mPushList.get(positionList).get("id").toString()), 1);
                    } else {
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("您尚未登录！")
                                .setPositiveButton("确定", null).show();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
            } else if (position == 2) {
                // The delete dialog does not remove anything itself. Only its position 0 in
                // onItemClick takes out the row at positionList.
                deleteItemDialog();
            }
        } else if (o.equals(alertViewDelete)) {
            if (position == -1) {
                if (mBluetoothScanService != null) {
                    mBluetoothScanService.startScan();
                }
            } else if (position == 0) {
                // The row is removed but its MAC and id stay in the dedupe lists, so later scans
                // of that beacon send no new request.
                mPushList.remove(positionList);
                mPushListViewAdapter.notifyDataSetChanged();
                // After the deletion, a SCANED_START message is sent through the static
                // pushHandler.
                Message msg = pushHandler.obtainMessage();
                msg.what = SCANED_START;
                pushHandler.sendMessage(msg);
            }
        }
    }
}
