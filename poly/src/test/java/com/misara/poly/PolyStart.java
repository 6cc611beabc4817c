/*
 * Walks through the app from its launcher intent against the stub server and saves screenshots
 * instead of asserting results. It signs in user 1, uploads a generated PNG as 1.jpg, opens the
 * guide, jumps its pager to the last page and clicks whichever enter button is visible. It then
 * starts the activity the guide launched and waits until the list has rows and every row image
 * plus 1.jpg sit in the app's file cache. Only then does it render the screen. NATIVE graphics
 * mode gives bitmaps real pixels, which compress and the saved PNGs rely on.
 */
package com.misara.poly;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.misara.poly.application.Poly;
import com.misara.poly.imageLoader.FileCache;
import com.misara.poly.info.ActivityInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.stream.IntStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import stubs.Screen;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动命令 (见 README): 开 Poly 替身服务器, 本机的用户是服务器数据里的用户 1 (小明),
 * 启动应用的启动界面 (引导页), 翻到最后一页进入主界面 (登录即时通讯后显示五个标签页, 活动卡片和小明上传过的头像取自服务器),
 * 打印每个界面的文字, 主界面画成 target/poly-start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PolyStart {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Helper.signIn();
        //小明上传过头像
        Bitmap head = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        head.eraseColor(0xFF5C6BC0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        head.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The avatar is uploaded before the guide starts, so it is already on the stub when the
        // main screen loads.
        Poly.service.upload("1.jpg", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).execute();
        // Using the package's launch intent starts whichever activity the manifest marks as the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity guide = Helper.start(launch);
        Screen.show(guide, "target/poly-guide.png");
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
        // Index 2 is the third page, and passing false jumps there without animation, so a single
        // idle is enough.
        pager.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idle();
        // The pager keeps neighbouring pages as children, so every child is checked and only the
        // visible enter button is clicked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.guide_enter);
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        // Robolectric records started intents instead of launching them, so the test starts the
        // recorded one itself.
        Intent next = shadowOf(guide).getNextStartedActivity();
        Activity main = Helper.start(next);
        shadowOf(getMainLooper()).idle();
        //等应用从替身服务器取完图片 (活动卡片, 头像) 再关服务器
        ListView cards = (ListView) main.findViewById(R.id.lv_acs);
        // Requiring at least one row keeps the check from passing trivially on an empty list. Each
        // row's image name comes from its ActivityInfo.Act item.
        Helper.waitFor(() -> cards.getChildCount() > 0 && cached(main, "1.jpg") && IntStream.range(0, cards.getChildCount())
                .allMatch(i -> cached(main, ((ActivityInfo.Act) cards.getItemAtPosition(i)).getImage())));
        shadowOf(getMainLooper()).idle();
        Screen.show(main, "target/poly-start.png");
    }

    /** 服务器 images/ 下的图片已在应用的图片缓存里 */
    private static boolean cached(Activity activity, String image) {
        // The cache maps the full image URL to a file. For example, "1.jpg" is looked up as
        // server_address + "images/1.jpg". Only the file's existence is tested, not its contents.
        return new FileCache(activity, activity.getExternalCacheDir(), "images")
                .getFile(activity.getString(R.string.server_address) + "images/" + image).exists();
    }
}
