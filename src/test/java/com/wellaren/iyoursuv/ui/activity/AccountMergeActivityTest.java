/*
 * Drives the account merge. The account manager screen is opened for logged-in user 8801, and a
 * WeChat code event is posted as if WeChat had returned it. The set reply with status 2 then opens
 * the bind-status dialog, whose detail button starts the merge screen. That screen asks for the
 * merge details with the same code. The test checks that merging before a choice sends nothing,
 * then chooses the other account and reads the merge request.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * Account security: a WeChat account that belongs to another user, met while changing the
 * bound WeChat, opens the merge of both accounts; the merge is refused until one account is chosen
 * and then sent for the chosen one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMergeActivityTest {

    private static final String STATUS = "api.service.example/account/binding/status";
    private static final String WX_SET = "api.service.example/account/binding/wx/set";
    private static final String DETAIL = "api.service.example/account/binding/merge/detail";
    private static final String MERGE = "api.service.example/account/binding/merge/set";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"has_password\":1,\"phone\":1,\"wx\":1}}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void weChatOfAnotherAccountIsMergedForTheChosenAccount() throws Exception {
        // Status 2 on the WeChat set call leads to the bind-status dialog this test waits for.
        screen.backend.put(WX_SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":2,\"msg\":\"in use\"}}");
        // suser is the logged-in account and tuser the other one; uuid m-51 names this merge and
        // must come back in the merge request.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uuid\":\"m-51\","
                + "\"suser\":{\"uid\":\"8801\",\"nickname\":\"Road Owl\"},\"tuser\":{\"uid\":\"9902\",\"nickname\":\"Hill Climber\"}}}");
        screen.backend.put(MERGE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"merged\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeAccountManager(host);
        MeAccountManagerActivity manager = (MeAccountManagerActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // Waiting for the status request shows the manager screen has started loading before the
        // event is posted.
        screen.waitForRequest(STATUS);
        ObroNoEvent.WXCodeEvent code = new ObroNoEvent.WXCodeEvent();
        code.setCode("wx-code-9");
        // The state names the flow the code belongs to; this one is the change of the bound
        // WeChat, unlike wx_bind in the binding test.
        code.setState("modify_bound_wx");
        EventBus.getDefault().post(code);
        assertEquals("wx-code-9", new JSONObject(screen.waitForRequest(WX_SET).fields.get("data")).getString("code"));
        DialogFragment dialog = null;
        // The dialog is added only after the reply is handled on the main thread, so its fragment
        // is looked up on each pass, for up to about 5 s.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DialogFragment) manager.getSupportFragmentManager().findFragmentByTag(AccBindStatusDialog.simpleTag);
        }
        dialog.getDialog().findViewById(R.id.see_detail_button).performClick();

        AccountMergeActivity merge = (AccountMergeActivity) screen.launch(shadowOf(manager).getNextStartedActivity());
        JSONObject asked = new JSONObject(screen.waitForRequest(DETAIL).fields.get("data"));
        // The detail request carries target_type 1 and the code from the posted event.
        assertEquals(1, asked.getInt("target_type"));
        assertEquals("wx-code-9", asked.getString("code"));
        screen.waitForText(merge, "Road Owl");
        screen.waitForText(merge, "Hill Climber");
        tap(merge.findViewById(R.id.merge_tv));
        // Merging with no account chosen shows this toast; the loop below checks no merge request
        // was sent.
        assertEquals("\u8bf7\u9009\u62e9\u8981\u4fdd\u7559\u7684\u8d26\u53f7", AppSession.lastToast());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("merge/set"));
        }

        // Choosing the tuser row makes the merge keep user 9902.
        tap(merge.findViewById(R.id.tuser_layout));
        tap(merge.findViewById(R.id.merge_tv));
        JSONObject sent = new JSONObject(screen.waitForRequest(MERGE).fields.get("data"));
        assertEquals("m-51", sent.getString("uuid"));
        assertEquals("9902", sent.getString("keep_uid"));
    }
}
