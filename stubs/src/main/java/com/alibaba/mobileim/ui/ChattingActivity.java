package com.alibaba.mobileim.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;
import com.alibaba.mobileim.conversation.YWConversation;

/**
 * 替身 (代替阿里即时通讯 SDK 的聊天界面): 一个群的聊天界面, 标题是群名;
 * 全局配置打开群@功能时有 "@" 按钮, 打开选择成员界面。
 */
public class ChattingActivity extends Activity {
    public static final String EXTRA_TRIBE_ID = "tribeId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final YWConversation conversation = YWIMKit.getTribe(getIntent().getLongExtra(EXTRA_TRIBE_ID, 0));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(conversation.getTribeName());
        root.addView(title);
        YWSDKGlobalConfig config = YWIMKit.getAdvice(Pointcut.GLOBAL_CONFIG, new YWSDKGlobalConfig(null));
        if (config.enableTheTribeAtRelatedCharacteristic()) {
            Button at = new Button(this);
            at.setText("@");
            at.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ChattingActivity.this, TribeAtMemberActivity.class)
                            .putExtra(EXTRA_TRIBE_ID, conversation.getTribeId()));
                }
            });
            root.addView(at);
        }
        setContentView(root);
    }
}
