/*
 * Checks the rich topic screen against replies of the news detail endpoint. One test goes through
 * NavigatorUtil.goTopicWithSource and expects the title, the text of a type-2 card box, and
 * article_online_id 801 in the request. The other test launches RichTopicActivity from its own
 * calling intent with an empty card_box_list. It expects the StateView in its empty state while
 * the title still shows.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rich topic page: its title and its cards come from the topic's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTopicActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        // AppStatusManager.getInstance() hands out one shared object, so each test sets status 2
        // itself before any screen is launched.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void topicShowsItsTitleAndTextCard() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":801,\"type\":8,"
                + "\"title\":\"Spring road trip\",\"comment_switch\":1,\"comments_count\":4,"
                + "\"card_box_list\":[{\"type\":2,\"card_box_detail\":"
                + "[{\"content\":\"Pack light, drive far\",\"text_size\":16,\"text_diaphane\":100}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.goTopicWithSource(host, 801, 0);
        Activity topic = screen.launchNext();

        screen.waitForText(topic, "Spring road trip");
        screen.waitForText(topic, "Pack light, drive far");
        // The request body is parsed by NewsDetailActivityTest.data, shared with that class. 801
        // is the id passed to goTopicWithSource.
        assertEquals(801, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }

    /** A topic without cards shows the empty state. */
    @Test
    public void aTopicWithoutCardsShowsTheEmptyState() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":802,\"type\":8,"
                + "\"title\":\"Empty corner\",\"comment_switch\":1,\"card_box_list\":[]}}");
        RichTopicActivity topic = (RichTopicActivity) screen.launch(
                RichTopicActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 802, 0));

        screen.waitForText(topic, "Empty corner");
        assertEquals(StateView.STATE_EMPTY, topic.stateView.state);
        // The empty text is read from the StateView itself, so the check follows whatever text it
        // holds rather than a fixed string.
        screen.waitForText(topic, topic.stateView.emptyText);
    }
}
