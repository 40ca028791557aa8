/*
 * Checks that tapping "more hot comments" on a rating's detail page opens the full hot-comment
 * list. The detail reply for rating 5 carries one hot comment and a hot_more_count, which makes
 * the link appear. The test builds the last hot-comment row straight from the list adapter and
 * clicks its link. It then waits for the second page to show a comment that only the
 * hot_comment_list reply contains. Finally it checks that this request named rating 5.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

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
 * Owner ratings: "more hot comments" under a rating's hot comments opens the list of all
 * hot comments of the rating, as the reply gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScoreHotCommentListActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        // Resets the static app status and the navigator's last click time, so each test opens its
        // page from the same state.
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void moreHotCommentsListsAllHotCommentsOfTheRating() throws Exception {
        screen.backend.put("api.carscore.example/car_score/comment_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_detail\":{\"id\":5,\"uid\":\"u7\",\"nickname\":\"Driver Lin\"},"
                        + "\"hot_comment\":{\"hot_more_count\":2,\"hot_comment_list\":[{\"floor\":1,\"uid\":\"u8\","
                        + "\"content\":\"Best rating this year\",\"audit_status\":1,\"is_display\":1}]}}}");
        screen.backend.put("api.carscore.example/car_score/hot_comment_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"floor\":1,\"uid\":\"u8\",\"content\":\"Best rating this year\","
                        + "\"audit_status\":1},{\"floor\":4,\"uid\":\"u9\",\"content\":\"Helped me choose\",\"audit_status\":1}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScoreDetail(host, 5);
        Activity detail = screen.launchNext();
        // Waiting for the author name ensures the detail reply has been bound before the adapter
        // is read. Otherwise the hot-comment row might not exist yet.
        screen.waitForText(detail, "Driver Lin");

        // the last hot comment's row, with its "more hot comments" link, as the list shows it
        ListView comments = detail.findViewById(R.id.comment_lv);
        ListAdapter rows = comments.getAdapter();
        // The adapter returned by a ListView with footers also counts those footer rows. The last
        // hot-comment row is therefore the last position minus the footer count: with 5 positions
        // and 1 footer, it is position 3. getView builds that row fresh, so its link can be
        // clicked without the row being on screen.
        View row = rows.getView(rows.getCount() - 1 - comments.getFooterViewsCount(), null, comments);
        row.findViewById(R.id.hot_more_layout).performClick();
        Activity page = screen.launchNext();

        screen.waitForText(page, "Helped me choose");
        String data = screen.waitForRequest("api.carscore.example/car_score/hot_comment_list").fields.get("data");
        // The full-list request must carry the same rating id 5 that the detail page loaded.
        assertTrue(data, data.contains("\"id\":5"));
    }
}
