/*
 * Checks that each of three FinishListener entry points, onClick, onCancel and run, leaves the
 * activity it was built with finishing.
 */
package com.zbar.lib.decode;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Y26: 点击, 取消和 run 都结束它的 activity
 */
@RunWith(RobolectricTestRunner.class)
public class FinishListenerTest {
    @Test
    public void clickCancelAndRunFinishTheActivity() {
        // Each case builds a fresh activity through Robolectric's full setup lifecycle, so one
        // call's finish cannot make a later assertion pass.
        Activity clicked = Robolectric.buildActivity(Activity.class).setup().get();
        new FinishListener(clicked).onClick(null, -2);
        assertTrue(clicked.isFinishing());

        Activity cancelled = Robolectric.buildActivity(Activity.class).setup().get();
        new FinishListener(cancelled).onCancel(null);
        assertTrue(cancelled.isFinishing());

        Activity ran = Robolectric.buildActivity(Activity.class).setup().get();
        new FinishListener(ran).run();
        assertTrue(ran.isFinishing());
    }
}
