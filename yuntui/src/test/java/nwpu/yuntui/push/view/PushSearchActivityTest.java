/*
 * Opens the search screen from the push tab's search text and checks how the type buttons switch
 * between the no-result text and the result list. Type 3 has no places on the server, so only the
 * no-result text appears. Type 2 then shows its two places and hides the no-result text again,
 * which shows that the second search clears the state left by the first.
 */
package nwpu.yuntui.push.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import nwpu.yuntui.Helper;
import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;

import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.titles;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Y6: 推荐页的搜索栏打开搜索界面, 类型按钮向服务器要这一类型的景点 (替身服务器回答)
 */
@RunWith(RobolectricTestRunner.class)
public class PushSearchActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void typeWithoutPlacesShowsNoResultAndTypeWithPlacesListsThem() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.push_search_text).performClick();
        Activity activity = startNext(main, PushSearchActivity.class);
        TextView noResult = (TextView) activity.findViewById(R.id.push_search_no_result);
        ListView list = (ListView) activity.findViewById(R.id.push_search_list);

        // Type 3 goes first so that the later check proves a non-empty result hides the no-result
        // view this search showed.
        activity.findViewById(R.id.push_search_type_3).performClick();
        waitFor(() -> noResult.getVisibility() == View.VISIBLE);
        assertEquals("未搜索到任何结果", text(noResult));

        activity.findViewById(R.id.push_search_type_2).performClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        // Compared as a list, so the rows must come in this order.
        assertEquals(List.of("乾陵", "无字碑"), titles(list, R.id.push_name));
        assertEquals(View.GONE, noResult.getVisibility());
    }
}
