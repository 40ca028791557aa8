/*
 * Drives the money-making share sheet from an AppCompatActivity host. The dialog is built from a
 * WebShareMakeMoneyBean holding only a cover address, and its poster option is clicked. The
 * started intent must target the poster screen and carry that cover as the url extra. The poster
 * screen is then launched from that same intent, and its close button must finish it.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.WebShareMakeMoneyBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.dialog.ShareMakeMoneyChannelDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The welfare share poster: the poster option of the money-making share sheet opens it with
 * the share's cover, and its close button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class WelfareSharePosterFactoryActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void posterOptionOpensThePosterOfTheShareCover() {
        // Set before the host and the dialog are created, so they start in app status 2.
        AppStatusManager.getInstance().setStatus(2);
        // The cover points at the local backend, so any fetch of the picture goes to the test's
        // server.
        String cover = screen.backend.url() + "res.app.example/welfare/poster.png";
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ShareMakeMoneyChannelDialog(host, JsonUtil.jsonToObject("{\"share_cover_url\":\"" + cover + "\"}",
                WebShareMakeMoneyBean.class)).showDialog();
        // Idled so the dialog is shown before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.make_money_poster_share).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(WelfareSharePosterFactoryActivity.class.getName(), next.getComponent().getClassName());
        // The cover must pass unchanged from the bean to the url extra.
        assertEquals(cover, next.getStringExtra("url"));
        Activity poster = screen.launch(next);
        poster.findViewById(R.id.close_button).performClick();
        // Runs anything the close posted to the main thread before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(poster.isFinishing());
    }
}
