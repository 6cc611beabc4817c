/*
 * Shows the activity's card as the first pager page by reusing the card list adapter on a one-item
 * list that holds the host ShowAcsActivity's act.
 */
package com.misara.poly.showAcUI;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.info.ActivityInfo;

import java.util.Collections;

/**
 * 活动页的第一页: 活动的卡片 (图片, 名称, 时间, 地点, 报名人数)
 */

public class ShowAcOneFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a ShowAcsActivity, or this cast fails.
        ArrayAdapter<ActivityInfo.Act> card = new CardsAdapter(getActivity(), R.layout.item_card,
                Collections.singletonList(((ShowAcsActivity) getActivity()).act));
        // Position 0 is the list's only item, and no recycled view is passed.
        return card.getView(0, null, container);
    }
}
