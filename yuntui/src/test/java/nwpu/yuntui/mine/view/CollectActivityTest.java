package nwpu.yuntui.mine.view;

import android.view.View;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.mine.MineHelper;
import nwpu.yuntui.mine.dataStorage.CollectInformation;

import static nwpu.yuntui.mine.MineHelper.loggedIn;
import static nwpu.yuntui.mine.MineHelper.startMineTab;
import static nwpu.yuntui.mine.MineHelper.startNext;
import static nwpu.yuntui.mine.MineHelper.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Y18: 我的收藏: 服务器上登录用户收藏的信标和景点; 没有收藏时显示空的状态
 */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    @Rule
    public MineHelper.Server server = new MineHelper.Server();

    private CollectActivity openCollect(String phone, String password) throws Exception {
        ActivityController<MainActivity> main = startMineTab();
        loggedIn(main, phone, password);
        main.get().findViewById(R.id.mine_collect).performClick();
        return startNext(main.get(), CollectActivity.class);
    }

    @Test
    public void collectionListsBeaconAndSpot() throws Exception {
        CollectActivity collect = openCollect("13800000001", "123456");
        ListView list = (ListView) collect.findViewById(R.id.collect_list);
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collect.findViewById(R.id.collect_progress).getVisibility());
        assertEquals(2, list.getAdapter().getCount());
        CollectInformation beacon = (CollectInformation) list.getAdapter().getItem(0);
        assertEquals("借还书处", beacon.getName());
        assertEquals(1, beacon.getType());
        assertEquals(1, beacon.getBluetoothId());
        assertEquals(1, beacon.getCommentTimes());
        CollectInformation spot = (CollectInformation) list.getAdapter().getItem(1);
        assertEquals("图书馆", spot.getName());
        assertEquals(3, spot.getType());
        assertEquals(3, spot.getSightId());
    }

    @Test
    public void noCollectionShowsEmptyState() throws Exception {
        CollectActivity collect = openCollect("13800000002", "654321");
        waitFor(() -> collect.findViewById(R.id.collect_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, collect.findViewById(R.id.collect_list).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.collect_progress).getVisibility());
    }
}
