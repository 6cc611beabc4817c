package nwpu.yuntui.search.view;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.lib.MenuObject;
import nwpu.yuntui.util.DownLoadImage;

import org.json.JSONObject;

public class SmallScenicActivity$1 extends Handler {
    public final /* synthetic */ SmallScenicActivity this$0;

    public SmallScenicActivity$1(SmallScenicActivity this$0) {
        this.this$0 = this$0;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    SmallScenicActivity.access$002(this.this$0, new JSONObject(msg.obj.toString().substring(0, msg.obj.toString().indexOf("***"))));
                    String commentResult = msg.obj.toString().substring(msg.obj.toString().indexOf("***") + 3);
                    if (SmallScenicActivity.access$000(this.this$0) == null) {
                        Toast.makeText(this.this$0.getApplicationContext(), "服务器响应失败", 0).show();
                        this.this$0.finish();
                        break;
                    }
                    String[] smallScenicImage = SmallScenicActivity.access$000(this.this$0).opt("titleimage").toString().split("/");
                    DownLoadImage.asynchronousDownload(SmallScenicActivity.access$100(this.this$0), IPAddress.getIP() + SmallScenicActivity.access$000(this.this$0).opt("titleimage").toString(), smallScenicImage[smallScenicImage.length - 1]);
                    SmallScenicActivity.access$200(this.this$0).setText(SmallScenicActivity.access$000(this.this$0).optString("name"));
                    SmallScenicActivity.access$300(this.this$0).setText(SmallScenicActivity.access$000(this.this$0).optString("dizhi"));
                    Log.e("Location", SmallScenicActivity.access$000(this.this$0).optString("location"));
                    if (SmallScenicActivity.access$000(this.this$0).optInt("yes") - SmallScenicActivity.access$000(this.this$0).optInt("no") <= 0) {
                        SmallScenicActivity.access$400(this.this$0).setRating(0.0f);
                    } else {
                        SmallScenicActivity.access$400(this.this$0).setRating((float) SmallScenicActivity.access$000(this.this$0).optInt("yes") * 5 / (SmallScenicActivity.access$000(this.this$0).optInt("yes") + SmallScenicActivity.access$000(this.this$0).optInt("no")));
                    }
                    SmallScenicActivity.access$500(this.this$0).setText("" + SmallScenicActivity.access$000(this.this$0).optInt("yes"));
                    SmallScenicActivity.access$600(this.this$0).setText("" + SmallScenicActivity.access$000(this.this$0).optInt("no"));
                    WebSettings settings = SmallScenicActivity.access$700(this.this$0).getSettings();//设置webview
                    SmallScenicActivity.access$700(this.this$0).setHorizontalScrollBarEnabled(false);
                    SmallScenicActivity.access$700(this.this$0).setBackgroundColor(0);
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    settings.setBlockNetworkImage(false);
                    settings.setTextSize(android.webkit.WebSettings.TextSize.LARGER);
                    settings.setLoadWithOverviewMode(true);
                    settings.setSupportZoom(true);
                    settings.setBuiltInZoomControls(false);
                    settings.setDisplayZoomControls(false);
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(false);
                    settings.setAllowFileAccess(false);
                    settings.setPluginState(WebSettings.PluginState.ON);
                    settings.setSupportMultipleWindows(false);
                    SmallScenicActivity.access$700(this.this$0).loadDataWithBaseURL(null, SmallScenicActivity.access$000(this.this$0).optString("description").trim(), "text/html", "UTF-8", null);
                    if (commentResult.equals("nocomment")) {
                        SmallScenicActivity.access$900(this.this$0).setRating(0.0f);
                        SmallScenicActivity.access$1500(this.this$0).setVisibility(View.GONE);
                        SmallScenicActivity.access$1600(this.this$0).setText("期待你的新故事哦~~~");
                    } else {
                        float totalStars = 0.0f;
                        SmallScenicActivity.access$802(this.this$0, new JSONObject(commentResult));
                        for (int i = 0; i < Integer.parseInt(new StringBuilder(String.valueOf(SmallScenicActivity.access$000(this.this$0).optInt("commentNumber"))).toString()); i++) {
                            totalStars += Float.valueOf(new StringBuilder(String.valueOf(SmallScenicActivity.access$800(this.this$0).optString("stars"))).toString()).floatValue();
                        }
                        SmallScenicActivity.access$900(this.this$0).setRating(totalStars / ((float) Integer.parseInt(new StringBuilder(String.valueOf(SmallScenicActivity.access$000(this.this$0).optInt("commentNumber"))).toString())));
                        String[] userImage = SmallScenicActivity.access$800(this.this$0).opt("userimage").toString().split("/");
                        DownLoadImage.asynchronousDownload(SmallScenicActivity.access$1000(this.this$0), IPAddress.getIP() + SmallScenicActivity.access$800(this.this$0).opt("userimage").toString(), userImage[userImage.length - 1]);
                        SmallScenicActivity.access$1100(this.this$0).setText(SmallScenicActivity.access$800(this.this$0).optString("username"));
                        SmallScenicActivity.access$1200(this.this$0).setText(SmallScenicActivity.access$800(this.this$0).optString("commenttime"));
                        SmallScenicActivity.access$1300(this.this$0).setText(SmallScenicActivity.access$800(this.this$0).optString("content"));
                        SmallScenicActivity.access$1400(this.this$0).setRating((float) SmallScenicActivity.access$800(this.this$0).optInt("stars"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Message msgFail = SmallScenicActivity.smallScenicHandler.obtainMessage();
                    msgFail.what = 2;
                    SmallScenicActivity.smallScenicHandler.sendMessage(msgFail);
                }
                SmallScenicActivity.access$1700(this.this$0).setVisibility(View.GONE);
                SmallScenicActivity.access$1800(this.this$0).setVisibility(View.VISIBLE);
                break;
            case 2:
                Toast.makeText(this.this$0.getApplicationContext(), "服务器响应失败", 0).show();
                this.this$0.finish();
                break;
            case 3:
                Toast.makeText(this.this$0.getApplicationContext(), "收藏成功", 0).show();
                break;
            case 4:
                Toast.makeText(this.this$0.getApplicationContext(), "收藏失败", 0).show();
                ((MenuObject) SmallScenicActivity.access$1900(this.this$0).get(1)).setResource(2130837704);
                break;
            case 5:
                Toast.makeText(this.this$0.getApplicationContext(), "点赞成功", 0).show();
                break;
            case 6:
                Toast.makeText(this.this$0.getApplicationContext(), "点赞失败", 0).show();
                SmallScenicActivity.access$500(this.this$0).setText("" + (Integer.valueOf(SmallScenicActivity.access$500(this.this$0).getText().toString().trim()).intValue() - 1));
                SmallScenicActivity.access$2002(this.this$0, false);
                break;
            case 7:
                Toast.makeText(this.this$0.getApplicationContext(), "点踩成功", 0).show();
                break;
            case 8:
                Toast.makeText(this.this$0.getApplicationContext(), "点赞失败", 0).show();
                SmallScenicActivity.access$600(this.this$0).setText("" + (Integer.valueOf(SmallScenicActivity.access$600(this.this$0).getText().toString().trim()).intValue() - 1));
                SmallScenicActivity.access$2002(this.this$0, false);
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
