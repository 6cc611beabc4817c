package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.adapter.CollectListViewAdapter;
import nwpu.yuntui.mine.dataStorage.CollectInformation;
import nwpu.yuntui.util.HttpUtil;

import org.xutils.ex.DbException;

/**
 * 我的收藏
 * 从服务器取登录用户收藏的信标, 景区和景点, 由collectHandler (CollectActivity$1) 填进列表,
 * 点一行打开它的详细信息 (CollectActivity$3)
 */

public class CollectActivity extends Activity {
    public static Handler collectHandler;

    List<CollectInformation> collectInformations = new ArrayList<CollectInformation>();
    CollectListViewAdapter collectAdapter;
    ProgressBar progressBar;
    TextView tvError;//没有收藏
    ListView collectListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        collectHandler = new CollectActivity$1(this);

        findViewById(R.id.dcs_title_back).setOnClickListener(new CollectActivity$2(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("我的收藏");
        progressBar = (ProgressBar) findViewById(R.id.collect_progress);
        tvError = (TextView) findViewById(R.id.collect_error);
        collectListView = (ListView) findViewById(R.id.collect_list);
        collectAdapter = new CollectListViewAdapter(collectInformations, this);
        collectListView.setAdapter(collectAdapter);
        collectListView.setOnItemClickListener(new CollectActivity$3(this));

        try {
            final UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
            new Thread() {
                @Override
                public void run() {
                    String result = HttpUtil.get("mine/collect?phone=" + HttpUtil.encode(user.getUserPhone()));
                    if (result != null) {
                        Message msg = collectHandler.obtainMessage();
                        msg.what = 1;
                        msg.obj = result;
                        collectHandler.sendMessage(msg);
                    }
                }
            }.start();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
