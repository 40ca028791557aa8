/*
 * Checks the short video cutter when the editor cannot save the cut. An empty temporary .mp4 is
 * handed to NavigatorUtil.openShortVideoCutter, and the next button is tapped. The cutter must
 * then show the error toast with code -4, keep running, and start no further screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Cutting a picked video: without the video editor the cut fails with its error code and the publish page does not open. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoCutterActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void aCutThatTheEditorCannotSaveShowsItsErrorAndStays() throws Exception {
        // createTempFile makes an empty file, so the path exists but holds no video data.
        File video = File.createTempFile("clip", ".mp4");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoCutter(host, video.getPath(), null);
        Activity cutter = screen.launchNext();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        cutter.findViewById(R.id.btn_next).performClick();
        // Twenty rounds of idle plus a 20 ms sleep give the cut's result time to be posted to the
        // main looper before the toast is read.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("操作失败，错误码：-4", ShadowToast.getTextOfLatestToast());
        assertFalse(cutter.isFinishing());
        // A null next intent shows the publish page was never started, even though the activity
        // stayed open.
        assertNull(Shadows.shadowOf(cutter).getNextStartedActivity());
    }
}
