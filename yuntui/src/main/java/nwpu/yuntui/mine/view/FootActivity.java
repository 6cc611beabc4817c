/*
 * Lists the logged-in user's footprints: onCreate takes the UserInfo row with id 1, which
 * LoginActivity saves on login, and selects every UserFootInfo row carrying that user's name. It
 * converts each row's toString text to a JSONObject and then to a map through PushHttpUtil.toMap,
 * and gives the maps to FootListViewAdapter. footEmpty is shown in place of the list when no map
 * was added.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserFootInfo;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.adapter.FootListViewAdapter;
import nwpu.yuntui.push.util.PushHttpUtil;

import org.json.JSONObject;

/**
 * 我的足迹
 * 本地数据库里登录用户的足迹 (推送过的信标), 最近的在前
 */

public class FootActivity extends Activity {
    private ArrayList<HashMap<String, Object>> footList = new ArrayList<HashMap<String, Object>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot);
        findViewById(R.id.dcs_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.dcs_title_content)).setText("我的足迹");
        ListView footListView = (ListView) findViewById(R.id.foot_list);
        TextView footEmpty = (TextView) findViewById(R.id.foot_empty);

        try {
            UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
            List<UserFootInfo> userFootInfos = YunTuiApplication.db.selector(UserFootInfo.class).where("userName", "=", user.getUserName()).findAll();
            // Iterates from the last row down, so query rows A, B, C appear as C, B, A.
            for (int i = userFootInfos.size() - 1; i >= 0; i--) {
                footList.add(PushHttpUtil.toMap(new JSONObject(userFootInfos.get(i).toString())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        footListView.setAdapter(new FootListViewAdapter(footList, this));
        footListView.setEmptyView(footEmpty);
    }
}
