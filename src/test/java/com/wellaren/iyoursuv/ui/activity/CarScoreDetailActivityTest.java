/*
 * Robolectric tests drive the owner-rating list and rating page through the ScreenRule, which
 * serves canned JSON replies per host and path and records each request. Each test registers its
 * replies, opens a screen via NavigatorUtil from a bare host activity, then waits for text to
 * appear, for a request to be sent, or for the page to finish. The third test swaps the comment
 * reply for an error after the page loads, so later requests for more comments fail.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Owner ratings: a rating of the series' rating list opens its page, which asks for the rating
 * with its comments and shows its author and car; a rating that is gone is told and closed. A next
 * page of comments that failed is asked for again on the next scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScoreDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        // Each test starts with the app status at 2, and lastClickTime is reset to 0 so a value
        // left by an earlier test cannot affect the first NavigatorUtil open.
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void ratingOfTheListShowsItsDetail() throws Exception {
        screen.backend.put("api.carscore.example/car_score/score_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_list\":[{\"id\":5,\"car_model_name\":\"2.0T Touring\","
                        + "\"most_satisfied\":\"Quiet cabin on the motorway\",\"score_avg\":4.5}]}}");
        screen.backend.put("api.carscore.example/car_score/comment_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_detail\":{\"id\":5,\"uid\":\"u7\",\"nickname\":\"Driver Lin\","
                        + "\"car_model_name\":\"2.0T Touring\"}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScore(host, 31, "Polaris");
        CarScoreActivity list = (CarScoreActivity) screen.launchNext();
        View row = screen.waitForText(list, "Quiet cabin on the motorway");
        // Climbs from the matched text view to the list row that contains the comment button; it
        // assumes the text sits inside such a row.
        while (row.findViewById(R.id.comment_btn) == null) {
            row = (View) row.getParent();
        }

        // a tap on the row's comment button lands on its nearest clickable parent
        View tapped = row.findViewById(R.id.comment_btn);
        // The comment button may not be clickable itself, so the climb stops at the first
        // clickable ancestor, which is where a real tap would be handled.
        while (!tapped.isClickable()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        Activity page = screen.launchNext();

        screen.waitForText(page, "Driver Lin");
        // The page's comment request must name the rating picked in the list, id 5, proving the id
        // travels from row to page.
        String data = screen.waitForRequest("api.carscore.example/car_score/comment_list").fields.get("data");
        assertTrue(data, data.contains("\"id\":5"));
    }

    @Test
    public void deletedRatingIsToldAndClosed() throws Exception {
        // The reply has an empty comment list and no score_detail, which the page is expected to
        // treat as a rating that no longer exists.
        screen.backend.put("api.carscore.example/car_score/comment_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"comment_list\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScoreDetail(host, 6);
        Activity page = screen.launchNext();

        screen.waitForRequest("api.carscore.example/car_score/comment_list");
        // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each time so
        // the reply's callbacks run before checking whether the page finished.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.car_score_has_deleted),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void aNextPageOfCommentsThatFailedIsAskedForAgain() throws Exception {
        StringBuilder comments = new StringBuilder();
        // Builds 15 comment objects with floors 1 to 15, a comma before every one but the first,
        // so the last floor loaded is 15.
        for (int i = 1; i <= 15; i++) {
            comments.append(i > 1 ? "," : "").append("{\"floor\":").append(i).append(",\"score\":\"c").append(i)
                    .append("\",\"audit_status\":1,\"is_display\":1,\"uid\":\"u9\",\"nickname\":\"Rider\",\"content\":\"Comment ")
                    .append(i).append("\"}");
        }
        screen.backend.put("api.carscore.example/car_score/comment_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_detail\":{\"id\":6,\"uid\":\"u7\",\"nickname\":\"Driver Lin\","
                        + "\"car_model_name\":\"2.0T Touring\"},\"comment_list\":[" + comments + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScoreDetail(host, 6);
        CarScoreDetailActivity page = (CarScoreDetailActivity) screen.launchNext();
        screen.waitForText(page, "Driver Lin");

        // the page after floor 15 fails; the list is scrolled to its end and let go, over and over,
        // until that page was asked for twice
        screen.backend.put("api.carscore.example/car_score/comment_list", "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        // Counts comment requests whose data holds last_floor 15 while scrolling; 2 means the
        // failed request for the next page plus one retry.
        assertEquals(2, MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen, page.mCommentLV,
                "api.carscore.example/car_score/comment_list", "\"last_floor\":15"));
    }
}
