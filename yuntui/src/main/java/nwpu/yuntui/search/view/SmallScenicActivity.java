package nwpu.yuntui.search.view;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.lib.ContextMenuDialogFragment;
import nwpu.yuntui.lib.MenuObject;
import nwpu.yuntui.lib.MenuParams;
import nwpu.yuntui.lib.interfaces.OnMenuItemClickListener;
import nwpu.yuntui.navigation.located.IndoorLocation;
import nwpu.yuntui.push.util.BleScanner;
import nwpu.yuntui.search.util.http.SearchHttpUtil;
import nwpu.yuntui.util.BarTintChangeColor;
import nwpu.yuntui.util.HttpUtil;
import nwpu.yuntui.util.MetaballView;
import nwpu.yuntui.util.PullScrollView;
import nwpu.yuntui.util.Share;
import nwpu.yuntui.view.CommentActivity;
import nwpu.yuntui.view.MoreRecommendActivity;
import nwpu.yuntui.view.ScenicCommentActivity;
import nwpu.yuntui.view.TrafficNavigationActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 小场馆详细信息
 */

public class SmallScenicActivity extends FragmentActivity implements View.OnClickListener, OnMenuItemClickListener {
    static public final int UPDATE_INFO = 1;//更新小场馆信息
    static public final int SERVER_FAIL = 2;//更新小场馆信息失败
    static public final int COLLECT_SUCCESS = 3;//收藏成功
    static public final int COLLECT_FAIL = 4;//收藏失败
    static public final int LIKE_SUCCESS = 5;//点赞成功
    static public final int LIKE_FAIL = 6;//点赞失败
    static public final int TREAD_SUCCESS = 7;//踩成功
    static public final int TREAD_FAIL = 8;//踩失败
    private static final int FLAG = 2;
    static public final int INDOOR_F = 9;//室内定位失败
    /**
     * 0x10 and 0x11 are 16 and 17, distinct from the info codes 1 to 9. Only jmpHandler handles
     * them.
     */
    static public final int INDOOR_S = 0x10;//室内定位成功
    static public final int OUTDOOR = 0x11;//室外定位
    /**
     * Static, so the handler set by the most recently created instance is the one that receives
     * posted messages, even if an older screen is still open.
     */
    static public Handler smallScenicHandler;//更新小场馆信息
    static public Handler jmpHandler;//跳转
    public BluetoothAdapter mBluetoothAdapter;//蓝牙适配

    /**
     * 界面
     */
    RelativeLayout smallScenicDetailedInformation;
    JSONObject jsonObjectS;
    private PullScrollView smallScenicScrollView;
    ImageView smallScenicHeadImage;

    TextView smallScenicName;
    RatingBar smallScenicScore;
    TextView smallScenicAddress;
    private ImageView smallScenicLocation;
    private ImageView smallScenicPhone;
    WebView smallScenicWebView;

    LinearLayout smallScenicInclude;
    ImageView commentImage;
    TextView commentName;
    TextView commentContent;
    TextView commentTime;
    RatingBar commentLevel;
    TextView smallScenicMoreInformation;

    RatingBar smallCommentScore;
    private ImageView smallCommentLikeImage;
    private ImageView smallCommentHateImage;
    TextView smallCommentLike;
    TextView smallCommentHate;
    /**
     * One vote per screen instance, shared by like and tread, so voting either way blocks the
     * other. It is not reset by the refresh menu item, only by opening a new activity.
     */
    boolean isClick;

    private LinearLayout personHome;
    private LinearLayout recentlyActivity;
    private LinearLayout otherRecommend;

    ProgressDialog mProgressDialog;


    //工具栏需要的变量
    private BluetoothManager bluetoothManager;
    private LinearLayout actionbar;
    private ImageView backImageView;
    private TextView titleTextView;
    private ImageButton menuImageButton;
    static FragmentManager fragmentManager;
    List<MenuObject> menuObjects;
    JSONObject jsonObjectC;

    //悬浮菜单栏Activity
    static ContextMenuDialogFragment mMenuDialogActivity;

    //蓝牙相关参数
    private BleScanner blueScanner;

    //数据缓存
    private int scenicId;
    private SharedPreferences sharedPreferences;

    private MetaballView smallScenicMetaballView;
    RelativeLayout smallScenicLoading;

    /**
     * 初始化一系列界面
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_card_scenic_down);
        BarTintChangeColor.initSystemBar(SmallScenicActivity.this);
        // Defaults to 0 when the caller passes no scenicId. That id is then used for every request
        // and for the comment screens.
        scenicId = getIntent().getIntExtra("scenicId", 0);//获取Intent传输的值
        initActionbar();//初始化头部
        initView();//初始化界面
        initMenuActivity();//初始化悬浮菜单栏
        // Runs after initView so the loading and detail views exist before any reply can toggle
        // them.
        initData();//初始化数据
        // 室内定位时显示的进度框
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setMessage("正在进行室内定位，请耐心等待");


        smallScenicHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case UPDATE_INFO:
                        try {
                            jsonObjectS = new JSONObject(message.obj.toString());
                            // Visibility is switched before any parsing, so a JSONException
                            // partway leaves the detail view shown with whatever fields were
                            // already filled.
                            smallScenicDetailedInformation.setVisibility(View.VISIBLE);
                            smallScenicLoading.setVisibility(View.GONE);
                            // getIdentifier returns 0 when no drawable has that name.
                            int id1 = getResources().getIdentifier(jsonObjectS.opt("titleimage").toString().trim(), "drawable", getPackageName());
                            smallScenicHeadImage.setImageResource(id1);
                            smallScenicName.setText(jsonObjectS.opt("name").toString().trim());
                            smallScenicScore.setRating((float) jsonObjectS.optDouble("score"));
                            smallScenicAddress.setText(jsonObjectS.opt("location").toString().trim());
                            String data;
                            data = jsonObjectS.opt("description").toString().trim();
                            // The charset is carried in the MIME type, so the encoding argument is
                            // left null.
                            smallScenicWebView.loadData(data, "text/html; charset=UTF-8", null);
                            // The latest comment arrives as a JSON string nested inside the scenic
                            // object. getString and getInt throw on a missing key and skip the
                            // rest of the block, while the opt calls fall back to defaults.
                            String commentData = jsonObjectS.getString("pinglun");
                            jsonObjectC = new JSONObject(commentData);
                            // The avatar resource name is the comment's user id plus one, so
                            // userid 4 loads drawable "head5".
                            int userId = jsonObjectC.getInt("userid") + 1;
                            commentTime.setText(jsonObjectC.optString("time").trim());
                            commentLevel.setRating(jsonObjectC.optInt("level"));
                            commentContent.setText(jsonObjectC.optString("comment").trim());
                            int id = SmallScenicActivity.this.getResources().getIdentifier("head" + userId, "drawable", SmallScenicActivity.this.getPackageName());
                            commentImage.setImageResource(id);
                            String userName = jsonObjectC.optString("user").trim();
                            commentName.setText(userName);
                            int special = jsonObjectC.optInt("good");
                            // This bar shows the scenic score again, not the comment's own level.
                            smallCommentScore.setRating((float) jsonObjectS.optDouble("score"));
                            // The like count gets a "+" prefix and the tread count a "-" prefix.
                            // The vote handlers in onClick parse these texts back as numbers.
                            smallCommentLike.setText("+" + special);
                            smallCommentHate.setText("-" + jsonObjectC.optInt("bad"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // On failure the detail view is still shown, with a fallback image and an
                    // error page in place of the description.
                    case SERVER_FAIL:
                        smallScenicDetailedInformation.setVisibility(View.VISIBLE);
                        smallScenicLoading.setVisibility(View.GONE);
                        smallScenicHeadImage.setImageResource(getResources().getIdentifier("fail", "drawable", getPackageName()));
                        smallScenicWebView.loadData("加载错误！！", "text/html;charset=UTF-8", null);
                        Toast.makeText(getApplicationContext(), "服务器连接错误", Toast.LENGTH_SHORT).show();
                        break;
                    case COLLECT_SUCCESS:
                        Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                        break;
                    case COLLECT_FAIL:
                        Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();

                        break;
                    case LIKE_SUCCESS:
                        Toast.makeText(getApplicationContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                        break;
                    case LIKE_FAIL:
                        Toast.makeText(getApplicationContext(), "点赞失败", Toast.LENGTH_SHORT).show();
                        break;
                    case TREAD_SUCCESS:
                        Toast.makeText(getApplicationContext(), "踩成功", Toast.LENGTH_SHORT).show();
                        break;
                    case TREAD_FAIL:
                        Toast.makeText(getApplicationContext(), "踩失败", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        };
        jmpHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Failed indoor positioning falls back to the same outdoor navigation as
                    // OUTDOOR, passing the address text.
                    case INDOOR_F:
                        // Each outcome closes the positioning progress dialog before leaving the
                        // screen.
                        mProgressDialog.cancel();
                        Intent intent = new Intent();
                        intent.putExtra("Location", jsonObjectS.opt("location").toString().trim());
                        intent.setClass(getApplicationContext(), TrafficNavigationActivity.class);
                        startActivity(intent);
                        break;
                    // A successful indoor fix opens floor selection with the venue name and head
                    // image name.
                    case INDOOR_S:
                        mProgressDialog.cancel();
                        intent = new Intent();
                        intent.putExtra("name", jsonObjectS.optString("name"));
                        intent.putExtra("img", jsonObjectS.optString("titleimage"));
                        intent.setClass(getApplicationContext(), FloorChoseActivity.class);
                        startActivity(intent);
                        break;
                    case OUTDOOR:
                        mProgressDialog.cancel();
                        intent = new Intent();
                        intent.putExtra("Location", jsonObjectS.opt("location").toString().trim());
                        intent.setClass(getApplicationContext(), TrafficNavigationActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        };
        //服务器的回答 (景点 *** 最新评论) 由SmallScenicActivity$1解析和显示
        smallScenicHandler = new SmallScenicActivity$1(this);
    }

    /**
     * 初始化工具栏
     */
    private void initActionbar() {
        actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
        backImageView = (ImageView) actionbar.findViewById(R.id.action_bar_back);
        titleTextView = (TextView) actionbar.findViewById(R.id.action_bar_title);
        titleTextView.setText(R.string.small_scenic_information_title);
        menuImageButton = (ImageButton) actionbar.findViewById(R.id.action_bar_menu);
        fragmentManager = getSupportFragmentManager();
        menuImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the menu fragment was never built, the null pointer is caught and the click
                // does nothing.
                try {
                    mMenuDialogActivity.show(fragmentManager, "ContextMenuDialogFragment");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        //返回键的点击事件
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        sharedPreferences = getSharedPreferences("LoginMessage", MODE_PRIVATE);
        smallScenicLoading = (RelativeLayout) findViewById(R.id.small_scenic_include_loading);
        smallScenicMetaballView = (MetaballView) findViewById(R.id.small_scenic_metaball);
        smallScenicDetailedInformation = (RelativeLayout) findViewById(R.id.small_scenic_include);
        smallScenicMetaballView.setPaintMode(1);
        smallScenicLoading.setVisibility(View.VISIBLE);
        smallScenicDetailedInformation.setVisibility(View.GONE);

        smallScenicScrollView = (PullScrollView) findViewById(R.id.small_scenic_scrollView);
        smallScenicHeadImage = (ImageView) findViewById(R.id.small_scenic_headImage);
        smallScenicScrollView.setHeader(smallScenicHeadImage);
        smallScenicName = (TextView) findViewById(R.id.small_scenic_name);
        smallScenicScore = (RatingBar) findViewById(R.id.small_scenic_score);
        smallScenicAddress = (TextView) findViewById(R.id.small_scenic_address);
        smallScenicLocation = (ImageView) findViewById(R.id.small_scenic_location);
        smallScenicPhone = (ImageView) findViewById(R.id.small_scenic_phone);
        smallScenicWebView = (WebView) findViewById(R.id.small_scenic_webView);
        smallScenicMoreInformation = (TextView) findViewById(R.id.small_scenic_more_information);

        smallCommentScore = (RatingBar) findViewById(R.id.small_comment_score);
        smallCommentLikeImage = (ImageView) findViewById(R.id.small_comment_like_image);
        smallCommentHateImage = (ImageView) findViewById(R.id.small_comment_hate_image);
        smallCommentLike = (TextView) findViewById(R.id.small_comment_like);
        smallCommentHate = (TextView) findViewById(R.id.small_comment_hate);

        // Must run before the listeners below, because it is what assigns smallScenicInclude.
        initIncludeInformation();//初始化部分最新评论信息

        personHome = (LinearLayout) findViewById(R.id.small_scenic_person_home_button);
        recentlyActivity = (LinearLayout) findViewById(R.id.small_scenic_recently_activity_button);
        otherRecommend = (LinearLayout) findViewById(R.id.small_scenic_other_recommend_button);


        //设置监听器
        smallScenicLocation.setOnClickListener(SmallScenicActivity.this);
        smallScenicPhone.setOnClickListener(SmallScenicActivity.this);
        smallScenicInclude.setOnClickListener(SmallScenicActivity.this);
        smallScenicMoreInformation.setOnClickListener(SmallScenicActivity.this);
        personHome.setOnClickListener(SmallScenicActivity.this);
        recentlyActivity.setOnClickListener(SmallScenicActivity.this);
        otherRecommend.setOnClickListener(SmallScenicActivity.this);
        smallCommentLikeImage.setOnClickListener(this);
        smallCommentHateImage.setOnClickListener(this);
    }

    /**
     * 获取最新评论信息
     */
    private void initIncludeInformation() {
        smallScenicInclude = (LinearLayout) findViewById(R.id.small_scenic_more_comment);
        commentImage = (ImageView) smallScenicInclude.findViewById(R.id.comment_image);
        commentName = (TextView) smallScenicInclude.findViewById(R.id.comment_name);
        commentContent = (TextView) smallScenicInclude.findViewById(R.id.comment_content);
        commentTime = (TextView) smallScenicInclude.findViewById(R.id.comment_time);
        commentLevel = (RatingBar) smallScenicInclude.findViewById(R.id.comment_level);
    }

    /**
     * 悬浮菜单栏，初始化悬浮菜单栏
     */

    private void initMenuActivity() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        // The menu does not close on an outside touch.
        menuParams.setClosableOutside(false);
        mMenuDialogActivity = ContextMenuDialogFragment.newInstance(menuParams);
        mMenuDialogActivity.setItemClickListener(this);
    }

    /**
     * 获取悬浮菜单栏菜单目录
     *
     * @return 悬浮菜单栏菜单目录
     */
    private List<MenuObject> getMenuObjects() {
        menuObjects = new ArrayList<>();
        MenuObject back = new MenuObject();
        back.setResource(R.drawable.ic_back1);
        MenuObject collect = new MenuObject("收藏");
        collect.setResource(R.drawable.ic_collect);
        MenuObject comment = new MenuObject("评论");
        comment.setResource(R.drawable.ic_comment);
        MenuObject share = new MenuObject("分享");
        share.setResource(R.drawable.ic_share);
        MenuObject refers = new MenuObject("刷新");
        refers.setResource(R.drawable.ic_refers);
        menuObjects.add(back);
        menuObjects.add(collect);
        menuObjects.add(comment);
        menuObjects.add(share);
        menuObjects.add(refers);
        return menuObjects;
    }

    /**
     * 悬浮菜单栏单击事件
     *
     * @param clickedView
     * @param position
     */
    @Override
    public void onMenuItemClick(View clickedView, int position) {
        Intent intent;
        // Positions follow the order of the list built in getMenuObjects: 0 back, 1 collect, 2
        // comment, 3 share, 4 refresh. Position 0 has no case and does nothing. Reordering that
        // list requires changing these cases.
        switch (position) {
            case 4:
                // Shows the loading view again. An UPDATE_INFO or SERVER_FAIL message switches
                // back.
                smallScenicLoading.setVisibility(View.VISIBLE);
                smallScenicDetailedInformation.setVisibility(View.GONE);
                initData();
                break;
            case 1:
                try {
                    if (sharedPreferences.getBoolean("isLogin", false))//已经登录
                    {
                        // Collected state is kept only in the menu icon. It turns red as soon as
                        // the request is sent, not on COLLECT_SUCCESS; a failed request turns it
                        // back.
                        if (menuObjects.get(1).getResource() == R.drawable.ic_collect_red) {
                            Toast.makeText(getApplicationContext(), "该信息已经收藏", Toast.LENGTH_SHORT).show();
                        } else {
                            DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                            DbManager db = x.getDb(daoConfig);
                            // The logged-in user is read from the row with id 1. The isLogin flag
                            // is checked first so this lookup only runs after login.
                            UserInfo userInfo = db.findById(UserInfo.class, 1);
                            HttpUtil.clickCollect(userInfo.getUserPhone(), true, scenicId, 3);
                            menuObjects.get(1).setResource(R.drawable.ic_collect_red);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "您尚未登陆", Toast.LENGTH_SHORT).show();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    if (sharedPreferences.getBoolean("isLogin", false))//已经登录
                    {
                        intent = new Intent();
                        DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                        DbManager db = x.getDb(daoConfig);
                        UserInfo userInfo = db.findById(UserInfo.class, 1);
                        intent.putExtra("isSight", true);
                        intent.putExtra("username", userInfo.getUserName());
                        intent.putExtra("id", scenicId);
                        intent.setClass(getApplicationContext(), CommentActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "您尚未登陆", Toast.LENGTH_SHORT).show();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }

                break;
            case 3:
                // The share image link is the server address from IPAddress.getIP() followed
                // directly by the titleimage value. Before the spot has loaded there is nothing to
                // share.
                if (jsonObjectS == null) {
                    break;
                }
                Share.showShare(SmallScenicActivity.this, jsonObjectS.optString("name"), jsonObjectS.optString("description").trim(), IPAddress.getIP() + jsonObjectS.optString("titleimage").toString());

                break;
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        Uri uri;
        switch (view.getId()) {
            case R.id.small_scenic_location:
                // optString yields "" for a missing key, so an absent or blank location both stop
                // navigation here, as does a spot that failed to load.
                if (jsonObjectS == null || jsonObjectS.optString("location").trim().isEmpty()) {
                    Toast.makeText(SmallScenicActivity.this, "暂无位置信息，无法导航", Toast.LENGTH_SHORT).show();
                    break;
                }
                //室内定位: 扫描景点的信标, 结果 (室内定位成功, 失败或室外导航) 由jmpHandler跳转
                mProgressDialog.show();
                bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();
                IndoorLocation indoorLocation = new IndoorLocation(jsonObjectS.optJSONArray("beacons"), jmpHandler);
                blueScanner = new BleScanner(mBluetoothAdapter, indoorLocation);
                indoorLocation.locate(blueScanner);

                break;
            case R.id.small_scenic_phone:
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call. A spot that failed to load has no number.
                if (jsonObjectS == null) {
                    break;
                }
                uri = Uri.parse("tel:" + jsonObjectS.optString("tel"));
                intent = new Intent(
                        "android.intent.action.DIAL", uri);
                startActivity(intent);
                break;
            // Tapping the latest-comment block and the more link both open the full comment list.
            case R.id.small_scenic_more_comment:
            case R.id.small_scenic_more_information:
                intent = new Intent();
                intent.setClass(getApplicationContext(), ScenicCommentActivity.class);
                intent.putExtra("id", scenicId);
                intent.putExtra("isSight", true);
                startActivity(intent);
                break;
            case R.id.small_scenic_person_home_button:
                if (jsonObjectS == null) {
                    break;
                }
                intent = new Intent();
                intent.setClass(getApplicationContext(), MoreRecommendActivity.class);
                intent.putExtra("webURL",jsonObjectS.optString("website"));
                intent.putExtra("title","个人主页");
                startActivity(intent);
                break;
            case R.id.small_scenic_recently_activity_button:
                if (jsonObjectS == null) {
                    break;
                }
                intent = new Intent();
                intent.setClass(getApplicationContext(), MoreRecommendActivity.class);
                intent.putExtra("webURL",jsonObjectS.optString("huodong"));
                intent.putExtra("title","最新活动");
                startActivity(intent);
                break;
            case R.id.small_comment_like_image:
                try {
                    if (sharedPreferences.getBoolean("isLogin", false))//已经登录
                    {
                        if (isClick==false) {
                            DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                            DbManager db = x.getDb(daoConfig);
                            UserInfo userInfo = db.findById(UserInfo.class, 1);
                            HttpUtil.clickLike(userInfo.getUserName(), true, scenicId, 3);
                            // The counter text was written as "+" plus the count, and
                            // Integer.valueOf accepts a leading sign, so "+5" becomes 5 and the
                            // view then shows "6" without the plus.
                            String click = smallCommentLike.getText().toString().trim();
                            int par = Integer.valueOf(click) + 1;
                            smallCommentLike.setText(String.valueOf(par));
                            isClick=true;
                        } else {
                            Toast.makeText(getApplicationContext(), "您已经对该景点评价过了", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "您尚未登陆", Toast.LENGTH_SHORT).show();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.small_comment_hate_image:
                try {
                     if (sharedPreferences.getBoolean("isLogin", false))//已经登录
                    {
                         if (isClick==false) {
                        DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                        DbManager db = x.getDb(daoConfig);
                        UserInfo userInfo = db.findById(UserInfo.class, 1);
                        HttpUtil.clickTread(userInfo.getUserName(), true, scenicId, 3);
                        // The tread count may carry a "-" prefix, so its size is what is counted up.
                        String click = smallCommentHate.getText().toString().trim();
                        int par = Math.abs(Integer.valueOf(click)) + 1;
                        smallCommentHate.setText(String.valueOf(par));
                         isClick=true;
                    } else {
                        Toast.makeText(getApplicationContext(), "您已经对该景点评价过了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                        Toast.makeText(getApplicationContext(), "您尚未登陆", Toast.LENGTH_SHORT).show();
                    }
                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        SearchHttpUtil.getSmallScenicInfo(scenicId);
    }

    static JSONObject access$000(SmallScenicActivity activity) {
        return activity.jsonObjectS;
    }

    static JSONObject access$002(SmallScenicActivity activity, JSONObject value) {
        activity.jsonObjectS = value;
        return value;
    }

    static ImageView access$100(SmallScenicActivity activity) {
        return activity.smallScenicHeadImage;
    }

    static TextView access$200(SmallScenicActivity activity) {
        return activity.smallScenicName;
    }

    static TextView access$300(SmallScenicActivity activity) {
        return activity.smallScenicAddress;
    }

    static RatingBar access$400(SmallScenicActivity activity) {
        return activity.smallScenicScore;
    }

    static TextView access$500(SmallScenicActivity activity) {
        return activity.smallCommentLike;
    }

    static TextView access$600(SmallScenicActivity activity) {
        return activity.smallCommentHate;
    }

    static WebView access$700(SmallScenicActivity activity) {
        return activity.smallScenicWebView;
    }

    static JSONObject access$800(SmallScenicActivity activity) {
        return activity.jsonObjectC;
    }

    static JSONObject access$802(SmallScenicActivity activity, JSONObject value) {
        activity.jsonObjectC = value;
        return value;
    }

    static RatingBar access$900(SmallScenicActivity activity) {
        return activity.smallCommentScore;
    }

    static ImageView access$1000(SmallScenicActivity activity) {
        return activity.commentImage;
    }

    static TextView access$1100(SmallScenicActivity activity) {
        return activity.commentName;
    }

    static TextView access$1200(SmallScenicActivity activity) {
        return activity.commentTime;
    }

    static TextView access$1300(SmallScenicActivity activity) {
        return activity.commentContent;
    }

    static RatingBar access$1400(SmallScenicActivity activity) {
        return activity.commentLevel;
    }

    static LinearLayout access$1500(SmallScenicActivity activity) {
        return activity.smallScenicInclude;
    }

    static TextView access$1600(SmallScenicActivity activity) {
        return activity.smallScenicMoreInformation;
    }

    static RelativeLayout access$1700(SmallScenicActivity activity) {
        return activity.smallScenicLoading;
    }

    static RelativeLayout access$1800(SmallScenicActivity activity) {
        return activity.smallScenicDetailedInformation;
    }

    static List<MenuObject> access$1900(SmallScenicActivity activity) {
        return activity.menuObjects;
    }

    static ProgressDialog access$2100(SmallScenicActivity activity) {
        return activity.mProgressDialog;
    }

    static boolean access$2002(SmallScenicActivity activity, boolean value) {
        activity.isClick = value;
        return value;
    }

    static FragmentManager access$2200() {
        return fragmentManager;
    }

    static ContextMenuDialogFragment access$2300() {
        return mMenuDialogActivity;
    }
}
