/*
 * Checks the server for a newer version and, if the user agrees, downloads the package and opens
 * the installer. checkUpdate fetches the version JSON on a worker thread; isUpdate stores apkUrl
 * and versionName and compares version codes; the result is posted back through mHandler. The
 * update button leads to showDownloadDialog, which starts DownloadApkThread. That thread checks
 * cancelUpdate on each pass and sends DOWNLOAD or DOWNLOAD_FINISH messages, which DownloadHandler
 * turns into bar updates or installApk on the handler's thread. apkUrl must be set by isUpdate
 * before any download, since getApkName reads it.
 */
package nwpu.yuntui.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import nwpu.yuntui.R;
import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新
 * 服务器上的版本比本机新时提示更新, 下载安装包 (对话框里显示进度), 下载完安装; 可以取消下载
 */

public class UpdateManager {
    /**
     * Message codes sent by DownloadApkThread and switched on in DownloadHandler.
     */
    private static final int DOWNLOAD = 1;//正在下载
    private static final int DOWNLOAD_FINISH = 2;//下载结束

    private Context mContext;
    private String mSavePath;//安装包保存的目录
    private String apkUrl;//安装包的地址 (相对于服务器)
    private String versionName;//新版本的名字
    /**
     * Percentage written by the download thread and read by DownloadHandler when a DOWNLOAD
     * message is handled.
     */
    int progress;//下载进度
    /**
     * Set to true by CancelClickListener, reset to false by showDownloadDialog, and checked by the
     * download loop before each read.
     */
    boolean cancelUpdate = false;//是否取消下载
    ProgressBar mProgress;
    private Dialog mDownloadDialog;

    /**
     * Both worker threads reach the UI only through this handler.
     */
    private Handler mHandler;

    /**
     * Must run on a thread with a Looper, because DownloadHandler's no-argument Handler
     * constructor binds to the current thread's Looper.
     */
    public UpdateManager(Context context) {
        this.mContext = context;
        mHandler = new DownloadHandler(this);
    }

    /**
     * 检查更新: 向服务器要最新版本, 回到主线程提示
     */
    public void checkUpdate() {
        // The request runs on a plain thread; only the dialog or toast is posted back to mHandler,
        // so UI work stays on the handler's thread.
        new Thread() {
            @Override
            public void run() {
                // HttpUtil.get returns null on a network error or a non-200 status, and isUpdate
                // treats that as no update.
                final boolean isUpdate = isUpdate(HttpUtil.get("update/version"));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isUpdate) {
                            showNoticeDialog();
                        } else {
                            Toast.makeText(mContext, "已经是最新版本", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 服务器的版本号是否比本机的大
     */
    private boolean isUpdate(String versionInfo) {
        // No response means no update, so no version fields are set.
        if (versionInfo == null) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(versionInfo);
            // apkUrl and versionName are stored before the comparison, even when no update
            // follows; showNoticeDialog, the download thread and getApkName read them later.
            apkUrl = jsonObject.getString("apk");
            versionName = jsonObject.getString("versionName");
            int versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            // E.g. server versionCode 5 against an installed 4 gives true; equal codes give false,
            // so only a strictly higher code prompts.
            return jsonObject.getInt("versionCode") > versionCode;
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 提示有新版本
     */
    private void showNoticeDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("软件更新")
                .setMessage("检测到新版本" + versionName + "，立即更新吗？")
                .setPositiveButton("更新", new UpdateClickListener(this))
                .setNegativeButton("稍后更新", new LaterClickListener(this))
                .show();
    }

    /**
     * 下载对话框, 显示进度, 可以取消
     */
    void showDownloadDialog() {
        // mProgress keeps the inflated bar so DownloadHandler can update it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = (ProgressBar) view.findViewById(R.id.update_progress);
        mDownloadDialog = new AlertDialog.Builder(mContext)
                .setTitle("正在更新")
                .setView(view)
                .setNegativeButton("取消", new CancelClickListener(this))
                .create();
        mDownloadDialog.show();
        // Reset before the thread starts, so a cancel from an earlier download does not stop this
        // one at once.
        cancelUpdate = false;
        new DownloadApkThread().start();
    }

    /**
     * 下载安装包到外部存储的download目录
     */
    private class DownloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                mSavePath = Environment.getExternalStorageDirectory() + "/download";
                // apkUrl is relative and is joined directly to the server address from IPAddress.
                HttpURLConnection connection = (HttpURLConnection) new URL(IPAddress.getIP() + apkUrl).openConnection();
                int length = connection.getContentLength();
                InputStream inputStream = connection.getInputStream();
                new File(mSavePath).mkdirs();
                FileOutputStream outputStream = new FileOutputStream(new File(mSavePath, getApkName()));
                int count = 0;
                byte[] buffer = new byte[1024];
                //点了取消就停下
                while (!cancelUpdate) {
                    int numRead = inputStream.read(buffer);
                    // read returns -1 at the end of the stream; completion is signalled only here.
                    if (numRead <= 0) {
                        mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                        break;
                    }
                    outputStream.write(buffer, 0, numRead);
                    count += numRead;
                    // E.g. 512000 of 1024000 bytes gives 0.5 * 100 = 50; the float cast keeps
                    // integer division from rounding every partial value down to 0.
                    progress = (int) (((float) count / length) * 100);
                    // One message per chunk; the handler reads progress when it runs, so queued
                    // messages may all show the latest value.
                    mHandler.sendEmptyMessage(DOWNLOAD);
                }
                outputStream.close();
                inputStream.close();
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安装下载好的安装包
     */
    void installApk() {
        // The dialog is dismissed first, so it closes even when the file is missing and nothing is
        // installed.
        mDownloadDialog.dismiss();
        // Rebuilds the same path the download thread wrote, from mSavePath and apkUrl.
        File apkFile = new File(mSavePath, getApkName());
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A file Uri with the package-archive MIME type asks the system to open the file in its
        // package installer.
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Returns the text after the last '/': e.g. "apk/yuntui.apk" gives "yuntui.apk", and a path
     * with no '/' is returned whole because lastIndexOf gives -1.
     */
    private String getApkName() {
        return apkUrl.substring(apkUrl.lastIndexOf('/') + 1);
    }

    /**
     * Static nested class that holds the manager explicitly; message codes other than DOWNLOAD and
     * DOWNLOAD_FINISH are ignored.
     */
    public static class DownloadHandler extends Handler
    {

        final UpdateManager updateManager;

        @Override
        public void handleMessage(Message message)
        {
            // 正在下载
            switch (message.what)
            {
            default:
                break;

            case DOWNLOAD:
                // Reads the shared progress field, so the bar shows the latest value rather than one
                // carried in the message.
                updateManager.mProgress.setProgress(updateManager.progress);
                break;

            case DOWNLOAD_FINISH:
                // 执行安装
                updateManager.installApk();
                break;
            }
        }

        public DownloadHandler(UpdateManager updateManager)
        {
            // A no-argument Handler binds to the Looper of the thread that constructs it.
            super();
            this.updateManager = updateManager;
        }
    }

    public static class UpdateClickListener
    implements android.content.DialogInterface.OnClickListener
    {

        final UpdateManager updateManager;

        @Override
        public void onClick(DialogInterface dialog, int whichButton)
        {
            // Closes this prompt before the download dialog opens, so the two dialogs are never
            // shown together.
            dialog.dismiss();
            // 弹出下载对话框
            updateManager.showDownloadDialog();
        }

        public UpdateClickListener(UpdateManager updateManager)
        {
            super();
            this.updateManager = updateManager;
        }
    }

    public static class LaterClickListener implements android.content.DialogInterface.OnClickListener
    {

        final UpdateManager updateManager;

        @Override
        public void onClick(DialogInterface dialog, int whichButton)
        {
            // Only closes the dialog; cancelUpdate and other update state stay untouched.
            dialog.dismiss();
        }

        public LaterClickListener(UpdateManager updateManager)
        {
            super();
            this.updateManager = updateManager;
        }
    }

    /**
     * Pressing cancel closes the download dialog and asks the download thread to stop.
     */
    public static class CancelClickListener implements android.content.DialogInterface.OnClickListener
    {

        final UpdateManager updateManager;

        @Override
        public void onClick(DialogInterface dialog, int whichButton)
        {
            // Only raises the flag; nothing here stops work directly, so cancelling takes effect
            // wherever cancelUpdate is checked.
            dialog.dismiss();
            // 设置取消状态
            updateManager.cancelUpdate = true;
        }

        public CancelClickListener(UpdateManager updateManager)
        {
            super();
            this.updateManager = updateManager;
        }
    }
}
