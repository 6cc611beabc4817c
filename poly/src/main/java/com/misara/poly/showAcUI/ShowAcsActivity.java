/*
 * Shows one Act from the intent as three swipeable pages kept in step with a three-button radio
 * group. A bottom button either signs the user up with a verification code or leaves the Act.
 * Requests go out through Poly.service with the user id from Poly.infoPreference, and a callback
 * class per request turns the reply's numeric code into a toast. The button and the callbacks read
 * or change static views held by ShowAcThreeFragment, so that page must have been built before
 * they run.
 */
package com.misara.poly.showAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.info.UserInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动页
 * 三页: 活动, 介绍, 报名; 单选按钮和滑动保持一致, 第三页才能报名
 * isShowOrExit 为 "show" 时按钮是报名 (凭验证码), 为 "exit" 时是退出活动;
 * isHeartGone 时不显示关注, isLoved 时显示已关注
 */

public class ShowAcsActivity extends FragmentActivity {
    ViewPager vpShowAc;
    RadioButton rbOne;
    RadioButton rbTwo;
    RadioButton rbThree;
    Button btSignUp;//报名或退出
    ActivityInfo.Act act;//这个活动
    boolean isHeartGone;
    boolean isLoved;
    boolean isExit;//按钮是退出活动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages);
        // The caller must put a Parcelable Act under "act"; without it act is null and the title
        // line below throws NullPointerException.
        act = getIntent().getParcelableExtra("act");
        isHeartGone = getIntent().getBooleanExtra("isHeartGone", false);
        isLoved = getIntent().getBooleanExtra("isLoved", false);
        // A missing extra, "show" or any other value gives false, so only the exact string "exit"
        // turns the button into leaving the Act; the mode is fixed for this instance.
        isExit = "exit".equals(getIntent().getStringExtra("isShowOrExit"));
        ((TextView) findViewById(R.id.title_name)).setText(act.getTitle());
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        vpShowAc = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        rbThree = (RadioButton) findViewById(R.id.rb_third);
        btSignUp = (Button) findViewById(R.id.bt_action);
        btSignUp.setText(isExit ? R.string.exit_activity : R.string.sign_up);
        // The fragments are created once here, and the adapter hands back these same instances for
        // positions 0 to 2.
        final Fragment[] pages = {new ShowAcOneFragment(), new ShowAcTwoFragment(), new ShowAcThreeFragment()};
        vpShowAc.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new PageCheckedListener(this));
        vpShowAc.addOnPageChangeListener(new PageChangeListener(this));
        btSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user id that was never stored reads as 0 and is sent as such.
                int userid = Poly.infoPreference.getInt("userid", 0);
                if (isExit) {
                    Poly.service.exitActivity(userid, act.getAcid()).enqueue(new ExitCallback(ShowAcsActivity.this));
                } else {
                    // Reads the static etCode of the third page. The page listener enables this
                    // button only once the third page settles. An empty field is sent as an empty
                    // string.
                    Poly.service.signUpActivity(userid, act.getAcid(), ShowAcThreeFragment.etCode.getText().toString())
                            .enqueue(new SignUpCallback(ShowAcsActivity.this));
                }
            }
        });
    }

    /**
     * 关注这个活动
     */
    void loveActivity() {
        Poly.service.loveActivity(Poly.infoPreference.getInt("userid", 0), act.getAcid()).enqueue(new LoveCallback(this));
    }

    /**
     * 取消关注
     */
    void unloveActivity() {
        Poly.service.unloveActivity(Poly.infoPreference.getInt("userid", 0), act.getAcid()).enqueue(new UnloveCallback(this));
    }

    /**
     * 返回活动列表
     */
    public void quitActivity() {
        finish();
    }

    /**
     * 按钮，返回活动列表
     */
    public static class BackClickListener implements View.OnClickListener {
        public final ShowAcsActivity activity;

        public BackClickListener(ShowAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.quitActivity();
        }
    }

    /**
     * 根据选中的按钮切换ViewPager页面
     */
    public static class PageCheckedListener implements RadioGroup.OnCheckedChangeListener {
        public final ShowAcsActivity activity;

        public PageCheckedListener(ShowAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Any id other than the first two, including -1 from a cleared group, selects the
            // third page.
            if (checkedId == R.id.rb_first) {
                activity.vpShowAc.setCurrentItem(0);
            } else if (checkedId == R.id.rb_second) {
                activity.vpShowAc.setCurrentItem(1);
            } else {
                activity.vpShowAc.setCurrentItem(2);
            }
        }
    }

    /**
     * 页面切换时同步按钮的选中状态
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final ShowAcsActivity activity;

        public PageChangeListener(ShowAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Acts only when the pager starts settling, for example after a drag is released or a
            // smooth setCurrentItem; getCurrentItem then already holds the page it is moving to.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                switch (activity.vpShowAc.getCurrentItem()) {
                    case 0:
                        // setSelected is set on all three buttons, but setChecked only on the
                        // target. The RadioGroup then unchecks the others and fires
                        // PageCheckedListener.
                        activity.rbOne.setSelected(true);
                        activity.rbOne.setChecked(true);
                        activity.rbTwo.setSelected(false);
                        activity.rbThree.setSelected(false);
                        // The action button is enabled only on the third page, the one holding the
                        // code field.
                        activity.btSignUp.setEnabled(false);
                        break;
                    case 1:
                        activity.rbOne.setSelected(false);
                        activity.rbTwo.setSelected(true);
                        activity.rbTwo.setChecked(true);
                        activity.rbThree.setSelected(false);
                        activity.btSignUp.setEnabled(false);
                        break;
                    case 2:
                        activity.rbOne.setSelected(false);
                        activity.rbTwo.setSelected(false);
                        activity.rbThree.setSelected(true);
                        activity.rbThree.setChecked(true);
                        activity.btSignUp.setEnabled(true);
                        break;
                    // The adapter has three pages, so positions 0 to 2 cover every case.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 收藏活动的请求回调
     */
    public static class LoveCallback implements Callback<UserInfo> {
        public final ShowAcsActivity activity;

        public LoveCallback(ShowAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            // Error responses carry no body
            if (response.body() == null) {
                return;
            }
            // Every code is logged; only 402, 425, 426 and 434 also show a toast.
            int code = response.body().getCode();
            System.out.println("loveActivity:code:" + code);
            switch (code) {
                case 402:
                    Toast.makeText(activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    break;
                case 425:
                    Toast.makeText(activity.getApplicationContext(), R.string.loveActivity_already, Toast.LENGTH_SHORT).show();
                    break;
                case 426:
                    // 收藏成功，显示实心图标和取消收藏按钮
                    Toast.makeText(activity.getApplicationContext(), R.string.loveActivity_success, Toast.LENGTH_SHORT).show();
                    // These are ShowAcThreeFragment's static views, so they must have been set by
                    // building that page before a 426 reply arrives.
                    ShowAcThreeFragment.imageHeart.setVisibility(View.GONE);
                    ShowAcThreeFragment.imageHeartFull.setVisibility(View.VISIBLE);
                    ShowAcThreeFragment.btLove.setVisibility(View.GONE);
                    ShowAcThreeFragment.btUnlove.setVisibility(View.VISIBLE);
                    break;
                case 434:
                    Toast.makeText(activity.getApplicationContext(), R.string.activity_notExists, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }

        /**
         * A transport failure, as opposed to an error reply, shows nothing here or in the other
         * callbacks.
         */
        @Override
        public void onFailure(Call<UserInfo> call, Throwable t) {

        }
    }

    /**
     * 取消收藏活动的请求回调
     */
    public static class UnloveCallback implements Callback<UserInfo> {
        public final ShowAcsActivity activity;

        public UnloveCallback(ShowAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            // Error responses carry no body
            if (response.body() == null) {
                return;
            }
            int code = response.body().getCode();
            // Only 402, 427 and 428 are handled; other codes are ignored.
            switch (code) {
                case 402:
                    Toast.makeText(activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    break;
                case 427:
                    Toast.makeText(activity.getApplicationContext(), R.string.unloveActivity_notLoved, Toast.LENGTH_SHORT).show();
                    break;
                case 428:
                    // 取消收藏成功，显示空心图标和收藏按钮
                    Toast.makeText(activity.getApplicationContext(), R.string.unloveActivity_success, Toast.LENGTH_SHORT).show();
                    // Reverses the swap LoveCallback makes on 426, back to the outline heart and
                    // the follow button.
                    ShowAcThreeFragment.imageHeart.setVisibility(View.VISIBLE);
                    ShowAcThreeFragment.imageHeartFull.setVisibility(View.GONE);
                    ShowAcThreeFragment.btLove.setVisibility(View.VISIBLE);
                    ShowAcThreeFragment.btUnlove.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure(Call<UserInfo> call, Throwable t) {

        }
    }

    /**
     * Turns the numeric code in a UserInfo reply into a short toast; codes not listed
     * here show nothing.
     */
    public static class SignUpCallback implements Callback<UserInfo> {
        public final ShowAcsActivity activity;

        public SignUpCallback(ShowAcsActivity activity) {
            this.activity = activity;
        }

        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            UserInfo info = response.body();
            // Error responses carry no body
            if (info == null) {
                return;
            }
            switch (info.getCode()) {
                case 421:
                    Toast.makeText(activity.getApplicationContext(), R.string.verify_full_1, Toast.LENGTH_SHORT).show();
                    return;
                case 422:
                    Toast.makeText(activity.getApplicationContext(), R.string.verifyi_success_2, Toast.LENGTH_SHORT).show();
                    // Only a 422 reply closes this page; the other handled codes just show their
                    // toast.
                    activity.finish();
                    return;
                case 433:
                    Toast.makeText(activity.getApplicationContext(), R.string.verificataionCodeWrong_3, Toast.LENGTH_SHORT).show();
                    return;
                case 420:
                    Toast.makeText(activity.getApplicationContext(), R.string.verify_already_4, Toast.LENGTH_SHORT).show();
                    return;
                case 402:
                    Toast.makeText(activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }

        public void onFailure(Call<UserInfo> call, Throwable t) {
        }
    }

    /**
     * Handles the reply to exitActivity. Codes 402, 423 and 443 only show a toast, while 424 also
     * closes this page. Other codes, a missing body and transport failures show nothing.
     */
    public static class ExitCallback implements Callback<UserInfo> {
        public final ShowAcsActivity activity;

        public ExitCallback(ShowAcsActivity activity) {
            this.activity = activity;
        }

        public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
            UserInfo info = response.body();
            // Error responses carry no body
            if (info == null) {
                return;
            }
            switch (info.getCode()) {
                case 402:
                    Toast.makeText(activity.getApplicationContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                case 423:
                    Toast.makeText(activity.getApplicationContext(), R.string.exitActivity_success_5, Toast.LENGTH_SHORT).show();
                    return;
                case 424:
                    Toast.makeText(activity.getApplicationContext(), R.string.exitActivity_already_6, Toast.LENGTH_SHORT).show();
                    activity.finish();
                    return;
                case 443:
                    Toast.makeText(activity.getApplicationContext(), "发起活动者不能退出此活动", Toast.LENGTH_SHORT).show();
                    return;
                default:
                    return;
            }
        }

        public void onFailure(Call<UserInfo> call, Throwable t) {
        }
    }
}
