/*
 * Opens the editors' column for article 6 through NavigatorUtil, with a queued list of two
 * editors. It then waits for the title, both tab labels and both nicknames. It also checks that
 * the first tab's state view is hidden and that the expert list request carried the article id and
 * page 1.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The editors' column (type 10 with layout 18 in the news list): its tabs and the editors of
 * the first tab from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorColumnActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Host plus path of the expert list; both the queued reply and the awaited request use it.
     */
    static final String EXPERTS = "api.news-service.example/news_suv/suv/news/expert/list";

    @Test
    public void columnShowsItsTabsAndEditors() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(EXPERTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"total_size\":2,\"list\":["
                + "{\"uid\":\"9902\",\"nickname\":\"Road Desk\",\"is_follow\":0},"
                + "{\"uid\":\"9903\",\"nickname\":\"Tyre Lab\",\"is_follow\":1}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The 6 given here is expected back as article_online_id, and the title as text on the
        // column.
        NavigatorUtil.openEditorColumn(host, 6, "Our editors", null);
        Activity column = screen.launchNext();

        screen.waitForText(column, "Our editors");
        // Both tab labels are the screen's own fixed strings, not reply data.
        screen.waitForText(column, "全部编辑");
        screen.waitForText(column, "我的关注");
        screen.waitForText(column, "Road Desk");
        screen.waitForText(column, "Tyre Lab");
        // the first tab's loading layer gives way to its rows
        assertEquals(View.GONE, ((EditorColumnActivity) column).fragments[0].stateView.getVisibility());
        // NewsDetailActivityTest.data parses the request's data field into a Gson JsonObject, so
        // numbers are read with their types.
        JsonObject sent = NewsDetailActivityTest.data(screen.waitForRequest(EXPERTS));
        assertEquals(6, sent.get("article_online_id").getAsLong());
        assertEquals(1, sent.get("page_id").getAsInt());
    }
}
