/*
 * Covers the zone page opened through Navigator.goDiscussPrefecture for tag 17. The first test
 * checks that the posts request asks for tag 17. Once the adapter holds more than its header
 * views, it scrolls to the first post and waits for its author. The second test logs a user in,
 * opens the add menu, picks the rich editor, and checks that adding text grows the editor's
 * element container by two views. The @After step clears the auth token and uid, so the login does
 * not leak into later tests.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.app.ObroNoContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A zone, opened as a zone row opens it (Navigator.goDiscussPrefecture), asks the Q&A platform
 * for the posts of its tag and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussPrefectureActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void logOut() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void listsThePostsOfTheZone() throws Exception {
        AppSession.started();
        // The zone page reads its posts from the postDetail array of this reply.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/discuss_operate",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"postDetail\":[{\"id\":42,\"nickname\":\"Dune rider\","
                        + "\"topic\":\"Winter tyres on the coast\",\"content\":\"Swapped them in November.\"}]}");
        new Navigator().goDiscussPrefecture(Robolectric.buildActivity(Activity.class).setup().get(), 17, "Coast drivers");
        DiscussPrefectureActivity activity = (DiscussPrefectureActivity) screen.launchNext();

        JSONObject asked = new JSONObject(screen.waitForRequest(
                "api.s.carapp.example/QA_platform/discuss_operate").fields.get("data"));
        assertEquals(17, asked.getInt("tag_id"));
        // the zone's two header views fill the screen: the list scrolls to its first post
        for (int i = 0; i < 100 && activity.mListView.getAdapter().getCount() <= activity.mListView.getHeaderViewsCount(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Selecting the position just after the headers brings the first post's row into the
        // layout, so its text can be found.
        activity.mListView.setSelection(activity.mListView.getHeaderViewsCount());
        screen.waitForText(activity, "Dune rider");
    }

    /** The zone's add menu opens the rich editor, whose 添加文字 adds a text block and its add row. */
    @Test
    public void opensTheRichEditorFromTheAddMenu() throws Exception {
        // Logs in uid 8801 with the given profile reply before the zone opens.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        new Navigator().goDiscussPrefecture(Robolectric.buildActivity(Activity.class).setup().get(), 17, "Coast drivers");
        DiscussPrefectureActivity zone = (DiscussPrefectureActivity) screen.launchNext();
        zone.findViewById(R.id.btn_add_discuss).performClick();
        // Idling lets the add menu show before its rich editor button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        zone.findViewById(R.id.add_rich_btn).performClick();
        EditRichActivity editor = (EditRichActivity) screen.launchNext();

        // The count is taken before the click, so the check holds whatever blocks the editor
        // starts with.
        int blocks = editor.mElementContainer.getChildCount();
        editor.findViewById(R.id.add_text_btn).performClick();
        // One click adds two views: the text block and the add row below it.
        assertEquals(blocks + 2, editor.mElementContainer.getChildCount());
    }
}
