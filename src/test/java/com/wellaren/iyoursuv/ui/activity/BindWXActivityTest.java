/*
 * Follows a login through to WeChat binding. checkLogin shows the login dialog, its iv_qq_login
 * view opens the password login, and a login reply with bind_wx false leads to the binding screen.
 * A WeChat code event is then posted as WeChat would return it. The test checks that the code is
 * sent and that the screen closes with the service message.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Account binding: a login of an account without WeChat opens the WeChat binding, which sends
 * the code that WeChat hands back and closes once the stand-in has bound it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindWXActivityTest {

    private static final String BIND = "api.service.example/account/binding/wx/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginWithoutWeChatBindsTheCodeOfWeChat() throws Exception {
        // bind_phone true and bind_wx false leave WeChat as the only missing binding, which is
        // what routes to the binding screen.
        screen.backend.put(HaveAccountLoginActivityTest.LOGIN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,"
                + "\"uid\":\"8801\",\"token\":\"tk-1\",\"bind_phone\":true,\"bind_wx\":false}}");
        screen.backend.put(BIND, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"WeChat bound\"}}");
        // The app is marked as started before checkLogin runs.
        AppSession.started();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorUtil.checkLogin(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.iv_qq_login));
        // The dialog's view starts the login screen from the host, so the next started intent is
        // launched.
        HaveAccountLoginActivity login = (HaveAccountLoginActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        tap(login.mAgreeCheckImg);
        login.mPhoneInput.setText("13800138000");
        login.mPwdInput.setText("4321");
        tap(login.mLoginNowTv);

        BindWXActivity bind = (BindWXActivity) screen.launchNext();
        screen.waitForText(bind, bind.getString(R.string.bind_wechat));
        ObroNoEvent.WXCodeEvent code = new ObroNoEvent.WXCodeEvent();
        code.setCode("wx-code-4");
        // The state is wx_bind here; the merge test posts another state for changing the bound
        // WeChat.
        code.setState("wx_bind");
        EventBus.getDefault().post(code);
        JSONObject data = new JSONObject(screen.waitForRequest(BIND).fields.get("data"));
        assertEquals("wx-code-4", data.getString("code"));
        // Finishing follows the handled bind reply, so it is polled for up to about 5 s.
        for (int i = 0; i < 100 && !bind.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast text is the msg of the bind reply.
        assertEquals("WeChat bound", AppSession.lastToast());
        assertTrue(bind.isFinishing());
    }
}
