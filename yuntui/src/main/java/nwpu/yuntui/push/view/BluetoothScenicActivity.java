/*
 * Shows one beacon's details and its latest comment, and handles the user's actions on them.
 * onCreate reads the beacon id from the Intent, installs the static handlers, builds the action
 * bar, views and menu, and then asks PushHttpUtil for the data; the reply arrives on
 * bluetoothScenicHandler. Taps on the page go to onClick and taps in the floating menu go to
 * onMenuItemClick. Both use loginUser to require a logged-in user for collect, comment, like and
 * dislike. The phone, video and share actions read bluetoothMap, so they depend on the server data
 * having been stored first.
 */
package nwpu.yuntui.push.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.lib.ContextMenuDialogFragment;
import nwpu.yuntui.lib.MenuObject;
import nwpu.yuntui.lib.MenuParams;
import nwpu.yuntui.lib.interfaces.OnMenuItemClickListener;
import nwpu.yuntui.push.util.PushHttpUtil;
import nwpu.yuntui.util.HttpUtil;
import nwpu.yuntui.util.MetaballView;
import nwpu.yuntui.util.Share;
import nwpu.yuntui.video.util.Player;
import nwpu.yuntui.video.view.VideosActivity;
import nwpu.yuntui.view.CommentActivity;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 信标详细信息
 * 标题, 地址, 电话, 图文介绍, 赞与踩, 最新评论, 语音解说与视频; 菜单里收藏, 评论, 分享, 刷新
 */

public class BluetoothScenicActivity extends FragmentActivity implements View.OnClickListener, OnMenuItemClickListener {
    /**
     * These match the what codes that PushHttpUtil.getBluetoothScenicInfo sends to
     * bluetoothScenicHandler.
     */
    static public final int UPDATE_INFO = 1;//更新信标信息
    static public final int SERVER_FAIL = 2;//更新信标信息失败
    /**
     * Sent to jmpHandler when the location icon is tapped.
     */
    static public final int NAVIGATION = 16;//导航到信标所在的位置
    /**信标信息和收藏, 点赞, 点踩结果 (BluetoothScenicActivityHandler)*/
    static public Handler bluetoothScenicHandler;
    /**导航 (BluetoothScenicNavigationHandler)*/
    static public Handler jmpHandler;

    //信标信息与最新的一条评论
    HashMap<String, Object> bluetoothMap;
    HashMap<String, Object> commentMap;
    /**
     * Read from the Intent's "bluetoothId" extra, 0 if the extra is missing; every request on this
     * page uses it.
     */
    private int bluetoothId;
    /**
     * The "LoginMessage" preferences, read here only for the "isLogin" flag.
     */
    private SharedPreferences sharedPreferences;

    /**
     * 界面
     */
    RelativeLayout bluetoothLoading;
    RelativeLayout bluetoothDetailedInformation;
    ImageView bluetoothHeadImage;
    TextView bluetoothName;
    RatingBar bluetoothScore;
    LinearLayout bluetoothAddressLayout;
    TextView bluetoothAddress;
    private ImageView bluetoothLocation;
    ImageView bluetoothPhone;
    TextView bluetoothPhoneText;
    LinearLayout bluetoothMediaLayout;
    LinearLayout bluetoothAudioLayout;
    private ImageView bluetoothAudioPlay;
    SeekBar bluetoothAudioSeekBar;
    ImageView bluetoothVideo;
    WebView bluetoothWebView;
    private ImageView bluetoothLikeImage;
    private ImageView bluetoothHateImage;
    TextView bluetoothLike;
    TextView bluetoothHate;
    RatingBar bluetoothCommentScore;

    //最新评论
    LinearLayout bluetoothInclude;
    ImageView commentImage;
    TextView commentName;
    TextView commentTime;
    RatingBar commentLevel;
    TextView commentContent;
    TextView bluetoothMoreInformation;

    /**
     * 赞和踩每次打开界面只能点一次, 服务器失败时恢复
     */
    boolean isClick;
    //语音解说
    Player player;
    /**
     * Starts false, so the first tap on the play button calls play.
     */
    private boolean isPlaying;

    //工具栏和悬浮菜单栏
    static FragmentManager fragmentManager;
    /**
     * Static, so one menu fragment is shared by all instances and each onCreate replaces it.
     */
    static ContextMenuDialogFragment mMenuDialogFragment;
    /**
     * The order matches the positions onMenuItemClick switches on; the collect item's icon also
     * records whether the beacon was already collected.
     */
    List<MenuObject> menuObjects;
    private PushHttpUtil pushHttpUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_scenic);
        bluetoothId = getIntent().getIntExtra("bluetoothId", 0);
        sharedPreferences = getSharedPreferences("LoginMessage", MODE_PRIVATE);
        pushHttpUtil = new PushHttpUtil(this);
        // The static handlers are replaced on each onCreate, so replies go to the newest page.
        // They are assigned before initData so the reply has a target.
        bluetoothScenicHandler = new BluetoothScenicActivityHandler(this);
        jmpHandler = new BluetoothScenicNavigationHandler(this);
        initActionbar();
        initView();
        initMenuFragment();
        // Runs last because the reply is shown in the views set up above.
        initData();
    }

    /**
     * 初始化工具栏
     */
    private void initActionbar() {
        LinearLayout actionbar = (LinearLayout) findViewById(R.id.custom_actionbar);
        ((TextView) actionbar.findViewById(R.id.action_bar_title)).setText(R.string.bluetooth_scenic_title);
        ((ImageView) actionbar.findViewById(R.id.action_bar_back)).setOnClickListener(new BluetoothScenicBackClickListener(this));
        fragmentManager = getSupportFragmentManager();
        ((ImageButton) actionbar.findViewById(R.id.action_bar_menu)).setOnClickListener(new BluetoothScenicMenuClickListener(this));
    }

    /**
     * 初始化界面
     */
    private void initView() {
        bluetoothLoading = (RelativeLayout) findViewById(R.id.bluetooth_scenic_loading);
        ((MetaballView) findViewById(R.id.bluetooth_scenic_metaball)).setPaintMode(1);
        bluetoothDetailedInformation = (RelativeLayout) findViewById(R.id.bluetooth_scenic_include);
        // The loading view shows and the details stay hidden until the server data arrives;
        // refresh returns the page to this state.
        bluetoothLoading.setVisibility(View.VISIBLE);
        bluetoothDetailedInformation.setVisibility(View.GONE);

        bluetoothHeadImage = (ImageView) findViewById(R.id.bluetooth_scenic_headImage);
        bluetoothName = (TextView) findViewById(R.id.bluetooth_scenic_name);
        bluetoothScore = (RatingBar) findViewById(R.id.bluetooth_scenic_score);
        bluetoothAddressLayout = (LinearLayout) findViewById(R.id.bluetooth_scenic_address_layout);
        bluetoothAddress = (TextView) findViewById(R.id.bluetooth_scenic_address);
        bluetoothLocation = (ImageView) findViewById(R.id.bluetooth_scenic_location);
        bluetoothPhone = (ImageView) findViewById(R.id.bluetooth_scenic_phone);
        bluetoothPhoneText = (TextView) findViewById(R.id.bluetooth_scenic_phone_text);
        bluetoothMediaLayout = (LinearLayout) findViewById(R.id.bluetooth_scenic_media);
        bluetoothAudioLayout = (LinearLayout) findViewById(R.id.bluetooth_scenic_audio);
        bluetoothAudioPlay = (ImageView) findViewById(R.id.bluetooth_scenic_audio_play);
        bluetoothAudioSeekBar = (SeekBar) findViewById(R.id.bluetooth_scenic_audio_seekbar);
        bluetoothVideo = (ImageView) findViewById(R.id.bluetooth_scenic_video);
        bluetoothWebView = (WebView) findViewById(R.id.bluetooth_scenic_webView);
        bluetoothLikeImage = (ImageView) findViewById(R.id.bluetooth_comment_like_image);
        bluetoothHateImage = (ImageView) findViewById(R.id.bluetooth_comment_hate_image);
        bluetoothLike = (TextView) findViewById(R.id.bluetooth_comment_like);
        bluetoothHate = (TextView) findViewById(R.id.bluetooth_comment_hate);
        bluetoothCommentScore = (RatingBar) findViewById(R.id.bluetooth_comment_score);

        bluetoothInclude = (LinearLayout) findViewById(R.id.bluetooth_scenic_more_comment);
        commentImage = (ImageView) bluetoothInclude.findViewById(R.id.comment_image);
        commentName = (TextView) bluetoothInclude.findViewById(R.id.comment_name);
        commentTime = (TextView) bluetoothInclude.findViewById(R.id.comment_time);
        commentLevel = (RatingBar) bluetoothInclude.findViewById(R.id.comment_level);
        commentContent = (TextView) bluetoothInclude.findViewById(R.id.comment_content);
        bluetoothMoreInformation = (TextView) findViewById(R.id.bluetooth_scenic_more_information);

        //设置监听器
        bluetoothLocation.setOnClickListener(this);
        bluetoothPhone.setOnClickListener(this);
        bluetoothAudioPlay.setOnClickListener(this);
        bluetoothVideo.setOnClickListener(this);
        bluetoothLikeImage.setOnClickListener(this);
        bluetoothHateImage.setOnClickListener(this);
    }

    /**
     * 悬浮菜单栏: 返回, 收藏, 评论, 分享, 刷新
     */
    private void initMenuFragment() {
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
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(menuObjects);
        // Tapping outside the menu does not close it.
        menuParams.setClosableOutside(false);
        mMenuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        // Item taps come back to onMenuItemClick with their index in menuObjects.
        mMenuDialogFragment.setItemClickListener(this);
    }

    /**
     * 从服务器获取信标信息
     */
    private void initData() {
        pushHttpUtil.getBluetoothScenicInfo(bluetoothId);
    }

    /**
     * 登录的用户, 未登录时提示并返回null
     */
    private UserInfo loginUser() throws DbException {
        // When not logged in, the database is not read; the toast is shown and null is returned,
        // so every caller does nothing.
        if (!sharedPreferences.getBoolean("isLogin", false)) {
            Toast.makeText(getApplicationContext(), "您尚未登陆", Toast.LENGTH_SHORT).show();
            return null;
        }
        DbManager db = x.getDb(CreatDB.getDaoConfig());
        // The logged-in user is always read as row 1 of the local UserInfo table; a DbException is
        // left to the caller.
        return db.findById(UserInfo.class, 1);
    }

    /**
     * 悬浮菜单栏单击事件, 位置与initMenuFragment里的顺序相同
     */
    @Override
    public void onMenuItemClick(View clickedView, int position) {
        try {
            UserInfo userInfo;
            // Position 0 (back) has no case here, so this method ignores it.
            switch (position) {
                case 1:
                    // The red icon serves as the collected flag, so a second tap only shows a
                    // toast.
                    if (menuObjects.get(1).getResource() == R.drawable.ic_collect_red) {
                        Toast.makeText(getApplicationContext(), "该信息已经收藏", Toast.LENGTH_SHORT).show();
                    } else if ((userInfo = loginUser()) != null) {
                        HttpUtil.clickCollect(userInfo.getUserPhone(), true, bluetoothId, 1);
                        // The icon turns red as soon as the request is started, without waiting
                        // for the server.
                        menuObjects.get(1).setResource(R.drawable.ic_collect_red);
                    }
                    break;
                case 2:
                    if ((userInfo = loginUser()) != null) {
                        Intent intent = new Intent(getApplicationContext(), CommentActivity.class);
                        intent.putExtra("isSight", false);
                        intent.putExtra("id", bluetoothId);
                        intent.putExtra("username", userInfo.getUserName());
                        startActivity(intent);
                    }
                    break;
                case 3:
                    // The image link is built by putting IPAddress.getIP() in front of the map's
                    // "image" value.
                    Share.showShare(this, String.valueOf(bluetoothMap.get("title")), String.valueOf(bluetoothMap.get("outline")), IPAddress.getIP() + bluetoothMap.get("image"));
                    break;
                case 4:
                    // Refresh restores the loading state and repeats the request; the reply again
                    // goes to bluetoothScenicHandler.
                    bluetoothLoading.setVisibility(View.VISIBLE);
                    bluetoothDetailedInformation.setVisibility(View.GONE);
                    initData();
                    break;
            }
        } catch (DbException e) {
            // A database error from loginUser is only printed, and the tap has no effect.
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        try {
            UserInfo userInfo;
            switch (view.getId()) {
                case R.id.bluetooth_scenic_location:
                    // Navigation is left to jmpHandler rather than done here.
                    jmpHandler.sendEmptyMessage(NAVIGATION);
                    break;
                case R.id.bluetooth_scenic_phone:
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + bluetoothMap.get("tel"))));
                    break;
                case R.id.bluetooth_scenic_audio_play:
                    //播放或暂停语音解说
                    if (isPlaying) {
                        player.pause();
                    } else {
                        player.play();
                    }
                    // The flag flips after each tap, so taps alternate between play and pause.
                    isPlaying = !isPlaying;
                    break;
                case R.id.bluetooth_scenic_video:
                    Intent intent = new Intent(getApplicationContext(), VideosActivity.class);
                    // The "video" value is passed on as a string extra.
                    intent.putExtra("video", bluetoothMap.get("video").toString());
                    startActivity(intent);
                    break;
                case R.id.bluetooth_comment_like_image:
                case R.id.bluetooth_comment_hate_image:
                    // One flag covers both buttons, so a user can either like or dislike, once per
                    // opening of the page.
                    if (isClick) {
                        Toast.makeText(getApplicationContext(), "您已经对该信标评价过了", Toast.LENGTH_SHORT).show();
                    } else if ((userInfo = loginUser()) != null) {
                        //先加一, 服务器失败时BluetoothScenicActivityHandler再减一
                        TextView count = view.getId() == R.id.bluetooth_comment_like_image ? bluetoothLike : bluetoothHate;
                        // The shown count goes up at once, for example from "12" to "13".
                        count.setText(String.valueOf(Integer.valueOf(count.getText().toString().trim()) + 1));
                        if (count == bluetoothLike) {
                            HttpUtil.clickLike(userInfo.getUserName(), true, bluetoothId, 1);
                        } else {
                            HttpUtil.clickTread(userInfo.getUserName(), true, bluetoothId, 1);
                        }
                        // Set only after the request is sent; if the user is not logged in it
                        // stays false, so they can try again.
                        isClick = true;
                    }
                    break;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // player may never have been created, hence the check; stopping it here ends the audio
        // when the page closes.
        if (player != null) {
            player.stop();
        }
        super.onDestroy();
    }
}
