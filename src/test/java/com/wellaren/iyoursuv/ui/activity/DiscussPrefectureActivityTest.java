package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: a zone, opened as a zone row opens it (Navigator.goDiscussPrefecture), asks the Q&A platform
 * for the posts of its tag and lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussPrefectureActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsThePostsOfTheZone() throws Exception {
        AppSession.started();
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
        activity.mListView.setSelection(activity.mListView.getHeaderViewsCount());
        screen.waitForText(activity, "Dune rider");
    }
}
