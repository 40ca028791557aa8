/*
 * Tests the original zone list that an ad with redirect type 702 opens: its cards and where they
 * lead, paging as the user scrolls, and the error state with its retry. Each test swaps the
 * backend's ZONES reply before the load it should answer, and reads page numbers back from the
 * latest ZONES request. Scroll ends are faked by calling the recycler's scroll callbacks directly,
 * and the recycler's mIsNoMore flag shows whether paging has stopped.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * Original zones, opened by an ad of redirect type 702: the zone cards of the reply with
 * their latest article; a card opens its zone, its article area the article; a page with zones
 * lets the next be asked for, an empty one ends the list; a failed first page
 * shows its message and the error state, whose retry asks for the first page again.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginalZoneActivityTest {

    static final String ZONES = "api.news-service.example/news_suv/suv/news/original/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * The zone list is reached only through the ad redirect, from a plain host activity, as the
     * app opens it.
     */
    private OriginalZoneActivity openFromAd() throws InterruptedException {
        AdBean ad = new AdBean();
        ad.setRedirectType(702);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalAdUtil.handleAdRedirect(host, ad, null);
        return (OriginalZoneActivity) screen.launchNext();
    }

    @Test
    public void zonesAreListedAndACardOpensItsZoneOrArticle() throws Exception {
        screen.backend.put(ZONES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":12,\"brief\":\"Long-term tests\",\"cover\":\"\",\"article\":{\"id\":501,\"type\":1,"
                + "\"title\":\"Ten thousand km in a city SUV\",\"createtime\":\"2019-05-01 10:00:00\"}},"
                + "{\"id\":13,\"brief\":\"Workshop notes\",\"cover\":\"\",\"article\":{\"id\":502,\"type\":1,"
                + "\"title\":\"Brake fluid, explained\",\"createtime\":\"2019-04-02 09:00:00\"}}]}}");
        OriginalZoneActivity zones = openFromAd();

        screen.waitForText(zones, "原创栏目");
        screen.waitForText(zones, "Long-term tests");
        screen.waitForText(zones, "Ten thousand km in a city SUV");
        screen.waitForText(zones, "Workshop notes");
        // The first load asks for page 1.
        assertEquals(1, NewsDetailActivityTest.data(screen.waitForRequest(ZONES)).get("page_id").getAsInt());

        // The text checks above have already waited for the cards to be laid out, so a view holder
        // exists at position 0.
        View card = zones.mRecycler.findViewHolderForAdapterPosition(0).itemView;
        card.performClick();
        // A tap on the card opens the zone, passing the zone's id 12 rather than its article's id.
        Intent zone = screen.nextStarted();
        assertEquals(OriginalZoneDetailActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals(12, zone.getIntExtra("original_id", 0));

        // The article area inside the same card opens the article instead, with aid 501 as a long
        // extra.
        card.findViewById(R.id.article_area).performClick();
        Intent article = screen.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(501, article.getLongExtra("aid", 0));
    }

    @Test
    public void aPageWithZonesLetsTheNextBeAskedForAndAnEmptyOneEndsTheList() throws Exception {
        screen.backend.put(ZONES, zones(12, "Long-term tests"));
        OriginalZoneActivity zones = openFromAd();
        screen.waitForText(zones, "Long-term tests");

        // The reply is swapped before scrolling, so the second page gets a different zone than the
        // first.
        screen.backend.put(ZONES, zones(13, "Workshop notes"));
        scrollToTheEnd(zones);
        screen.waitForText(zones, "Workshop notes");
        // The first zone is still shown, so page 2 was added to the list rather than replacing it.
        screen.waitForText(zones, "Long-term tests");
        assertEquals(2, NewsDetailActivityTest.data(lastRequest()).get("page_id").getAsInt());
        // A page that had zones leaves paging open.
        assertFalse(zones.mRecycler.mIsNoMore);

        screen.backend.put(ZONES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        scrollToTheEnd(zones);
        // Polls for up to about 5 s (100 tries, 50 ms apart), running the main looper each time,
        // until the empty page has turned paging off.
        for (int i = 0; i < 100 && !zones.mRecycler.mIsNoMore; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, NewsDetailActivityTest.data(lastRequest()).get("page_id").getAsInt());
        assertTrue(zones.mRecycler.mIsNoMore);
        // The empty page 3 adds nothing: the two zones from pages 1 and 2 remain.
        assertEquals(2, zones.adapter.getItemCount());
    }

    /**
     * Builds a reply with one zone whose article id is the zone id plus 500; for example, 13 gives
     * article 513 titled "Article 13".
     */
    private static String zones(int id, String brief) {
        return "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":" + id + ",\"brief\":\"" + brief + "\","
                + "\"cover\":\"\",\"article\":{\"id\":" + (id + 500) + ",\"type\":1,\"title\":\"Article " + id + "\"}}]}}";
    }

    /** A drag that reaches the last card, as a user's. */
    private static void scrollToTheEnd(OriginalZoneActivity zones) {
        // Dragging, a 10 px move down and then idle, in that order, the way a real drag would end.
        zones.mRecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        zones.mRecycler.onScrolled(0, 10);
        zones.mRecycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Returns the latest ZONES request, since every load sends one and later page numbers come
     * last; null if none was received.
     */
    private LocalBackend.Received lastRequest() {
        LocalBackend.Received last = null;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(ZONES)) {
                last = r;
            }
        }
        return last;
    }

    @Test
    public void aFailedFirstPageShowsItsMessageAndItsRetryLoadsTheZones() throws Exception {
        // A nonzero errcode with a message is a failed first page; that message is expected as the
        // toast.
        screen.backend.put(ZONES, "{\"errcode\":1,\"msg\":\"zones are resting\",\"result\":null}");
        OriginalZoneActivity zones = openFromAd();

        screen.waitForRequest(ZONES);
        screen.waitForText(zones, "网络不给力");
        assertEquals("zones are resting", AppSession.lastToast());

        // the retry asks for the first page again
        screen.backend.put(ZONES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":12,\"brief\":\"Long-term tests\","
                + "\"cover\":\"\",\"article\":{\"id\":501,\"type\":1,\"title\":\"Ten thousand km in a city SUV\"}}]}}");
        // Waiting for the retry text and tapping it is what sends the new request, so the reply
        // had to be swapped before this line.
        screen.waitForText(zones, "重新加载").performClick();
        screen.waitForText(zones, "Long-term tests");
        // The retry starts again from page 1, not from the page after the failure.
        assertEquals(1, NewsDetailActivityTest.data(lastRequest()).get("page_id").getAsInt());
    }
}
