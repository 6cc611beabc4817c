package com.misara.poly.controlAcsUI;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;

import java.util.List;

/**
 * 我关注的活动, 点击打开活动页 (已关注, 可以报名)
 * 打开时和下拉时从服务器刷新
 */

public class SelectAttendedAcsActivity extends Activity {
    private SwipeRefreshLayout swipeRefresh;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<ActivityInfo.Act> acts;
    private CardsAdapter adapter;
    private ListView lvAcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.attended_acs);
        findViewById(R.id.left_button).setOnClickListener(new SelectAttendedAcsActivity$1(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        refreshListener = new SelectAttendedAcsActivity$4(this);
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new SelectAttendedAcsActivity$3(this));
        swipeRefresh.post(new SelectAttendedAcsActivity$2(this));
    }

    public static SwipeRefreshLayout access$000(SelectAttendedAcsActivity activity) {
        return activity.swipeRefresh;
    }

    public static SwipeRefreshLayout.OnRefreshListener access$100(SelectAttendedAcsActivity activity) {
        return activity.refreshListener;
    }

    public static List<ActivityInfo.Act> access$200(SelectAttendedAcsActivity activity) {
        return activity.acts;
    }

    public static List<ActivityInfo.Act> access$202(SelectAttendedAcsActivity activity, List<ActivityInfo.Act> acts) {
        return activity.acts = acts;
    }

    public static int access$300(SelectAttendedAcsActivity activity) {
        return Poly.infoPreference.getInt("userid", 0);
    }

    public static CardsAdapter access$400(SelectAttendedAcsActivity activity) {
        return activity.adapter;
    }

    public static CardsAdapter access$402(SelectAttendedAcsActivity activity, CardsAdapter adapter) {
        return activity.adapter = adapter;
    }

    public static ListView access$500(SelectAttendedAcsActivity activity) {
        return activity.lvAcs;
    }
}
