/*
 * Drives the short video publish screen opened by NavigatorUtil for an empty temporary clip. The
 * first test queues replies for the task topic list and the car series list, waits until both show
 * on the screen, and checks the topic request asks for page 1 of size 10. It then taps publish and
 * expects a toast and no upload config request. The second test taps the cover button, captures
 * the intent sent for a result, and launches the picker with it. It then checks that the picker
 * finishes with RESULT_OK and frame index 0.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import standin.backend.LocalBackend;

/** Publishing a recorded short video: the screen offers the task topics and car series of the replies. */
@RunWith(RobolectricTestRunner.class)
public class EditShortVideoActivityTest {

    /**
     * Common prefix; each backend key and awaited path appends its endpoint to it.
     */
    private static final String PLATFORM = "api.platform.example/platform/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void offersTopicsAndSeriesAndRefusesAVideoWithoutCover() throws Exception {
        // Both replies are queued before the screen opens, because it asks for the lists while
        // starting.
        screen.backend.put(PLATFORM + "post_theme/creator_task/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":61,\"theme\":\"Winter tyres\",\"type\":1}]}}");
        screen.backend.put(PLATFORM + "post/v2/car_series/slist", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"car_series_id\":88,\"car_series_name\":\"Tundra\"}]}}");
        // createTempFile yields an empty file with an .mp4 suffix; only its path reaches the
        // screen.
        File video = File.createTempFile("clip", ".mp4");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openEditShortVideo(host, video.getPath(), null);
        // launchNext returns the screen that openEditShortVideo started from the host activity.
        Activity edit = screen.launchNext();

        screen.waitForText(edit, "Winter tyres");
        screen.waitForText(edit, "Tundra");
        String data = screen.waitForRequest(PLATFORM + "post_theme/creator_task/list").fields.get("data");
        // The data field is checked for page 1 and page size 10; checking fragments avoids
        // depending on key order.
        assertTrue(data, data.contains("\"page_id\":1") && data.contains("\"page_size\":10"));

        // no frame could be read from the clip, so there is no cover: nothing is uploaded
        edit.findViewById(R.id.right_text_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Compared with the literal text of the toast, read from the view of the latest one.
        assertEquals("请视频选择封面", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Gives any background upload config request time to reach the backend, so the absence
        // check below is not trivially true.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("qiniu/config/v3/get"));
        }
    }

    @Test
    public void theCoverPickerHandsBackTheFrameItStopsAt() throws Exception {
        File video = File.createTempFile("clip", ".mp4");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openEditShortVideo(host, video.getPath(), null);
        Activity edit = screen.launchNext();

        edit.findViewById(R.id.choose_video_face_btn).performClick();
        // ButterKnife takes clicks again once the main looper has run
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The cover button starts the picker for a result; Robolectric records the intent instead
        // of opening the picker.
        Intent asked = Shadows.shadowOf(edit).getNextStartedActivityForResult().intent;
        // The picker must receive the clip's path under this exact extra key.
        assertEquals(video.getPath(), asked.getStringExtra("key_video_editer_path"));
        // Launched by hand with the captured intent, as the system would do.
        Activity face = screen.launch(asked);
        face.findViewById(R.id.btn_next).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(face.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(face).getResultCode());
        // Without moving the picker, the frame it stops at is index 0; -1 would mean the extra is
        // missing.
        assertEquals(0, Shadows.shadowOf(face).getResultIntent().getIntExtra("index", -1));
    }
}
