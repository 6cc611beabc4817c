package nwpu.yuntui.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import nwpu.yuntui.R;
import nwpu.yuntui.util.HttpUtil;

/**
 * 写评论
 * Intent: isSight (true 景区景点, false 信标), id, username
 */

public class CommentActivity extends Activity {
    private static int stars;//评分 (CommentActivity$2 在评分改变时写入)
    private RatingBar commentRatingBar;
    private EditText commentEditText;
    private Handler commentHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ((TextView) findViewById(R.id.show_title_tv)).setText(R.string.comment_title);
        ((ImageView) findViewById(R.id.show_back_imageview)).setOnClickListener(new CommentActivity$1(this));
        commentRatingBar = (RatingBar) findViewById(R.id.comment_rating);
        commentEditText = (EditText) findViewById(R.id.comment_edit);
        stars = (int) commentRatingBar.getRating();
        commentRatingBar.setOnRatingBarChangeListener(new CommentActivity$2(this));
        commentHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if ("success".equals(msg.obj)) {
                    Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), "评论失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        Button sendButton = (Button) findViewById(R.id.comment_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
    }

    /**发表评论, 内容不能为空*/
    private void sendComment() {
        String content = commentEditText.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(getApplicationContext(), "评论内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        final String path = "addComment?isSight=" + getIntent().getBooleanExtra("isSight", true)
                + "&id=" + getIntent().getIntExtra("id", 0)
                + "&username=" + HttpUtil.encode(getIntent().getStringExtra("username"))
                + "&stars=" + stars + "&content=" + HttpUtil.encode(content);
        new Thread() {
            @Override
            public void run() {
                commentHandler.obtainMessage(0, HttpUtil.get(path)).sendToTarget();
            }
        }.start();
    }

    static int access$002(int value) {
        stars = value;
        return value;
    }

    static RatingBar access$100(CommentActivity activity) {
        return activity.commentRatingBar;
    }
}
