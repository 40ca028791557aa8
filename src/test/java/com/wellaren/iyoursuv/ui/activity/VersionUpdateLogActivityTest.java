/*
 * Checks the path from the message assistant to VersionUpdateLogActivity. The test logs in as
 * 8801, seeds the system-notice list with one notice and opens the assistant through
 * NavigatorUtil. Handling item 0 must then start the update log, which shows the notice's
 * android_version after a V together with its notice_content.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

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
 * Messages: an update notice of the message assistant without a redirect opens the update
 * log with the version and the text of the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateLogActivityTest {

    private static final String SYSTEM = "api.push.example/obrono_push/notice_sys/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    @Test
    public void updateNoticeOfTheAssistantShowsItsLog() throws Exception {
        // The single notice has no redirect field. Its content is what the assistant lists, while
        // android_version and notice_content are what the log must show.
        screen.backend.put(SYSTEM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"type\":18,"
                + "\"content\":\"A new version is out\",\"createtime\":\"2026-12-01 10:00:00\","
                + "\"android_version\":\"2.4.0\",\"notice_content\":\"Faster maps and fewer crashes\"}]}}");
        NavigatorUtil.openMsgAssistant(Robolectric.buildActivity(Activity.class).setup().get());
        MsgAssistantActivity assistant = (MsgAssistantActivity) screen.launchNext();
        screen.waitForText(assistant, "A new version is out");

        // Index 0 is the only notice seeded.
        assistant.handleNoticeItem(0);
        Activity log = screen.launchNext();
        assertEquals(VersionUpdateLogActivity.class, log.getClass());
        // android_version 2.4.0 is expected to be shown as "V2.4.0".
        screen.waitForText(log, "V2.4.0");
        screen.waitForText(log, "Faster maps and fewer crashes");
    }
}
