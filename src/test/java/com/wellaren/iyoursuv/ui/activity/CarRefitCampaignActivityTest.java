package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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
 * J39: the campaign button of the refit game's main screen opens the campaign page: the coming
 * campaign with its subscribe button and the winners' list of the last one; subscribing reaches
 * the game's server and the button turns to "subscribed".
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefitCampaignActivityTest {

    private static final String CONFIG = "res.carapp.example/app/autobot/data/v1/base_data.json";
    private static final String HOME = "api.carapp.example/app_autobot/refit/index";
    private static final String CAMPAIGN = "api.carapp.example/app_autobot/activity/detail_and_last";
    private static final String SUBSCRIBE = "api.carapp.example/app_autobot/activity/subscribe";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void dropConfig() {
        RefitUtil.setConfig(null);
    }

    @Test
    public void theComingCampaignCanBeSubscribed() throws Exception {
        ShopSession.loggedIn("513");
        screen.backend.put(CONFIG, "{\"base_car\":{},\"base_res_map\":{}}");
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"cars\":[]}}");
        screen.backend.put(CAMPAIGN, "{\"errcode\":0,\"msg\":\"\",\"result\":{"
                + "\"new_detail\":{\"id\":42,\"name\":\"Winter Cup\",\"state\":1,\"is_subscribe\":0,"
                + "\"start_time\":\"2099-01-10 10:00:00\",\"rule_explain\":\"<p>Fastest car wins</p>\"},"
                + "\"last_detail\":{\"id\":41,\"name\":\"Autumn Cup\",\"state\":3}}}");
        screen.backend.put(SUBSCRIBE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        NavigatorUtil.goCarRefit(ShopSession.caller());
        Activity refit = screen.launchNext();
        screen.waitForText(refit, "Lin");
        ((CarRefitActivity) refit).mEventLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CarRefitCampaignActivity campaign = (CarRefitCampaignActivity) screen.launchNext();

        screen.waitForText(campaign, "Winter Cup");
        screen.waitForText(campaign, "Autumn Cup获奖名单");
        campaign.mSubscribeBtn.performClick();
        screen.waitForRequest(SUBSCRIBE);
        for (int i = 0; i < 40 && !campaign.mAlreadySubscribeBtn.isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, campaign.mSubscribeBtn.getVisibility());
        assertEquals(View.VISIBLE, campaign.mAlreadySubscribeBtn.getVisibility());
    }
}
