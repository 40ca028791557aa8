package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import standin.backend.LocalBackend;

/** Short videos (J21): the player opens on the video the app names and pages through its neighbours. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoNewPlayerActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void playerShowsTheVideoOfTheReplyAndItsAuthor() throws Exception {
        screen.backend.put("api.carapp.example/datacenter/content/video/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":31,\"redirect_type\":322,"
                        + "\"ref_post\":{\"id\":31,\"display\":1,\"content\":\"Snow test on the pass\","
                        + "\"score_\":\"500\",\"createtime\":\"1700000000\",\"video_url\":\"http://res.video.example/a.mp4\","
                        + "\"user\":{\"uid\":\"8\",\"nickname\":\"Mira\"}}}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoNewPlayer(host, 31, 322);
        Activity player = screen.launchNext();

        try { screen.waitForText(player, "Mira"); } catch (AssertionError e) { System.out.println("RECV " + screen.backend.received().size()); dump(player.getWindow().getDecorView(), ""); throw e; }
        screen.waitForText(player, "Snow test on the pass");
        LocalBackend.Received sent = screen.waitForRequest("api.carapp.example/datacenter/content/video/detail");
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"id\":31") && data.contains("\"redirect_type\":322"));
    }

    static void dump(android.view.View v, String ind) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("DUMP" + ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
