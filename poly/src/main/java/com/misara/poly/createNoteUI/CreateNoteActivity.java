package com.misara.poly.createNoteUI;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misara.poly.R;

/**
 * 写笔记
 * 两页: 名称时间地点, 笔记; 单选按钮和滑动保持一致, 第二页才能发布
 */

public class CreateNoteActivity extends FragmentActivity {
    private ViewPager viewPager;
    private RadioButton rbOne;
    private RadioButton rbTwo;
    private Button btPublish;//发布

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pages);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.create_note);
        findViewById(R.id.left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.vp_pages);
        rbOne = (RadioButton) findViewById(R.id.rb_first);
        rbTwo = (RadioButton) findViewById(R.id.rb_second);
        findViewById(R.id.rb_third).setVisibility(View.GONE);
        btPublish = (Button) findViewById(R.id.bt_action);
        btPublish.setText(R.string.publish);
        viewPager.setAdapter(new CreateNoteAdapter(getSupportFragmentManager()));
        ((RadioGroup) findViewById(R.id.rg_pages)).setOnCheckedChangeListener(new CreateNoteActivity$1(this));
        viewPager.addOnPageChangeListener(new CreateNoteActivity$2(this));
    }

    public static ViewPager access$000(CreateNoteActivity activity) {
        return activity.viewPager;
    }

    public static RadioButton access$100(CreateNoteActivity activity) {
        return activity.rbOne;
    }

    public static RadioButton access$200(CreateNoteActivity activity) {
        return activity.rbTwo;
    }

    public static Button access$300(CreateNoteActivity activity) {
        return activity.btPublish;
    }
}
