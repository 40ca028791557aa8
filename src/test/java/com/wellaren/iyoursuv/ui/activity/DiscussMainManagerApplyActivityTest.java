/*
 * Opens the moderator application from a zone detail page whose tagMainManager list is empty,
 * types the application text and presses confirm. It polls until a request past the mark arrives.
 * That request must go to the zone operations path as op_type 12 with tag_id 17 and the typed
 * content. The test then polls until the activity is finishing and checks the last toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * A zone without a moderator offers the application from its detail page's moderator row; the
 * application's text reaches the Q&A platform for that zone and the screen says it was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussMainManagerApplyActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void sendsTheApplicationOfTheZone() throws Exception {
        ZoneDetail.open(screen, 0, "\"tagMainManager\":[]").findViewById(R.id.moderator_layout).performClick();
        DiscussMainManagerApplyActivity activity = (DiscussMainManagerApplyActivity) screen.launchNext();
        // This count marks where the application's requests start in received(), since opening the
        // zone page already sent some.
        int before = screen.backend.received().size();

        ((EditText) activity.findViewById(R.id.content_edit)).setText("I drive the coast road daily");
        activity.findViewById(R.id.confirm_btn).performClick();
        // Polls up to 100 times at 50 ms, idling the main looper each round, until a request past
        // the mark arrives; if none comes, the get below throws.
        for (int i = 0; i < 100 && screen.backend.received().size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the application goes to the zone operations' path, as op 12
        LocalBackend.Received sent = screen.backend.received().get(before);
        assertEquals(ZoneDetail.OPERATE, sent.host + sent.path);
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals(12, data.getInt("op_type"));
        // 17 is the zone's tag id, carried from the zone detail page to the application.
        assertEquals(17, data.getInt("tag_id"));
        assertEquals("I drive the coast road daily", data.getString("content"));
        // The screen finishes after the reply, so the loop waits for that. If the screen never
        // finishes, the loop stops after about five seconds and the toast is checked anyway.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("\u7533\u8bf7\u5df2\u63d0\u4ea4", AppSession.lastToast());
    }
}
