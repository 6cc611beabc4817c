/*
 * Shows the details of one small scenic spot, picked by the scenicId intent extra, and lets a
 * logged-in user collect it, comment on it, share it, and like or tread it. onCreate builds the
 * views and the pop-up menu and requests the spot by id. A loading view stays up until a message
 * reaches the static smallScenicHandler, which holds a SmallScenicHandler bound to this activity
 * once onCreate ends. That handler splits the reply into the spot and its latest comment and fills
 * the views. It also handles the collect, like and tread result codes, undoing the screen change
 * made at tap time when a request fails. Tapping the location icon starts a Bluetooth beacon scan
 * whose outcome goes to jmpHandler, which opens floor selection or outdoor navigation.
 */
package nwpu.yuntui.search.view;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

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
import nwpu.yuntui.util.DownLoadImage;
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
    /**
     * UPDATE_INFO through TREAD_FAIL are the what codes that smallScenicHandler switches on. Each
     * failure code is one above its matching success code.
     */
    static public final int UPDATE_INFO = 1;//更新小场馆信息
    static public final int SERVER_FAIL = 2;//更新小场馆信息失败
    static public final int COLLECT_SUCCESS = 3;//收藏成功
    static public final int COLLECT_FAIL = 4;//收藏失败
    static public final int LIKE_SUCCESS = 5;//点赞成功
    static public final int LIKE_FAIL = 6;//点赞失败
    static public final int TREAD_SUCCESS = 7;//踩成功
    static public final int TREAD_FAIL = 8;//踩失败
    private static final int FLAG = 2;
    /**
     * INDOOR_F, INDOOR_S and OUTDOOR are the what codes for jmpHandler. OutdoorJumpHandler also
     * acts on OUTDOOR.
     */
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
    /**
     * Set in each onCreate and never reassigned there, so this is the handler given to
     * IndoorLocation when the location icon is tapped.
     */
    static public Handler jmpHandler;//跳转
    /**
     * Fetched again from the BluetoothManager service on every location tap and handed to a new
     * BleScanner.
     */
    public BluetoothAdapter mBluetoothAdapter;//蓝牙适配

    /**
     * 界面
     */
    RelativeLayout smallScenicDetailedInformation;
    /**
     * The parsed spot object. It is null until a reply has parsed, so most tap paths check it
     * before reading it.
     */
    JSONObject jsonObjectS;
    private PullScrollView smallScenicScrollView;
    ImageView smallScenicHeadImage;

    TextView smallScenicName;
    RatingBar smallScenicScore;
    TextView smallScenicAddress;
    private ImageView smallScenicLocation;
    private ImageView smallScenicPhone;
    /**
     * Shows the spot description as HTML. SmallScenicHandler sets its WebSettings each time a
     * reply arrives.
     */
    WebView smallScenicWebView;

    /**
     * The latest-comment block. SmallScenicHandler hides it when the reply carries no comment.
     */
    LinearLayout smallScenicInclude;
    ImageView commentImage;
    TextView commentName;
    TextView commentContent;
    TextView commentTime;
    RatingBar commentLevel;
    /**
     * Link to the full comment list. Its text becomes a prompt when the spot has no comments.
     */
    TextView smallScenicMoreInformation;

    /**
     * Star rating summarising the comments. It is set to 0 when there are none.
     */
    RatingBar smallCommentScore;
    private ImageView smallCommentLikeImage;
    private ImageView smallCommentHateImage;
    /**
     * Like and tread counters. The vote handlers and the failure cases parse this text back as an
     * int, so it must stay numeric.
     */
    TextView smallCommentLike;
    TextView smallCommentHate;
    /**
     * One vote per screen instance, shared by like and tread, so voting either way blocks the
     * other. It is not reset by the refresh menu item, only by opening a new activity.
     */
    boolean isClick;

    /**
     * Link buttons. The home and activity buttons read their URLs from the spot JSON in onClick.
     */
    private LinearLayout personHome;
    private LinearLayout recentlyActivity;
    private LinearLayout otherRecommend;

    /**
     * Shown when positioning starts and closed by whichever handler receives the positioning
     * outcome.
     */
    ProgressDialog mProgressDialog;


    //工具栏需要的变量
    private BluetoothManager bluetoothManager;
    private LinearLayout actionbar;
    private ImageView backImageView;
    private TextView titleTextView;
    private ImageButton menuImageButton;
    /**
     * Static, like mMenuDialogActivity, so both point at the most recently created screen. The
     * menu button shows the dialog through this manager.
     */
    static FragmentManager fragmentManager;
    /**
     * Index 1 is the collect entry. Its icon resource records whether the spot has been collected
     * on this screen.
     */
    List<MenuObject> menuObjects;
    /**
     * The parsed latest comment. It is set only when the reply carries one.
     */
    JSONObject jsonObjectC;

    //悬浮菜单栏Activity
    static ContextMenuDialogFragment mMenuDialogActivity;

    //蓝牙相关参数
    private BleScanner blueScanner;

    //数据缓存
    private int scenicId;
    /**
     * The LoginMessage preferences. Their isLogin flag gates collecting, commenting and voting.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Loading animation shown while the spot request is pending. initView sets it to paint mode 1.
     */
    private MetaballView smallScenicMetaballView;
    /**
     * Visible while a request is pending. The reply handlers hide it and show the detail layout.
     */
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
        // initActionbar stores the static fragmentManager that the menu button uses, and
        // initMenuActivity builds the dialog that button shows.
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


        // This anonymous handler is assigned first. The assignment at the end of onCreate
        // overwrites the static field, so after onCreate returns, messages sent through
        // smallScenicHandler reach SmallScenicHandler.
        smallScenicHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case UPDATE_INFO:
                        try {
                            // The message object is turned into text with toString and parsed as
                            // one whole JSON object.
                            jsonObjectS = new JSONObject(message.obj.toString());
                            // Visibility is switched before any parsing, so a JSONException
                            // partway leaves the detail view shown with whatever fields were
                            // already filled.
                            smallScenicDetailedInformation.setVisibility(View.VISIBLE);
                            smallScenicLoading.setVisibility(View.GONE);
                            // getIdentifier returns 0 when no drawable has that name.
                            int headImageId = getResources().getIdentifier(jsonObjectS.opt("titleimage").toString().trim(), "drawable", getPackageName());
                            smallScenicHeadImage.setImageResource(headImageId);
                            smallScenicName.setText(jsonObjectS.opt("name").toString().trim());
                            // optDouble gives NaN when the score key is missing.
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
                            int likeCount = jsonObjectC.optInt("good");
                            // This bar shows the scenic score again, not the comment's own level.
                            smallCommentScore.setRating((float) jsonObjectS.optDouble("score"));
                            // The like count gets a "+" prefix and the tread count a "-" prefix.
                            // The vote handlers in onClick parse these texts back as numbers.
                            smallCommentLike.setText("+" + likeCount);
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
        // jmpHandler is not reassigned later in onCreate. Its cases read jsonObjectS without a
        // null check and depend on the location tap having required a loaded spot.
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
                        // optString gives an empty string for a missing key, so the floor screen
                        // may receive empty extras.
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
        //服务器的回答 (景点 *** 最新评论) 由SmallScenicHandler解析和显示
        smallScenicHandler = new SmallScenicHandler(this);
    }

    /**
     * 初始化工具栏
     */
    private void initActionbar() {
        // The toolbar is a custom layout. Its back, title and menu views are looked up inside it
        // rather than across the whole window.
        actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
        backImageView = (ImageView) actionbar.findViewById(R.id.action_bar_back);
        titleTextView = (TextView) actionbar.findViewById(R.id.action_bar_title);
        titleTextView.setText(R.string.small_scenic_information_title);
        menuImageButton = (ImageButton) actionbar.findViewById(R.id.action_bar_menu);
        // Stored in the static field that the menu button reads when it shows the dialog.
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
                // finish closes only this screen. The caller's screen comes back into view.
                finish();
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Loaded before any listener is attached, because the collect, comment and vote paths read
        // isLogin from these preferences.
        sharedPreferences = getSharedPreferences("LoginMessage", MODE_PRIVATE);
        smallScenicLoading = (RelativeLayout) findViewById(R.id.small_scenic_include_loading);
        smallScenicMetaballView = (MetaballView) findViewById(R.id.small_scenic_metaball);
        smallScenicDetailedInformation = (RelativeLayout) findViewById(R.id.small_scenic_include);
        smallScenicMetaballView.setPaintMode(1);
        // Starts with the loading view showing and the detail layout hidden. Only a reply handler
        // swaps them back.
        smallScenicLoading.setVisibility(View.VISIBLE);
        smallScenicDetailedInformation.setVisibility(View.GONE);

        smallScenicScrollView = (PullScrollView) findViewById(R.id.small_scenic_scrollView);
        smallScenicHeadImage = (ImageView) findViewById(R.id.small_scenic_headImage);
        // The head image is handed to the PullScrollView as its header view.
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
        // The comment views are looked up inside this block, so their ids resolve to the views
        // within it and not to any same-id views elsewhere.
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
        // getDimension returns pixels as a float, and the value is cut to an int here.
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        // The menu does not close on an outside touch.
        menuParams.setClosableOutside(false);
        // Built once per onCreate and kept in a static field, so every instance's menu button
        // shows the most recently built dialog.
        mMenuDialogActivity = ContextMenuDialogFragment.newInstance(menuParams);
        // Taps on menu items come back to onMenuItemClick on this activity.
        mMenuDialogActivity.setItemClickListener(this);
    }

    /**
     * 获取悬浮菜单栏菜单目录
     *
     * @return 悬浮菜单栏菜单目录
     */
    private List<MenuObject> getMenuObjects() {
        // Replaces menuObjects on each call. Index 1 of this list is read by the collect tap and
        // reset by COLLECT_FAIL.
        menuObjects = new ArrayList<>();
        // The back entry has only an icon and no title.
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
                // Only sends the request again. The views are refilled when the reply message is
                // handled.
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
                            // The local database is opened through the config from CreatDB on each
                            // tap.
                            DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                            DbManager db = x.getDb(daoConfig);
                            // The logged-in user is read from the row with id 1. The isLogin flag
                            // is checked first so this lookup only runs after login.
                            UserInfo userInfo = db.findById(UserInfo.class, 1);
                            // The collect request identifies the user by phone number. The like
                            // and tread requests pass the user name instead.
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
                        // Same lookup of user row 1 as collecting. The comment screen receives the
                        // user name, the spot id and isSight set to true.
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
                // The title and description are read with optString, so missing keys give empty
                // text instead of throwing.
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
        // Every clickable view on the screen shares this listener, and the view id tells them
        // apart.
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
                // The manager, adapter, IndoorLocation and BleScanner are created anew on each
                // tap. The progress dialog is shown first so it is up before scanning begins.
                bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                mBluetoothAdapter = bluetoothManager.getAdapter();
                // optJSONArray returns null when the spot has no beacons array, and IndoorLocation
                // receives that value as it is.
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
                // optString gives an empty string when tel is missing, so the dialer then opens
                // with no number.
                uri = Uri.parse("tel:" + jsonObjectS.optString("tel"));
                intent = new Intent(
                        "android.intent.action.DIAL", uri);
                startActivity(intent);
                break;
            // Tapping the latest-comment block and the more link both open the full comment list.
            case R.id.small_scenic_more_comment:
            case R.id.small_scenic_more_information:
                // Sends the same id and isSight extras that the comment-writing screen gets from
                // the menu.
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
                // The home and activity buttons open the same web screen. They differ only in the
                // spot key used for the URL and in the title.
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
                        // isClick is checked before any database or network work, so a second vote
                        // tap only shows the toast.
                        if (isClick==false) {
                            DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                            DbManager db = x.getDb(daoConfig);
                            UserInfo userInfo = db.findById(UserInfo.class, 1);
                            // The like is sent under the user name and the counter rises at once.
                            // LIKE_FAIL in SmallScenicHandler lowers it again and clears isClick.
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
                        // Mirrors the like path. The count rises locally before any reply arrives,
                        // and TREAD_FAIL undoes it.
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
        // Only sends the request for this spot id. Nothing is returned here, and the views are
        // filled when the reply is handled.
        SearchHttpUtil.getSmallScenicInfo(scenicId);
    }

    /**
     * Turns a spot reply into screen content and reacts to the collect, like and tread result
     * codes. When a request fails, it rolls back what the tap already changed on screen.
     */
    public static class SmallScenicHandler extends Handler {
        /**
         * Every case reads or writes the screen through this reference, which the handler keeps
         * for as long as it lives.
         */
        public final SmallScenicActivity activity;

        public SmallScenicHandler(SmallScenicActivity activity) {
            this.activity = activity;
        }

        /**
         * The no-argument Handler constructor binds to the creating thread's looper, which is the
         * main thread here because onCreate builds this handler.
         */
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_INFO:
                    try {
                        // The reply text is the spot JSON, then the separator ***, then the
                        // comment part. Without the separator, indexOf returns -1, substring
                        // throws, and the catch below sends SERVER_FAIL.
                        activity.jsonObjectS = new JSONObject(msg.obj.toString().substring(0, msg.obj.toString().indexOf("***")));
                        // The +3 skips the three separator characters, so a reply ending in
                        // ***nocomment leaves exactly nocomment here.
                        String commentResult = msg.obj.toString().substring(msg.obj.toString().indexOf("***") + 3);
                        if (activity.jsonObjectS == null) {
                            Toast.makeText(activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
                            activity.finish();
                            break;
                        }
                        // The downloaded file is named after the last path segment, so a
                        // titleimage of a/b/c.png is saved as c.png.
                        String[] smallScenicImage = activity.jsonObjectS.opt("titleimage").toString().split("/");
                        // The image link is the server address from IPAddress.getIP() followed
                        // directly by the titleimage path.
                        DownLoadImage.asynchronousDownload(activity.smallScenicHeadImage, IPAddress.getIP() + activity.jsonObjectS.opt("titleimage").toString(), smallScenicImage[smallScenicImage.length - 1]);
                        activity.smallScenicName.setText(activity.jsonObjectS.optString("name"));
                        // The displayed address comes from the dizhi key, while navigation reads
                        // the location key.
                        activity.smallScenicAddress.setText(activity.jsonObjectS.optString("dizhi"));
                        Log.e("Location", activity.jsonObjectS.optString("location"));
                        // The score is the yes share of all votes scaled to five stars, or 0 when
                        // yes does not exceed no. With yes 3 and no 1 the difference is 2, so the
                        // rating is 3 * 5 / 4 = 3.75. With yes 2 and no 2 the rating is 0.
                        if (activity.jsonObjectS.optInt("yes") - activity.jsonObjectS.optInt("no") <= 0) {
                            activity.smallScenicScore.setRating(0.0f);
                        } else {
                            // The float cast binds to the yes count alone, which is enough to make
                            // the division fractional instead of integer.
                            activity.smallScenicScore.setRating((float) activity.jsonObjectS.optInt("yes") * 5 / (activity.jsonObjectS.optInt("yes") + activity.jsonObjectS.optInt("no")));
                        }
                        // Written as plain unsigned numbers, which the vote paths and the failure
                        // cases parse back as ints.
                        activity.smallCommentLike.setText("" + activity.jsonObjectS.optInt("yes"));
                        activity.smallCommentHate.setText("" + activity.jsonObjectS.optInt("no"));
                        WebSettings settings = activity.smallScenicWebView.getSettings();//设置webview
                        activity.smallScenicWebView.setHorizontalScrollBarEnabled(false);
                        activity.smallScenicWebView.setBackgroundColor(Color.TRANSPARENT);
                        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                        settings.setBlockNetworkImage(false);
                        settings.setTextSize(android.webkit.WebSettings.TextSize.LARGER);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(true);
                        settings.setBuiltInZoomControls(false);
                        settings.setDisplayZoomControls(false);
                        // Scripts in the description page run, while file access and extra windows
                        // stay off.
                        settings.setJavaScriptEnabled(true);
                        settings.setUseWideViewPort(false);
                        settings.setAllowFileAccess(false);
                        settings.setPluginState(WebSettings.PluginState.ON);
                        settings.setSupportMultipleWindows(false);
                        activity.smallScenicWebView.loadDataWithBaseURL(null, activity.jsonObjectS.optString("description").trim(), "text/html", "UTF-8", null);
                        // The comment part is the literal text nocomment when the spot has none.
                        // In that case the comment block is hidden and the more link shows a
                        // prompt.
                        if (commentResult.equals("nocomment")) {
                            activity.smallCommentScore.setRating(0.0f);
                            activity.smallScenicInclude.setVisibility(View.GONE);
                            activity.smallScenicMoreInformation.setText("期待你的新故事哦~~~");
                        } else {
                            float totalStars = 0.0f;
                            activity.jsonObjectC = new JSONObject(commentResult);
                            // The same stars value is added once per comment and then divided by
                            // the count. With commentNumber 3 and stars 4 this gives 12 / 3 = 4.
                            // Float.valueOf throws on a non-numeric stars value, and the catch
                            // turns that into SERVER_FAIL.
                            for (int i = 0; i < activity.jsonObjectS.optInt("commentNumber"); i++) {
                                totalStars += Float.valueOf(activity.jsonObjectC.optString("stars")).floatValue();
                            }
                            activity.smallCommentScore.setRating(totalStars / ((float) activity.jsonObjectS.optInt("commentNumber")));
                            // The avatar file uses the same last-segment naming as the head image.
                            String[] userImage = activity.jsonObjectC.opt("userimage").toString().split("/");
                            DownLoadImage.asynchronousDownload(activity.commentImage, IPAddress.getIP() + activity.jsonObjectC.opt("userimage").toString(), userImage[userImage.length - 1]);
                            activity.commentName.setText(activity.jsonObjectC.optString("username"));
                            activity.commentTime.setText(activity.jsonObjectC.optString("commenttime"));
                            activity.commentContent.setText(activity.jsonObjectC.optString("content"));
                            // The comment's own stars value, read as an int, drives its small
                            // rating bar.
                            activity.commentLevel.setRating((float) activity.jsonObjectC.optInt("stars"));
                        }
                    } catch (Exception e) {
                        // Any parse or view failure posts SERVER_FAIL through the static handler.
                        // That case then shows a toast and finishes the activity.
                        e.printStackTrace();
                        Message msgFail = SmallScenicActivity.smallScenicHandler.obtainMessage();
                        msgFail.what = SERVER_FAIL;
                        SmallScenicActivity.smallScenicHandler.sendMessage(msgFail);
                    }
                    // These lines run after the catch as well as after the try, so the detail
                    // layout is shown even when SERVER_FAIL is about to close the screen.
                    activity.smallScenicLoading.setVisibility(View.GONE);
                    activity.smallScenicDetailedInformation.setVisibility(View.VISIBLE);
                    break;
                case SERVER_FAIL:
                    Toast.makeText(activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
                    // A failed load ends the screen rather than leaving partial content up.
                    activity.finish();
                    break;
                case COLLECT_SUCCESS:
                    Toast.makeText(activity.getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                    break;
                case COLLECT_FAIL:
                    Toast.makeText(activity.getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();
                    // Restores the plain collect icon that the menu tap set to red, so the next
                    // collect tap sends the request again.
                    activity.menuObjects.get(1).setResource(R.drawable.ic_collect);
                    break;
                case LIKE_SUCCESS:
                    Toast.makeText(activity.getApplicationContext(), "点赞成功", Toast.LENGTH_SHORT).show();
                    break;
                case LIKE_FAIL:
                    Toast.makeText(activity.getApplicationContext(), "点赞失败", Toast.LENGTH_SHORT).show();
                    // Reverses the local +1 from onClick and clears isClick so the user may vote
                    // again. The counter text must still parse as an int here.
                    activity.smallCommentLike.setText("" + (Integer.valueOf(activity.smallCommentLike.getText().toString().trim()).intValue() - 1));
                    activity.isClick = false;
                    break;
                case TREAD_SUCCESS:
                    Toast.makeText(activity.getApplicationContext(), "点踩成功", Toast.LENGTH_SHORT).show();
                    break;
                case TREAD_FAIL:
                    Toast.makeText(activity.getApplicationContext(), "点赞失败", Toast.LENGTH_SHORT).show();
                    // Lowers the tread count by one and clears isClick, mirroring LIKE_FAIL.
                    activity.smallCommentHate.setText("" + (Integer.valueOf(activity.smallCommentHate.getText().toString().trim()).intValue() - 1));
                    activity.isClick = false;
                    break;
                default:
                    // Codes outside the cases above go to the base Handler.
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * Acts only on OUTDOOR; any other code falls through to the base Handler.
     */
    public static class OutdoorJumpHandler extends Handler {

        /**
         * While another object is stored here, each method passes its call to that object through
         * _access$dispatch instead of running its own body.
         */
        public transient static volatile IncrementalChange $change;

        /**
         * The activity whose progress dialog and spot data the OUTDOOR case uses.
         */
        public final SmallScenicActivity activity;

        public OutdoorJumpHandler(SmallScenicActivity activity) {
            IncrementalChange incrementalChange = $change;
            // Stored before the $change check, so the outer activity is kept even when construction is
            // forwarded.
            this.activity = activity;
            if (incrementalChange != null) {
                // The forwarded call receives this handler and the activity as its argument array.
                incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$2;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, activity});
            }
        }

        public void handleMessage(Message msg) {
            IncrementalChange incrementalChange = $change;
            // With $change set, the call is forwarded and the local body is skipped.
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
                return;
            }
            switch (msg.what) {
                case OUTDOOR:
                    // dismiss closes the dialog without calling any cancel listener, unlike the
                    // cancel calls in jmpHandler.
                    activity.mProgressDialog.dismiss();
                    Intent intent = new Intent();
                    // jsonObjectS is read without a null check, so this case depends on the spot
                    // having loaded first.
                    intent.putExtra("Location", activity.jsonObjectS.optString("location").trim());
                    intent.setClass(activity.getApplicationContext(), TrafficNavigationActivity.class);
                    activity.startActivity(intent);
                    return;
                default:
                    super.handleMessage(msg);
                    return;
            }
        }
    }

    /**
     * Click listener whose action uses only static members of SmallScenicActivity; onClick never reads
     * the stored outer instance.
     */
    public static class MenuClickListener implements View.OnClickListener {

        /**
         * As in OutdoorJumpHandler, a set value here takes over the constructor's extra work and
         * the click.
         */
        public transient static volatile IncrementalChange $change;

        public final SmallScenicActivity activity;

        public MenuClickListener(SmallScenicActivity activity) {
            IncrementalChange incrementalChange = $change;
            this.activity = activity;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$3;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, activity});
            }
        }

        public void onClick(View view) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                // A set $change takes the call, and the show below is skipped.
                incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
                return;
            }
            // Uses ContextMenuDialogFragment.TAG as the fragment tag, where the toolbar listener
            // in initActionbar passes a literal string.
            mMenuDialogActivity.show(fragmentManager, ContextMenuDialogFragment.TAG);
        }
    }

    /**
     * Click listener that acts like the system back action on the outer activity.
     */
    public static class BackClickListener implements View.OnClickListener {

        /**
         * Same forwarding field as in the other nested classes.
         */
        public transient static volatile IncrementalChange $change;

        public final SmallScenicActivity activity;

        public BackClickListener(SmallScenicActivity activity) {
            IncrementalChange incrementalChange = $change;
            // The activity is stored before $change is checked, so it is kept even when
            // construction is forwarded.
            this.activity = activity;
            if (incrementalChange != null) {
                incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$4;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, activity});
            }
        }

        public void onClick(View view) {
            IncrementalChange incrementalChange = $change;
            if (incrementalChange != null) {
                // When $change is set it handles the click instead, so onBackPressed is not called
                // here.
                incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            } else {
                // FragmentActivity.onBackPressed first lets the fragment manager pop its back
                // stack, and finishes the activity only when nothing was popped.
                activity.onBackPressed();
            }
        }
    }
}
