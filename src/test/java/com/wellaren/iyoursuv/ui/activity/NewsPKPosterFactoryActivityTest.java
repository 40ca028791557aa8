/*
 * Tests the PK share poster, opened through NavigatorUtil with an article bean parsed from JSON.
 * The poster shows the battle title and both sides' briefs. Its summary line counts everyone who
 * joined and splits them in whole percents.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The PK share poster of an article: both sides of its comment battle and the share of
 * users on each side, in whole percents that add up to 100.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPKPosterFactoryActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        // AppStatusManager is put in status 2 before the poster starts.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void posterShowsBothSidesAndTheirShares() throws Exception {
        // The QR code endpoint gets an ok reply, because the poster asks for a code as well.
        screen.backend.put("api.carclub.example/obrono_wxsdk/qrcode/getwxacodeunlimit",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"url\":\"https://res.carclub.example/qr/501.png\"}}");
        // The two sides carry user counts 1 and 2, 3 people in all.
        NewsBean article = JsonUtil.jsonToObject("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\","
                + "\"comment_battle_title\":\"Studs or not\",\"comment_battles\":["
                + "{\"id\":1,\"brief\":\"Studs grip on ice\",\"button_name\":\"Studs\",\"user_count\":1},"
                + "{\"id\":2,\"brief\":\"Friction tyres are enough\",\"button_name\":\"Friction\",\"user_count\":2}]}", NewsBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsPKPosterFactory(host, article);
        Activity poster = screen.launchNext();

        // The battle title is shown wrapped in # marks.
        screen.waitForText(poster, "#Studs or not#");
        screen.waitForText(poster, "Studs grip on ice");
        // After the briefs, the summary line is checked. Its head count 3 is the sum of the two
        // user_count values, 1 and 2.
        screen.waitForText(poster, "Friction tyres are enough");
        // 1 of 3 is 33%, and the other side gets the rest
        screen.waitForText(poster, "共有3人参与《Studs or not》活动，其中33%支持【Studs】，67%支持【Friction】");
    }
}
