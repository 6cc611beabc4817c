/*
 * Shows the "mine" tab: a header that switches between a logged-out panel with a login button and
 * a logged-in panel with the user's name, avatar and logout button, plus rows that open other
 * screens or show toasts. onCreateView inflates the layout once, sets the title bar, opens the
 * "LoginMessage" preferences and registers this fragment as every row's click listener. onResume
 * then rereads the isLogin flag and calls initUserMessage to pick the panel, so it relies on
 * onCreateView having run first. Login state is kept in two places, the isLogin preference and the
 * UserInfo row with id 1 in the xUtils database, and logout clears both.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import nwpu.yuntui.R;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.util.FButton;
import nwpu.yuntui.mine.view.CollectActivity;
import nwpu.yuntui.mine.view.CommentActivity;
import nwpu.yuntui.mine.view.FootActivity;
import nwpu.yuntui.mine.view.LoginActivity;
import nwpu.yuntui.mine.view.UserInfoActivity;
import nwpu.yuntui.setting.SettingActivity;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class MineFragment extends Fragment implements View.OnClickListener{

    // The inflated view is cached in this fragment instance.
    private View mineFragment;
    /**
     * Set from getActivity() in onCreate and used for the preferences, every toast and every
     * intent, and also checked by onDestroyView.
     */
    private Context mContext;


    /**
     * Opened only in onCreateView, yet read again by onResume and written by the logout case, so
     * both depend on the view having been created first.
     */
    private SharedPreferences sharedPreferences;


    private LinearLayout actionbar;
    private TextView titleTextView;
    private ImageView backImageView;

    /**
     * userOffline and userLogin are always toggled opposite each other, and logoutButton follows
     * userLogin.
     */
    private LinearLayout userOffline;
    private LinearLayout userLogin;
    /**
     * Looked up with the same id, mine_user, as userLogin, so both fields point to one view; its
     * clicks go to the mine_user case in onClick.
     */
    private LinearLayout mineUserMessage;
    private TextView userName;
    private TextView userEmail;

    private FButton loginButton;     //登录与注册按钮；

    private  RelativeLayout mineComment;
    private  RelativeLayout mineCollect;
    private  RelativeLayout mineMyFoot;

    private  RelativeLayout mineUnpaid;
    private RelativeLayout minePaid;
    private RelativeLayout mineSingleDraw;
    private RelativeLayout mineOther;
    private  RelativeLayout mineSetting;

    private ImageView headImage;

    /**
     * Mirror of the "isLogin" preference; onClick reads this field rather than the preference, so
     * it must be refreshed whenever the preference may have changed.
     */
    private boolean isLogin;

    private FButton logoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getActivity() already returns the host activity here because a fragment is attached
        // before onCreate runs.
        mContext = getActivity();
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view lookups and the preference read all happen only while this instance's
        // view is null. Later calls return the cached view unchanged.
        if (mineFragment == null) {
            mineFragment = inflater.inflate(R.layout.fragment_mine, container, false);  //初始化；
            initActionbar();
            // The key "isLogin" defaults to false, so with no stored preference the logged-out
            // panel is shown.
            sharedPreferences = mContext.getSharedPreferences("LoginMessage", Context.MODE_PRIVATE);
            // initView does not use this value, and onResume reads the preference again before the
            // header is drawn.
            isLogin = sharedPreferences.getBoolean("isLogin", false);
            initView();
        }
        return mineFragment;
    }

    /**
     * Must run after inflation because it searches mineFragment; the back arrow is hidden on this
     * tab.
     */
    private void initActionbar() {
        actionbar = (LinearLayout) mineFragment.findViewById(R.id.ll_title_actionbar); //获取该actionbar；
        backImageView = (ImageView) actionbar.findViewById(R.id.dcs_title_back);  //获取后退按钮
        backImageView.setVisibility(View.GONE);    //隐藏该按钮；
        titleTextView = (TextView) actionbar.findViewById(R.id.dcs_title_content); //获取标题；
        titleTextView.setText(R.string.main_page_title_mine); //设置标题内容；
    }

    /**
     * Every view given this fragment as its listener here has a matching case in onClick; a newly
     * registered view without one would fall through to the default case and do nothing.
     */
    private void initView() {
        userOffline = (LinearLayout) mineFragment.findViewById(R.id.mine_user_offline);
        userLogin = (LinearLayout) mineFragment.findViewById(R.id.mine_user);
        userName = (TextView) mineFragment.findViewById(R.id.mine_user_name);
        userEmail = (TextView) mineFragment.findViewById(R.id.mine_user_email);

        loginButton = (FButton) mineFragment.findViewById(R.id.mine_register_and_login); //点击进入注册登录页面；

        mineComment = (RelativeLayout) mineFragment.findViewById(R.id.mine_comment); //点击进入用户评价中心；
        mineCollect = (RelativeLayout) mineFragment.findViewById(R.id.mine_collect);  //点击进入用户收藏中心；
        mineMyFoot = (RelativeLayout) mineFragment.findViewById(R.id.mine_my_foot);  //点击进入用户足迹；

        mineUnpaid = (RelativeLayout) mineFragment.findViewById(R.id.mine_unpaid);
        minePaid = (RelativeLayout) mineFragment.findViewById(R.id.mine_paid);
        mineSingleDraw = (RelativeLayout) mineFragment.findViewById(R.id.mine_single_draw);
        mineOther = (RelativeLayout) mineFragment.findViewById(R.id.mine_other);
        mineSetting = (RelativeLayout) mineFragment.findViewById(R.id.mine_setting);

        logoutButton = (FButton) mineFragment.findViewById(R.id.mine_logout);

        mineUserMessage = (LinearLayout) mineFragment.findViewById(R.id.mine_user);

        headImage = (ImageView) mineFragment.findViewById(R.id.mine_head_image);



        loginButton.setOnClickListener(this);
        mineComment.setOnClickListener(this);
        mineCollect.setOnClickListener(this);
        mineMyFoot.setOnClickListener(this);

        mineUnpaid.setOnClickListener(this);
        minePaid.setOnClickListener(this);
        mineSingleDraw.setOnClickListener(this);
        mineOther.setOnClickListener(this);
        mineSetting.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

        mineUserMessage.setOnClickListener(this);


    }


    /**
     * Chooses the header panel from isLogin. In the logged-in branch the name comes from UserInfo
     * row 1, and the avatar comes from a file.
     */
    private void initUserMessage() {

        if (isLogin) {

            try {
                userLogin.setVisibility(View.VISIBLE);
                logoutButton.setVisibility(View.VISIBLE);
                userOffline.setVisibility(View.GONE);
                // If the database throws, only the stack trace is printed and the name keeps its
                // previous text; the avatar step still runs because it has its own try block.
                DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();

                DbManager db = x.getDb(daoConfig);
                UserInfo user = db.findById(UserInfo.class, 1);
                userName.setText(user.getUserName());

            } catch (DbException e) {
                e.printStackTrace();
            }


            try {
                // The avatar is read from faceImage.jpg at the root of external storage; if the
                // file is absent the bundled default image is used instead.
                String img_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/faceImage.jpg";
                File f = new File(img_path);
                if (!f.exists()) {
                    headImage.setImageResource(R.mipmap.headimage);
                } else {
                    // BitmapFactory.decodeFile returns null for a file it cannot decode, and
                    // passing that null to the view clears the image.
                    Bitmap bmp = BitmapFactory.decodeFile(img_path);
                    headImage.setImageBitmap(bmp);
                }
            } catch (Exception ex) {
                // Any failure while loading the avatar is only logged, leaving whatever image the
                // view already had.
                Log.e("faceImage", "暂无头像");
            }

        } else {

            // Only visibility changes here; the name and avatar views keep their old content while
            // hidden.
            userOffline.setVisibility(View.VISIBLE);
            userLogin.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);

        }


    }


    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id; each case ends with break, so no case falls into
        // the next.
        switch (v.getId()) {
            // The unpaid, paid, single-draw and other rows each show the same centred long toast
            // text and open nothing.
            case R.id.mine_unpaid:
                Toast toast = Toast.makeText(mContext.getApplicationContext(), "该功能敬请期待", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                break;
            case R.id.mine_paid:

                Toast toast1 = Toast.makeText(mContext.getApplicationContext(), "该功能敬请期待", Toast.LENGTH_LONG);
                toast1.setGravity(Gravity.CENTER, 0, 0);
                toast1.show();
                break;
            case R.id.mine_single_draw:

                Toast toast2 = Toast.makeText(mContext.getApplicationContext(), "该功能敬请期待", Toast.LENGTH_LONG);
                toast2.setGravity(Gravity.CENTER, 0, 0);
                toast2.show();
                break;

            case R.id.mine_other:

                Toast toast3 = Toast.makeText(mContext.getApplicationContext(), "该功能敬请期待", Toast.LENGTH_LONG);
                toast3.setGravity(Gravity.CENTER, 0, 0);
                toast3.show();
                break;

            // Settings and login open without checking isLogin.
            case R.id.mine_setting:
                Intent intentSetting = new Intent();
                intentSetting.setClass(mContext.getApplicationContext(), SettingActivity.class);
                startActivity(intentSetting);
                break;


            // No result is awaited; when the user comes back, onResume rereads the preference and
            // redraws the header.
            case R.id.mine_register_and_login:         //点击登录注册按钮，进入登录、注册页面；
                Intent intentLoginButton = new Intent();
                intentLoginButton.setClass(mContext
                        .getApplicationContext(), LoginActivity.class);
                startActivity(intentLoginButton);
                break;
            case R.id.mine_comment:               //点击评论；
                // Comments, favourites and footprints check isLogin as it was last read in
                // onResume or cleared by the logout. When logged out, they show a "not logged in"
                // toast instead of opening.
                if (isLogin) {
                    Intent commentIntent = new Intent();
                    commentIntent.setClass(mContext.getApplicationContext(), CommentActivity.class);
                    startActivity(commentIntent);

                } else {
                    Toast toast4 = Toast.makeText(mContext.getApplicationContext(), "您尚未登陆", Toast.LENGTH_LONG);
                    toast4.setGravity(Gravity.CENTER, 0, 0);
                    toast4.show();
                }
                break;
            // Here, and in the footprints case, break sits inside both branches, so neither falls
            // through to the next case.
            case R.id.mine_collect:               //点击收藏；
                if (isLogin) {
                    Intent collectIntent = new Intent();
                    collectIntent.setClass(mContext
                            .getApplicationContext(), CollectActivity.class);
                    startActivity(collectIntent);
                    break;
                } else {
                    Toast toast5 = Toast.makeText(mContext.getApplicationContext(), "您尚未登陆", Toast.LENGTH_LONG);
                    toast5.setGravity(Gravity.CENTER, 0, 0);
                    toast5.show();
                    break;
                }

            case R.id.mine_my_foot:               //点击足迹；
                if (isLogin) {
                    Intent footIntent = new Intent();
                    footIntent.setClass(mContext
                            .getApplicationContext(), FootActivity.class);
                    startActivity(footIntent);
                    break;
                } else {

                    Toast toast6 = Toast.makeText(mContext.getApplicationContext(), "您尚未登陆", Toast.LENGTH_LONG);
                    toast6.setGravity(Gravity.CENTER, 0, 0);
                    toast6.show();
                    break;
                }

            // Logout deletes every UserInfo row, not just row 1, then swaps the panels and clears
            // the flag. If delete throws, none of the later steps run, so the screen and the
            // stored flag both stay logged in.
            case R.id.mine_logout:
                try {
                    DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();

                    DbManager db = x.getDb(daoConfig);
                    db.delete(UserInfo.class);
                    userOffline.setVisibility(View.VISIBLE);
                    userLogin.setVisibility(View.GONE);
                    logoutButton.setVisibility(View.GONE);

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("isLogin", false);
                    // commit() writes the flag synchronously, so the next onResume reads false.
                    // The isLogin field turns false now, so the rows on this screen already see it.
                    editor.commit();
                    isLogin = false;


                } catch (DbException e) {
                    e.printStackTrace();
                }
                break;
            // Tapping the logged-in panel looks up row 1 first, and UserInfoActivity opens only if
            // that lookup does not throw; on DbException only the stack trace is printed.
            case R.id.mine_user:

                try {
                    DbManager.DaoConfig daoConfig = CreatDB.getDaoConfig();
                    DbManager db = x.getDb(daoConfig);
                    UserInfo info = db.findById(UserInfo.class, 1);

                    Intent intentuserInfo = new Intent();
                    intentuserInfo.setClass(mContext.getApplicationContext(), UserInfoActivity.class);
                    startActivity(intentuserInfo);
                } catch (DbException e) {
                    e.printStackTrace();
                }


                break;

            default:
                break;


        }
    }
    /**
     * onPause, onStop, onDestroy and onDetach add nothing beyond calling super.
     */
    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * Runs on every return to this tab, for example after the login or settings screen closes, so
     * the header reflects any login change made there.
     */
    @Override
    public void onResume() {

        // sharedPreferences is non-null here only because onCreateView, which opens it, runs
        // before onResume.
        isLogin = sharedPreferences.getBoolean("isLogin",false);
        initUserMessage();
        super.onResume();
    }

    @Override
    public void onStop() {

        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void onDetach() {

        super.onDetach();
    }

    /**
     * Because the cached view outlives onDestroyView, it must leave its old parent before
     * onCreateView returns it again; Android refuses to add a view that still has a parent.
     */
    @Override
    public void onDestroyView() {


        super.onDestroyView();
        // Detach the cached view so it can be added to a new container later.
        if (mContext != null) {
            ((ViewGroup) mineFragment.getParent()).removeView(mineFragment);
        }
    }
}
