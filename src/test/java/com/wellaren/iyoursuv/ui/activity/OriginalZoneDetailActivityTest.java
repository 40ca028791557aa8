/*
 * Tests the articles of one original zone, opened by an ad with redirect type 704 that carries the
 * zone id as its target. A page builder serves the zone's brief and a numbered run of articles;
 * the tests check the request's id and paging fields, opening an article, a failed second page and
 * an empty first page. The latest request is found by scanning the backend's received list, and a
 * row is found by climbing from its text up to the list view.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * One original zone's articles, opened by an ad of redirect type 704 (as by a zone card): the
 * zone's brief and the articles of the reply, an article opens; a full page of 15 lets the list ask
 * for the next page, whose failure is told in a toast; an empty first page shows the empty note.
 */
@RunWith(RobolectricTestRunner.class)
public class OriginalZoneDetailActivityTest {

    static final String ARTICLES = "api.news-service.example/news_suv/suv/news/original/article/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * The zone id goes in as the ad's redirect target string, and the request must carry it as the
     * number 12.
     */
    private OriginalZoneDetailActivity openZone(String id) throws InterruptedException {
        AdBean ad = new AdBean();
        ad.setRedirectType(704);
        ad.setRedirectTarget(id);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalAdUtil.handleAdRedirect(host, ad, null);
        return (OriginalZoneDetailActivity) screen.launchNext();
    }

    /**
     * Builds a reply of count articles with ids from, from+1 and on, a comma before every entry
     * but the first; for example, page(601, 2) gives "Road test 601" and "Road test 602", and
     * page(601, 0) an empty list.
     */
    private static String page(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(i > from ? "," : "").append("{\"id\":").append(i).append(",\"type\":1,\"title\":\"Road test ")
                    .append(i).append("\",\"createtime\":\"2019-05-01 10:00:00\"}");
        }
        // The Java escape gives the JSON a newline escape in the brief, and the first test expects
        // the brief shown with a space where that newline was.
        return "{\"errcode\":0,\"msg\":\"\",\"result\":{\"wx_category\":{\"name\":\"Long-term tests\","
                + "\"brief\":\"A year\\nwith each car\",\"cover\":\"\"},\"list\":[" + list + "]}}";
    }

    @Test
    public void theZonesArticlesShowAndOneOpens() throws Exception {
        screen.backend.put(ARTICLES, page(601, 2));
        OriginalZoneDetailActivity zone = openZone("12");

        screen.waitForText(zone, "A year with each car");
        screen.waitForText(zone, "Road test 601");
        screen.waitForText(zone, "Road test 602");
        JsonObject data = NewsDetailActivityTest.data(screen.waitForRequest(ARTICLES));
        assertEquals(12, data.get("id").getAsInt());
        assertEquals(1, data.get("page_id").getAsInt());
        // Pages are asked for 15 articles at a time, so a full page is 15.
        assertEquals(15, data.get("page_size").getAsInt());

        // The row is clicked, not its title view, and the article id 602 must come through as the
        // aid extra.
        rowOf(zone, "Road test 602").performClick();
        Intent article = screen.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(602, article.getLongExtra("aid", 0));
    }

    @Test
    public void aFullPageAsksForTheNextWhoseFailureIsTold() throws Exception {
        // A full page of 15, equal to the page size, is what leaves further pages open to be asked
        // for.
        screen.backend.put(ARTICLES, page(601, 15));
        OriginalZoneDetailActivity zone = openZone("12");
        screen.waitForText(zone, "Road test 601");

        screen.backend.put(ARTICLES, "{\"errcode\":1,\"msg\":\"no more today\",\"result\":null}");
        // onLoadMore is called directly in place of a scroll to the list's end.
        zone.mListView.onLoadMore();
        // Polls for up to about 5 s for the failure toast, running the main looper between tries.
        for (int i = 0; i < 100 && !"数据加载失败".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("数据加载失败", AppSession.lastToast());
        assertEquals(2, NewsDetailActivityTest.data(lastRequest()).get("page_id").getAsInt());
        // A failed page 2 leaves the 15 articles of page 1 in place.
        assertEquals(15, zone.adapter.getCount());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyNote() throws Exception {
        // A zero count gives a successful reply with an empty list.
        screen.backend.put(ARTICLES, page(601, 0));
        OriginalZoneDetailActivity zone = openZone("12");

        screen.waitForText(zone, "暂无文章");
        assertEquals(View.VISIBLE, zone.mEmptyLayout.getVisibility());
    }

    private LocalBackend.Received lastRequest() {
        LocalBackend.Received last = null;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(ARTICLES)) {
                last = r;
            }
        }
        return last;
    }

    /** The list row that holds the text. */
    private View rowOf(OriginalZoneDetailActivity zone, String text) throws InterruptedException {
        View view = screen.waitForText(zone, text);
        // Climbs from the text view until its parent is the list view, giving the row view itself.
        while (view.getParent() != zone.mListView) {
            view = (View) view.getParent();
        }
        return view;
    }
}
