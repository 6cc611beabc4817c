/*
 * Shows the profile screen: name and phone from the locally stored user row with id 1, plus the
 * avatar read from a fixed file in external storage. Tapping the avatar row opens a dialog whose
 * listener starts a gallery pick (request 0) or a camera capture (request 1). onActivityResult
 * copies a gallery pick into that file, shows it and posts it with the phone number. The camera
 * path relies on the capture intent having already written the file. The QQ row starts a login
 * whose callback is BaseUiListener's listener.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.util.Tools;

import org.xutils.ex.DbException;

/**
 * 个人信息
 * 从相册或相机换头像, 头像存为外部存储的faceImage.jpg, 再上传到服务器 (UserInfoUploadHandler)
 * QQ登录的结果交给BaseUiListener
 */

public class UserInfoActivity extends Activity implements View.OnClickListener {
    private static final String IMAGE_FILE_NAME = "faceImage.jpg";//头像文件
    String TAG = "UserInfoActivity";

    private ImageView headImage;
    private UserInfo user;
    private BaseUiListener baseUiListener = new BaseUiListener(this);//QQ登录的回调

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        findViewById(R.id.dcs_title_back).setOnClickListener(new UserInfoBackClickListener(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("个人信息");
        headImage = (ImageView) findViewById(R.id.userinfo_head_image);
        findViewById(R.id.userinfo_head).setOnClickListener(this);
        findViewById(R.id.userinfo_qq).setOnClickListener(this);
        try {
            // Row id 1 is taken as the current user, and its phone number is the key sent with
            // every avatar upload.
            user = YunTuiApplication.db.findById(UserInfo.class, 1);
            ((TextView) findViewById(R.id.userinfo_name)).setText(user.getUserName());
            ((TextView) findViewById(R.id.userinfo_phone)).setText(user.getUserPhone());
        } catch (DbException e) {
            e.printStackTrace();
        }
        // Runs after headImage is bound because it writes into that view; if no saved file exists,
        // the layout's default image stays.
        showHeadImage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.userinfo_qq) {
            //本项目没有QQ互联的APPID
            Tencent.createInstance(null, getApplicationContext()).login(this, "all", baseUiListener.listener);
            return;
        }
        //选择头像的来源: 相册 (0) 或拍照 (1)
        new AlertDialog.Builder(this)
                .setTitle("设置头像")
                .setItems(new String[]{"选择本地图片", "拍照"}, new UserInfoHeadSourceListener(this))
                .setNegativeButton("取消", new UserInfoDismissListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture stops here, so neither the file nor the server changes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (!Tools.hasSdcard()) {
            Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
            return;
        }
        // This is the same path the camera intent is told to write to, so both sources end with
        // the image in this file.
        File faceImage = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
        try {
            if (requestCode == 0) {
                //相册选的图片存为头像文件; 相机已经把照片写进了头像文件
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                FileOutputStream outputStream = new FileOutputStream(faceImage);
                byte[] buffer = new byte[1024];
                // Copies 1024-byte chunks until read returns -1 at the end of the stream.
                for (int length; (length = inputStream.read(buffer)) > 0; ) {
                    outputStream.write(buffer, 0, length);
                }
                inputStream.close();
                outputStream.close();
            }
            // The new image is shown before the upload, so it appears whatever the server answers.
            showHeadImage();
            RequestParams params = new RequestParams();
            params.put("phone", user.getUserPhone());
            params.put("file", faceImage);
            // The post is asynchronous and returns at once; the response goes to
            // UserInfoUploadHandler.
            new AsyncHttpClient().post(IPAddress.getIP() + "mine/head", params, new UserInfoUploadHandler(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showHeadImage() {
        File faceImage = new File(Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME);
        if (faceImage.exists()) {
            headImage.setImageBitmap(BitmapFactory.decodeFile(faceImage.getAbsolutePath()));
        }
    }

    /**
     * QQ登录的回调, 结果只记日志 (UserInfoLoginListener)
     */
    public static class BaseUiListener {
        public final UserInfoActivity activity;
        public final IUiListener listener;

        public BaseUiListener(UserInfoActivity activity) {
            this.activity = activity;
            // The login listener is built with this holder, so it can reach the activity through
            // the activity field.
            listener = new UserInfoLoginListener(this);
        }
    }
}
