package com.wellaren.iyoursuv.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The WeChat callback screen as the login screen opens it (Navigator.goWXEntry), handed the auth
 * answers that the WeChat SDK passes to its event handler: a cancelled auth closes it and logs
 * nobody in; a code goes to the account service, whose refusal is shown; a code of another request
 * goes on to that request's listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private static final String WX_LOGIN = "api.service.example/account/app/wxlogin";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private WXEntryActivity entry;

    @Before
    public void open() throws Exception {
        // The screen is opened the way the login screen opens it, then taken as the next launched
        // activity, so it starts from the intent Navigator builds.
        ShopSession.started();
        new Navigator().goWXEntry(ShopSession.caller());
        entry = (WXEntryActivity) screen.launchNext();
    }

    /**
     * Fills the three fields the WeChat SDK sets on an auth answer; a cancelled answer carries no
     * code.
     */
    private static SendAuth.Resp auth(int errCode, String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.state = state;
        resp.code = code;
        return resp;
    }

    @Test
    public void aCancelledAuthClosesTheScreenAndLogsNobodyIn() {
        // "obrono_weixin_login" is the state of the login request, so only the cancel decides the
        // outcome here.
        entry.onResp(auth(SendAuth.Resp.ErrCode.ERR_USER_CANCEL, "obrono_weixin_login", null));
        // Lets anything the cancel posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(entry.isFinishing());
        assertTrue(screen.backend.received().isEmpty());
        assertFalse(ObroNoContext.getInstance().isLoggedIn());
    }

    @Test
    public void theAccountServiceRefusingTheCodeIsShownAndLogsNobodyIn() throws Exception {
        // A refusal answer: its msg is what must reach the toast.
        screen.backend.put(WX_LOGIN, "{\"errcode\":301,\"msg\":\"invalid code\",\"result\":null}");
        entry.onResp(auth(SendAuth.Resp.ErrCode.ERR_OK, "obrono_weixin_login", "c-0815"));

        // The code travels inside the JSON text of the "data" field, not as a field of its own.
        JSONObject data = new JSONObject(screen.waitForRequest(WX_LOGIN).fields.get("data"));
        assertEquals("c-0815", data.getString("code"));
        // The answer comes back off the main thread. This polls for up to 100 × 50 ms = 5 s,
        // idling the main looper so the toast and finish can run.
        for (int i = 0; i < 100 && !entry.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(entry.isFinishing());
        assertEquals("invalid code", ShopSession.latestToast());
        assertFalse(ObroNoContext.getInstance().isLoggedIn());
    }

    @Test
    public void theCodeOfAnotherRequestGoesToItsListeners() {
        CodeListener listener = new CodeListener();
        EventBus.getDefault().register(listener);
        // EventBus delivers on the posting thread by default, so the event has already arrived
        // when onResp returns, and unregistering here loses nothing.
        entry.onResp(auth(SendAuth.Resp.ErrCode.ERR_OK, "wx_bind", "c-0816"));
        EventBus.getDefault().unregister(listener);

        assertEquals("c-0816", listener.got.getCode());
        assertEquals("wx_bind", listener.got.getTag());
        assertTrue(entry.isFinishing());
        // A code for another state never reaches the account service.
        assertTrue(screen.backend.received().isEmpty());
    }

    /** Stands for a screen that asked WeChat for a code of its own (as BindWXActivity does). */
    public static class CodeListener {
        /**
         * Stays null if no event arrives, and then getCode() fails the test.
         */
        ObroNoEvent.WXCodeEvent got;

        @Subscribe
        public void onEvent(ObroNoEvent.WXCodeEvent event) {
            got = event;
        }
    }
}
