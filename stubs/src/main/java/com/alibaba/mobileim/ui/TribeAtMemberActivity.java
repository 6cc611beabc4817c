package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMSelectTribeAtMemeberPageUI;

/**
 * 替身 (代替阿里即时通讯 SDK 的群@成员界面): 列出群成员;
 * 标题栏由挂着的定制给出, 没有定制时是 "选择提醒的人"。
 */
public class TribeAtMemberActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        IMSelectTribeAtMemeberPageUI pageUI = YWIMKit.getAdvice(Pointcut.TRIBE_AT_MEMBER_PAGE_UI, new IMSelectTribeAtMemeberPageUI(null));
        View title = pageUI.getCustomTitle(this, this, getLayoutInflater());
        if (title == null) {
            TextView defaultTitle = new TextView(this);
            defaultTitle.setText("选择提醒的人");
            title = defaultTitle;
        }
        root.addView(title);
        ListView members = new ListView(this);
        members.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                YWIMKit.getTribe(getIntent().getLongExtra(ChattingActivity.EXTRA_TRIBE_ID, 0)).getMembers()));
        root.addView(members);
        setContentView(root);
    }
}
