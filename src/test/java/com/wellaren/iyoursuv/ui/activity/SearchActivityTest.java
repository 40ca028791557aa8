/*
 * Checks the keyword search screen. A keyword submitted with the search IME action must reach the
 * search list endpoint as query with page_id 1. It must then render the matching article and open
 * NewsDetailActivity when its row is tapped. A blank box must instead show the not-empty toast and
 * send nothing to that endpoint. Each test opens the screen through NavigatorUtil.openSearch with
 * location already granted, then drives the main looper by hand between steps.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.time.Duration;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search: the search screen sends the typed keyword to the stand-in and shows what it finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static final String RESULTS = "api.carapp.example/bigdata/search/search/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppSession.started();
        // the user has allowed location (the search asks for the city first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Pumps the main looper 20 times with a 50 ms sleep each, about one second of real time.
     * Replies coming back off the main thread during startup thus get posted and handled before a
     * test types.
     */
    private SearchActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openSearch(host, 0);
        SearchActivity search = (SearchActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return search;
    }

    /**
     * Unlike open, this advances the looper clock by 100 ms per round, so run(20) moves it two
     * seconds. That lets delayed tasks such as animation frames come due, which a plain idle would
     * not run.
     */
    private static void run(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            // the results slide in with an animation, so the clock has to move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void typedKeywordIsSearchedAndItsArticlesShown() throws Exception {
        screen.backend.put(RESULTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"type\":3,\"page_id\":1,"
                + "\"content_list\":[{\"id\":51,\"type\":1,\"title\":\"Tiguan long-term test\"}]}}");
        SearchActivity search = open();
        search.mSearchEdit.setText("Tiguan");
        search.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        JSONObject data = new JSONObject(screen.waitForRequest(RESULTS).fields.get("data"));
        assertEquals("Tiguan", data.getString("query"));
        assertEquals(1, data.getInt("page_id"));
        run(20);
        View result = screen.waitForText(search, "Tiguan long-term test");
        // the row takes the tap, wherever on it the user taps
        while (!result.isClickable()) {
            result = (View) result.getParent();
        }
        result.performClick();
        // The row's click must start the article detail screen; only the started intent's class is
        // checked.
        assertEquals(NewsDetailActivity.class.getName(), screen.nextStarted().getComponent().getClassName());
    }

    @Test
    public void anEmptyBoxWithoutHintIsNotSearched() throws Exception {
        SearchActivity search = open();
        search.mSearchEdit.setText("  ");
        search.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(10);
        // A box holding only spaces counts as empty, so the toast must be the
        // search_content_not_empty string.
        assertEquals(search.getString(R.string.search_content_not_empty), AppSession.lastToast());
        // received() lists every request, so host plus path is matched against RESULTS. Requests
        // to other endpoints during startup are allowed.
        assertTrue(screen.backend.received().stream().noneMatch(r -> (r.host + r.path).equals(RESULTS)));
    }
}
