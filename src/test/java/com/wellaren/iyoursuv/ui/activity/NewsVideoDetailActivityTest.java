package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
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
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":701,\"type\":6,"
                + "\"title\":\"Cold start at minus thirty\",\"comments_count\":2,\"comment_switch\":1}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsVideoDetail(host, 701, null);
        Activity video = screen.launchNext();

        screen.waitForText(video, "Cold start at minus thirty");
        assertEquals(701, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }

    /** The speed menu marks the speed picked in it (it marked every other speed). */
    @Test
    public void theSpeedMenuMarksTheSpeedPickedInIt() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":702,\"type\":6,\"title\":\"Ice road\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsVideoDetail(host, 702, null);
        Activity video = screen.launchNext();
        screen.waitForText(video, "Ice road");

        video.findViewById(R.id.speed).performClick();
        View speeds = video.findViewById(R.id.speed_recyclerview);
        TextView slowest = screen.waitForText(video, "0.75X");
        assertFalse(slowest.isSelected());

        ((View) slowest.getParent()).performClick();
        video.findViewById(R.id.speed).performClick();
        screen.waitForText(video, "0.75X");
        assertTrue(ScreenRule.findText(speeds, "0.75X").isSelected());
    }
}
