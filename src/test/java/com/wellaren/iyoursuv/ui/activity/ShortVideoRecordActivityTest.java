package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Recording a short video (J22): without a camera recorder the screen says so and keeps the record button off. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoRecordActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aDeviceWithoutRecorderShowsTheErrorAndKeepsRecordingOff() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoRecord(host);
        Activity record = screen.launchNext();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("操作失败，错误码：-4", ShadowToast.getTextOfLatestToast());
        assertFalse(record.findViewById(R.id.compose_record_btn).isEnabled());
    }
}
