/*
 * Shows one large scenic area picked from the search results. onCreate reads the scenicId extra,
 * binds the header, the sub-scenic rows, the comment preview and the link rows, builds the pop-up
 * menu and asks SearchHttpUtil for the area's data. A loading animation covers the page until a
 * reply fills the views. initHandlerFields copies the view and list references into a second set
 * of fields, and bigScenicHandler is then set to a BigScenicActivityHandler given this activity,
 * so both field sets name the same views and the same list. Element 0 of that list is the scenic
 * record that the share, map, phone and web-page actions read. Menu items are addressed by
 * position, and the collect item's icon doubles as the record of whether this area is already
 * collected.
 */
package nwpu.yuntui.search.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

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
import nwpu.yuntui.search.dataStorage.PingLunBean;
import nwpu.yuntui.search.dataStorage.SearchInformation;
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

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/*搜索界面景区列表点击 景区  跳转所到界面*/
public class BigScenicActivity extends FragmentActivity implements View.OnClickListener, OnMenuItemClickListener {
    /**
     * Opened on the "LoginMessage" preferences in initView. Only its isLogin flag is read, with
     * false as the default, and that flag gates the collect and comment menu actions.
     */
    private SharedPreferences sharedPreferences;
    /*
    * 布局文件
    * */
    /*详细信息*/
    RelativeLayout bigScenicDetailedInformation;
    /*loading Wating*/
    RelativeLayout bigScenicLoading;

    /*加载动画控件*/
    private MetaballView bigScenicMetaballView;

    /*景区可下拉的scrollview*/
    private PullScrollView bigScenicScrollView;
    /*景区头部ImageView*/
    ImageView bigScenicHeadImage;
    /*大景区Name*/
    TextView bigScenicName;
    /*大景区评分*/
    RatingBar bigScenicScore;
    /*大景区位置*/
    TextView bigScenicAddress;
    /*地图定位按钮*/
    private ImageView bigScenicLocation;
    /*电话*/
    private ImageView bigScenicPhone;
    /*景区介绍*/
    WebView bigScenicWebView;
    /*景区更多信息*/
    private TextView bigScenicMoreInformation;
    /*包含的景点信息*/
    private RelativeLayout bigScenicInclude;
    /*解析后的景区包含的景点信息*/
    ImageView scienceImage;
    /**
     * These widgets, like scienceImage above, sit inside the bigScenicInclude block and are looked
     * up in initIncludeInformation. In this class they are only handed on to the hot_* fields in
     * initHandlerFields.
     */
    TextView scienceName;
    RatingBar scienceRatingBar;
    TextView scienceType;
    TextView scienceAddress;
    TextView scienceDistance;

    /*评论信息*/
    LinearLayout bluetoothScenicInclude;
    /*评论的头像信息*/
    ImageView commentImage;
    /*评论的名字*/
    TextView commentName;
    /*评论内容*/
    TextView commentContent;
    /*评论时间*/
    TextView commentTime;
    /*评论等级*/
    RatingBar commentLevel;
    /**
     * Link under the comment preview. It and the preview block both open the full comment list
     * through onClick. It is looked up in initView after initCommentInformation.
     */
    TextView bluetoothScenicMoreInformation;
    /*景点信息LinearLayout*/
    LinearLayout scenic_LinearLayout;
    /*景点个数*/
    int sceniclength;
    /*景区信息*/
    List<SearchInformation> bigScenicInformations;
    /**
     * Id of the big scenic area, taken from the launching intent's scenicId extra, or 0 when that
     * extra is absent. It keys the data request, collecting, commenting and the sub-scenic list
     * page.
     */
    private int scenicId;
    /*标题栏*/
    private LinearLayout actionbar;
    private ImageView backImageView;
    private TextView titleTextView;
    private ImageButton menuImageButton;

    /*个人主页*/
    private LinearLayout personHome;
    /*最近活动*/
    private LinearLayout recentlyActivity;
    /*更多推荐*/
    private LinearLayout otherRecommend;

    /**
     * Menu items in a fixed order: close, collect, comment, share, refresh. Both onMenuItemClick
     * and the handler reach them by index, so index 1 is the collect item.
     */
    List<MenuObject> menuObjects;
    /**
     * Both fields are static, so each new instance of this activity overwrites them for every
     * instance, and the menu button shows whichever dialog was built last.
     */
    static FragmentManager fragmentManager;
    static ContextMenuDialogFragment mMenuDialogActivity;

    /*BigScenicActivityHandler 读写的字段, 指向上面同样的控件和数据*/
    int bigScenicLength;
    List<SearchInformation> informationlist;
    List<MenuObject> popMenuList;
    ImageView title_imageView, hot_imageView, imageView1;
    TextView title_scenic_name, title_scenic_address, hot_sight_name, hot_sight_type, hot_sight_address, hot_sight_hint;
    TextView username, commenttime, description, noSource;
    RatingBar title_ratingBar, hot_ratingBar, source_ratingBar;
    WebView content_webView;
    View hot_sight_layout, xinxi_layout, loading_layout, details_layout;

    /**
     * Public and static, so it is reachable without an activity reference. Once onCreate returns
     * it holds the BigScenicActivityHandler assigned last.
     */
    public static Handler bigScenicHandler;
    /**
     * Message codes carried in msg.what, which the switch below tells apart, so the values must
     * stay distinct. With UPDATE_INFO, msg.obj carries the reply list.
     */
    public static final int UPDATE_INFO=1;
    public static final int ANALYTICAL_DATA=2,SERVER_FAIL=3;
    public static final int COLLECT_SUCCESS=4,COLLECT_FAIL=5;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.big_scenic_activity);
        BarTintChangeColor.initSystemBar(this);
        // Read before any init step, because initData sends this id with the request.
        this.scenicId=getIntent().getIntExtra("scenicId",0);
        // The order matters. initView creates the list and finds the views that the handler and
        // initHandlerFields use, initMenuActivity fills menuObjects, and only then is the data
        // requested.
        initActionbar();
        initView();
        initMenuActivity();
        initData();
        // A no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so handleMessage runs on the UI thread and may touch views directly.
        bigScenicHandler=new Handler(){ //定义一个Handler，用于处理下载线程与UI间通讯
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    case UPDATE_INFO: //服务器交互正常，开始解析数据
                        // Unchecked cast. msg.obj must be an ArrayList of SearchInformation,
                        // otherwise a ClassCastException is thrown here, outside the try below.
                        ArrayList<SearchInformation> mTempList = (ArrayList<SearchInformation>) msg.obj;
                        // The reply is inserted at the front, so element 0, which every read below
                        // and the menu and click actions use, is the reply's first record.
                        bigScenicInformations.addAll(0, mTempList);
                        try{
                            System.out.println("景区信息："+bigScenicInformations.get(0).getBegintime());
                            bigScenicName.setText(bigScenicInformations.get(0).getName());
                            // A star string such as "4.5" becomes 4.5f. A non-numeric string
                            // throws NumberFormatException, the catch below takes over, and the
                            // visibility swap at the end is skipped, so the loading view stays up.
                            bigScenicScore.setRating(Float.valueOf(bigScenicInformations.get(0).getStar()));
                            bigScenicAddress.setText(bigScenicInformations.get(0).getAddress());
                            // fromHtml(...).toString() keeps only the text of the introduction, so
                            // its tags are dropped. Escaped entities such as &lt;b&gt; become real
                            // markup that the WebView then renders. The charset travels inside the
                            // MIME type, which is why the encoding argument is null.
                            bigScenicWebView.loadData(Html.fromHtml(bigScenicInformations.get(0).getIntroduce()).toString(), "text/html;charset=UTF-8", null);
                            System.out.println(bigScenicInformations.get(0).getTitleimage());
                            Glide.with(getApplicationContext()).load(IPAddress.getIP() + bigScenicInformations.get(0).getTitleimage()).into(bigScenicHeadImage);
                            // One row is inflated per sub-scenic of the first record. An empty
                            // sub-list adds no rows.
                            sceniclength = bigScenicInformations.get(0).getSmallScenicInformationList().size();
                            for (int i = 0; i < sceniclength; i++) {
                                // Final copy of i for the click listener. The listener looks the
                                // entry up again by index at click time instead of holding
                                // searchInformation.
                                final int index = i;
                                SearchInformation searchInformation = bigScenicInformations.get(0).getSmallScenicInformationList().get(i);
                                // Inflated with no parent, so layout attributes on the row's root
                                // are not applied, and the row gets the LinearLayout's default
                                // params when it is added below.
                                View includeScenicLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.include_smallscenic_information, null);
                                // Each sub-scenic's image goes into its own row, not the page header.
                                Glide.with(getApplicationContext()).load(IPAddress.getIP() + searchInformation.getTitleimage()).into((ImageView) includeScenicLayout.findViewById(R.id.yimage_scenic_image));
                                TextView smallScenicName = (TextView) includeScenicLayout.findViewById(R.id.yimage_scenic_name);
                                RatingBar smallScenicScore = (RatingBar) includeScenicLayout.findViewById(R.id.yimage_scenic_score);
                                TextView smallScenicAddress = (TextView) includeScenicLayout.findViewById(R.id.yimage_scenic_start_address);
                                RelativeLayout yimage_scenic_top = (RelativeLayout) includeScenicLayout.findViewById(R.id.yimage_scenic_top);
                                // Tapping the top part of a row opens SmallScenicActivity with
                                // that sub-scenic's scenic id, region id and type.
                                yimage_scenic_top.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SearchInformation information = bigScenicInformations.get(0).getSmallScenicInformationList().get(index);
                                        Intent intent = new Intent();
                                        intent.setClass(BigScenicActivity.this.getApplicationContext(), SmallScenicActivity.class);
                                        intent.putExtra("scenicId", information.getScenicId());
                                        intent.putExtra("regionId", information.getRegionId());
                                        intent.putExtra("type", information.getType());
                                        startActivity(intent);
                                    }
                                });
                                smallScenicName.setText(searchInformation.getName());
                                smallScenicScore.setRating(Float.valueOf(searchInformation.getStar()));
                                smallScenicAddress.setText(searchInformation.getTraffic());
                                // The row's view id becomes its index, so the first row gets id 0.
                                includeScenicLayout.setId(i);
                                scenic_LinearLayout.addView(includeScenicLayout);
                            }
                            // Only the first comment is previewed. When there are no comments, the
                            // preview widgets keep whatever the layout gives them.
                            if(bigScenicInformations.get(0).getPingLunBeans().size()!=0){
                                PingLunBean pingLunBean = bigScenicInformations.get(0).getPingLunBeans().get(0);
                                // The avatar path is prefixed with IPAddress.getMyIP(), not the
                                // getIP() base that the scenic images use.
                                Glide.with(getApplicationContext()).load(IPAddress.getMyIP()+pingLunBean.getImage()).into(commentImage);
                                commentName.setText(pingLunBean.getUsername());
                                commentContent.setText(pingLunBean.getContent());
                                commentTime.setText(pingLunBean.getTime());
                                commentLevel.setRating(Float.valueOf(pingLunBean.getStar()));
                            }
                            // Reached only when every step above succeeded. Any exception jumps to
                            // the catch and leaves the loading view showing.
                            bigScenicLoading.setVisibility(View.GONE);
                            bigScenicDetailedInformation.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case SERVER_FAIL:
                        // Only a toast is shown. The loading view is left as it is, and the menu's
                        // refresh item sends the request again.
                        Toast.makeText(getApplicationContext(), "服务器或您的网络错误", Toast.LENGTH_SHORT).show();
                        break;
                    case COLLECT_SUCCESS:
                        Toast.makeText(getApplicationContext(),"收藏成功",Toast.LENGTH_SHORT).show();
                        // Marks the collect item as done. onMenuItemClick reads this icon to
                        // refuse a second collect.
                        menuObjects.get(1).setResource(R.drawable.icon_cancel);
                        break;
                    case COLLECT_FAIL:
                        Toast.makeText(getApplicationContext(),"您已经收藏该信息",Toast.LENGTH_SHORT).show();
                        break;

                }

            }
        };
        //服务器的回答由BigScenicActivityHandler解析和显示
        initHandlerFields();
        // Created only after initHandlerFields, so every mirrored field is already set when this
        // handler receives the activity.
        bigScenicHandler = new BigScenicActivityHandler(this);
    }

    /**
     * Copies references, not objects: each mirrored field names the same view or list as its
     * counterpart. It must run after initView and initMenuActivity, otherwise it copies nulls.
     */
    private void initHandlerFields() {
        // The same list object as bigScenicInformations, so the clear() done on refresh also
        // empties informationlist.
        informationlist = bigScenicInformations;
        // The same list as menuObjects, so an icon change made through either name is seen through
        // both.
        popMenuList = menuObjects;
        title_imageView = bigScenicHeadImage;
        title_scenic_name = bigScenicName;
        title_ratingBar = bigScenicScore;
        title_scenic_address = bigScenicAddress;
        content_webView = bigScenicWebView;
        hot_sight_layout = bigScenicInclude;
        hot_imageView = scienceImage;
        hot_sight_name = scienceName;
        hot_ratingBar = scienceRatingBar;
        hot_sight_type = scienceType;
        hot_sight_address = scienceAddress;
        hot_sight_hint = scienceDistance;
        xinxi_layout = bluetoothScenicInclude;
        imageView1 = commentImage;
        username = commentName;
        description = commentContent;
        commenttime = commentTime;
        source_ratingBar = commentLevel;
        // noSource is the more-comments link found in initView, not a separate view.
        noSource = bluetoothScenicMoreInformation;
        loading_layout = bigScenicLoading;
        details_layout = bigScenicDetailedInformation;
    }

    private void initActionbar() {
        actionbar = (LinearLayout) findViewById(R.id.actionbar_search);
        backImageView = (ImageView) actionbar.findViewById(R.id.im_setting_back);
        titleTextView = (TextView) actionbar.findViewById(R.id.tv_title);
        titleTextView.setText(R.string.bigscenic);
        menuImageButton=(ImageButton) actionbar.findViewById(R.id.menuButton);
        // Stored in the static field that the menu button's listener uses to show the dialog.
        fragmentManager=getSupportFragmentManager();
        menuImageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    // mMenuDialogActivity is built later in onCreate by initMenuActivity. A tap
                    // can only arrive after onCreate has finished, so the dialog exists by then.
                    mMenuDialogActivity.show(fragmentManager, ContextMenuDialogFragment.TAG);
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
    }



    /*初始化景区*/
    private void initView() {
        // Read later in onMenuItemClick each time, so a login made on another screen is seen
        // without recreating this activity.
        sharedPreferences=getSharedPreferences("LoginMessage", Context.MODE_PRIVATE);
        // Created before any reply can arrive, so the handler's addAll(0, …) and the share check
        // never meet a null list.
        bigScenicInformations = new ArrayList<>();
        bigScenicLoading = (RelativeLayout) findViewById(R.id.big_scenic_loading);
        bigScenicMetaballView = (MetaballView) findViewById(R.id.big_scenic_metaballView);
        bigScenicDetailedInformation = (RelativeLayout) findViewById(R.id.big_scenic_detailed_information);
        scenic_LinearLayout = (LinearLayout) findViewById(R.id.big_scenic_information_layout);
        bigScenicMetaballView.setPaintMode(1);//设置动画模式
        // The page starts in the loading state: the animation shows and the details stay hidden
        // until a successful reply swaps the two.
        bigScenicLoading.setVisibility(View.VISIBLE);
        bigScenicDetailedInformation.setVisibility(View.GONE);
        /*景区可下拉式scrollView*/
        bigScenicScrollView = (PullScrollView) findViewById(R.id.big_scenic_scrollView);
        bigScenicHeadImage = (ImageView) findViewById(R.id.big_scenic_headImage);
        /*景区头部的头像信息*/
        bigScenicScrollView.setHeader(bigScenicHeadImage);

        /*景区名字*/
        bigScenicName = (TextView) findViewById(R.id.big_scenic_name);
        /*景区评分*/
        bigScenicScore = (RatingBar) findViewById(R.id.big_scenic_score);
        /*景区位置*/
        bigScenicAddress = (TextView) findViewById(R.id.big_scenic_address);

        /*地图定位按钮*/
        bigScenicLocation = (ImageView) findViewById(R.id.big_scenic_location);


        /*电话*/
        bigScenicPhone = (ImageView) findViewById(R.id.big_scenic_phone);

        /*景区介绍信息*/
        bigScenicWebView = (WebView) findViewById(R.id.big_scenic_text);

        /*景区更多信息*/
        bigScenicMoreInformation = (TextView) findViewById(R.id.big_scenic_more_information);

        /*包含景点信息以及点击进入景区信息详情界面*/
        initIncludeInformation();
        /*评论信息*/
        initCommentInformation();
        bluetoothScenicMoreInformation = (TextView) findViewById(R.id.big_scenic_more_comment);

        /*个人主页*/
        personHome = (LinearLayout) findViewById(R.id.big_scenic_person_home);
        /*最近活动*/
        recentlyActivity = (LinearLayout) findViewById(R.id.big_scenic_recently_activity);
        /*其他推荐*/
        otherRecommend = (LinearLayout) findViewById(R.id.big_scenic_other_recommend);

        // All of these share onClick below, which dispatches on the view id. bigScenicInclude and
        // bluetoothScenicInclude are set at this point only because initIncludeInformation and
        // initCommentInformation ran first.
        bigScenicLocation.setOnClickListener(this);
        bigScenicPhone.setOnClickListener(this);
        bigScenicInclude.setOnClickListener(this);
        bigScenicMoreInformation.setOnClickListener(this);
        personHome.setOnClickListener(this);
        recentlyActivity.setOnClickListener(this);
        otherRecommend.setOnClickListener(this);
        bluetoothScenicInclude.setOnClickListener(this);
        bluetoothScenicMoreInformation.setOnClickListener(this);

    }

    private void initCommentInformation() {
        bluetoothScenicInclude = (LinearLayout) findViewById(R.id.big_scenic_comment_include);
        // Looked up inside the preview block, so the search covers only that subtree of the
        // layout.
        commentImage = (ImageView) bluetoothScenicInclude.findViewById(R.id.bluetooth_comment_image);
        commentName = (TextView) bluetoothScenicInclude.findViewById(R.id.bluetooth_comment_name);
        commentContent = (TextView) bluetoothScenicInclude.findViewById(R.id.bluetooth_comment_content);
        commentTime = (TextView) bluetoothScenicInclude.findViewById(R.id.bluetooth_comment_time);
        commentLevel = (RatingBar) bluetoothScenicInclude.findViewById(R.id.bluetooth_comment_level);


    }

    private void initIncludeInformation() {
        bigScenicInclude = (RelativeLayout) findViewById(R.id.big_scenic_include);


        // Looked up inside the included block rather than the whole activity layout.
        scienceImage = (ImageView) bigScenicInclude.findViewById(R.id.sience_image);
        scienceName = (TextView) bigScenicInclude.findViewById(R.id.science_name);
        scienceRatingBar = (RatingBar) bigScenicInclude.findViewById(R.id.science_score);
        scienceType = (TextView) bigScenicInclude.findViewById(R.id.science_big_scenic_type);
        scienceAddress = (TextView) bigScenicInclude.findViewById(R.id.science_address);
        scienceDistance = (TextView) bigScenicInclude.findViewById(R.id.scenic_place_distance);

    }

    /*初始化菜单对话框*/
    private void initMenuActivity(){
        MenuParams menuParams = new MenuParams();
        // getDimension returns pixels as a float, and the int cast truncates them, so 56.75
        // becomes 56.
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        // getMenuObjects also stores the list it returns in menuObjects, which later code indexes
        // by position.
        menuParams.setMenuObjects(getMenuObjects());
        menuParams.setClosableOutside(false);
        mMenuDialogActivity = ContextMenuDialogFragment.newInstance(menuParams);
        // Item taps come back to onMenuItemClick with the tapped item's position.
        mMenuDialogActivity.setItemClickListener(this);
    }

    private List<MenuObject> getMenuObjects() {
        menuObjects = new ArrayList<>();

        // The close item has no title and has no case in onMenuItemClick.
        MenuObject close = new MenuObject();
        close.setResource(R.drawable.icn_close);

        MenuObject collection = new MenuObject("收藏");
        collection.setResource(R.drawable.icon_aixin);


        MenuObject comment = new MenuObject("评论");
        comment.setResource(R.drawable.icon_comment);

        MenuObject shareInformation = new MenuObject("分享");
        shareInformation.setResource(R.drawable.icn_2);

        MenuObject refresh = new MenuObject("刷新");
        refresh.setResource(R.drawable.icon_refresh);




        // The order of these adds fixes each item's position: 0 close, 1 collect, 2 comment, 3
        // share, 4 refresh. Reordering them shifts which case in onMenuItemClick an item reaches.
        menuObjects.add(close);
        menuObjects.add(collection);
        menuObjects.add(comment);
        menuObjects.add(shareInformation);
        menuObjects.add(refresh);
        return menuObjects;
    }

    /*实现动态按钮点击监听*/
    @Override
    public void onMenuItemClick(View clickedView, int position) {
        // The cases follow the positions set in getMenuObjects. Position 0, the close item, has no
        // case here.
        switch (position) {
            case 1: //收藏
                try{
                    // A missing isLogin flag counts as logged out, so only a stored true lets the
                    // action continue.
                    if(sharedPreferences.getBoolean("isLogin",false)){
                        // The icon is the only record of a collect in this class, so it resets to
                        // the heart each time the activity is created.
                        if(menuObjects.get(1).getResource()==R.drawable.icon_cancel){
                            Toast.makeText(getApplicationContext(),"该信息已经收藏",Toast.LENGTH_SHORT).show();
                        }else {
                            DbManager.DaoConfig config= CreatDB.getDaoConfig();
                            DbManager db= x.getDb(config);
                            // The logged-in user is read from the local xUtils database as the
                            // UserInfo record with id 1.
                            UserInfo userInfo=db.findById(UserInfo.class, 1);
                            HttpUtil.clickCollect(userInfo.getUserPhone(),true,scenicId,2);
                            // The icon switches as soon as the request is issued, without waiting
                            // for COLLECT_SUCCESS; a refused request turns it back.
                            menuObjects.get(1).setResource(R.drawable.icon_cancel);
                        }
                    }else {
                        Toast.makeText(getApplicationContext(),"您尚未登陆",Toast.LENGTH_SHORT).show();
                    }
                }catch (DbException e){
                    e.printStackTrace();
                }

                break;
            case 2://评论
                try{
                    if(sharedPreferences.getBoolean("isLogin",false)){
                        // Opens CommentActivity with isSight set to true, the stored user name and
                        // this area's scenicId.
                        Intent commentIntent=new Intent();
                        DbManager.DaoConfig config= CreatDB.getDaoConfig();
                        DbManager db= x.getDb(config);
                        UserInfo userInfo=db.findById(UserInfo.class, 1);
                        commentIntent.putExtra("isSight",true);
                        commentIntent.putExtra("username",userInfo.getUserName());
                        commentIntent.putExtra("id",scenicId);
                        commentIntent.setClass(getApplicationContext(), CommentActivity.class);
                        startActivity(commentIntent);
                    }else {
                        Toast.makeText(getApplicationContext(),"您尚未登陆",Toast.LENGTH_SHORT).show();
                    }
                }catch (DbException e){
                    e.printStackTrace();
                }
                break;
            case 3://分享
                // Sharing uses element 0's name, description and full title-image URL. While the
                // page is loading, or right after refresh, the list is empty and nothing is shared.
                if (bigScenicInformations.isEmpty()) {
                    break;
                }
                SearchInformation information=bigScenicInformations.get(0);
                Share.showShare(BigScenicActivity.this, information.getName(), information.getDescription(),
                        IPAddress.getIP()+information.getTitleimage());
                break;
            case 4: //刷新
                // Puts the page back into its loading state before the new request, as in
                // initView.
                bigScenicLoading.setVisibility(View.VISIBLE);
                bigScenicDetailedInformation.setVisibility(View.GONE);
                // The list and the sub-scenic rows are cleared before the new request, so the reply
                // inserted at index 0 is the only entry and its rows are not added twice. The
                // loading view stays visible until UPDATE_INFO arrives.
                bigScenicInformations.clear();
                scenic_LinearLayout.removeAllViews();
                // Sends the same request that onCreate sent.
                initData();
                break;


        }
    }

    private void initData() {
        // Only starts the request for scenicId. Nothing here waits for the reply or reads it.
        SearchHttpUtil.getBigScenicInfo(scenicId);

    }


    @Override
    public void onClick(View v) {
        // Dispatches on the id of the view that was tapped. Views not listed in the cases fall
        // through without action.
        switch (v.getId()) {
            case R.id.big_scenic_location:
                Intent intent = new Intent();
                // Passes the location string of element 0 on to TrafficNavigationActivity under
                // the key "Location".
                intent.putExtra("Location",bigScenicInformations.get(0).getLocation());
                intent.setClass(getApplicationContext(), TrafficNavigationActivity.class);
                startActivity(intent);
                break;
            case R.id.big_scenic_phone:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + bigScenicInformations.get(0).getTel()); //设置要拨打的电话号码
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, uri);          //创建一个ACTION_DIAL意图，包装电话号码
                startActivity(phoneIntent);                                    //打开系统拨号界面
                break;
            // Both the included block and the more-information link open the sub-scenic list. They
            // need only scenicId, not the reply, so they work while the page is still loading.
            case R.id.big_scenic_include:
            case R.id.big_scenic_more_information:
                Intent smallScenicInformationIntent = new Intent();
                smallScenicInformationIntent.setClass(getApplicationContext(), SmallScenicListActivity.class);
                smallScenicInformationIntent.putExtra("scenicId", scenicId);
                startActivity(smallScenicInformationIntent);
                break;
            // Both the preview and the more-comments link open the full comment list, keyed by
            // scenicId with isSight set to true.
            case R.id.big_scenic_comment_include:
            case R.id.big_scenic_more_comment:
                Intent commentIntent=new Intent();
                commentIntent.setClass(getApplicationContext(), ScenicCommentActivity.class);
                commentIntent.putExtra("id",scenicId);
                commentIntent.putExtra("isSight",true);
                startActivity(commentIntent);
                break;
            // Opens element 0's website in MoreRecommendActivity under the title 个人主页.
            case R.id.big_scenic_person_home: //个人主页网页
                Intent personHomeIntent=new Intent();
                personHomeIntent.setClass(this.getApplicationContext(),MoreRecommendActivity.class);
                personHomeIntent.putExtra("webURL",bigScenicInformations.get(0).getWebsite());
                personHomeIntent.putExtra("title","个人主页");
                startActivity(personHomeIntent);
                break;
            case R.id.big_scenic_recently_activity: //最近活动
                Intent recentlyActivityIntent=new Intent();
                recentlyActivityIntent.setClass(this.getApplicationContext(),MoreRecommendActivity.class);
                // Passes element 0's activity page to the same web screen, titled 最近活动.
                recentlyActivityIntent.putExtra("webURL",bigScenicInformations.get(0).getHuodong());
                recentlyActivityIntent.putExtra("title","最近活动");
                startActivity(recentlyActivityIntent);
                break;
        }
    }
}
