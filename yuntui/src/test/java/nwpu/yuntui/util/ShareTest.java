/*
 * Checks Share.showShare end to end. It saves a one-colour PNG under YunTui/Image on external
 * storage, calls showShare with a server-style path ending in the same file name, and then reads
 * the resulting dialog's title, message and image.
 */
package nwpu.yuntui.util;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import nwpu.yuntui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y24: Share.showShare 把标题, 文字和存在 YunTui/Image 下的图片交给分享替身, 替身在对话框里显示它们
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    @Test
    public void showShareHandsTitleTextAndImageToShare() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File dir = new File(Environment.getExternalStorageDirectory(), "YunTui/Image");
        dir.mkdirs();
        // Native graphics mode gives real pixels, so this colour survives PNG compression and
        // decoding and can be compared at pixel (0,0).
        Bitmap kept = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        kept.eraseColor(0xFF43A047);
        FileOutputStream out = new FileOutputStream(new File(dir, "spot1.png"));
        kept.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();

        // Only the file name matches the saved file, so the assertions pass only if showShare
        // finds the image under YunTui/Image.
        Share.showShare(activity, "图书馆", "图书馆共四层", "upload/image/spot1.png");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("图书馆", shadowOf(dialog).getTitle().toString());
        // The shown message is the given text with a fixed suffix appended.
        assertEquals("图书馆共四层(来自云推)", shadowOf(dialog).getMessage().toString());
        ImageView image = (ImageView) shadowOf(dialog).getView();
        assertEquals(0xFF43A047, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
