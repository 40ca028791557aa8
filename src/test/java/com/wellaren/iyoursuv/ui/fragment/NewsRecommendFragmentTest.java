package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.ui.activity.NewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recommend list of the news tab (J02): filled from the stand-in's news list, and a list item
 * opens its article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsRecommendFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String LIST = "api.news-service.example/news_suv/suv/news/v2/list";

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
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        showRecommend(host);

        try { screen.waitForText(host, "Winter tyres compared"); } catch (AssertionError e) { dump(host.getWindow().getDecorView(), ""); throw e; }
        TextView title = screen.waitForText(host, "Winter tyres compared");
        screen.waitForText(host, "New hybrid SUV");
        assertEquals(48, data(screen.waitForRequest(LIST)).get("tag_id").getAsInt());

        ((View) title.getParent()).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        screen.backend.put("api.news-service.example/news_suv/suv/news/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\",\"brief\":\"Four sets on ice\",\"comments_count\":3,\"comment_switch\":1}}");
        com.wellaren.iyoursuv.app.AppStatusManager.getInstance().setStatus(2);
        Activity detail = screen.launch(next);
        try { screen.waitForText(detail, "Winter tyres compared"); } catch (AssertionError e) { dump(detail.getWindow().getDecorView(), ""); throw e; }
        for (standin.backend.LocalBackend.Received r : screen.backend.received()) System.out.println("GOT " + r.host + r.path + " " + r.fields);
    }

    static com.google.gson.JsonObject data(standin.backend.LocalBackend.Received r) {
        return com.google.gson.JsonParser.parseString(r.fields.get("data")).getAsJsonObject();
    }

    public static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) { android.view.ViewGroup g = (android.view.ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + "  "); }
    }
}
