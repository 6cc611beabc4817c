/*
 * Shows a web page in a WebView: the title bar takes the "title" extra, the back icon finishes the
 * activity, and the page loads from the "webURL" extra.
 */
package nwpu.yuntui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import nwpu.yuntui.R;

/**
 * 网页 (主页, 最近活动)
 * Intent: webURL 网址, title 标题
 */

public class MoreRecommendActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_recommend);
        ((TextView) findViewById(R.id.show_title_tv)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.show_back_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.more_recommend_webview);
        // Without a client, tapped links would open in an external browser app; a plain
        // WebViewClient keeps them in this view.
        webView.setWebViewClient(new WebViewClient());//在本界面里打开链接
        webView.loadUrl(getIntent().getStringExtra("webURL"));
    }
}
