package com.misara.poly.controlAcsUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.ui.ChattingActivity;
import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我参加的活动, 点击打开活动页 (可以退出), 长按 "进入群组" 打开活动的群聊
 * 打开时和下拉时从服务器刷新
 */

public class SelectJoinedAcsActivity extends Activity {
    private SwipeRefreshLayout swipeRefresh;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private List<ActivityInfo.Act> acts;
    private ListView lvAcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.joined_acs);
        findViewById(R.id.left_button).setOnClickListener(new SelectJoinedAcsActivity$1(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Poly.service.selectJoinedAcs(Poly.infoPreference.getInt("userid", 0)).enqueue(new Callback<ActivityInfo>() {
                    @Override
                    public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
                        swipeRefresh.setRefreshing(false);
                        if (response.body() == null) {
                            return;
                        }
                        switch (response.body().getCode()) {
                            case 429:
                                acts = response.body().getActs();
                                lvAcs.setAdapter(new CardsAdapter(SelectJoinedAcsActivity.this, R.layout.item_card, acts));
                                break;
                            case 430:
                                Toast.makeText(getApplicationContext(), "你没有参加任何活动", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivityInfo> call, Throwable t) {
                        swipeRefresh.setRefreshing(false);
                    }
                });
            }
        };
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new SelectJoinedAcsActivity$3(this));
        lvAcs.setOnItemLongClickListener(new SelectJoinedAcsActivity$4(this));
        swipeRefresh.post(new SelectJoinedAcsActivity$2(this));
    }

    /**
     * 进入群组: 进入活动的群, 打开群聊
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ActivityInfo.Act act = acts.get(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        YWIMKit.enterTribe(act.getAcid(), act.getTitle());
        startActivity(new Intent(this, ChattingActivity.class).putExtra(ChattingActivity.EXTRA_TRIBE_ID, (long) act.getAcid()));
        return true;
    }

    public static SwipeRefreshLayout access$000(SelectJoinedAcsActivity activity) {
        return activity.swipeRefresh;
    }

    public static SwipeRefreshLayout.OnRefreshListener access$100(SelectJoinedAcsActivity activity) {
        return activity.refreshListener;
    }

    public static List<ActivityInfo.Act> access$200(SelectJoinedAcsActivity activity) {
        return activity.acts;
    }

    public static ListView access$300(SelectJoinedAcsActivity activity) {
        return activity.lvAcs;
    }
}
