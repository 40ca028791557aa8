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
 * A video article (J02, type 6 of the news list): its title comes from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void videoArticleShowsItsTitle() throws Exception {
        // Only the fields this screen reads are given, and the title alone is checked.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":701,\"type\":6,"
                + "\"title\":\"Cold start at minus thirty\",\"comments_count\":2,\"comment_switch\":1}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is null here, as in the other article screens.
        NavigatorUtil.openNewsVideoDetail(host, 701, null);
        Activity video = screen.launchNext();

        screen.waitForText(video, "Cold start at minus thirty");
        // The request carries the id given to the navigator as article_online_id.
        assertEquals(701, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }
}
