/*
 * show in this stub only opens an AlertDialog with the title, text and an existing local image,
 * unlike ShareSDK's OnekeyShare, which offers platforms and actually shares.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

/**
 * 替身: ShareSDK 的一键分享 (分享服务拿不到)。show 不分享到任何平台, 只在对话框里显示
 * 要分享的标题, 文字和图片 (本机的图片文件; 没有这个文件时不显示图片)。
 * 链接, 评论, 网站这些只给分享平台用的设置, 替身不用。
 */
public class OnekeyShare {
    private String title;
    private String text;
    private String imagePath;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void setTheme(OnekeyShareTheme theme) {
    }

    public void show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(text);
        if (imagePath != null && new File(imagePath).exists()) {
            ImageView image = new ImageView(context);
            image.setImageBitmap(BitmapFactory.decodeFile(imagePath));
            builder.setView(image);
        }
        builder.setPositiveButton(android.R.string.ok, null).show();
    }
}
