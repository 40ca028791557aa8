/*
 * Checks that a logged-out user of a build whose channel is in the coin award list is offered the
 * coin award on the news tab. The test sets the config and a canned tag list, then opens
 * MainActivity on TAB_NEWS through NavigatorUtil. It waits for the tag request and then polls
 * until the CoinAwardDialog fragment appears.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.VersionConfigResult;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.dialog.CoinAwardDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void aLoggedOutUserOfACoinAwardChannelIsOfferedTheCoinAward() throws Exception {
        // A started app with nobody logged in.
        AppSession.started();
        // the app's config lists the build's channel (common, code 200) for the coin award
        VersionConfigResult config = new VersionConfigResult();
        // The channels are given as a string, and it must contain the build's code, 200.
        config.setCoinAwardChannels("200");
        // The config is put straight into the configs model, so the test waits on no config
        // request.
        ObroNoContext.getInstance().getConfigsModel().mVersionConfigResult = config;
        // A canned tag list with two tags, Recommend (48) and New cars (7), and errcode 0.
        screen.backend.put("api.news-service.example/news_suv/suv/list/article_tag",
                "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":48,\"tag\":\"Recommend\"},{\"id\":7,\"tag\":\"New cars\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainActivityTabIndex(host, MainActivity.TAB_NEWS);
        // launchNext launches the Intent NavigatorUtil queued, and the result is cast to reach its
        // fragment manager.
        FragmentActivity main = (FragmentActivity) screen.launchNext();

        // The dialog is only looked for once the tag request has been made.
        screen.waitForRequest("api.news-service.example/news_suv/suv/list/article_tag");
        // Tries up to 100 times, 50 ms apart, idling the main looper so the dialog's fragment
        // transaction can commit.
        for (int i = 0; i < 100 && main.getSupportFragmentManager().findFragmentByTag(CoinAwardDialog.TAG) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(CoinAwardDialog.TAG) != null);
    }
}
