/*
 * Lists the activities the current user has joined and reloads them from the server when the
 * screen opens and on each pull-to-refresh. onCreate wires the views and one refresh listener,
 * then posts StartRefreshRunnable so the first load also shows the spinner. A reply with code 429
 * replaces the shared acts list and the adapter together. A tap opens that entry in
 * ShowAcsActivity, and a long press goes through ActLongClickListener and TribeMenuListener to a
 * context menu whose single entry lands in onContextItemSelected and opens the activity's group
 * chat. Until the first 429 reply, acts is null and the list has no adapter, so there are no rows
 * to tap.
 */
package com.misara.poly.controlAcsUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.ui.ChattingActivity;
import com.android.tools.fd.runtime.IncrementalChange;
import com.misara.poly.R;
import com.misara.poly.adpter.CardsAdapter;
import com.misara.poly.application.Poly;
import com.misara.poly.info.ActivityInfo;
import com.misara.poly.showAcUI.ShowAcsActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我参加的活动, 点击打开活动页 (可以退出), 长按 "进入群组" 打开活动的群聊
 * 打开时和下拉时从服务器刷新
 */

public class SelectJoinedAcsActivity extends Activity {
    /**
     * Reached from StartRefreshRunnable, which turns the spinner on itself and then calls
     * refreshListener directly.
     */
    SwipeRefreshLayout swipeRefresh;
    SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Each 429 reply assigns a new list, and row positions from both click paths index into it, so
     * it must be the same list the current adapter shows.
     */
    private List<ActivityInfo.Act> acts;
    private ListView lvAcs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_acs);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.joined_acs);
        findViewById(R.id.left_button).setOnClickListener(new BackClickListener(this));
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        lvAcs = (ListView) findViewById(R.id.lv_acs);
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The user id is read again on every refresh and is 0 when the preference is
                // absent. The call is asynchronous, and Retrofit on Android delivers the callback
                // on the main thread, so the views can be touched directly.
                Poly.service.selectJoinedAcs(Poly.infoPreference.getInt("userid", 0)).enqueue(new Callback<ActivityInfo>() {
                    @Override
                    public void onResponse(Call<ActivityInfo> call, Response<ActivityInfo> response) {
                        // The spinner is stopped before any check, so it also ends for a null body
                        // or an unhandled code.
                        swipeRefresh.setRefreshing(false);
                        if (response.body() == null) {
                            return;
                        }
                        // Only 429 and 430 are handled. Any other code leaves the previous list on
                        // screen.
                        switch (response.body().getCode()) {
                            case 429:
                                acts = response.body().getActs();
                                // A fresh adapter is built from the same list just stored in acts,
                                // which keeps row positions and acts indexes in step.
                                lvAcs.setAdapter(new CardsAdapter(SelectJoinedAcsActivity.this, R.layout.item_card, acts));
                                break;
                            case 430:
                                // The previously shown list is kept. Only the message appears.
                                Toast.makeText(getApplicationContext(), "你没有参加任何活动", Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<ActivityInfo> call, Throwable t) {
                        // A transport failure only stops the spinner, and the old rows stay.
                        swipeRefresh.setRefreshing(false);
                    }
                });
            }
        };
        swipeRefresh.setOnRefreshListener(refreshListener);
        lvAcs.setOnItemClickListener(new ActClickListener(this));
        lvAcs.setOnItemLongClickListener(new ActLongClickListener(this));
        // post queues the runnable on the view's message queue, so the first refresh starts after
        // onCreate returns rather than inside it.
        swipeRefresh.post(new StartRefreshRunnable(this));
    }

    /**
     * 进入群组: 进入活动的群, 打开群聊
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The menu info belongs to the long-pressed row, and its position indexes acts the same
        // way a tap does.
        ActivityInfo.Act act = acts.get(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
        // The tribe is entered by the activity's id and title before the chat screen is started.
        YWIMKit.enterTribe(act.getAcid(), act.getTitle());
        // The int id is widened to long for the tribe extra.
        startActivity(new Intent(this, ChattingActivity.class).putExtra(ChattingActivity.EXTRA_TRIBE_ID, (long) act.getAcid()));
        // Returning true consumes the selection. The menu holds only one entry, so the item id is
        // not checked.
        return true;
    }

    /**
     * Click handler that closes the owning activity.
     */
    public static class BackClickListener implements View.OnClickListener {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * Held so that onClick can finish this activity.
         */
        public final SelectJoinedAcsActivity activity;

        public BackClickListener(SelectJoinedAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            final IncrementalChange $change = BackClickListener.$change;
            // When a replacement is installed in $change, it handles the click and finish() is not
            // called here.
            if ($change != null) {
                $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
                return;
            }
            // Closing returns to whatever screen started this one.
            activity.finish();
        }


    }

    /**
     * Runnable that switches on the refreshing state and then starts a refresh.
     */
    public static class StartRefreshRunnable implements Runnable {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * Gives run access to this activity's spinner and refresh listener.
         */
        public final SelectJoinedAcsActivity activity;

        public StartRefreshRunnable(SelectJoinedAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            final IncrementalChange $change = StartRefreshRunnable.$change;
            if ($change != null) {
                $change._access$dispatch("run.()V", new Object[]{this});
                return;
            }
            // The refreshing state is set first, then onRefresh() is called directly rather than
            // waiting for a user gesture.
            activity.swipeRefresh.setRefreshing(true);
            // The same listener that a pull gesture triggers, so the first load and later
            // refreshes go through one code path.
            activity.refreshListener.onRefresh();
        }


    }

    /**
     * Opens ShowAcsActivity for the tapped list item.
     */
    public static class ActClickListener implements AdapterView.OnItemClickListener {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * The activity whose acts list and startActivity are used on a tap.
         */
        public final SelectJoinedAcsActivity activity;

        public ActClickListener(SelectJoinedAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final IncrementalChange $change = ActClickListener.$change;
            if ($change != null) {
                $change._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, parent, view, new Integer(position), new Long(id)});
                return;
            }
            // position indexes straight into activity.acts, so that list must keep the same
            // order and size as the rows shown.
            ActivityInfo.Act act = activity.acts.get(position);
            //传递act对象
            Intent intent = new Intent();
            // The act is passed as a Parcelable in a bundle, while the two flags are plain extras
            // on the same intent.
            Bundle bundle = new Bundle();
            // The keys "act", "isHeartGone" and "isShowOrExit" must match the ones the receiving
            // activity reads.
            bundle.putParcelable("act", act);
            intent.putExtras(bundle);
            intent.putExtra("isHeartGone", true);
            intent.putExtra("isShowOrExit", "exit");// 表示从这里进入
            intent.setClass(activity, ShowAcsActivity.class);
            // Started from the list activity, so the back button returns here.
            activity.startActivity(intent);
        }


    }

    /**
     * Long-press handler that attaches the context menu listener.
     */
    public static class ActLongClickListener implements AdapterView.OnItemLongClickListener {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        /**
         * Gives the long-press handler access to the activity's list view.
         */
        public final SelectJoinedAcsActivity activity;

        public ActLongClickListener(SelectJoinedAcsActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            final IncrementalChange $change = ActLongClickListener.$change;
            if ($change != null) {
                // A patched handler's Boolean result decides whether the press is consumed.
                return ((Boolean) $change._access$dispatch("onItemLongClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)Z", new Object[]{this, parent, view, new Integer(position), new Long(id)})).booleanValue();
            }
            // A new listener replaces the previous one on every long press. Returning false leaves the
            // press unconsumed, so the list then opens its context menu.
            activity.lvAcs.setOnCreateContextMenuListener(new TribeMenuListener(this));
            return false;
        }


    }

    /**
     * Adds a single menu entry under group 0, item id 0, order 0; a selection handler can only tell it
     * apart by id 0.
     */
    public static class TribeMenuListener implements View.OnCreateContextMenuListener {
        public static transient volatile IncrementalChange $change;
        public static final long serialVersionUID = 0L;
        public final ActLongClickListener listener;

        /**
         * Keeps a reference to the long-press listener that created this menu listener.
         */
        public TribeMenuListener(ActLongClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            final IncrementalChange $change = TribeMenuListener.$change;
            // A non-null $change takes over and no entry is added.
            if ($change != null) {
                $change._access$dispatch("onCreateContextMenu.(Landroid/view/ContextMenu;Landroid/view/View;Landroid/view/ContextMenu$ContextMenuInfo;)V", new Object[]{this, menu, v, menuInfo});
                return;
            }
            // 设置菜单文本
            menu.add(0, 0, 0, "进入群组");
        }


    }
}
