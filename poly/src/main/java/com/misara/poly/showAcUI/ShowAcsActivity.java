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

import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;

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
        act = getIntent().getParcelableExtra("act");
        isHeartGone = getIntent().getBooleanExtra("isHeartGone", false);
        isLoved = getIntent().getBooleanExtra("isLoved", false);
        isExit = "exit".equals(getIntent().getStringExtra("isShowOrExit"));
        ((TextView) findViewById(R.id.title_name)).setText(act.getTitle());
        findViewById(R.id.left_button).setOnClickListener(new ShowAcsActivity$1(this));
        vpShowAc = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        rbThree = (RadioButton) findViewById(R.id.rb_third);
        btSignUp = (Button) findViewById(R.id.bt_action);
        btSignUp.setText(isExit ? R.string.exit_activity : R.string.sign_up);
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
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new ShowAcsActivity$2(this));
        vpShowAc.addOnPageChangeListener(new ShowAcsActivity$3(this));
        btSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int userid = Poly.infoPreference.getInt("userid", 0);
                if (isExit) {
                    Poly.service.exitActivity(userid, act.getAcid()).enqueue(new ShowAcsActivity$7(ShowAcsActivity.this));
                } else {
                    Poly.service.signUpActivity(userid, act.getAcid(), ShowAcThreeFragment.etCode.getText().toString())
                            .enqueue(new ShowAcsActivity$6(ShowAcsActivity.this));
                }
            }
        });
    }

    /**
     * 关注这个活动
     */
    void loveActivity() {
        Poly.service.loveActivity(Poly.infoPreference.getInt("userid", 0), act.getAcid()).enqueue(new ShowAcsActivity$4(this));
    }

    /**
     * 取消关注
     */
    void unloveActivity() {
        Poly.service.unloveActivity(Poly.infoPreference.getInt("userid", 0), act.getAcid()).enqueue(new ShowAcsActivity$5(this));
    }

    /**
     * 返回活动列表
     */
    public void quitActivity() {
        finish();
    }
}
