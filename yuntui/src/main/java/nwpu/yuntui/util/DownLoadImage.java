/*
 * Shows images in ImageViews, either downloaded from the server and cached under YunTui/Image/ on
 * external storage, or read back from that cache. asynchronousDownload reads the whole response
 * into memory, decodes it, writes the same bytes to the cache and then posts the bitmap to the
 * main thread. LocalPhotos later reads a cached file by the same fileName. Both methods build the
 * path with getImageDir, so writing and reading use one directory.
 */
package nwpu.yuntui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 加载图片
 * 从服务器下载的图片保存在外部存储的 YunTui/Image/ 下, 下次直接从本机加载
 */

public class DownLoadImage {
    /**
     * 在子线程里下载图片, 保存到 YunTui/Image/fileName, 再显示到imageView上
     */
    public static void asynchronousDownload(final ImageView imageView, final String url, final String fileName) {
        // Bound to the main Looper explicitly, so the bitmap reaches the view on the main thread
        // whichever thread calls this.
        final Handler imageHandler = new Handler(Looper.getMainLooper());//回到主线程显示图片
        new Thread() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream inputStream = connection.getInputStream();
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Collects all bytes until read returns -1, so the same data can be both
                    // decoded and saved.
                    for (int length; (length = inputStream.read(buffer)) > 0; ) {
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    connection.disconnect();
                    byte[] data = outputStream.toByteArray();
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Bytes that do not decode as an image are neither cached nor shown, and the
                    // view keeps its current content.
                    if (bitmap == null) {
                        return;
                    }
                    //保存到本机
                    File dir = new File(getImageDir());
                    dir.mkdirs();
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(dir, fileName));
                    // The raw downloaded bytes are saved, not a re-encoded bitmap.
                    fileOutputStream.write(data);
                    fileOutputStream.close();
                    // The bitmap is posted only after the file is written, so a failed write also
                    // skips the display.
                    imageHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 显示已经保存在本机的图片
     */
    public static void LocalPhotos(ImageView imageView, String fileName) {
        // getImageDir ends with '/', so plain concatenation gives the full path; decodeFile
        // returns null for a missing file, which clears the view.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getImageDir() + fileName));
    }

    private static String getImageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/YunTui/Image/";
    }
}
