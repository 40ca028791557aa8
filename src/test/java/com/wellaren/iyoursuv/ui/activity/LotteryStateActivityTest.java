/*
 * Opens the prize state page for bonus 88 with a given claim status and prize name, and a bonus
 * info reply that carries only id and title. The tests check the text shown for status 3 and where
 * the confirm button leads for status 4. open waits for the title, so the info reply is on screen
 * before any check.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The review state of a claimed prize, as the lottery records open it: the bonus of the
 * reply with the prize; a claim under review says so, a refused claim can send its proof again.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryStateActivityTest {

    private static final String INFO = "api.app.example/obrono_car_buy/bonus/info";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private LotteryStateActivity open(int status) throws Exception {
        ShopSession.loggedIn("561");
        // The reply has no prize name, so Fuel card on the page can only come from the navigation
        // argument.
        screen.backend.put(INFO, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":88,\"title\":\"Weekend SUV test drive\"}}");
        NavigatorUtil.goPrizeStatusDetail(ShopSession.caller(), 88, status, "Fuel card");
        LotteryStateActivity state = (LotteryStateActivity) screen.launchNext();
        screen.waitForText(state, "Weekend SUV test drive");
        return state;
    }

    @Test
    public void aClaimUnderReviewShowsThePrizeAndTheReview() throws Exception {
        // Status 3 is the claim under review.
        LotteryStateActivity state = open(3);

        screen.waitForText(state, "Fuel card");
        screen.waitForText(state, "关注服务号，第一时间获取审核结果");
        // The info request names bonus 88 from the navigation arguments.
        assertTrue(screen.waitForRequest(INFO).fields.get("data").contains("\"id\":88"));
    }

    @Test
    public void aRefusedClaimCanSendItsProofAgain() throws Exception {
        // Status 4 is the refused claim, whose confirm button opens the upload page.
        LotteryStateActivity state = open(4);

        state.mConfirmBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryUploadInfoActivity.class.getName(), next.getComponent().getClassName());
    }
}
