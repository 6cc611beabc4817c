/*
 * Lists the spots inside one scenic area. onCreate starts a worker thread that fetches the list
 * for the intent's scenicId and hands the raw reply to a Handler. The Handler parses it into
 * smallScenicInformations on the UI thread and refreshes the adapter. Tapping a row opens
 * SmallScenicActivity with that spot's id.
 */
package nwpu.yuntui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.search.adapter.SearchListViewAdapter;
import nwpu.yuntui.search.dataStorage.SearchInformation;
import nwpu.yuntui.util.HttpUtil;

/**
 * 景区里的景点列表, 点击一个景点打开SmallScenicActivity
 * Intent: scenicId 景区id
 */

public class SmallScenicListActivity extends Activity {
    private List<SearchInformation> smallScenicInformations = new ArrayList<>();
    private SearchListViewAdapter adapter;
    private TextView emptyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_list);
        ((TextView) findViewById(R.id.show_title_tv)).setText(R.string.big_scenic_more_scenic);
        findViewById(R.id.show_back_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        emptyTextView = (TextView) findViewById(R.id.show_empty);
        ListView listView = (ListView) findViewById(R.id.show_listview);
        // The adapter keeps this same list, so showList must change it in place and never assign a
        // new list.
        adapter = new SearchListViewAdapter(smallScenicInformations, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getApplicationContext(), SmallScenicActivity.class);
                // Row position i indexes the same list the adapter shows, so the id matches the
                // tapped row.
                intent.putExtra("scenicId", smallScenicInformations.get(i).getId());
                startActivity(intent);
            }
        });
        // Created in onCreate on the UI thread, so it is bound to the main looper and showList
        // runs there, where views may be touched.
        final Handler listHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                showList((String) msg.obj);
            }
        };
        // A missing scenicId extra falls back to 0, giving getSmallScenicList?id=0.
        final String path = "getSmallScenicList?id=" + getIntent().getIntExtra("scenicId", 0);
        new Thread() {
            @Override
            public void run() {
                listHandler.obtainMessage(0, HttpUtil.get(path)).sendToTarget();
            }
        }.start();
    }

    /**显示服务器回答的景点, 没有时显示提示*/
    private void showList(String result) {
        // Cleared first so that a repeat reply replaces the entries rather than appending to them.
        smallScenicInformations.clear();
        try {
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                SearchInformation information = new SearchInformation();
                // The opt getters give 0 or an empty string for a missing key, so an incomplete
                // object still yields an entry.
                information.setId(object.optInt("id"));
                information.setName(object.optString("name"));
                information.setTitleimage(object.optString("titleimage"));
                information.setDizhi(object.optString("dizhi"));
                information.setType(object.optString("type"));
                information.setYes(object.optInt("yes"));
                information.setNo(object.optInt("no"));
                information.setCommentNumber(object.optInt("commentNumber"));
                smallScenicInformations.add(information);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        emptyTextView.setVisibility(smallScenicInformations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
