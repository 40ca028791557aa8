/*
 * Reaches the refit game's campaign page the way a player does. openCampaign logs a session in,
 * registers the given config, a home without cars and the campaign reply. It then opens the main
 * screen, taps its event area and returns the launched campaign page. new_detail is passed in per
 * test and decides the case: a coming campaign with a subscribe button, or a running one with a
 * join button. last_detail is the same finished campaign every time. After each tap the tests poll
 * the main looper until the page reacts, then read the outcome from views or from the latest
 * toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign button of the refit game's main screen opens the campaign page: the coming
 * campaign with its subscribe button and the winners' list of the last one; subscribing reaches
 * the game's server and the button turns to "subscribed". A running campaign's join button shows
 * the player's entered car, whose withdrawal reaches the server with its garage; a player without
 * an entry picks one of his cars, which is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefitCampaignActivityTest {

    private static final String CONFIG = "res.carapp.example/app/autobot/data/v1/base_data.json";
    private static final String HOME = "api.carapp.example/app_autobot/refit/index";
    private static final String CAMPAIGN = "api.carapp.example/app_autobot/activity/detail_and_last";
    private static final String SUBSCRIBE = "api.carapp.example/app_autobot/activity/subscribe";
    private static final String MY_ENTRY = "api.carapp.example/app_autobot/play/my";
    private static final String CAN_ENTER = "api.carapp.example/app_autobot/play/can";
    private static final String JOIN = "api.carapp.example/app_autobot/play/join";
    private static final String QUIT = "api.carapp.example/app_autobot/play/cancel";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void dropConfig() {
        // Clears the static config so one test's map cannot serve the next.
        RefitUtil.setConfig(null);
    }

    /** The game's main screen (with the given resource config), then its campaign button. */
    private CarRefitCampaignActivity openCampaign(String config, String newDetail) throws Exception {
        ShopSession.loggedIn("513");
        screen.backend.put(CONFIG, config);
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"cars\":[]}}");
        // last_detail's name feeds the winners' list heading that the first test checks.
        screen.backend.put(CAMPAIGN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"new_detail\":" + newDetail + ","
                + "\"last_detail\":{\"id\":41,\"name\":\"Autumn Cup\",\"state\":3}}}");
        NavigatorUtil.goCarRefit(ShopSession.caller());
        Activity refit = screen.launchNext();
        screen.waitForText(refit, "Lin");
        ((CarRefitActivity) refit).mEventLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (CarRefitCampaignActivity) screen.launchNext();
    }

    @Test
    public void theComingCampaignCanBeSubscribed() throws Exception {
        screen.backend.put(SUBSCRIBE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // No cars are needed here. The tests expect state 1 with is_subscribe 0 to show the
        // subscribe button.
        CarRefitCampaignActivity campaign = openCampaign("{\"base_car\":{},\"base_res_map\":{}}",
                "{\"id\":42,\"name\":\"Winter Cup\",\"state\":1,\"is_subscribe\":0,"
                + "\"start_time\":\"2099-01-10 10:00:00\",\"rule_explain\":\"<p>Fastest car wins</p>\"}");

        screen.waitForText(campaign, "Winter Cup");
        // The heading is the last campaign's name followed by a fixed suffix.
        screen.waitForText(campaign, "Autumn Cup获奖名单");
        campaign.mSubscribeBtn.performClick();
        screen.waitForRequest(SUBSCRIBE);
        // Polls for up to about one second for the subscribed button, idling the looper so the
        // reply's callback can swap the buttons.
        for (int i = 0; i < 40 && !campaign.mAlreadySubscribeBtn.isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, campaign.mSubscribeBtn.getVisibility());
        assertEquals(View.VISIBLE, campaign.mAlreadySubscribeBtn.getVisibility());
    }

    @Test
    public void aRunningCampaignShowsThePlayersEntryWhichCanBeWithdrawn() throws Exception {
        // garage_id 9 is what the withdrawal must send; id 5 is the entry's own id.
        screen.backend.put(MY_ENTRY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":5,\"garage_id\":9,\"car_id\":7,"
                + "\"total_score\":980,\"end_time\":\"2099-01-20 10:00:00\"}}");
        screen.backend.put(QUIT, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // Here the car name comes from base_goods for car 7. base_grade spans scores 0 to 5000, so
        // the entry's 980 falls in a grade.
        CarRefitCampaignActivity campaign = openCampaign("{\"base_goods\":{\"7\":{\"name\":\"Desert Fox\"}},"
                + "\"base_grade\":{\"1\":{\"score_lower\":0,\"score_upper\":5000,\"url\":\"\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}",
                "{\"id\":42,\"name\":\"Winter Cup\",\"state\":2,\"rule_explain\":\"\"}");
        screen.waitForText(campaign, "Winter Cup");
        campaign.mJoinBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CarRefitJoinCampaignActivity entry = (CarRefitJoinCampaignActivity) screen.launchNext();

        screen.waitForText(entry, "Desert Fox");
        entry.mQuitCampaignBtn.performClick();
        String data = screen.waitForRequest(QUIT).fields.get("data");
        // A substring check: the body only has to contain 9, the garage id.
        assertTrue(data, data.contains("9"));
        // Waits until the entry page finishes after the withdrawal, then reads the toast it left.
        for (int i = 0; i < 40 && !entry.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("退赛成功", ShopSession.latestToast());
    }

    @Test
    public void aPlayerWithoutEntryChoosesACarToEnter() throws Exception {
        // An id and garage_id of 0 give a player without an entry, the case in which the page
        // offers its add-car layout.
        screen.backend.put(MY_ENTRY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":0,\"garage_id\":0,"
                + "\"end_time\":\"2099-01-20 10:00:00\"}}");
        // Car 88 is marked with is_can_join 1 and is the only one offered.
        screen.backend.put(CAN_ENTER, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":88,\"car_id\":7,\"res_key\":\"77\","
                + "\"total_score\":980,\"is_can_join\":1,\"parts\":[]}]}");
        screen.backend.put(JOIN, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        CarRefitCampaignActivity campaign = openCampaign("{\"base_car\":{\"7\":{\"name\":\"Desert Fox\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}",
                "{\"id\":42,\"name\":\"Winter Cup\",\"state\":2,\"rule_explain\":\"\"}");
        screen.waitForText(campaign, "Winter Cup");
        campaign.mJoinBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CarRefitJoinCampaignActivity entry = (CarRefitJoinCampaignActivity) screen.launchNext();
        screen.waitForRequest(MY_ENTRY);
        // The add-car layout shows only once MY_ENTRY is answered, so it is polled before the tap.
        for (int i = 0; i < 40 && !entry.mAddCarLayout.isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        entry.mAddCarLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChooseJoinCarActivity cars = (ChooseJoinCarActivity) screen.launchNext();

        screen.waitForText(cars, "Desert Fox");
        cars.findViewById(R.id.add_car_btn).performClick();
        // The join request must carry the chosen car's id 88.
        assertTrue(screen.waitForRequest(JOIN).fields.get("data").contains("88"));
        // The entry page finishes once the join succeeds; the toast is read after that.
        for (int i = 0; i < 40 && !entry.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("参赛成功", ShopSession.latestToast());
    }
}
