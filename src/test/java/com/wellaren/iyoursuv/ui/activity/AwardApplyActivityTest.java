/*
 * Opens the claim form of a prize for a logged-in shop user, fills the address and a ten-digit
 * phone, and presses confirm. It checks the button is enabled once the address is in, that the
 * short phone gets a toast, and that no accept request reaches the backend.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The claim form of a real prize takes the street address first (it turns the confirm button
 * on) and refuses a phone number shorter than 11 characters without sending the claim.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardApplyActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void aShortPhoneIsRefusedWithoutClaim() throws Exception {
        ShopSession.loggedIn("515");
        ActionAwardsBean award = new Gson().fromJson("{\"id\":3,\"name\":\"Car fridge\",\"type\":1}", ActionAwardsBean.class);
        NavigatorUtil.openAwardApply(ShopSession.caller(), 1, 1, 9, award, "Spring Rally", 0, null);
        Activity activity = screen.launchNext();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.address_et)).setText("1 Lake Road");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("1380000000");

        // The address alone has turned the button on, so the phone is checked only on press.
        assertTrue(activity.findViewById(R.id.confirm_btn).isEnabled());
        activity.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请填写完整电话号码", ShopSession.latestToast());
        // The pause gives any request that was started time to arrive before the received list is
        // checked.
        Thread.sleep(100);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("/event/award/accept"));
        }
    }
}
