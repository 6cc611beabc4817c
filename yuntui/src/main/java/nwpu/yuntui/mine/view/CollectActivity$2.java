package nwpu.yuntui.mine.view;

import android.view.View;

/**
 * 为返回按钮添加监听器。
 */
public class CollectActivity$2 implements View.OnClickListener {
    public final CollectActivity collectActivity;

    public CollectActivity$2(CollectActivity collectActivity) {
        this.collectActivity = collectActivity;
    }

    @Override
    public void onClick(View v) {
        // The back button behaves like the system back key.
        collectActivity.onBackPressed();
    }
}
