/*
 * Drives the move-car code list and its modify page under Robolectric against a local backend that
 * answers by host and path. Each test logs a shop session in and puts a canned reply for the list
 * request. It then opens the list through the navigator and launches the activity that call
 * started. The modify tests click through to the modify page and either read the request body it
 * sends or check that no update request was received.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * The move-car codes page lists the user's stickers with their phones; a user without a code
 * is told to add one and sent to the add page. A sticker's modify page sends the new phone and
 * refuses one that is not a phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class MeMoveCarBindListActivityTest {

    /**
     * Host-and-path keys: the backend stores replies under them, and the tests compare each
     * received request's host plus path against them.
     */
    private static final String LIST = "api.carclub.example/obrono_activity/privilege/park/get";
    private static final String UPDATE = "api.carclub.example/obrono_activity/privilege/park/code/phone/update";
    /**
     * Result body with bind_status 1 and one park code; the list is expected to render its uuid
     * and park_phone behind their labels.
     */
    private static final String ONE_STICKER = "{\"bind_status\":1,\"phone_notice\":1,\"wx_notice\":0,\"park_codes\":["
            + "{\"uuid\":\"MC-2041\",\"park_phone\":\"13900000000\",\"car_license_num\":\"ZA12345\"}]}";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The session is logged in and the reply put before the navigator starts the page, so the list
     * request the page makes already has an answer. The result string is spliced raw into the
     * errcode envelope, so it must itself be valid JSON.
     */
    private Activity open(String result) throws InterruptedException {
        ShopSession.loggedIn("509");
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":" + result + "}");
        NavigatorUtil.openMeMoveCarBindList(ShopSession.caller());
        return screen.launchNext();
    }

    @Test
    public void listsTheStickersOfTheUser() throws Exception {
        Activity activity = open(ONE_STICKER);

        screen.waitForText(activity, "挪车码：MC-2041");
        screen.waitForText(activity, "绑定电话：13900000000");
    }

    @Test
    public void aUserWithoutStickerIsSentToTheAddPage() throws Exception {
        // bind_status 0 with no park_codes is the user-without-sticker case.
        Activity activity = open("{\"bind_status\":0}");
        // Waiting for the request first means the polling below starts only once the page has
        // asked for its list.
        screen.waitForRequest(LIST);

        // Polls up to 100 times with 50 ms sleeps, about five seconds, draining the main looper so
        // the reply's callbacks run; it stops early once the page is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("请先添加您的挪车码", ShopSession.latestToast());
        // The page that closed is expected to have started the add page, read from the
        // application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MeMoveCarActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theWechatToggleOfAListThatFailedToLoadLeavesThePageOpen() throws Exception {
        // No reply is put for LIST here; the test expects the page to treat this as a list that
        // failed to load.
        ShopSession.loggedIn("509");
        NavigatorUtil.openMeMoveCarBindList(ShopSession.caller());
        Activity activity = screen.launchNext();
        screen.waitForRequest(LIST);
        // Ten rounds of 50 ms give the unanswered list request time to reach the page before the
        // toggle is tapped.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        activity.findViewById(R.id.wechat_check_box).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the list with one sticker and waits until it is shown, so the modify button belongs to
     * that row, then launches the page the click starts.
     */
    private Activity openModifyPage() throws Exception {
        Activity list = open(ONE_STICKER);
        screen.waitForText(list, "挪车码：MC-2041");
        list.findViewById(R.id.modify_tv).performClick();
        return screen.launchNext();
    }

    @Test
    public void theModifyPageSendsTheNewPhone() throws Exception {
        // Put before opening, so the reply is ready however soon the page sends the update.
        screen.backend.put(UPDATE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        Activity modify = openModifyPage();
        ((EditText) modify.findViewById(R.id.et_phone)).setText("13700000000");

        modify.findViewById(R.id.tv_modify).performClick();

        // The data field is a JSON string; substring checks confirm it carries the sticker's uuid
        // and the typed phone.
        String data = screen.waitForRequest(UPDATE).fields.get("data");
        assertTrue(data, data.contains("\"uuid\":\"MC-2041\"") && data.contains("\"phone\":\"13700000000\""));
    }

    @Test
    public void theModifyPageRefusesAMalformedPhone() throws Exception {
        // Seven digits, too short for a phone number, so the page should refuse it before sending.
        Activity modify = openModifyPage();
        ((EditText) modify.findViewById(R.id.et_phone)).setText("1370000");

        modify.findViewById(R.id.tv_modify).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("手机号码格式不正确", ShopSession.latestToast());
        // Every received request is checked: none may target UPDATE, since the refusal must happen
        // before any request goes out.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !(r.host + r.path).equals(UPDATE));
        }
    }
}
