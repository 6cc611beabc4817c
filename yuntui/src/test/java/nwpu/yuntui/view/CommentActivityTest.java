/*
 * Follows a comment from start to end. A signed-in user opens a spot screen and uses its menu to
 * start the comment screen with the user's name. An empty send is refused with a toast. A rated
 * comment is then posted and read back from the spot's comment list. Each network step is awaited
 * with waitFor, because loading, posting and listing all finish off the calling line.
 */
package nwpu.yuntui.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nwpu.yuntui.R;
import nwpu.yuntui.Helper;
import nwpu.yuntui.search.view.SmallScenicActivity;

import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y11: 从景点界面的菜单写评论: 空的不发; 发表后服务器存下, 评论列表里排在最前
 */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void commentIsStoredThenListedFirst() throws Exception {
        signIn("13800000001", "小云");
        Intent spot = new Intent().putExtra("scenicId", 3);
        final SmallScenicActivity spotActivity = Robolectric.buildActivity(SmallScenicActivity.class, spot).setup().get();
        // The included detail section becomes visible only once the spot has loaded, so the menu
        // is not used on an empty screen.
        waitFor(() -> spotActivity.findViewById(R.id.small_scenic_include).getVisibility() == android.view.View.VISIBLE);
        // Menu position 2 must start CommentActivity; the view argument is passed as null.
        spotActivity.onMenuItemClick(null, 2);
        Intent write = shadowOf(spotActivity).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("小云", write.getStringExtra("username"));

        final CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, write).setup().get();
        // With no text the send is rejected locally, so the screen shows the toast and stays open.
        activity.findViewById(R.id.comment_send).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((RatingBar) activity.findViewById(R.id.comment_rating)).setRating(4);
        ((EditText) activity.findViewById(R.id.comment_edit)).setText("三楼很安静");
        activity.findViewById(R.id.comment_send).performClick();
        // Posting is asynchronous, and the screen closes only after the server accepts the
        // comment.
        waitFor(activity::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        Intent list = new Intent().putExtra("id", 3).putExtra("isSight", true);
        final ListView listView = (ListView) Robolectric.buildActivity(ScenicCommentActivity.class, list).setup().get().findViewById(R.id.show_listview);
        // A count of 2 means the new comment plus one already stored for spot 3. Row 0 must be the
        // new one, so the list shows the latest comment first.
        waitFor(() -> listView.getAdapter().getCount() == 2);
        android.view.View row = listView.getAdapter().getView(0, null, listView);
        assertEquals("三楼很安静", text((TextView) row.findViewById(R.id.comment_content)));
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.comment_star_level)).getRating(), 0);
    }
}
