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
 * 我发起的活动, 点击打开活动页 (可以退出)
 * 打开时和下拉时从服务器刷新
 */

public class SelectCreatedAcsActivity extends Activity {
    private SwipeRefreshLayout swipeRefresh;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<ActivityInfo.Act> acts;
    private CardsAdapter adapter;
    private ListView lvAcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.created_acs);
        findViewById(R.id.left_button).setOnClickListener(new SelectCreatedAcsActivity$1(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        refreshListener = new SelectCreatedAcsActivity$4(this);
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new SelectCreatedAcsActivity$3(this));
        swipeRefresh.post(new SelectCreatedAcsActivity$2(this));
    }

    public static SwipeRefreshLayout access$000(SelectCreatedAcsActivity activity) {
        return activity.swipeRefresh;
    }

    public static SwipeRefreshLayout.OnRefreshListener access$100(SelectCreatedAcsActivity activity) {
        return activity.refreshListener;
    }

    public static List<ActivityInfo.Act> access$200(SelectCreatedAcsActivity activity) {
        return activity.acts;
    }

    public static List<ActivityInfo.Act> access$202(SelectCreatedAcsActivity activity, List<ActivityInfo.Act> acts) {
        return activity.acts = acts;
    }

    public static int access$300(SelectCreatedAcsActivity activity) {
        return Poly.infoPreference.getInt("userid", 0);
    }

    public static CardsAdapter access$400(SelectCreatedAcsActivity activity) {
        return activity.adapter;
    }

    public static CardsAdapter access$402(SelectCreatedAcsActivity activity, CardsAdapter adapter) {
        return activity.adapter = adapter;
    }

    public static ListView access$500(SelectCreatedAcsActivity activity) {
        return activity.lvAcs;
    }
}
