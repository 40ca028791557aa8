/*
 * Opens the past pushes from a plain host activity with a first page of fifteen pushes served. It
 * then uses the shared helper of MeShopChargeRecordActivityTest to check that, after a scroll to
 * the end made while offline, the list asks for page_id 2. AppStatusManager is set to status 2
 * before the test.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Past pushes: the first page of fifteen is listed; a next page that failed offline is asked for
 * again when the list is scrolled to its end once more.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInterestPushActivityTest {

    private static final String HISTORY = "api.s.vehicle-app.example/app_subscribe/push_history/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void aNextPageThatFailedOfflineIsAskedForAgain() throws Exception {
        StringBuilder pushes = new StringBuilder();
        // Fifteen rows make a full first page, so reaching the end should ask for the next one.
        for (int i = 1; i <= 15; i++) {
            pushes.append(i > 1 ? "," : "").append("{\"title\":\"Push ").append(i)
                    .append("\",\"brief\":\"b\",\"createtime\":0,\"redirect_type\":1,\"redirect_target\":").append(i).append("}");
        }
        screen.backend.put(HISTORY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"total_size\":3,"
                + "\"list\":[" + pushes + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMyInterestPush(host);
        MyInterestPushActivity activity = (MyInterestPushActivity) screen.launchNext();
        screen.waitForText(activity, "Push 1");
        LoadMoreListView list = activity.listView;

        // Requests whose data holds page_id 1 are skipped; the first other request to the history
        // path is returned.
        String asked = MeShopChargeRecordActivityTest.askedAfterAnOfflineScroll(screen, list, HISTORY, "\"page_id\":1");
        // String.valueOf keeps the failure message readable when no request came and asked is
        // null.
        assertTrue(String.valueOf(asked), asked != null && asked.contains("\"page_id\":2"));
    }
}
