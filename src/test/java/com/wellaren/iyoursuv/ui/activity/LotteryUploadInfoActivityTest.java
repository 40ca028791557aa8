/*
 * Reaches the proof upload page the way a user does. My lottery records are opened with one prize
 * of reward type 2 at status 2, its row is clicked, and the next started activity is launched.
 * Each test puts its reward time reply before opening, because the page asks for it as it starts.
 * One test then checks the shown day and the refusal of confirm without a picture; the other
 * checks that a failed reply closes the page.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The proof upload of a won prize that is not sent by post, as my lottery records open it
 * (the prize's redeem row): the page asks the server from which day purchase invoices count and
 * says so; confirming without an invoice picture is refused before any upload token is asked for;
 * when the day can't be had the page says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryUploadInfoActivityTest {

    private static final String RECORDS = "api.app.example/obrono_car_buy/bonus/rewaed/join/list";
    private static final String REWARD_TIME = "api.app.example/obrono_car_buy/bonus/reward/time";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /** My lottery records with one won prize of reward type 2 (not sent by post); its redeem row is tapped. */
    private Activity openFromRecords() throws Exception {
        ShopSession.loggedIn("561");
        screen.backend.put(RECORDS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"bonus_id\":91,"
                + "\"title\":\"Buy a car, win a trip\",\"group_name\":\"Car buyers\",\"group_color_value\":\"#FF5A5A\","
                + "\"createtime\":\"2026-12-01 10:00:00\",\"sub_list\":[{\"reward_name\":\"Weekend trip\","
                + "\"reward_type\":2,\"status\":2}]}]}}");
        NavigatorUtil.goLotteryRecord(ShopSession.caller());
        Activity records = screen.launchNext();
        // waitForText returns the view holding the text, which is a descendant of the row, not the
        // row itself.
        View row = screen.waitForText(records, "兑奖");
        // Climbing until the parent is the RecyclerView stops at the item view itself, the view
        // whose click opens the next page.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return screen.launchNext();
    }

    @Test
    public void theUploadSaysFromWhichDayInvoicesCountAndWantsAPicture() throws Exception {
        // The page text is expected to hold only the day part of createtime, without the time.
        screen.backend.put(REWARD_TIME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"createtime\":\"2026-11-20 08:30:00\"}}");
        Activity upload = openFromRecords();

        assertEquals(LotteryUploadInfoActivity.class, upload.getClass());
        screen.waitForText(upload, "上传2026-11-20日后的购车发票");
        screen.waitForRequest(REWARD_TIME);

        // The request count is taken after the reward time request, so any later request, an
        // upload token included, would raise it.
        int sent = screen.backend.received().size();
        upload.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先上传发票图片", ShopSession.latestToast());
        // 200 ms of real time lets a request sent from a worker thread reach the backend before
        // the counts are compared.
        Thread.sleep(200);
        assertEquals(sent, screen.backend.received().size());
    }

    @Test
    public void withoutTheDayThePageSaysSoAndCloses() throws Exception {
        // An error code of 500 with a null result is the case where the day can't be had.
        screen.backend.put(REWARD_TIME, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        Activity upload = openFromRecords();

        screen.waitForRequest(REWARD_TIME);
        // Closing follows the failed reply, so it is polled up to 40 times at 25 ms, 1 s in all,
        // idling the main looper each round.
        for (int i = 0; i < 40 && !upload.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(upload.isFinishing());
        assertEquals("获取数据失败", ShopSession.latestToast());
    }
}
