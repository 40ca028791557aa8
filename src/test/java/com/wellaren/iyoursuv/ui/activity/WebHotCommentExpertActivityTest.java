/*
 * Tests WebHotCommentExpertActivity as opened through openWebHotCommentExpertIfLoggedIn. When
 * signed in, the page's URL must carry the user's token, and the jumperUserHomepage bridge call
 * must start EditorDetailActivity for the uid given. Without a login, the host must start nothing.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot-comment experts' H5 page: only for a signed-in user, it loads the page with the
 * user's token, and an expert tapped on the page opens the expert's editor page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHotCommentExpertActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void signedInUserGetsThePageAndAnExpertOpensTheirPage() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(host);
        WebHotCommentExpertActivity experts = (WebHotCommentExpertActivity) screen.launchNext();

        // The page URL is expected to end with the session token, token-8801.
        assertEquals("https://assets.example/auto_home_mobile/comment_activity?stoken=token-8801",
                experts.webView.getUrl());

        // The JSON gives uid 9902 and e_verify_status 1. With these, the expected target is
        // EditorDetailActivity with the uid under "user_id".
        experts.new WebJsInterface().jumperUserHomepage("{\"uid\":\"9902\",\"e_verify_status\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(experts).getNextStartedActivity();
        assertEquals(EditorDetailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("9902", editor.getStringExtra("user_id"));
    }

    @Test
    public void withoutLoginThePageDoesNotOpen() {
        // started() brings up the app with no user logged in.
        AppSession.started();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(host);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(host).getNextStartedActivity();
        // The message names the class of any activity that did start, or is null when nothing
        // started.
        assertNull(next == null ? null : next.getComponent().getClassName(), next);
    }
}
