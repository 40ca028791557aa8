/*
 * Tests WebDetailActivity opened through NavigatorUtil.openWebDetailWithTitle from a bare caller.
 * The tests call the page-side bridge methods directly on a new WebAppInterface, as a page script
 * would. They then idle the main looper and check the share icon, the stored share data, the
 * started login screen, and what happens when no link is given.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The in-app browser: it opens the page of the link with the caller's title, and the page's
 * script talks back through the "obrono" bridge (share data shows the share button, a login request
 * opens the login screen).
 */
@RunWith(RobolectricTestRunner.class)
public class WebDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStartedThroughTheStartPage() {
        AppStatusManager.getInstance().setStatus(2);
    }

    private WebDetailActivity open(String url, String title) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openWebDetailWithTitle(caller, url, title);
        // The intent the navigator recorded on the caller is launched unchanged.
        return (WebDetailActivity) screen.launch(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void opensTheLinkUnderTheCallersTitleAndTakesShareDataFromThePage() throws Exception {
        WebDetailActivity activity = open("https://h5.app.example/event/12", "Spring drive");

        screen.waitForText(activity, "Spring drive");
        assertEquals("https://h5.app.example/event/12", activity.webView.getUrl());
        // The share icon stays hidden until the page has sent share data.
        assertEquals(View.GONE, activity.mRightImageIcon.getVisibility());

        // An inner WebAppInterface bound to this activity receives the JSON a page script would
        // pass.
        activity.new WebAppInterface().transShareData(
                "{\"share_url\":\"https://h5.app.example/event/12?s=1\",\"share_title\":\"Spring drive\"}");
        // Idling runs any work the bridge call posted to the main looper before the icon's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.mRightImageIcon.getVisibility());
        assertEquals("https://h5.app.example/event/12?s=1", activity.shareBean.getShareUrl());
        // The JSON carries no mini-program id, so it must stay null.
        assertNull(activity.shareBean.getMiniProgramId());
    }

    @Test
    public void loginRequestOfThePageOpensTheLoginScreen() throws Exception {
        WebDetailActivity activity = open("https://h5.app.example/event/12", "Spring drive");

        // With is_refresh false, needRefresh must stay false after the login screen opens.
        activity.new WebAppInterface().requestLogin("{\"is_refresh\":false}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HaveAccountLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.needRefresh);
    }

    @Test
    public void withoutALinkNothingIsLoaded() {
        // A null link must leave webView unset without closing the activity.
        WebDetailActivity activity = open(null, "Empty");
        assertNull(activity.webView);
        assertTrue(!activity.isFinishing());
    }
}
