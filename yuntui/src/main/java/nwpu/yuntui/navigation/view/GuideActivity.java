/*
 * Shows one guide on a page that starts in a loading state. onCreate binds the views, stores a new
 * GuideHandler in the static guideHandler field, and asks HttpUtil for the guide with the Intent's
 * id. The handler drives the page by sending messages back to itself. Message 3 parses the JSON
 * text in msg.obj into guideInformation and posts message 1. Message 1 copies those fields into
 * the title, the time and the WebView, then swaps the loading view for the content view. Message 2
 * shows a failure toast and closes the page, and any parse error in message 3 becomes message 2.
 */
package nwpu.yuntui.navigation.view;

import android.app.Activity;
import android.os.Bundle;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import org.json.JSONObject;

import nwpu.yuntui.R;
import nwpu.yuntui.navigation.dataStorage.GuideInformation;
import nwpu.yuntui.navigation.util.HttpUtil;

/**
 * 一篇新生指南: 标题, 更新时间, 内容
 * 由指南列表打开, Intent里的 "id" 是指南的id
 */

public class GuideActivity extends Activity {
    /**更新指南页面, 见GuideHandler*/
    public static Handler guideHandler;
    /**
     * Case 3 of GuideHandler fills this object and case 1 reads it. It is created with the
     * activity, so case 3 always writes into an existing object.
     */
    GuideInformation guideInformation = new GuideInformation();
    private TextView titleTextView;
    private TextView updateTimeTextView;
    private WebView webView;
    private View loadingView;
    private View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        titleTextView = (TextView) findViewById(R.id.guide_title);
        updateTimeTextView = (TextView) findViewById(R.id.guide_update_time);
        webView = (WebView) findViewById(R.id.guide_content_webView);
        loadingView = findViewById(R.id.guide_detail_loading);
        contentView = findViewById(R.id.guide_detail_content);
        findViewById(R.id.guide_back).setOnClickListener(new BackClickListener(this));
        // The handler is set before the request starts, so it exists for any message sent through
        // the static field. Each new page replaces the previous page's handler.
        guideHandler = new GuideHandler(this);
        // A missing "id" extra gives 0.
        HttpUtil.getGuideInfo(getIntent().getIntExtra("id", 0));
    }

    /**
     * Handler that fills the guide page with the information received from the server.
     */

    public static class GuideHandler extends Handler {
        /**
         * When set, handleMessage hands the call to it and skips its own body.
         */
        public static transient volatile IncrementalChange $change;
        public final GuideActivity activity;

        public GuideHandler(GuideActivity activity) {

            this.activity = activity;
        }

        /**
         * Message 3 carries raw JSON in msg.obj, and messages 1 and 2 carry no payload. Any other
         * value falls to the default case and is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            if ($change!=null) {
                $change._access$dispatch("handleMessage.(Landroid/os/Message;)V",new Object[]{this,msg});
            }else {
                switch (msg.what) {

                    case 1:
                        try {
                            if (activity.guideInformation == null) {
                                Toast.makeText(activity.getApplicationContext(), "guideInformation is null", Toast.LENGTH_SHORT).show();
                                activity.finish();
                                break;
                            } else {
                                // Concatenating with "" turns a null title or time into the text
                                // "null" instead of throwing.
                                activity.titleTextView.setText("" + activity.guideInformation.getTitle());
                                activity.updateTimeTextView.setText("" + activity.guideInformation.getUpdateTime());
                                // The layout behind the page shows through.
                                activity.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
                                // Zoom controls and the wide viewport are off, so the HTML is laid
                                // out at the WebView's own width. Network images are allowed to
                                // load.
                                activity.webView.getSettings().setBuiltInZoomControls(false);
                                activity.webView.getSettings().setUseWideViewPort(false);
                                activity.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                                activity.webView.getSettings().setBlockNetworkImage(false);
                                // The trimmed content is loaded as HTML text in UTF-8 with no base
                                // URL.
                                activity.webView.loadDataWithBaseURL(null, activity.guideInformation.getContent().toString().trim(), "text/html", "UTF-8", null);
                            }
                        } catch (NumberFormatException e) {
                            // The failure goes out as a new message, so the page closes on a later
                            // loop turn, after the views below have been shown.
                            Message msgFail = GuideActivity.guideHandler.obtainMessage();
                            msgFail.what = 2;
                            GuideActivity.guideHandler.sendMessage(msgFail);
                        }
                        // Reached after the else branch or after the catch. The null branch breaks
                        // out first and skips this.
                        activity.loadingView.setVisibility(View.GONE);
                        activity.contentView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        Toast.makeText(activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
                        activity.finish();

                        break;
                    case 3:
                        try {
                            // A null msg.obj throws NullPointerException here, and text that is
                            // not a JSON object throws JSONException. Both land in the catch below
                            // and become message 2.
                            String spotResult = msg.obj.toString();
                            JSONObject jsonObject = new JSONObject(spotResult);

                            // optInt gives 0 for a missing or non-numeric id, so these lookups do
                            // not throw on absent keys.
                            activity.guideInformation.setId(jsonObject.optInt("id"));
                            activity.guideInformation.setTitle(jsonObject.optString("title"));
                            activity.guideInformation.setType(jsonObject.optString("type"));
                            activity.guideInformation.setCreatTime(jsonObject.optString("creatTime"));
                            activity.guideInformation.setUpdateTime(jsonObject.optString("updateTime"));
                            activity.guideInformation.setContent(jsonObject.optString("content"));

                            // Display is a separate message, so the views change on a later turn
                            // of the same handler rather than inside this parse step.
                            Message msgUpdateInfo = GuideActivity.guideHandler.obtainMessage();
                            msgUpdateInfo.what = 1;
                            GuideActivity.guideHandler.sendMessage(msgUpdateInfo);
                        } catch (Exception e) {
                            Message msgServeFail = GuideActivity.guideHandler.obtainMessage();
                            msgServeFail.what = 2;
                            GuideActivity.guideHandler.sendMessage(msgServeFail);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Click listener that returns from the guide page.
     */

    public static class BackClickListener implements View.OnClickListener {
        /**
         * This is the same hook as in GuideHandler: when set, onClick is handed to it.
         */
        public static transient volatile IncrementalChange $change;
        public final GuideActivity activity;

        public BackClickListener(GuideActivity activity) {

            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if ($change!=null) {
                $change._access$dispatch("onClick.(Landroid/view/View;)V",new Object[]{this,v});
            }else {
                // Leaves the page the same way the system back key does.
                activity.onBackPressed();
            }
        }
    }
}
