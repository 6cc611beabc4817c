/*
 * Shows the activity's description as the second pager page in a plain TextView built in code,
 * with no layout file.
 */
package com.misara.poly.showAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 活动页的第二页: 活动介绍
 */

public class ShowAcTwoFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView content = new TextView(getActivity());
        // Padding is in pixels, and setTextSize takes scaled sp units.
        content.setPadding(48, 48, 48, 48);
        content.setTextSize(16);
        content.setText(((ShowAcsActivity) getActivity()).act.getContent());
        return content;
    }
}
