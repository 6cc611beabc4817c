package nwpu.yuntui.push.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import stubs.yuntui.YunTuiServer;

import static nwpu.yuntui.fragment.PushFragmentTest.titles;
import static nwpu.yuntui.fragment.PushFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y6: 推荐页的搜索栏打开搜索界面, 类型按钮向服务器要这一类型的景点 (替身服务器回答)
 */
@RunWith(RobolectricTestRunner.class)
public class PushSearchActivityTest {
    private YunTuiServer server;

    @Before
    public void setUp() throws Exception {
        server = new YunTuiServer(RuntimeEnvironment.getApplication().getString(R.string.server_address));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void typeWithoutPlacesShowsNoResultAndTypeWithPlacesListsThem() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.push_search_text).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(PushSearchActivity.class, intent).setup().get();
        TextView noResult = (TextView) activity.findViewById(R.id.push_search_no_result);
        ListView list = (ListView) activity.findViewById(R.id.push_search_list);

        activity.findViewById(R.id.push_search_type_3).performClick();
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals("未搜索到任何结果", noResult.getText().toString());

        activity.findViewById(R.id.push_search_type_2).performClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(List.of("乾陵", "无字碑"), titles(list, R.id.push_name));
        assertEquals(View.GONE, noResult.getVisibility());
    }
}
