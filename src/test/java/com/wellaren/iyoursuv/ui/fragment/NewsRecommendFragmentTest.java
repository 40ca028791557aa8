/*
 * Puts the recommend fragment into a bare activity with one tag of id 48 and checks how it shows
 * the news list reply. Plain articles open the article screen, a car series card opens the series
 * page, and an error reply leaves the empty state with its retry. Each test puts the list reply
 * before calling showRecommend, and the request carries the id of the tag set there. data() reads
 * a request's data field as JSON for the tag id check.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The recommend list of the news tab: filled from the stand-in's news list, and a list item
 * opens its article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsRecommendFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The same list path the tag pages use; here it is asked with the recommend tag's id.
     */
    static final String LIST = "api.news-service.example/news_suv/suv/news/v2/list";

    /**
     * Commits the fragment at once, then hands it a one-tag list whose id 48 the list request
     * carries as tag_id.
     */
    private NewsRecommendFragment showRecommend(AppCompatActivity host) {
        NewsRecommendFragment fragment = NewsRecommendFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        List<NewsTagBean> tags = new ArrayList<>();
        NewsTagBean recommend = new NewsTagBean();
        recommend.setId(48);
        tags.add(recommend);
        fragment.setTagList(tags);
        return fragment;
    }

    @Test
    public void listShowsTheArticlesOfTheReplyAndAnItemOpensItsArticle() throws Exception {
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"score\":\"9\",\"list\":["
                + "{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\",\"comments_count\":3},"
                + "{\"id\":502,\"type\":1,\"title\":\"New hybrid SUV\",\"comments_count\":0}]}}");
        // Reply for the article screen that the last step launches, matching article 501.
        screen.backend.put("api.news-service.example/news_suv/suv/news/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\",\"comments_count\":3,\"comment_switch\":1}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewsRecommendFragment fragment = showRecommend(host);

        TextView title = screen.waitForText(host, "Winter tyres compared");
        screen.waitForText(host, "New hybrid SUV");
        // the loading layer gives way to the rows
        assertEquals(View.GONE, fragment.stateView.getVisibility());
        assertEquals(48, data(screen.waitForRequest(LIST)).get("tag_id").getAsInt());

        RecyclerView list = host.findViewById(R.id.recommend_recycler);
        // findContainingItemView turns the title text into its row, which takes the click.
        list.findContainingItemView(title).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article id 501 travels as a long extra named aid; 0 is only the default if it were
        // missing.
        assertEquals(501L, next.getLongExtra("aid", 0));
        // the start page sets this status once the app has started; the article screen needs it
        AppStatusManager.getInstance().setStatus(2);
        // Launching the started intent shows the article from the detail reply.
        screen.waitForText(screen.launch(next), "Winter tyres compared");
    }

    /** A car series card of the list (type 401, layout 26) shows its series and opens the series page. */
    @Test
    public void aSeriesCardShowsItsSeriesAndOpensTheSeriesPage() throws Exception {
        // The card has no title, only car_series. min_price 12 and max_price 18 show as 12.0-18.0,
        // so they are formatted as floating point numbers.
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"score\":\"9\",\"list\":["
                + "{\"id\":503,\"type\":401,\"layout_type\":26,\"car_series\":{\"id\":77,\"series\":\"Harbour Cross\","
                + "\"min_price\":12,\"max_price\":18}}]}}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        showRecommend(host);

        TextView name = screen.waitForText(host, "Harbour Cross");
        screen.waitForText(host, "12.0-18.0");
        RecyclerView list = host.findViewById(R.id.recommend_recycler);
        // The click goes to the card's parent layout inside the row, not to the row itself.
        list.findContainingItemView(name).findViewById(R.id.news_commend_parent_layout).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CarSeriesDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A failed first page with nothing cached shows the empty state with its retry. */
    @Test
    public void anErrorReplyShowsTheEmptyState() throws Exception {
        // errcode 500 with a null result is the failing reply.
        screen.backend.put(LIST, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        showRecommend(host);

        // Waiting for the request first ties the empty state to this reply rather than to the
        // screen before loading.
        screen.waitForRequest(LIST);
        screen.waitForText(host, host.getString(R.string.state_empty_tips));
        screen.waitForText(host, host.getString(R.string.try_refresh));
    }

    /**
     * Parses the data field of a received request; it throws if that field is not JSON object
     * text.
     */
    static JsonObject data(LocalBackend.Received r) {
        return JsonParser.parseString(r.fields.get("data")).getAsJsonObject();
    }
}
