/*
 * Launches the zone detail page with the intent Navigator.goDiscussPrefectureDetail builds for tag
 * 17, after AppSession.started, inside the shared open helper. The first test serves a zone with a
 * notice, 120 members and no moderators, and waits for these to show. It then checks that the
 * request asked for tag 17 with op_type 13. The second test serves a reply whose status is 0 and
 * polls until a toast appears, which must be the load_failed string.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A zone's detail page, opened with the intent that the zone page's header opens
 * (Navigator.goDiscussPrefectureDetail), shows the zone, its notice and its moderators from the
 * Q&A platform; a refused reply is shown as a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussPrefectureDetailActivityTest {

    private static final String OPERATE = "api.s.carapp.example/QA_platform/discuss_operate";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private DiscussPrefectureDetailActivity open() {
        AppSession.started();
        // goDiscussPrefectureDetail returns the intent instead of starting it, so launch takes it
        // directly. Each test registers its reply before calling this.
        return (DiscussPrefectureDetailActivity) screen.launch(new Navigator().goDiscussPrefectureDetail(
                RuntimeEnvironment.getApplication(), 17, "Coast drivers", 0, 0, 0));
    }

    @Test
    public void showsTheZoneItsNoticeAndItsModerators() throws Exception {
        screen.backend.putGzipped(OPERATE, "{\"result\":{\"status\":1,\"msg\":\"\"},\"postTag\":{\"id\":17,\"tag\":\"Coast drivers\","
                + "\"members\":120,\"notice\":\"Meet at the pier on Sunday\"},\"tagMainManager\":[],\"tagSubMangers\":[]}");
        DiscussPrefectureDetailActivity activity = open();

        screen.waitForText(activity, "Meet at the pier on Sunday");
        // 120 is the members count from postTag, looked for as text.
        screen.waitForText(activity, "120");
        // no moderator yet: the row invites the user to apply
        screen.waitForText(activity, "\u7533\u8bf7\u7248\u4e3b");
        // The detail page's request data names the zone by tag_id and the operation by op_type.
        JSONObject asked = new JSONObject(screen.waitForRequest(OPERATE).fields.get("data"));
        assertEquals(17, asked.getInt("tag_id"));
        assertEquals(13, asked.getInt("op_type"));
    }

    @Test
    public void aRefusedReplyIsShownAsAFailedLoad() throws Exception {
        screen.backend.putGzipped(OPERATE, "{\"result\":{\"status\":0,\"msg\":\"no such zone\"}}");
        DiscussPrefectureDetailActivity activity = open();
        // Waiting for the request first means the refused reply has been served before the toast
        // is polled for.
        screen.waitForRequest(OPERATE);
        // lastToast stays null until some toast shows, so the loop ends at the first toast or
        // after about five seconds.
        for (int i = 0; i < 100 && AppSession.lastToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.load_failed), AppSession.lastToast());
    }
}
