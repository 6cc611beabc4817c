/*
 * Shows the comments of the stored user in a list. onCreate binds the list view and an adapter to
 * commentInformations. A background thread then fetches the comments over HTTP and hands the reply
 * text to commentHandler. commentHandler parses the reply on the main thread, appends the entries
 * and refreshes the adapter. When no reply arrives, the list stays empty and the empty view is
 * shown.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.adapter.MycommentListViewAdapter;
import nwpu.yuntui.mine.dataStorage.CommentInformation;
import nwpu.yuntui.util.HttpUtil;

import org.json.JSONException;
import org.xutils.ex.DbException;

/**
 * 我的评论
 * 从服务器取登录用户写过的评论
 */

public class CommentActivity extends Activity {
    /**
     * Passed to the adapter in onCreate; entries are added to it only in commentHandler.
     */
    private List<CommentInformation> commentInformations = new ArrayList<CommentInformation>();
    private MycommentListViewAdapter commentAdapter;

    /**
     * Created with no Looper, so it is bound to the thread that builds the activity, the main
     * thread, which lets handleMessage update the adapter.
     */
    private Handler commentHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Appends rather than replaces, so each reply adds to the entries already shown; a
                // reply that fails to parse adds nothing and only logs the error.
                commentInformations.addAll(CommentInformation.getCommentList(msg.obj.toString()));
                commentAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);
        findViewById(R.id.dcs_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.dcs_title_content)).setText("我的评论");
        ListView commentListView = (ListView) findViewById(R.id.mycomment_list);
        commentAdapter = new MycommentListViewAdapter(commentInformations, this);
        commentListView.setAdapter(commentAdapter);
        commentListView.setEmptyView(findViewById(R.id.mycomment_empty));

        try {
            // The user is read as the row with id 1; if the lookup throws, no request is made and
            // the list stays empty.
            final UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
            new Thread() {
                @Override
                public void run() {
                    // Runs off the main thread because the request blocks; the phone passes
                    // through HttpUtil.encode before it joins the query string.
                    String result = HttpUtil.get("mine/comment?phone=" + HttpUtil.encode(user.getUserPhone()));
                    // A null reply sends no message, so the empty view stays on screen.
                    if (result != null) {
                        commentHandler.obtainMessage(1, result).sendToTarget();
                    }
                }
            }.start();
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
