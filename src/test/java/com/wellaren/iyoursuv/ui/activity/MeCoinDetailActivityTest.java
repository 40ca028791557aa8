/*
 * Opens the coin-details screen through NavigatorUtil for a shop session logged in as 505. It
 * checks that the web view placed in web_container loads the coin page with stoken t-505 for that
 * session.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** "My coins" opens the coin details H5 page with the logged-in user's token. */
@RunWith(RobolectricTestRunner.class)
public class MeCoinDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void opensTheCoinDetailsPageWithTheUsersToken() throws Exception {
        ShopSession.loggedIn("505");
        NavigatorUtil.goMeCoinDetail(ShopSession.caller());
        Activity activity = screen.launchNext();

        // Waiting for the coin title makes sure the screen has built its views before the
        // container is read; the web view is the container's first child.
        screen.waitForText(activity, activity.getString(R.string.coin));
        FrameLayout container = activity.findViewById(R.id.web_container);
        WebView page = (WebView) container.getChildAt(0);
        assertEquals("https://assets.example/auto_home_mobile/coin_detail?stoken=t-505", page.getUrl());
    }
}
