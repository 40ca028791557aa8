/*
 * Drives the lottery screen under Robolectric against a local backend. open logs in as shop user
 * 541, registers a bonus index reply with the given status, starts the lottery through the
 * navigator and builds the started intent into a kept controller. The tests read the button and
 * header text, follow a winner's button to the prize form, re-create the screen while its rules
 * are open, and share before any bonus has loaded.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The one-yuan lottery, as the group-buy success dialog opens it: the current bonus of the
 * reply with its price and count of players on the button and header; a winner is asked for the
 * proof, and the button opens the prize form of that bonus.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {

    private static final String INDEX = "api.app.example/obrono_car_buy/bonus/index";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Controller of the screen most recently built by open; it is kept so a test can call
     * recreate() on it.
     */
    private ActivityController<LotteryActivity> page;

    private LotteryActivity open(int status) throws Exception {
        ShopSession.loggedIn("541");
        // need_pay_amount 100 is expected on the button as ￥1.0 and join_count 128 in the header,
        // and id 88 is what the prize form must receive.
        screen.backend.put(INDEX, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":" + status + ",\"join_count\":128,"
                + "\"open_num\":0,\"cur_bonus_info\":{\"id\":88,\"title\":\"Weekend SUV test drive\",\"need_pay_amount\":100,\"endtime\":\"2026-01-01 00:00:00\"}}}");
        NavigatorUtil.goLotteryAfterLogin(ShopSession.caller(), null);
        // Built from the intent the navigator started, rather than launched, so that page holds a
        // controller able to re-create the screen.
        page = Robolectric.buildActivity(LotteryActivity.class, screen.nextStarted()).setup();
        // Returns only once the index request has reached the backend, so no test reads the screen
        // before its reply can arrive.
        screen.waitForRequest(INDEX);
        return page.get();
    }

    @Test
    public void showsTheBonusWithItsPriceAndPlayers() throws Exception {
        Activity lottery = open(0);

        screen.waitForText(lottery, "￥1.0 抽奖 不中退全款");
        screen.waitForText(lottery, "共128人参与");
    }

    @Test
    public void aWinnerIsSentToThePrizeFormOfTheBonus() throws Exception {
        LotteryActivity lottery = open(4);
        screen.waitForText(lottery, "请填写中奖凭证");

        lottery.mPerformLotteryBtn.performClick();
        // Runs the work the click posted on the main thread, so the prize form's start is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LotteryEditInfoActivity.class.getName(), next.getComponent().getClassName());
        // With -1 as the default, a missing bonus_id fails the test instead of passing it.
        assertEquals(88, next.getIntExtra("bonus_id", -1));
    }

    /** The system re-creates the lottery (a rotation) while its rules are open: the lottery comes back. */
    @Test
    public void theLotteryComesBackWhenRecreatedWithItsRulesOpen() throws Exception {
        screen.waitForText(open(0), "共128人参与");
        page.get().rulesBtn.performClick();
        // Lets the rules open before re-creation, which is the case under test.
        shadowOf(Looper.getMainLooper()).idle();

        page.recreate();

        screen.waitForText(page.get(), "共128人参与");
    }

    @Test
    public void aShareBeforeTheBonusHasLoadedKeepsTheLotteryOpen() throws Exception {
        ShopSession.loggedIn("541");
        // An errcode of 500 leaves the screen without a current bonus, so the share below comes
        // before any bonus has loaded.
        screen.backend.put(INDEX, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        NavigatorUtil.goLotteryAfterLogin(ShopSession.caller(), null);
        LotteryActivity lottery = (LotteryActivity) screen.launchNext();
        screen.waitForRequest(INDEX);
        shadowOf(Looper.getMainLooper()).idle();

        lottery.mRightImageIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing with no bonus must not close the screen.
        assertEquals(false, lottery.isFinishing());
    }
}
