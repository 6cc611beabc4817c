package nwpu.yuntui.push.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.R;
import nwpu.yuntui.push.adapter.SearchListViewAdapter;
import nwpu.yuntui.push.util.PushHttpUtil;

/**
 * 搜索附近的景点
 * 点击类型按钮向服务器请求这一类型的景点, 显示结果列表或"未搜索到任何结果"
 */

public class PushSearchActivity extends Activity {
    /**没有搜索结果*/
    public static final int NO_RESULT = 4;
    /**搜索结果*/
    public static final int SEARCH_RESULT = 6;
    /**搜索结果消息管道*/
    public static Handler pushSearchHandler;

    //搜索结果
    private ArrayList<HashMap<String, Object>> searchList;
    private SearchListViewAdapter searchListViewAdapter;
    //类型按钮
    private LinearLayout searchTypeLayout;
    private ListView searchListView;
    //类型提示
    private TextView searchHint;
    //未搜索到结果的提示
    private TextView searchNoResult;
    //搜索栏
    private EditText searchEditText;
    private PushHttpUtil pushHttpUtil;
    //景点类型, 与类型按钮一一对应
    private String[] types;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_search);
        pushHttpUtil = new PushHttpUtil(this);
        types = getResources().getStringArray(R.array.push_search_types);
        searchTypeLayout = (LinearLayout) findViewById(R.id.push_search_type_layout);
        searchListView = (ListView) findViewById(R.id.push_search_list);
        searchHint = (TextView) findViewById(R.id.push_search_hint);
        searchNoResult = (TextView) findViewById(R.id.push_search_no_result);
        searchEditText = (EditText) findViewById(R.id.push_search_edit);
        searchList = new ArrayList<HashMap<String, Object>>();
        searchListViewAdapter = new SearchListViewAdapter(searchList, this);
        searchListView.setAdapter(searchListViewAdapter);
        pushSearchHandler = new PushSearchActivity$1(this);

        findViewById(R.id.push_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //类型按钮, 第三个和第四个是PushSearchActivity$10, PushSearchActivity$11
        findViewById(R.id.push_search_type_0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushHttpUtil.getTypeInfo(types[0]);
            }
        });
        findViewById(R.id.push_search_type_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushHttpUtil.getTypeInfo(types[1]);
            }
        });
        findViewById(R.id.push_search_type_2).setOnClickListener(new PushSearchActivity$10(this));
        findViewById(R.id.push_search_type_3).setOnClickListener(new PushSearchActivity$11(this));
    }

    static ArrayList<HashMap<String, Object>> access$000(PushSearchActivity activity) {
        return activity.searchList;
    }

    static SearchListViewAdapter access$100(PushSearchActivity activity) {
        return activity.searchListViewAdapter;
    }

    static LinearLayout access$200(PushSearchActivity activity) {
        return activity.searchTypeLayout;
    }

    static ListView access$300(PushSearchActivity activity) {
        return activity.searchListView;
    }

    static TextView access$400(PushSearchActivity activity) {
        return activity.searchHint;
    }

    static TextView access$500(PushSearchActivity activity) {
        return activity.searchNoResult;
    }

    static EditText access$600(PushSearchActivity activity) {
        return activity.searchEditText;
    }

    static PushHttpUtil access$800(PushSearchActivity activity) {
        return activity.pushHttpUtil;
    }

    static String[] access$900(PushSearchActivity activity) {
        return activity.types;
    }
}
