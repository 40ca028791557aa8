/*
 * Adds a news list fragment for one tag to a bare activity, marks it visible, and checks the rows
 * of the list reply and the tag id sent. The visible hint is set after commitNow, so the fragment
 * already has its views when told it is shown. The second test also checks that the skeleton image
 * is hidden once the first page shows.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tag page of the news tab's 资讯 side: its list header binds the switch views, and the
 * rows of the tag's reply show.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * List path shared by both tests; each test puts its own reply first.
     */
    static final String LIST = "api.news-service.example/news_suv/suv/news/v2/list";

    @Test
    public void tagPageShowsTheArticlesOfItsReply() throws Exception {
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"score\":\"9\",\"list\":["
                + "{\"id\":601,\"type\":1,\"title\":\"Fog lights in the rain\",\"comments_count\":5}]}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The tag is passed as JSON; its id 7 is what the request must carry as tag_id.
        NewsListFragment fragment = NewsListFragment.newInstance("{\"id\":7,\"tag\":\"导购\"}", 0);
        // commitNow attaches the fragment at once, before the hint below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);

        screen.waitForText(host, "Fog lights in the rain");
        // The data field is parsed as JSON so the tag id is compared as a number, not as text.
        assertEquals(7, JsonParser.parseString(screen.waitForRequest(LIST).fields.get("data"))
                .getAsJsonObject().get("tag_id").getAsInt());
    }

    @Test
    public void firstRefreshWithNoCacheTakesTheSkeletonAway() throws Exception {
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"score\":\"9\",\"list\":["
                + "{\"id\":602,\"type\":1,\"title\":\"Roof rails compared\",\"comments_count\":2}]}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsListFragment fragment = NewsListFragment.newInstance("{\"id\":8,\"tag\":\"评测\"}", 0);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);

        screen.waitForText(host, "Roof rails compared");
        // With no cached page, the first reply leaves the skeleton image gone.
        assertEquals(View.GONE, fragment.mSkeletonImg.getVisibility());
    }
}
