package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot-comment ranking (J03, type 11 of the news list): the ranked comments that come with the
 * article, and a comment's share that opens its comment poster.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsHotCommentRankActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void rankingShowsTheCommentsAndAShareOpensTheCommentPoster() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(NewsDetailActivityTest.HOST + "news/detail", NewsDetailActivityTest.ok("{\"id\":8,\"type\":11,"
                + "\"title\":\"Comments of the week\",\"article_rank_comment_list\":[{\"type\":0,\"rank_comment_list\":["
                + "{\"rank\":1,\"title\":\"Winter tyres compared\",\"article_type\":1,\"article_online_id\":501,"
                + "\"comment_content\":\"Studs still win on ice\",\"account\":{\"nickname\":\"Mara\"}},"
                + "{\"rank\":2,\"title\":\"Cold starts\",\"article_type\":1,\"article_online_id\":502,"
                + "\"comment_content\":\"Plug it in overnight\",\"account\":{\"nickname\":\"Ivo\"}}]}]}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsHotCommentRank(host, 8, null);
        Activity rank = screen.launchNext();

        screen.waitForText(rank, "Comments of the week");
        screen.waitForText(rank, "Plug it in overnight");
        View row = (View) screen.waitForText(rank, "Studs still win on ice").getParent();
        screen.waitForText(rank, "来自《Winter tyres compared》的热评");

        row.findViewById(com.wellaren.iyoursuv.R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent poster = shadowOf(rank).getNextStartedActivity();
        assertEquals(NewsCommentPosterFactoryActivity.class.getName(), poster.getComponent().getClassName());
        NewsCommentBean comment = JsonUtil.jsonToObject(poster.getStringExtra("comment_json"), NewsCommentBean.class);
        assertEquals("Studs still win on ice", comment.getContent());
        assertEquals("Mara", comment.getNickname());
    }
}
