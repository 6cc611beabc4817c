/*
 * Shows the logged-in user's favourites. onCreate wires the views and adapter, puts a new
 * CollectHandler in the static collectHandler, reads user record 1 from the local database, and
 * fetches the list on a background thread. The reply reaches the handler as message 1, which is
 * parsed into collectInformations. The handler then posts message 2 to show the list or message 3
 * to show the empty-state text. ItemClickListener opens the detail screen that matches each row's
 * type.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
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
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;
import nwpu.yuntui.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.DbException;

/**
 * 我的收藏
 * 从服务器取登录用户收藏的信标, 景区和景点, 由collectHandler (CollectHandler) 填进列表,
 * 点一行打开它的详细信息 (ItemClickListener)
 */

public class CollectActivity extends Activity {
    /**
     * Static so that the fetch thread and CollectHandler can post to it; each onCreate overwrites
     * it with a handler bound to that new instance.
     */
    public static Handler collectHandler;

    /**
     * The same list object is shared with the adapter and ItemClickListener, so list positions
     * match the rows on screen.
     */
    List<CollectInformation> collectInformations = new ArrayList<CollectInformation>();
    CollectListViewAdapter collectAdapter;
    /**
     * Hidden by CollectHandler in both case 2 and case 3.
     */
    ProgressBar progressBar;
    TextView tvError;//没有收藏
    ListView collectListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // Set before the fetch thread starts, so the thread never posts to an unset handler.
        // Created on the main thread, so its messages are handled there too.
        collectHandler = new CollectHandler(this);

        findViewById(R.id.dcs_title_back).setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("我的收藏");
        progressBar = (ProgressBar) findViewById(R.id.collect_progress);
        tvError = (TextView) findViewById(R.id.collect_error);
        collectListView = (ListView) findViewById(R.id.collect_list);
        // The adapter holds this list, so the rows the handler appends appear once case 2 calls
        // notifyDataSetChanged.
        collectAdapter = new CollectListViewAdapter(collectInformations, this);
        collectListView.setAdapter(collectAdapter);
        collectListView.setOnItemClickListener(new ItemClickListener(this));

        try {
            final UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
            // Android does not allow network calls on the main thread, so the request runs on its
            // own thread and hands the reply back through the handler.
            new Thread() {
                @Override
                public void run() {
                    // The phone number is URL-encoded before it goes into the query string.
                    String result = HttpUtil.get("mine/collect?phone=" + HttpUtil.encode(user.getUserPhone()));
                    // A null result sends no message, so nothing hides the progress bar and
                    // neither the list nor the empty text is shown.
                    if (result != null) {
                        Message msg = collectHandler.obtainMessage();
                        msg.what = 1;
                        msg.obj = result;
                        collectHandler.sendMessage(msg);
                    }
                }
            }.start();
        } catch (DbException e) {
            // A database error skips the fetch, and the views stay as the layout defines them.
            e.printStackTrace();
        }
    }

    /**
     * 自定义Handler类，实现handleMessage方法。
     */
    public static class CollectHandler extends Handler {
        /**
         * A strong reference, so a pending message keeps the activity reachable until it is
         * handled.
         */
        public final CollectActivity collectActivity;

        public CollectHandler(CollectActivity collectActivity) {
            this.collectActivity = collectActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            // what 1 carries the raw server reply, 2 means the list was filled and 3 means there are
            // no favourites.
            switch (msg.what) {
                case 1:
                    try {
                        // msg.obj must be non-null for case 1.
                        String resultStr = msg.obj.toString();
                        // This sentinel reply is checked before JSON parsing, since it is not a JSON
                        // array.
                        if (resultStr.equals("noanycollect")) {
                            // The follow-up messages go through the static
                            // CollectActivity.collectHandler, so it must be set before a case 1
                            // message arrives.
                            Message msgNull = CollectActivity.collectHandler
                                    .obtainMessage();
                            msgNull.what = 3;
                            CollectActivity.collectHandler.sendMessage(msgNull);
                        } else {
                            // A reply that is neither the sentinel nor a JSON array throws here;
                            // the exception is caught below, and no follow-up message is sent.
                            JSONArray jsonArray = new JSONArray(resultStr);
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                CollectInformation collectInformation = new CollectInformation();
                                // Each array element must be a JSON object, or the cast fails.
                                JSONObject jsonObject = (JSONObject) jsonArray
                                        .get(i);
                                // A non-empty bluetoothname makes type 1. Otherwise, a missing or
                                // empty bigSightId makes type 3 using sightId, and any other value
                                // makes type 2 using bigSightId. Missing numeric keys read as 0.
                                if (jsonObject.optString("bluetoothname").equals(
                                        "") == false) {
                                    // Example: {"bluetoothname":"A","bluetoothId":7} becomes type
                                    // 1 with bluetoothId 7 and sightId 0, while
                                    // {"sightname":"B","bigSightId":"12"} becomes type 2 with
                                    // sightId 12, because optInt also parses numeric strings.
                                    collectInformation.setSightId(0);
                                    collectInformation.setBluetoothId(jsonObject
                                            .optInt("bluetoothId"));
                                    collectInformation.setName(jsonObject
                                            .optString("bluetoothname"));
                                    collectInformation.setAddress(jsonObject
                                            .optString("dizhi"));
                                    collectInformation.setType(1);
                                } else {
                                    collectInformation.setName(jsonObject
                                            .optString("sightname"));
                                    collectInformation.setAddress(jsonObject
                                            .optString("dizhi"));
                                    collectInformation.setBluetoothId(0);
                                    if (jsonObject.optString("bigSightId").equals(
                                            "") == true) {
                                        collectInformation.setSightId(jsonObject
                                                .optInt("sightId"));
                                        collectInformation.setType(3);
                                    } else {
                                        collectInformation.setSightId(jsonObject
                                                .optInt("bigSightId"));
                                        collectInformation.setType(2);
                                    }
                                }
                                // These fields are filled the same way for all three types.
                                collectInformation.setId(jsonObject.optInt("id"));
                                collectInformation.setCollectTime(jsonObject
                                        .optString("collecttime"));
                                collectInformation.setCommentTimes(jsonObject
                                        .optInt("commentNumber"));
                                // imageAddress is always set to an empty string; the picture comes
                                // from the image key.
                                collectInformation.setImageAddress("");
                                collectInformation.setYes(jsonObject.optInt("yes"));
                                collectInformation.setNo(jsonObject.optInt("no"));
                                collectInformation.setImage(jsonObject
                                        .optString("image"));
                                // Rows are appended to the existing list; nothing here clears it
                                // first.
                                this.collectActivity.collectInformations.add(collectInformation);
                            }
                            // Message 2 is sent only after every row has been added, so the adapter
                            // refresh sees the whole list.
                            Message msgSuc = CollectActivity.collectHandler.obtainMessage();
                            msgSuc.what = 2;
                            CollectActivity.collectHandler.sendMessage(msgSuc);
                        }
                    } catch (JSONException e) {
                        // Rows appended before the failing element stay in the list, but no
                        // message 2 follows, so the adapter is not told about them.
                        e.printStackTrace();
                    }
                    break;

                case 2:
                    // Adapter updates have to run on the main thread, and this handler runs there.
                    this.collectActivity.collectAdapter.notifyDataSetChanged();
                    this.collectActivity.progressBar.setVisibility(View.GONE);
                    this.collectActivity.tvError.setVisibility(View.GONE);
                    this.collectActivity.collectListView.setVisibility(View.VISIBLE);
                    break;

                // Empty state: the list is hidden and tvError shown; collectInformations is left
                // unchanged.
                case 3:
                    this.collectActivity.progressBar.setVisibility(View.GONE);
                    this.collectActivity.collectListView.setVisibility(View.GONE);
                    this.collectActivity.tvError.setVisibility(View.VISIBLE);
                    break;

                default:
                    // Other codes go to Handler's default handleMessage, which does nothing.
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    /**
     * 为返回按钮添加监听器。
     */
    public static class BackClickListener implements View.OnClickListener {
        public final CollectActivity collectActivity;

        public BackClickListener(CollectActivity collectActivity) {
            this.collectActivity = collectActivity;
        }

        @Override
        public void onClick(View v) {
            // The back button behaves like the system back key.
            collectActivity.onBackPressed();
        }
    }

    /**
     * 为ListView的元素添加监听器，使其点击后可以跳转到景点介绍界面。
     */
    public static class ItemClickListener implements AdapterView.OnItemClickListener {
        public final CollectActivity collectActivity;

        public ItemClickListener(CollectActivity collectActivity) {
            this.collectActivity = collectActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes collectInformations directly, so the list must be in the same order the
            // adapter shows.
            CollectInformation collectInformation = this.collectActivity.collectInformations
                    .get(position);
            // Built with the application context only as the source package. startActivity is
            // called on the activity itself, so no new-task flag is needed.
            Intent intent = new Intent();
            // The type set in CollectHandler picks the screen. Types 3 and 2 pass the sight id as
            // "scenicId", and type 1 passes "bluetoothId". Any other type starts nothing.
            if (collectInformation.getType() == 3) {
                intent.setClass(collectActivity.getApplicationContext(),
                        SmallScenicActivity.class);
                intent.putExtra("scenicId", collectInformation.getSightId());
                this.collectActivity.startActivity(intent);
            } else if (collectInformation.getType() == 2) {
                intent.setClass(collectActivity.getApplicationContext(),
                        BigScenicActivity.class);
                intent.putExtra("scenicId", collectInformation.getSightId());
                this.collectActivity.startActivity(intent);
            } else if (collectInformation.getType() == 1) {
                intent.setClass(collectActivity.getApplicationContext(),
                        BluetoothScenicActivity.class);
                intent.putExtra("bluetoothId",
                        collectInformation.getBluetoothId());
                this.collectActivity.startActivity(intent);
            }
        }
    }
}
