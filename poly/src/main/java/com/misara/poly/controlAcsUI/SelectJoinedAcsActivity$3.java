package com.misara.poly.controlAcsUI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

/**
 * Opens ShowAcsActivity for the tapped list item.
 */
public class SelectJoinedAcsActivity$3 implements AdapterView.OnItemClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectJoinedAcsActivity activity;

    public SelectJoinedAcsActivity$3(SelectJoinedAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final IncrementalChange $change = SelectJoinedAcsActivity$3.$change;
        if ($change != null) {
            $change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, parent, view, new Integer(position), new Long(id)});
            return;
        }
        // position indexes straight into the list from access$200, so that list must keep the same
        // order and size as the rows shown.
        ActivityInfo.Act act = (ActivityInfo.Act) SelectJoinedAcsActivity.access$200(activity).get(position);
        //传递act对象
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The keys "act", "isHeartGone" and "isShowOrExit" must match the ones the receiving
        // activity reads.
        bundle.putParcelable("act", act);
        intent.putExtras(bundle);
        intent.putExtra("isHeartGone", true);
        intent.putExtra("isShowOrExit", "exit");// 表示从这里进入
        intent.setClass(activity, ShowAcsActivity.class);
        activity.startActivity(intent);
    }


}
