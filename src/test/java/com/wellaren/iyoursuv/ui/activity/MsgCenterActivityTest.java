/*
 * Logs in, opens the message assistant through NavigatorUtil and waits for the one system notice
 * queued for it. The notice's redirect is triggered with handleNoticeItem, and the test launches
 * the hub that it starts. The hub must ask for the unread counts and then show them: a reply count
 * of 7 as is, a like count of 150 capped as "99+", and a system count of 0 with its badge hidden.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages: a notice of the message assistant that redirects to the message hub opens it with
 * the unread counts of the stand-in; a count above 99 reads "99+" and no count hides its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    private static final String SYSTEM = "api.push.example/obrono_push/notice_sys/list";
    private static final String UNREAD = "api.push.example/obrono_push/notice/global/count_unread";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    @Test
    public void redirectOfAnAssistantNoticeShowsTheUnreadCounts() throws Exception {
        // The redirect_type of this notice is what handleNoticeItem acts on; the value queued here
        // leads to the hub being started.
        screen.backend.put(SYSTEM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"type\":18,"
                + "\"content\":\"See your messages\",\"createtime\":\"2026-12-01 10:00:00\",\"redirect_type\":120}]}}");
        // total_like 150 is over 99, so it reads "99+"; total_reply 7 is shown as is; total_sys 0
        // hides the assistant badge.
        screen.backend.put(UNREAD, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"total_reply\":7,\"total_like\":150,\"total_sys\":0}}");
        NavigatorUtil.openMsgAssistant(Robolectric.buildActivity(Activity.class).setup().get());
        MsgAssistantActivity assistant = (MsgAssistantActivity) screen.launchNext();
        screen.waitForText(assistant, "See your messages");

        // The notice at position 0 is handled by a direct call, not a click on the list.
        assistant.handleNoticeItem(0);
        MsgCenterActivity hub = (MsgCenterActivity) screen.launchNext();
        screen.waitForRequest(UNREAD);
        screen.waitForText(hub, "99+");
        assertEquals("7", hub.mReplyUnreadTv.getText().toString());
        assertEquals(View.GONE, hub.mAssistantUnreadTv.getVisibility());
    }
}
