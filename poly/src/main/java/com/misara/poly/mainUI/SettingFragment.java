/*
 * Settings page with four rows, each routed to one settings activity. Every row uses this fragment
 * as its listener, and onClick picks the activity by view id. A new row therefore needs both a
 * setOnClickListener call here and a matching case in onClick.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misara.poly.R;
import com.misara.poly.settingsUI.AcsRangeActivity;
import com.misara.poly.settingsUI.ChatActivity;
import com.misara.poly.settingsUI.NotificationsActivity;
import com.misara.poly.settingsUI.SafetyActivity;

/**
 * 设置页: 账号与安全, 聊天, 活动范围, 新消息通知
 */

public class SettingFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        view.findViewById(R.id.setting_safety).setOnClickListener(this);
        view.findViewById(R.id.setting_chat).setOnClickListener(this);
        view.findViewById(R.id.setting_range).setOnClickListener(this);
        view.findViewById(R.id.setting_notifications).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Switching on R.id values compiles only while they are constants, as they are in an
        // application module. Ids without a case are ignored.
        switch (v.getId()) {
            case R.id.setting_safety:
                startActivity(new Intent(getActivity(), SafetyActivity.class));
                break;
            case R.id.setting_chat:
                startActivity(new Intent(getActivity(), ChatActivity.class));
                break;
            case R.id.setting_range:
                startActivity(new Intent(getActivity(), AcsRangeActivity.class));
                break;
            case R.id.setting_notifications:
                startActivity(new Intent(getActivity(), NotificationsActivity.class));
                break;
        }
    }
}
