package com.misara.poly.guideUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

/**
 * 引导页
 * 三页, 单选按钮和滑动保持一致, 最后一页进入主界面
 */

public class GuideActivity extends FragmentActivity {
    private static final int[] PAGE_TEXTS = {R.string.guide_first, R.string.guide_second, R.string.guide_third};
    private ViewPager viewPager;
    private RadioButton rbFirst;
    private RadioButton rbSecond;
    private RadioButton rbThird;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_pager);
        rbFirst = (RadioButton) findViewById(R.id.rb_first);
        rbSecond = (RadioButton) findViewById(R.id.rb_second);
        rbThird = (RadioButton) findViewById(R.id.rb_third);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_TEXTS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(R.layout.guide_page, container, false);
                ((TextView) page.findViewById(R.id.guide_text)).setText(PAGE_TEXTS[position]);
                if (position == PAGE_TEXTS.length - 1) {
                    View enter = page.findViewById(R.id.guide_enter);
                    enter.setVisibility(View.VISIBLE);
                    enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(GuideActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        ((RadioGroup) findViewById(R.id.guide_radio)).setOnCheckedChangeListener(new GuideActivity$1(this));
        viewPager.addOnPageChangeListener(new GuideActivity$2(this));
    }

    public static ViewPager access$000(GuideActivity activity) {
        return activity.viewPager;
    }

    public static RadioButton access$100(GuideActivity activity) {
        return activity.rbFirst;
    }

    public static RadioButton access$200(GuideActivity activity) {
        return activity.rbSecond;
    }

    public static RadioButton access$300(GuideActivity activity) {
        return activity.rbThird;
    }
}
