package nwpu.yuntui.navigation.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.android.tools.fd.runtime.IncrementalChange;

import org.json.JSONObject;

/**
 * Handler that fills the guide page with the information received from the server.
 */

public class GuideActivity$1 extends Handler {
	public static transient volatile IncrementalChange $change;
	public final GuideActivity activity;

	public GuideActivity$1(GuideActivity activity) {

		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// While $change is set, the call is forwarded to it and none of the handling below runs.
		if ($change!=null) {
			$change._access$dispatch("handleMessage.(Landroid/os/Message;)V",new Object[]{this,msg});
		}else {
			// Codes: 3 parses a server reply, 1 shows the parsed guide, 2 reports failure and
			// closes the page.
			switch (msg.what) {

				case 1:
					try {
						if (activity.guideInformation == null) {
							Toast.makeText(activity.getApplicationContext(), "guideInformation is null", Toast.LENGTH_SHORT).show();
							activity.finish();
							// Leaves the switch so the loading view is not hidden for a page that
							// is closing.
							break;
						} else {
							GuideActivity.getTitleTextView(activity).setText("" + activity.guideInformation.getTitle());
							GuideActivity.getUpdateTimeTextView(activity).setText("" + activity.guideInformation.getUpdateTime());
							// Zero is fully transparent, so the layout behind the page shows
							// through.
							GuideActivity.getWebView(activity).setBackgroundColor(0); // 设置背景色
							GuideActivity.getWebView(activity).getSettings().setBuiltInZoomControls(false);
							GuideActivity.getWebView(activity).getSettings().setUseWideViewPort(false);
							GuideActivity.getWebView(activity).getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
							GuideActivity.getWebView(activity).getSettings().setBlockNetworkImage(false);
							GuideActivity.getWebView(activity).loadDataWithBaseURL(null, activity.guideInformation.getContent().toString().trim(), "text/html", "UTF-8", null);
						}
					} catch (NumberFormatException e) {
						// The failure is only queued, so the views below are still switched before
						// message 2 closes the page.
						Message msgFail = GuideActivity.guideHandler.obtainMessage();
						msgFail.what = 2;
						GuideActivity.guideHandler.sendMessage(msgFail);
					}
					GuideActivity.getLoadingView(activity).setVisibility(View.GONE);
					GuideActivity.getContentView(activity).setVisibility(View.VISIBLE);
					break;
				case 2:
					Toast.makeText(activity.getApplicationContext(), "服务器响应失败", Toast.LENGTH_SHORT).show();
					activity.finish();

					break;
				case 3:
					try {
						String spotResult = msg.obj.toString();
						JSONObject jsonObject = new JSONObject(spotResult);

						// Missing keys become 0 or an empty string; only unparsable text or a null
						// payload reaches the catch.
						activity.guideInformation.setId(jsonObject.optInt("id"));
						activity.guideInformation.setTitle(jsonObject.optString("title"));
						activity.guideInformation.setType(jsonObject.optString("type"));
						activity.guideInformation.setCreatTime(jsonObject.optString("creatTime"));
						activity.guideInformation.setUpdateTime(jsonObject.optString("updateTime"));
						activity.guideInformation.setContent(jsonObject.optString("content"));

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
