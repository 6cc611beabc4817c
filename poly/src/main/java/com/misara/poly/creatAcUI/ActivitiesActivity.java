package com.misara.poly.creatAcUI;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发起活动
 * 三页: 名称时间地点, 人数和介绍, 图片和报名验证码; 单选按钮和滑动保持一致, 第三页才能发起
 * 选了图片时先上传图片, 成功后再发起活动
 */

public class ActivitiesActivity extends FragmentActivity {
    private ViewPager viewPager;
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private RadioButton rbThree;
    private Button btCreate;//发起
    private CreateAcOneFragment oneFragment = new CreateAcOneFragment();
    private CreateAcTwoFragment twoFragment = new CreateAcTwoFragment();
    private CreateAcThreeFragment threeFragment = new CreateAcThreeFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.create_activity);
        findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        rbThree = (RadioButton) findViewById(R.id.rb_third);
        btCreate = (Button) findViewById(R.id.bt_action);
        btCreate.setText(R.string.create_activity);
        final Fragment[] pages = {oneFragment, twoFragment, threeFragment};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        viewPager.setOffscreenPageLimit(pages.length - 1);//三页都留着, 发起时读各页填的内容
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new ActivitiesActivity$1(this));
        viewPager.addOnPageChangeListener(new ActivitiesActivity$2(this));
        btCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (threeFragment.imageFile == null) {
                    createActivity();
                } else {
                    Poly.service.upload(threeFragment.imageFile.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), threeFragment.imageFile)).enqueue(new ActivitiesActivity$3(ActivitiesActivity.this));
                }
            }
        });
    }

    /**
     * 把三页填的内容发给服务器
     */
    private void createActivity() {
        Poly.service.createActivity(Poly.infoPreference.getInt("userid", 0), oneFragment.etTitle.getText().toString(),
                oneFragment.etTime.getText().toString(), oneFragment.etPlace.getText().toString(),
                twoFragment.etNumber.getText().toString(), twoFragment.etContent.getText().toString(),
                threeFragment.etCode.getText().toString(), threeFragment.imageFile == null ? null : threeFragment.imageFile.getName())
                .enqueue(new ActivitiesActivity$4(this));
    }

    public static ViewPager access$000(ActivitiesActivity activity) {
        return activity.viewPager;
    }

    public static RadioButton access$100(ActivitiesActivity activity) {
        return activity.rbOne;
    }

    public static RadioButton access$200(ActivitiesActivity activity) {
        return activity.rbTwo;
    }

    public static RadioButton access$300(ActivitiesActivity activity) {
        return activity.rbThree;
    }

    public static Button access$400(ActivitiesActivity activity) {
        return activity.btCreate;
    }

    public static void access$500(ActivitiesActivity activity) {
        activity.createActivity();
    }
}
