/*
 * Tests the hot comments page, reached from an article's comments page. The comments page loads
 * eleven hot comments out of a total of twelve, in the article's own sort 2. Scrolling reveals the
 * more row counting the two not shown. Tapping it opens the hot page, whose list request carries
 * sort 4. A like on the first hot comment must then post that comment's id with the article id.
 */
package com.wellaren.iyoursuv.ui.activity;

import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.HOST;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.data;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.ok;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The hot comments of an article: the comments page shows the first ten hot comments and,
 * when there are more, a "more hot comments" row that opens this page, which asks for the comments
 * in the hot sort even where the article keeps the time sort, and where a like of a comment reaches
 * the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsHotCommentsActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() throws Exception {
        // Every test starts signed in as user 8801; the like at the end goes out under this
        // account.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    /** Twelve hot comments in all, eleven of them in the reply. */
    private static String hotComments() {
        // Builds eleven comments with ids 81 to 91 and contents "Hot take 1" to "Hot take 11".
        // Only the first gets no leading comma. total_size says 12, one more than the list holds.
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            list.append(i == 1 ? "" : ",").append("{\"id\":").append(80 + i)
                    .append(",\"uid\":\"u9\",\"nick_name\":\"Mara\",\"article_online_id\":501,")
                    .append("\"content\":\"Hot take ").append(i).append("\",\"audit_status\":1,\"status\":1,")
                    .append("\"createtime\":\"2026-12-01 10:00:00\"}");
        }
        return "{\"total_size\":12,\"list\":[" + list + "]}";
    }

    @Test
    public void moreHotCommentsRowOpensTheHotSortedCommentsThatTakeALike() throws Exception {
        // comment_sort 2 is the article's own sort, which the comments page sends unchanged.
        screen.backend.put(HOST + "news/detail", ok("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\","
                + "\"comments_count\":30,\"comment_switch\":1,\"comment_sort\":2}"));
        screen.backend.put(HOST + "v3/comment/list", ok("{\"hot_comment_list\":" + hotComments()
                + ",\"comment_list\":{\"list\":[" + NewsDetailActivityTest.comments() + "]}}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsDetailComments(host, 501L);
        NewsDetailCommentsActivity comments = (NewsDetailCommentsActivity) screen.launchNext();
        // The first hot comment being shown means the list reply has been applied.
        screen.waitForText(comments, "Hot take 1");
        // the article keeps the time sort
        assertEquals(2, data(screen.waitForRequest(HOST + "v3/comment/list")).get("comment_sort").getAsInt());

        // the tenth hot comment (row 10 after the hot title) carries the row for the two more
        comments.mListView.setSelection(10);
        // Lets the list lay out after the selection jump, so the rows near position 10, with the
        // more row, are built.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is total_size minus the ten hot comments shown: 12 − 10 = 2.
        View more = screen.waitForText(comments, "更多热评（2）");
        ((View) more.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the more row's parent starts the hot page, which launchNext picks up.
        Activity hot = screen.launchNext();

        assertEquals(NewsHotCommentsActivity.class, hot.getClass());
        screen.waitForText(hot, "Hot take 1");
        // The comment list has been asked twice by now: once by the comments page in sort 2, then
        // by the hot page. Only the last request belongs to the hot page.
        LocalBackend.Received sent = lastRequest(HOST + "v3/comment/list");
        assertEquals(501, data(sent).get("article_online_id").getAsLong());
        // The hot page asks sort 4 even though the article's sort is 2.
        assertEquals(4, data(sent).get("comment_sort").getAsInt());

        // a like of a hot comment
        screen.backend.put(HOST + "comment/favorite/add", ok("{\"status\":1}"));
        View row = screen.waitForText(hot, "Hot take 1");
        // Climbs from the comment text until a view contains the like layout, which is that
        // comment's row.
        while (row.findViewById(R.id.favor_layout) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.favor_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocalBackend.Received like = screen.waitForRequest(HOST + "comment/favorite/add");
        // Comment id 81 is 80 + 1, the first hot comment's id.
        assertEquals(81, data(like).get("comment_id").getAsInt());
        assertEquals(501, data(like).get("article_online_id").getAsLong());
    }

    /**
     * Returns the last received request to the given host and path, or null if none arrived. A
     * later match always replaces an earlier one.
     */
    private LocalBackend.Received lastRequest(String hostAndPath) {
        LocalBackend.Received last = null;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(hostAndPath)) {
                last = r;
            }
        }
        return last;
    }
}
