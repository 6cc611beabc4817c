/*
 * Shows network images from a file cache. displayImage sets the default image at once, then queues
 * a job on one background thread. The job looks up the file the cache maps to the URL and
 * downloads it over HTTP if it is missing. It then decodes the file and posts the bitmap to the
 * main thread. clearCache empties that cache.
 */
package com.misara.poly.imageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类描述： 图片加载
 * 先读文件缓存, 没有时从服务器下载到文件缓存
 */
public class ImageLoader {
    private FileCache fileCache;//文件缓存
    /**
     * A single worker runs the jobs one at a time, in the order displayImage queued them.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();//下载线程
    /**
     * Posting through the main looper makes the ImageView update on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
        fileCache = new FileCache(context, context.getExternalCacheDir(), "images");
    }

    /**
     * 显示图片, 取不到时显示默认图片
     * @param url 图片地址
     * @param imageView 显示图片的控件
     * @param defaultImage 默认图片
     */
    public void displayImage(final String url, final ImageView imageView, int defaultImage) {
        imageView.setImageResource(defaultImage);
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = getBitmap(url);
                // A null bitmap from a failed download or an undecodable file leaves the default
                // image showing.
                if (bitmap != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    /**
     * 取图片: 缓存里没有就下载到缓存
     */
    private Bitmap getBitmap(String url) {
        File f = fileCache.getFile(url);
        // A file that already exists is decoded with no network request.
        if (!f.exists()) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // A status other than 200 returns before any file is written.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(f)) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at end of stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is removed, so a later call downloads again instead of decoding
                // a truncated file.
                f.delete();
                return null;
            }
        }
        // decodeFile returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(f.getPath());
    }

    /**
     * 清除缓存的图片
     */
    public void clearCache() {
        fileCache.clear();
    }
}
