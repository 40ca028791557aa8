/*
 * Opens the member-activation page as logged-in user 539 through ShopSession and NavigatorUtil.
 * The first test checks that the address ends with the activation path and the user's stoken. The
 * second checks that a WeChat Pay request made through the page's bridge only leaves a toast and
 * keeps the page open. Both tests use open(), which logs in before the page is created.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The member privilege page (H5), as the activate-membership dialog opens it: the page is
 * asked for with the logged-in user's token; a payment the page asks for goes to WeChat Pay,
 * which is not there, so nothing is paid and the page stays.
 */
@RunWith(RobolectricTestRunner.class)
public class WebWelfareActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Login comes first so the token is there when the page builds its address. The launched
     * activity is the one ShopSession's caller started.
     */
    private WebWelfareActivity open() throws InterruptedException {
        ShopSession.loggedIn("539");
        NavigatorUtil.openWebWelfare(ShopSession.caller(), ShareUtil.getMemberActivateUrl());
        return (WebWelfareActivity) screen.launchNext();
    }

    @Test
    public void thePrivilegePageLoadsWithTheUsersToken() throws InterruptedException {
        WebWelfareActivity page = open();

        String url = page.webView.getUrl();
        // t-539 follows from the login as user 539 in open().
        assertTrue(url, url.endsWith("/privilege/member/activate?stoken=t-539"));
    }

    @Test
    public void aPaymentThePageAsksForIsNotMade() throws InterruptedException {
        WebWelfareActivity page = open();

        page.new WebJsInterface().openWechatPay("{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pp1\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1\",\"package\":\"Sign=WXPay\",\"sign\":\"s1\"}");
        // Runs the bridge call's work on the main thread before the toast and the activity state
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("微信版本不支持支付功能", ShopSession.latestToast());
        // The latest toast must carry exactly this text, and the page must still be open rather
        // than finishing.
        assertFalse(page.isFinishing());
    }
}
