/*
 * Embeds the conversation list view from YWIMKit and rebuilds it on creation and whenever the
 * fragment is shown again.
 */
package com.misara.poly.mainUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.mobileim.YWIMKit;
import com.misara.poly.R;

/**
 * 群组页: 即时通讯的会话列表, 每次显示时更新
 */

public class TribeFragment extends Fragment {
    private ViewGroup tribeContent;//会话列表的容器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tribe, container, false);
        tribeContent = (ViewGroup) view.findViewById(R.id.tribe_content);
        showConversations();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions but not on the first add, which is
        // why onCreateView builds the list itself.
        if (!hidden) {
            showConversations();
        }
    }

    private void showConversations() {
        // Clearing the container first keeps each rebuild from stacking another list under the old
        // one.
        tribeContent.removeAllViews();
        tribeContent.addView(YWIMKit.createConversationListView(this));
    }
}
