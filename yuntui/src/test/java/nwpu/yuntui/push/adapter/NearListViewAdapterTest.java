/*
 * Checks NearListViewAdapter's image handling for one nearby row. The first getView downloads the
 * row's image from the server. Once it is shown, the server is stopped, the image's top-left pixel
 * is compared with the known colour, and the copy under YunTui/Image must exist. A second getView
 * with the server down must show the same colour, so that image can only come from the kept file.
 */
package nwpu.yuntui.push.adapter;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.Helper;
import nwpu.yuntui.R;

import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Y25: 一行先显示从服务器下载的图片并存到 YunTui/Image, 之后 (服务器已停) 直接显示存下的文件
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NearListViewAdapterTest {
    /**
     * ARGB value compared with pixel 0,0 by color(); real decoded pixel values rely on the NATIVE
     * graphics mode set on the class.
     */
    private static final int SPOT1_COLOR = 0xFF43A047;//服务器上 upload/image/spot1.png 的颜色

    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void rowShowsServerImageThenKeptFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The keys are the row fields given to the adapter; image is a server-relative path, and
        // its file name, spot1.png, names the kept file.
        HashMap<String, Object> near = new HashMap<>();
        near.put("image", "upload/image/spot1.png");
        near.put("title", "图书馆");
        near.put("outline", "图书馆共四层");
        near.put("usepoint", "场馆");
        near.put("content", "校园");
        near.put("distance", "152.8");
        near.put("comment", 1);
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(near);
        NearListViewAdapter adapter = new NearListViewAdapter(list, app);

        // A null convertView makes the adapter build a fresh row.
        ImageView image = (ImageView) adapter.getView(0, null, null).findViewById(R.id.near_image);
        waitFor(() -> image.getDrawable() != null);
        // Stopped only after the first image is shown, so every later image must come from local
        // storage.
        server.server.stop();
        assertEquals(SPOT1_COLOR, color(image));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "YunTui/Image/spot1.png").exists());

        // A new row rather than the first one, so the drawable cannot be left over from the first
        // load.
        View row = adapter.getView(0, null, null);
        assertEquals(SPOT1_COLOR, color((ImageView) row.findViewById(R.id.near_image)));
    }

    private static int color(ImageView image) {
        // Assumes the drawable is a BitmapDrawable and reads only pixel 0,0.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
