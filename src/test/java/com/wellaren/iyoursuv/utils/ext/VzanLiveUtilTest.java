/*
 * Drives GlobalAdUtil.handleAdRedirect and VzanLiveUtil against the local backend, with the user
 * set up as a login reply would set it: uid and token saved, then the user's info fetched and
 * stored. Each test seeds its backend replies first and logs in where it needs a user. It then
 * starts the redirect and polls, idling the main looper, until the live list intent appears. The
 * live-limit reply is served gzip-compressed, and its status decides the liveauth extra. The
 * visitor test instead expects a login dialog and no limit request at all.
 */
package com.wellaren.iyoursuv.utils.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.cyvovan.ycyhlive.activity.LiveListActivity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The way into the live module: an ad of redirect type 316 asks the QA platform whether the
 * user may go live, then opens the live list with the user's WeChat identity and that permission; a
 * visitor is asked to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class VzanLiveUtilTest {

    /**
     * Host and path of the live-limit check, compared as host + path against the received
     * requests.
     */
    private static final String LIMIT = "api.s.carapp.example/QA_platform/check_live_limit";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    /** Logs in as the app does after a login reply: uid and token kept, then the user's info fetched and kept. */
    private void logIn(String userJson) throws InterruptedException {
        // The user info reply must be seeded before the fetch below asks for it.
        screen.backend.put("api.service.example/account/infocenter/myself",
                "{\"errcode\":0,\"msg\":\"\",\"result\":" + userJson + "}");
        LoginResult login = new LoginResult();
        login.uid = "4096";
        login.token = "t-4096";
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(login);
        // Called with null, this is expected to fetch the logged-in user's own info from
        // infocenter/myself.
        ObroNoContext.getInstance().getUserModel().getCurrUserInfoNetAndLocalById(null);
        screen.waitForRequest("api.service.example/account/infocenter/myself");
        // Waits up to 100 × 50 ms = 5 s, idling the main looper each round, until the stored
        // user's quoted wx_unionid appears in userJson; for u-77 it stops once "u-77" in quotes is
        // found. A timeout does not fail here; only the assert below fails, and only when no user
        // was stored.
        for (int i = 0; i < 100 && !userJson.contains("\"" + currentUnionid() + "\""); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ObroNoContext.getInstance().getCurrUserInfo());
    }

    private static String currentUnionid() {
        // With no user yet this gives "-", which the quoted search above does not find in these
        // test users.
        return ObroNoContext.getInstance().getCurrUserInfo() == null ? "-" : ObroNoContext.getInstance().getCurrUserInfo().getWx_unionid();
    }

    private Intent openLiveFromAd() throws InterruptedException {
        AdBean ad = new AdBean();
        ad.setRedirectType(316);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host is a plain Activity; the live list intent is read from the application's
        // shadow, not from this host.
        GlobalAdUtil.handleAdRedirect(host, ad, null);
        screen.waitForRequest(LIMIT);
        Intent next = null;
        // The limit reply is handled asynchronously, so the start is polled for up to 5 s after
        // the request is seen.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the live list was not opened", next);
        assertEquals(LiveListActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aCertifiedWechatUserOpensTheLiveListWithLivePermission() throws Exception {
        logIn("{\"uid\":\"4096\",\"nickname\":\"Kai\",\"wx_unionid\":\"u-77\",\"third_party_id\":\"o-77\"}");
        // Gives 2 with both wx_unionid and third_party_id; the last test gives 1 when
        // third_party_id is missing.
        assertEquals(2, VzanLiveUtil.checkAccountState());
        screen.backend.putGzipped(LIMIT, "{\"is_certed\":\"1\",\"result\":{\"status\":1,\"msg\":\"\"}}");

        Intent list = openLiveFromAd();

        // Status 1 in the limit reply gives liveauth "1"; status 0 gives "0" in the next test.
        assertEquals("1", list.getStringExtra("liveauth"));
        LoginInfoEntity login = (LoginInfoEntity) list.getSerializableExtra("logininfo");
        assertEquals("u-77", login.getUnionid());
        assertEquals("Kai", login.getNickname());
        // The rooms reply must be in place before the list is launched on the next line.
        screen.backend.put("service.example/live/api/GetNowLiveingRooms",
                "{\"isok\":true,\"Msg\":{\"rows\":[{\"Id\":9,\"Name\":\"Night drive\",\"Descript\":\"ring road\"}]}}");
        screen.waitForText(screen.launch(list), "Night drive");
    }

    @Test
    public void aRefusedLiveCheckOpensTheListWithoutLivePermission() throws Exception {
        logIn("{\"uid\":\"4096\",\"nickname\":\"Kai\",\"wx_unionid\":\"u-77\",\"third_party_id\":\"o-77\"}");
        screen.backend.putGzipped(LIMIT, "{\"is_certed\":\"1\",\"result\":{\"status\":0,\"msg\":\"no\"}}");

        assertEquals("0", openLiveFromAd().getStringExtra("liveauth"));
    }

    @Test
    public void aVisitorIsAskedToLogInBeforeTheLiveList() throws Exception {
        AppSession.started();
        AdBean ad = new AdBean();
        ad.setRedirectType(316);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertEquals(316, GlobalAdUtil.handleAdRedirect(host, ad, null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonLoginDialog);
        // Runs anything posted to the main thread before checking that nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No live-limit request may be sent for a visitor.
        assertTrue(screen.backend.received().stream().noneMatch(r -> (r.host + r.path).equals(LIMIT)));
    }

    @Test
    public void accountStateNeedsBothWechatIdsForLive() throws Exception {
        logIn("{\"uid\":\"4096\",\"nickname\":\"Kai\",\"wx_unionid\":\"u-78\"}");
        assertEquals(1, VzanLiveUtil.checkAccountState());
        assertEquals("wechat", VzanLiveUtil.checkUserSignType());
    }
}
