package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;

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
 * J39: the car-refit game's main screen, as its pages open it (NavigatorUtil.goCarRefit): it first
 * fetches the game's resource config, then the player's home, and shows the player's name and each
 * car under its name from the config.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefitActivityTest {

    private static final String CONFIG = "res.carapp.example/app/autobot/data/v1/base_data.json";
    private static final String HOME = "api.carapp.example/app_autobot/refit/index";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void dropConfig() {
        RefitUtil.setConfig(null);
    }

    @Test
    public void showsThePlayerAndHisCarsAfterTheConfig() throws Exception {
        ShopSession.loggedIn("512");
        screen.backend.put(CONFIG, "{\"base_car\":{\"7\":{\"name\":\"Desert Fox\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}");
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"total_score\":980,"
                + "\"coin\":120,\"cars\":[{\"id\":3,\"car_id\":7,\"total_score\":980,\"grade\":{\"url\":\"\"}}]}}");
        NavigatorUtil.goCarRefit(ShopSession.caller());
        Activity refit = screen.launchNext();

        screen.waitForText(refit, "Lin");
        screen.waitForText(refit, "Desert Fox");
        screen.waitForRequest(CONFIG);
    }
}
