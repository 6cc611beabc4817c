/*
 * Test helpers shared by the Robolectric tests below. The Server rule runs a stub Poly server at
 * the address in the app's server_address string, which is the same resource the tests use to
 * build image URLs. signIn writes user 1 into the app's "info" preferences, and each test in this
 * document calls it before it starts any activity. startTab and start build activities through
 * their full lifecycle, while waitFor and settle drain the main looper so posted callbacks and
 * pager animations finish. findText searches a view tree depth-first for a TextView whose text
 * matches exactly.
 */
package com.misara.poly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.misara.poly.mainUI.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.poly.PolyServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试的帮手: 在应用设置的地址上开替身服务器; 替身服务器数据里的用户 1 (小明) 在本机登录过; 启动主界面的标签页和 intent 指向的界面; 等后台的回答; 按文字找控件
 */
public class Helper {
    /** 每个测试前开 Poly 替身服务器, 测试后关掉 */
    public static class Server extends ExternalResource {
        /**
         * Public so tests can stop the stub, change its data or read records back while the test
         * runs.
         */
        public PolyServer server;

        @Override
        protected void before() throws IOException {
            server = new PolyServer(RuntimeEnvironment.getApplication().getString(R.string.server_address));
            server.start();
        }

        @Override
        protected void after() {
            // JUnit runs after even when the test fails, so the stub is stopped between tests.
            server.stop();
        }
    }

    /** 用户信息里是替身服务器的用户 1 */
    public static void signIn() {
        // commit writes synchronously, unlike apply, so both values are stored before the next
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE).edit()
                .putInt("userid", 1).putString("name", "小明").commit();
    }

    /** 启动应用的主界面 (登录即时通讯后有标签页), 切到标签页 tab */
    public static ActivityController<MainActivity> startTab(int tab) {
        // setup drives create, start, resume and visible, and idling then runs whatever those
        // callbacks posted before the tab is checked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        ((RadioGroup) main.get().findViewById(R.id.main_tabs)).check(tab);
        // Idling again runs the work posted by the tab change, so the tab's views are ready when
        // the controller is returned.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** 启动 intent 指向的界面 */
    public static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so the intent must be explicit. A
            // missing class is rethrown as AssertionError, which fails the test without a checked
            // exception.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** 处理主线程的消息, 直到 done 成立 (至多 10 秒) */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of 50 ms come to about 10 seconds. Sleeping gives background threads time to
        // finish, and idling then runs the callbacks they posted. The loop stops early as soon as
        // done holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails with an assertion
        // instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** 翻页的动画走完: 时间过去, 画两帧 (滚到终点, 停下) */
    public static void settle(ViewPager pager) {
        // Moving the looper clock forward one second lets the scroll animation's time pass before
        // the two frames are drawn.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    /** 显示 text 的控件, 没有时为 null */
    public static TextView findText(View view, String text) {
        // The whole text must match. A parent is tested before its children, so the first match in
        // pre-order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Neither this view nor any descendant shows the text.
        return null;
    }
}
