/*
 * Tests the reference-article list opened with Navigator.goCarRefArticleActivity for series 701.
 * The page helper builds a reply with a given page_size and articles titled Reference plus their
 * id. open launches the page, and each test puts its reply before opening. Paging is driven by
 * swapping the backend reply and calling onLoadMore on the list directly. Request bodies are read
 * with NewsDetailActivityTest.data.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A car series' reference articles, opened by Navigator.goCarRefArticleActivity: the articles
 * of the reply, one opens; a page as long as the reply's page size lets the list load the next,
 * which is appended, and a shorter page ends the list; a failed first page shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefArticleActivityTest {

    static final String ARTICLES = "api.news-service.example/news_suv/suv/news/relate/new";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    private CarRefArticleActivity open() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().goCarRefArticleActivity(host, "701");
        return (CarRefArticleActivity) screen.launchNext();
    }

    /**
     * page(2, 801, 802) gives page_size 2 with two entries, a full page. page(2, 803) gives one
     * entry, short of the page size. A comma is added only once the builder already holds an
     * entry.
     */
    private static String page(int pageSize, int... ids) {
        StringBuilder list = new StringBuilder();
        for (int id : ids) {
            list.append(list.length() > 0 ? "," : "").append("{\"id\":").append(id)
                    .append(",\"type\":1,\"title\":\"Reference ").append(id).append("\",\"createtime\":\"2019-05-01 10:00:00\"}");
        }
        return "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_size\":" + pageSize + ",\"list\":[" + list + "]}}";
    }

    @Test
    public void theReferenceArticlesShowAndOneOpens() throws Exception {
        screen.backend.put(ARTICLES, page(20, 801, 802));
        CarRefArticleActivity articles = open();

        screen.waitForText(articles, articles.getString(R.string.ref_articles));
        screen.waitForText(articles, "Reference 801");
        View row = screen.waitForText(articles, "Reference 802");
        JsonObject data = NewsDetailActivityTest.data(screen.waitForRequest(ARTICLES));
        assertEquals(1, data.get("page_id").getAsInt());
        assertEquals(0, data.get("series_id").getAsInt());

        // The matched view is a text inside a row. Walking up the parents to the direct child of
        // mListView yields the row, which is the view the list handles clicks for.
        while (row.getParent() != articles.mListView) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent article = screen.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article id reaches the detail page as the long extra aid. 802 belongs to the second
        // entry, the row that was tapped.
        assertEquals(802, article.getLongExtra("aid", 0));
    }

    @Test
    public void aFullPageLetsTheNextBeAppendedAndAShortOneEndsTheList() throws Exception {
        screen.backend.put(ARTICLES, page(2, 801, 802));
        CarRefArticleActivity articles = open();
        screen.waitForText(articles, "Reference 802");

        // The reply is replaced before onLoadMore so that the next request receives the short
        // page.
        screen.backend.put(ARTICLES, page(2, 803));
        articles.mListView.onLoadMore();
        screen.waitForText(articles, "Reference 803");
        // Finding 801 after the load shows the second page was appended rather than replacing the
        // first.
        screen.waitForText(articles, "Reference 801");
        // One entry against a page size of 2 ends paging, so the list no longer offers more.
        assertFalse(articles.mListView.mCanLoadMore);
    }

    @Test
    public void aFailedFirstPageShowsTheErrorState() throws Exception {
        // A nonzero errcode with a null result makes the first load fail.
        screen.backend.put(ARTICLES, "{\"errcode\":1,\"msg\":\"resting\",\"result\":null}");
        CarRefArticleActivity articles = open();

        screen.waitForRequest(ARTICLES);
        screen.waitForText(articles, "网络不给力");
        // Besides the shown text, the StateView's own state must be STATE_ERROR.
        assertEquals(StateView.STATE_ERROR, articles.stateView.state);
    }
}
