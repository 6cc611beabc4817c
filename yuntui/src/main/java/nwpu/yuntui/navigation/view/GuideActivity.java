package nwpu.yuntui.navigation.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import nwpu.yuntui.R;
import nwpu.yuntui.navigation.dataStorage.GuideInformation;
import nwpu.yuntui.navigation.util.HttpUtil;

/**
 * 一篇新生指南: 标题, 更新时间, 内容
 * 由指南列表打开, Intent里的 "id" 是指南的id
 */

public class GuideActivity extends Activity {
    /**更新指南页面, 见GuideActivity$1*/
    public static Handler guideHandler;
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
        findViewById(R.id.guide_back).setOnClickListener(new GuideActivity$2(this));
        guideHandler = new GuideActivity$1(this);
        HttpUtil.getGuideInfo(getIntent().getIntExtra("id", 0));
    }

    static TextView getTitleTextView(GuideActivity activity) {
        return activity.titleTextView;
    }

    static TextView getUpdateTimeTextView(GuideActivity activity) {
        return activity.updateTimeTextView;
    }

    static WebView getWebView(GuideActivity activity) {
        return activity.webView;
    }

    static View getLoadingView(GuideActivity activity) {
        return activity.loadingView;
    }

    static View getContentView(GuideActivity activity) {
        return activity.contentView;
    }
}
