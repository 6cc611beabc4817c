/*
 * Checks the favourites screen against the server's data for a logged-in user. openCollect goes
 * from the mine tab through login to CollectActivity, and each test then waits for the
 * asynchronous load to settle on either the list or the error view. The first test stores a
 * favourite area on the server before the screen opens. It then checks the order and fields of the
 * three rows, and that clicking each row starts the screen for its type with its id. The second
 * test uses a user with no favourites and expects only the error view.
 */
package nwpu.yuntui.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.Helper;
import nwpu.yuntui.mine.dataStorage.CollectInformation;
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;

import static nwpu.yuntui.Helper.get;
import static nwpu.yuntui.Helper.loggedIn;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y18: 我的收藏: 服务器上登录用户收藏的信标, 景区和景点, 一行按类型打开它的界面; 没有收藏时显示空的状态
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /**
     * Login must finish before mine_collect is clicked; the returned activity is the one that
     * click started, so its server request comes after any request the test made first.
     */
    private CollectActivity openCollect(String phone, String password) throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        loggedIn(main, phone, password);
        main.get().findViewById(R.id.mine_collect).performClick();
        return startNext(main.get(), CollectActivity.class);
    }

    @Test
    public void collectionListsBeaconAreaAndSpotAndRowsOpenTheirScreens() throws Exception {
        //景区要先收藏 (景区界面收藏时发的请求)
        get("clickCollect?type=2&id=1&phone=13800000001");
        CollectActivity collect = openCollect("13800000001", "123456");
        ListView list = (ListView) collect.findViewById(R.id.collect_list);
        // Rows arrive asynchronously; waiting on the list's visibility keeps the adapter from
        // being read before they do, and by then the progress view must be gone.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collect.findViewById(R.id.collect_progress).getVisibility());
        assertEquals(3, list.getAdapter().getCount());
        // Expected row order is the beacon (type 1), then the spot (type 3), then the area (type
        // 2) stored above; type 1 rows carry a bluetooth id and comment count, type 3 rows a sight
        // id.
        CollectInformation beacon = (CollectInformation) list.getAdapter().getItem(0);
        assertEquals("借还书处", beacon.getName());
        assertEquals(1, beacon.getType());
        assertEquals(1, beacon.getBluetoothId());
        assertEquals(1, beacon.getCommentTimes());
        CollectInformation spot = (CollectInformation) list.getAdapter().getItem(1);
        assertEquals("图书馆", spot.getName());
        assertEquals(3, spot.getType());
        assertEquals(3, spot.getSightId());
        CollectInformation area = (CollectInformation) list.getAdapter().getItem(2);
        assertEquals("西北工业大学", area.getName());
        assertEquals(2, area.getType());

        // Parallel arrays indexed by row: row 0 must open the beacon screen with bluetoothId 1,
        // row 1 the spot screen with scenicId 3, row 2 the area screen with scenicId 1; the extra
        // key depends on the type.
        Class<?>[] screens = {BluetoothScenicActivity.class, SmallScenicActivity.class, BigScenicActivity.class};
        String[] keys = {"bluetoothId", "scenicId", "scenicId"};
        int[] ids = {1, 3, 1};
        for (int i = 0; i < 3; i++) {
            // getChildAt(i) needs all three rows laid out; each started intent is taken right
            // after its click, so the intents are consumed in row order.
            list.performItemClick(list.getChildAt(i), i, i);
            Intent intent = shadowOf(collect).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // getIntExtra falls back to 0, so a missing or wrongly keyed extra fails the check.
            assertEquals(ids[i], intent.getIntExtra(keys[i], 0));
        }
    }

    @Test
    public void noCollectionShowsEmptyState() throws Exception {
        // This user has no favourites in the server data.
        CollectActivity collect = openCollect("13800000002", "654321");
        // With nothing to list, the error view is what becomes visible, and both the list and the
        // progress view must stay hidden.
        waitFor(() -> collect.findViewById(R.id.collect_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collect.findViewById(R.id.collect_list).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.collect_progress).getVisibility());
    }
}
