/*
 * Tests that a type 4 article opened through the navigator shows its title, brief and the articles
 * of its collection, all from one detail reply. The request is checked to carry the id given to
 * the navigator.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A topic collection (type 4 of the news list): its header and its articles come from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTopicActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void topicShowsItsHeaderAndArticles() throws Exception {
        // One collection group with an empty name holds a single article, so its title can only
        // appear if the group's article list is rendered.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":401,\"type\":4,"
                + "\"title\":\"Electric winter\",\"brief\":\"Range in the cold\",\"comments_count\":2,\"comment_switch\":1,"
                + "\"article_collect_detail\":{\"article_collect\":[{\"name\":\"\",\"article_list\":"
                + "[{\"id\":9,\"type\":1,\"title\":\"Heat pumps explained\"}]}]}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsTopic(host, 401, null);
        Activity topic = screen.launchNext();

        screen.waitForText(topic, "Electric winter");
        screen.waitForText(topic, "Range in the cold");
        screen.waitForText(topic, "Heat pumps explained");
        // The id 401 passed to openNewsTopic must reach the detail request as article_online_id.
        assertEquals(401, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }
}
