/*
 * Covers the two personal lists on the mine tab for a logged-in user: comments come from the
 * server and footprints from the app's local database. The comment list is checked row by row once
 * two rows are laid out. Footprints are saved straight into YunTuiApplication.db before the
 * footprint screen opens, including one under a different user name. This shows that the screen
 * lists only the logged-in user's rows and how it formats each row.
 */
package nwpu.yuntui.mine.view;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserFootInfo;
import nwpu.yuntui.Helper;

import static nwpu.yuntui.Helper.loggedIn;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Y19: 我的评论 (服务器上登录用户写的评论) 和我的足迹 (本地数据库里登录用户的足迹)
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void myCommentsAndFootprintsListTheUsersRows() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        loggedIn(main, "13800000001", "123456");

        main.get().findViewById(R.id.mine_comment).performClick();
        CommentActivity comments = startNext(main.get(), CommentActivity.class);
        ListView commentList = (ListView) comments.findViewById(R.id.mycomment_list);
        // Waiting on child count rather than adapter count makes sure the row views exist before
        // getChildAt reads their text.
        waitFor(() -> commentList.getChildCount() == 2);
        assertEquals("还书很快, 不用排队。", text((TextView) commentList.getChildAt(0).findViewById(R.id.tv_content)));
        assertEquals("自习的位置要早点来占。", text((TextView) commentList.getChildAt(1).findViewById(R.id.tv_content)));

        //推送标签页给登录用户存的足迹, 一条是别的用户的
        for (String userName : new String[]{"小云", "阿推", "小云"}) {
            // One row per loop pass; two use the logged-in user's name and one uses another name.
            UserFootInfo foot = new UserFootInfo();
            foot.setUserName(userName);
            foot.setTitle(userName + "到过的地方");
            foot.setSightName("图书馆一层");
            foot.setSmallType("借书还书");
            foot.setBigType("借还书处");
            foot.setPushTime("2016-05-01 10:00:00");
            foot.setImage("upload/image/beacon1.png");
            foot.setCommentNumber(1);
            // Saved before the footprint entry is clicked, so the rows are already in the database
            // when the screen reads them.
            YunTuiApplication.db.save(foot);
        }
        main.get().findViewById(R.id.mine_my_foot).performClick();
        FootActivity foot = startNext(main.get(), FootActivity.class);
        ListView footList = (ListView) foot.findViewById(R.id.foot_list);
        // Three rows were saved but only the two under the logged-in user's name are listed; no
        // wait is needed because this read is local.
        assertEquals(2, footList.getAdapter().getCount());
        assertEquals("小云到过的地方", text((TextView) footList.getChildAt(0).findViewById(R.id.foot_name)));
        // The time column keeps only the date part of pushTime, and the comment column appends a
        // suffix to the count, so 1 becomes 1评论.
        assertEquals("2016-05-01", text((TextView) footList.getChildAt(0).findViewById(R.id.foot_time)));
        assertEquals("1评论", text((TextView) footList.getChildAt(0).findViewById(R.id.foot_comment)));
    }
}
