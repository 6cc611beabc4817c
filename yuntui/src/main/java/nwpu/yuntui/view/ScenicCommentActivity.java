/*
 * Lists a place's comments from the server. onResume starts a thread that calls HttpUtil.get with
 * a getComments query, and commentHandler passes the reply on the main thread to showComments,
 * which refills the list the adapter was built on, refreshes it, and shows the empty text when
 * nothing is left.
 */
package nwpu.yuntui.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.mine.adapter.CommentListViewAdapter;
import nwpu.yuntui.mine.dataStorage.CommentInformation;
import nwpu.yuntui.util.HttpUtil;

/**
 * 全部评论, 最新的在前; 每次回到这个界面都重新读取
 * Intent: isSight (true 景区景点, false 信标), id
 */

public class ScenicCommentActivity extends Activity {
    /**
     * The adapter keeps this very list, so updates change its contents in place rather than
     * assigning a new list.
     */
    private List<CommentInformation> commentInformations = new ArrayList<>();
    private CommentListViewAdapter adapter;
    private TextView emptyTextView;
    private Handler commentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_list);
        ((TextView) findViewById(R.id.show_title_tv)).setText(R.string.more_comment);
        findViewById(R.id.show_back_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        emptyTextView = (TextView) findViewById(R.id.show_empty);
        emptyTextView.setText(R.string.comment_empty);
        adapter = new CommentListViewAdapter(commentInformations, this);
        ((ListView) findViewById(R.id.show_listview)).setAdapter(adapter);
        commentHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                showComments((String) msg.obj);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults are isSight true and id 0; with isSight false and id 12 the path is
        // getComments?isSight=false&id=12.
        final String path = "getComments?isSight=" + getIntent().getBooleanExtra("isSight", true) + "&id=" + getIntent().getIntExtra("id", 0);
        new Thread() {
            @Override
            public void run() {
                commentHandler.obtainMessage(0, HttpUtil.get(path)).sendToTarget();
            }
        }.start();
    }

    /**显示服务器回答的评论, 没有时显示提示*/
    private void showComments(String result) {
        // Clearing first means a reply that fails to parse leaves an empty list and the empty
        // text, not the previous comments.
        commentInformations.clear();
        try {
            commentInformations.addAll(CommentInformation.getCommentList(result));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        emptyTextView.setVisibility(commentInformations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
