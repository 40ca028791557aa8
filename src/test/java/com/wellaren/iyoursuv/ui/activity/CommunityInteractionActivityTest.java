/*
 * Registers one theme on the platform's interaction-list path, opens the themes screen through
 * NavigatorUtil.openCommunityInteraction, and waits for the theme's name to show. It then parses
 * the request's data field as JSON and checks the score it was asked with, which is the value used
 * for the first page.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The interaction themes, opened as the community home's interaction card opens them
 * (NavigatorUtil.openCommunityInteraction), show the themes of the platform's first page.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityInteractionActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheThemesOfTheFirstPage() throws Exception {
        // AppSession.started puts the app in its started state before the screen opens.
        AppSession.started();
        screen.backend.put("api.platform.example/platform/post_theme/interaction/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":3,\"theme\":\"Road trip photos\",\"postcount\":12,\"score_\":\"7\",\"background\":\"https://res.app.example/theme/3.png\"}]}}");
        NavigatorUtil.openCommunityInteraction(Robolectric.buildActivity(Activity.class).setup().get());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Road trip photos");
        JSONObject asked = new JSONObject(screen.waitForRequest(
                "api.platform.example/platform/post_theme/interaction/list").fields.get("data"));
        // The first page is asked for with score "-1". This has nothing to do with the score_ of
        // any theme in the reply, since the request goes out before the reply arrives.
        assertEquals("-1", asked.getString("score"));
    }
}
