package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Topic live (J23): a live topic opens the live thread and shows its posts. */
@RunWith(RobolectricTestRunner.class)
public class TopicLiveActivityTest {

    private static final String PLATFORM = "api.platform.example/platform/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void aLiveTopicShowsThePostsOfItsThread() throws Exception {
        screen.backend.put(PLATFORM + "post_theme/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":77,\"name\":\"Le Mans live\",\"theme\":\"Le Mans live\",\"is_live\":1,\"type\":3}}");
        screen.backend.put(PLATFORM + "post_theme/redirect/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        screen.backend.put(PLATFORM + "post_theme/children/slist", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        screen.backend.put(PLATFORM + "post/v2/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":501,\"content\":\"Lap 12: safety car out\",\"createtime\":\"2026-11-02 08:00:00\","
                + "\"user\":{\"uid\":\"3\",\"nickname\":\"Pit reporter\"}}]}}");
        PostThemeBean topic = new PostThemeBean();
        topic.id = 77;
        topic.isLive = 1;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openPostTheme(host, topic);
        Activity live = screen.launchNext();

        // the thread's posts follow the topic's header: the user scrolls down to them
        String data = screen.waitForRequest(PLATFORM + "post/v2/list").fields.get("data");
        RecyclerView thread = live.findViewById(R.id.recycler);
        for (int i = 0; i < 100 && thread.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        thread.scrollToPosition(thread.getAdapter().getItemCount() - 1);
        screen.waitForText(live, "Lap 12: safety car out");
        screen.waitForText(live, "Pit reporter");
        // the thread is asked for from its first page (cursor -1)
        assertTrue(data, data.contains("\"post_theme_id\":77") && data.contains("\"score_\":\"-1\""));
    }
}
