/*
 * Follows one path from the push tab into the beacon screen. After a test user is signed in and
 * beacon 1 is made heard, the recommended list shows that beacon, and clicking its row opens
 * BluetoothScenicActivity. The test checks the loaded name, like count and latest comment. It then
 * checks that a like updates the label at once and the server count after the reply. Collecting a
 * beacon the user already has must be refused with a failure toast, and the menu icon must revert.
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import nwpu.yuntui.Helper;
import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.BEACON1;
import static nwpu.yuntui.Helper.get;
import static nwpu.yuntui.Helper.hear;
import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.titles;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y5: 点推荐页的一行打开信标界面 (替身服务器回答): 点赞, 已收藏过的信标再收藏被服务器拒绝, 收藏图标换回未收藏
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScenicActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void likeCountsOnServerAndRefusedCollectShowsFailure() throws Exception {
        //服务器数据里小云已经收藏了信标 1
        signIn("13800000001", "小云");
        // Hearing BEACON1 before MainActivity starts lets the recommended list fill with that
        // beacon's row.
        hear(BEACON1);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.push_tuijian_list);
        waitFor(() -> titles(list, R.id.push_name).contains("借还书处"));
        // The row view is null; the click is identified by position 0.
        list.performItemClick(null, 0, 0);
        BluetoothScenicActivity activity = startNext(main, BluetoothScenicActivity.class);
        TextView like = (TextView) activity.findViewById(R.id.bluetooth_comment_like);
        // The server count starts at 4, so waiting for it also waits for the screen's data to
        // load.
        waitFor(() -> "4".equals(text(like)));
        assertEquals("借还书处", text((TextView) activity.findViewById(R.id.bluetooth_scenic_name)));
        assertEquals("还书很快, 不用排队。", text((TextView) activity.findViewById(R.id.comment_content)));

        activity.findViewById(R.id.bluetooth_comment_like_image).performClick();
        // The label goes to 5 before the server replies; after the success toast, a fresh server
        // query must report yes 5.
        assertEquals("5", text(like));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("getBluetoothScenicInfo?id=1").contains("\"yes\":5"));

        activity.findViewById(R.id.action_bar_menu).performClick();
        // Idling the main looper lets the menu dialog show before its views are searched.
        shadowOf(getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText finds the text view, so the click goes to its parent, the row that
        // holds it.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "收藏", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        // menuObjects index 1 is the collect entry; after the refusal its icon must be back to
        // ic_collect.
        assertEquals(R.drawable.ic_collect, activity.menuObjects.get(1).getResource());
    }
}
