/*
 * Tests the car search results screen against one search endpoint. The first test opens the
 * test-drive rank through the navigator and types a word into its search box. It fires the
 * keyboard search action and expects the results screen to open and send the word with page 1. The
 * second test launches the results screen directly with a search_str extra. It then searches a
 * second word whose reply is empty and checks that the first word's series is gone. searches()
 * gives the search requests in the order received.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * Search: a word searched in the box of the test-drive rank opens the car search results,
 * which send the word and show the series of the stand-in's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCarResultActivityTest {

    /**
     * Host plus path, matched against r.host + r.path in searches().
     */
    private static final String SEARCH = "api.carservice.example/cardata/testdrive/series/rank/search";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void start() {
        AppSession.started();
    }

    @Test
    public void wordSearchedInTheRankShowsTheFoundSeries() throws Exception {
        // One series, "Tundra Trail", as the first page.
        screen.backend.put(SEARCH, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"list\":["
                + "{\"car_series_id\":12,\"car_series_name\":\"Tundra Trail\",\"has_test_drive\":1}]}}");
        NavigatorUtil.openCarNewRealTestRank(Robolectric.buildActivity(Activity.class).setup().get());
        Activity rank = screen.launchNext();
        // Runs pending main-thread work so the rank screen's views are ready before the box is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        EditText box = rank.findViewById(R.id.searchEdit);
        box.setText("Tundra");
        // Fires the same editor action the keyboard's search key gives.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity result = screen.launchNext();
        assertEquals(SearchCarResultActivity.class, result.getClass());
        JSONObject data = new JSONObject(screen.waitForRequest(SEARCH).fields.get("data"));
        assertEquals("Tundra", data.getString("search_word"));
        // A new search asks for page 1.
        assertEquals(1, data.getInt("page_id"));
        screen.waitForText(result, "Tundra Trail");
    }

    @Test
    public void aSecondWordThatFindsNothingNoLongerShowsTheFirstWordsSeries() throws Exception {
        screen.backend.put(SEARCH, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"list\":["
                + "{\"car_series_id\":12,\"car_series_name\":\"Tundra Trail\",\"has_test_drive\":1}]}}");
        // The word goes in as the search_str extra, so the first search runs on launch.
        Activity result = screen.launch(new Intent(RuntimeEnvironment.getApplication(), SearchCarResultActivity.class)
                .putExtra("search_str", "Tundra"));
        screen.waitForText(result, "Tundra Trail");

        // Replaced before the second search, so only that search gets the empty list.
        screen.backend.put(SEARCH, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"list\":[]}}");
        EditText box = result.findViewById(R.id.searchEdit);
        box.setText("Quartz");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Keeps polling, up to 100 rounds of 50 ms, while the second request has not arrived or
        // the old series is still shown.
        for (int i = 0; i < 100 && (searches().size() < 2
                || ScreenRule.findText(result.getWindow().getDecorView(), "Tundra Trail") != null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Index 1 is the second search, the one with the new word.
        assertEquals("Quartz", new JSONObject(searches().get(1).fields.get("data")).getString("search_word"));
        assertNull(ScreenRule.findText(result.getWindow().getDecorView(), "Tundra Trail"));
    }

    /**
     * Collects the received requests to SEARCH, keeping their order, so index 0 is the first
     * search.
     */
    private List<LocalBackend.Received> searches() {
        List<LocalBackend.Received> searches = new ArrayList<>();
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(SEARCH)) {
                searches.add(r);
            }
        }
        return searches;
    }
}
