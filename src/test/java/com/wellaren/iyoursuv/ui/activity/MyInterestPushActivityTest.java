package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AbsListView;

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

import standin.backend.LocalBackend;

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

        // the list scrolled to its end while the network is down, then once more when it is back
        MeShopChargeRecordActivityTest.whileOffline(() -> {
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            list.onScroll(list, 0, list.getCount(), list.getCount());
        });
        list.onScroll(list, 0, list.getCount(), list.getCount());

        String asked = null;
        for (int i = 0; i < 100 && asked == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (LocalBackend.Received r : screen.backend.received()) {
                if ((r.host + r.path).equals(HISTORY) && !r.fields.get("data").contains("\"page_id\":1")) {
                    asked = r.fields.get("data");
                }
            }
        }
        assertTrue(String.valueOf(asked), asked != null && asked.contains("\"page_id\":2"));
    }
}
