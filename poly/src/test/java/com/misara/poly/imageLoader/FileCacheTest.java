/*
 * Checks that the head image on MainActivity is loaded through FileCache. Before the server has an
 * image, the default_head drawable is shown and no cache file exists. After 1.jpg is uploaded,
 * starting MainActivity again writes exactly those bytes to the cache file for that URL, and
 * clear() deletes it. The test builds its own FileCache over the same external cache directory and
 * "images" name so that it can predict the file's path.
 */
package com.misara.poly.imageLoader;

import android.app.Application;
import android.widget.ImageView;

import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * P11: 我的页的头像经文件缓存加载: 每个地址一个文件, clear() 清空; 服务器没有头像时显示默认头像, 不留文件
 */
@RunWith(RobolectricTestRunner.class)
public class FileCacheTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void headImageIsCachedAsAFilePerUrlAndClearEmptiesTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Helper.signIn();
        FileCache cache = new FileCache(app, app.getExternalCacheDir(), "images");
        // getFile only maps the URL to a path; the later assertFalse shows it does not create the
        // file.
        File head = cache.getFile(app.getString(R.string.server_address) + "images/1.jpg");

        //服务器上还没有头像: 默认头像, 缓存里没有文件
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ImageView headView = (ImageView) first.findViewById(R.id.person_head);
        // The sleep and the second idle give the image load time to finish and post its result
        // before the drawable is read.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.default_head, shadowOf(headView.getDrawable()).getCreatedFromResId());
        assertFalse(head.exists());

        byte[] image = Files.readAllBytes(new File("src/main/res/drawable/default_head.png").toPath());
        assertEquals(441, Poly.service.upload("1.jpg", RequestBody.create(MediaType.parse("image/png"), image)).execute().body().getCode());
        // A second MainActivity is started because the first one already showed the default head.
        // waitFor polls until the cache file appears.
        Robolectric.buildActivity(MainActivity.class).setup();
        Helper.waitFor(head::exists);
        assertArrayEquals(image, Files.readAllBytes(head.toPath()));

        cache.clear();
        assertFalse(head.exists());
    }
}
