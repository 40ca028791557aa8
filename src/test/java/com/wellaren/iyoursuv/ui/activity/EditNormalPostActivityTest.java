/*
 * Follows the real route from a zone page into the plain post editor and checks its length rule
 * end to end. Navigator opens zone 17 from a throwaway activity, and launchNext picks up each
 * screen that was started, first the zone and then the editor. The same editor then receives a
 * short text, which must be refused with no add request recorded, and a longer text, whose request
 * must carry that text and the zone id.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The older plain post editor, opened from a zone page's add button, refuses a text under 15
 * characters before anything is sent and posts a longer one to the platform in that zone.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNormalPostActivityTest {

    /**
     * Key is host plus path, which is why the loop below compares r.host + r.path against it.
     */
    private static final String ADD = "api.platform.example/platform/post/v2/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void refusesAShortTextAndPostsALongerOneInTheZone() throws Exception {
        AppSession.started();
        // The built activity only serves as the context that starts the zone page; 17 is the zone
        // id checked later in the sent data.
        new Navigator().goDiscussPrefecture(Robolectric.buildActivity(Activity.class).setup().get(), 17, "Coast drivers");
        DiscussPrefectureActivity zone = (DiscussPrefectureActivity) screen.launchNext();
        shadowOf(Looper.getMainLooper()).idle();
        // the zone's header holds a view of that id too: the bound button is the add menu's
        zone.mAddNormalBtn.performClick();
        EditNormalPostActivity activity = (EditNormalPostActivity) screen.launchNext();

        // Ten characters, under the limit of 15, so the tap below must be refused without a
        // request.
        activity.mContentEdit.setText("Wet roads?");
        activity.findViewById(R.id.right_text_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15\u4e2a\u5b57\u4ee5\u4e0a\u624d\u80fd\u6210\u529f\u53d1\u5e16\u54e6", AppSession.lastToast());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse((r.host + r.path).equals(ADD));
        }

        activity.mContentEdit.setText("Which tyres hold best on the wet coast road?");
        // Lets the text change settle on the main looper before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.right_text_btn).performClick();
        // The data field is a JSON string, so it is parsed before its members are compared.
        JSONObject sent = new JSONObject(screen.waitForRequest(ADD).fields.get("data"));
        assertEquals("Which tyres hold best on the wet coast road?", sent.getString("content"));
        // The zone id 17 passed to goDiscussPrefecture must come back nested under ref_cfgroup.
        assertEquals(17, sent.getJSONObject("ref_cfgroup").getInt("cfgroup_category_id"));
    }
}
