/*
 * Tests the hot-comment ranking page, an article of type 11. The first test reaches it the way a
 * user does: a column opens, its row for the ranking is tapped, and the ranking activity is taken
 * from the started intents. It checks the ranked comments, their source article, and the id used
 * to fetch the detail. It then taps a comment's share and reads the poster intent without
 * launching it. The second test opens the ranking directly and gets a refusal.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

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

import standin.backend.LocalBackend;

/**
 * The hot-comment ranking (type 11 of the news list), as a news list's row opens it: the ranked
 * comments that come with the article, and a comment's share that opens its comment poster.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsHotCommentRankActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void rankingShowsTheCommentsAndAShareOpensTheCommentPoster() throws Exception {
        // Both tests put AppStatusManager in status 2 before any page starts.
        AppStatusManager.getInstance().setStatus(2);
        // The ranking's detail reply holds one group of two ranked comments, from articles 501 and
        // 502. Each comment has its content, rank and author nickname.
        screen.backend.put(NewsDetailActivityTest.HOST + "news/detail", NewsDetailActivityTest.ok("{\"id\":8,\"type\":11,"
                + "\"title\":\"Comments of the week\",\"article_rank_comment_list\":[{\"type\":0,\"rank_comment_list\":["
                + "{\"rank\":1,\"title\":\"Winter tyres compared\",\"article_type\":1,\"article_online_id\":501,"
                + "\"comment_content\":\"Studs still win on ice\",\"account\":{\"nickname\":\"Mara\"}},"
                + "{\"rank\":2,\"title\":\"Cold starts\",\"article_type\":1,\"article_online_id\":502,"
                + "\"comment_content\":\"Plug it in overnight\",\"account\":{\"nickname\":\"Ivo\"}}]}]}"));
        // a news list's row of the ranking opens it
        screen.backend.put(NewsArticleColumnActivityTest.ITEMS, NewsDetailActivityTest.ok("[{\"id\":8,\"type\":11,"
                + "\"layout_type\":11,\"createtime\":\"2026-12-01 10:00:00\",\"title\":\"Comments of the week\"}]"));
        // The column is opened with id 77 and a title. Its items reply, registered above, lists
        // the ranking as its only row.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsArticleColumn(host, 77, "Winter driving", null);
        Activity column = screen.launchNext();
        View item = screen.waitForText(column, "Comments of the week");
        // Climbs from the title's text view to the view whose direct parent is the ListView, which
        // is the whole row that gets clicked.
        while (!(item.getParent() instanceof ListView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Drains the main looper so the work posted by the click runs and the ranking's start
        // intent exists before launchNext takes it.
        shadowOf(Looper.getMainLooper()).idle();
        Activity rank = screen.launchNext();

        screen.waitForText(rank, "Comments of the week");
        screen.waitForText(rank, "Plug it in overnight");
        // Keeps the parent of the first comment's text. The share button looked up later sits
        // inside this same row.
        View row = (View) screen.waitForText(rank, "Studs still win on ice").getParent();
        // The row names the ranked comment's source article by that comment's title field.
        screen.waitForText(rank, "来自《Winter tyres compared》的热评");
        // Scans every received request and keeps the article id of the last detail request. Here
        // that is 8, the ranking's own id, not the 501 or 502 of the ranked comments.
        long asked = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(NewsDetailActivityTest.HOST + "news/detail")) {
                asked = NewsDetailActivityTest.data(r).get("article_online_id").getAsLong();
            }
        }
        assertEquals(8, asked);

        // Shares the first ranked comment.
        row.findViewById(com.wellaren.iyoursuv.R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity hands back the intent without launching the poster, so its extras
        // can be read directly.
        Intent poster = shadowOf(rank).getNextStartedActivity();
        assertEquals(NewsCommentPosterFactoryActivity.class.getName(), poster.getComponent().getClassName());
        // The comment travels as JSON in the comment_json extra. Its content comes from
        // comment_content and its nickname from account.nickname.
        NewsCommentBean comment = JsonUtil.jsonToObject(poster.getStringExtra("comment_json"), NewsCommentBean.class);
        assertEquals("Studs still win on ice", comment.getContent());
        assertEquals("Mara", comment.getNickname());
    }

    /** A ranking taken down (code 102) shows the state view's deleted text in place of the list. */
    @Test
    public void deletedRankingShowsItIsGone() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // A raw envelope, not wrapped by ok, carrying errcode 102 and a null result.
        screen.backend.put(NewsDetailActivityTest.HOST + "news/detail", "{\"errcode\":102,\"msg\":\"gone\",\"result\":null}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // This time the ranking is opened straight by id 8, with no column in between.
        NavigatorUtil.openNewsHotCommentRank(host, 8, null);
        Activity rank = screen.launchNext();

        screen.waitForText(rank, "内容已被删除");
    }
}
