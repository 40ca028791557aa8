/*
 * Tests the video article screen opened through the navigator: its title from the detail reply,
 * the marking in its speed menu, and brightness control by touch in full screen. The third test
 * registers the clip with Robolectric's shadow media player and hands the player a surface, so
 * playback can start without real video output. Touches are sent straight to the player's
 * controller view, and the result is read from the window's brightness attribute.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A video article (type 6 of the news list): its title comes from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsVideoDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void videoArticleShowsItsTitle() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":701,\"type\":6,"
                + "\"title\":\"Cold start at minus thirty\",\"comments_count\":2,\"comment_switch\":1}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsVideoDetail(host, 701, null);
        Activity video = screen.launchNext();

        screen.waitForText(video, "Cold start at minus thirty");
        // The id passed to openNewsVideoDetail must reach the detail request as article_online_id.
        assertEquals(701, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }

    /** The speed menu marks the speed picked in it (it marked every other speed). */
    @Test
    public void theSpeedMenuMarksTheSpeedPickedInIt() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":702,\"type\":6,\"title\":\"Ice road\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsVideoDetail(host, 702, null);
        Activity video = screen.launchNext();
        screen.waitForText(video, "Ice road");

        // The speed button opens the menu; the list view is kept so the second check can look
        // inside this same list after the menu has been closed and opened again.
        video.findViewById(R.id.speed).performClick();
        View speeds = video.findViewById(R.id.speed_recyclerview);
        TextView slowest = screen.waitForText(video, "0.75X");
        // Nothing has been picked yet, so the 0.75X entry starts unmarked.
        assertFalse(slowest.isSelected());

        ((View) slowest.getParent()).performClick();
        video.findViewById(R.id.speed).performClick();
        screen.waitForText(video, "0.75X");
        // After a pick and a reopen, the 0.75X entry in the kept list must now be marked.
        assertTrue(ScreenRule.findText(speeds, "0.75X").isSelected());
    }

    /** A drag up on the left of the full-screen video brightens from the phone's own level (the screen went dark). */
    @Test
    public void dragUpOnTheLeftOfTheFullScreenVideoBrightensTheScreen() throws Exception {
        String url = "http://res.video.example/702.mp4";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A 60000 ms clip with no delay when preparing.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // At 1 ms into playback the shadow player reports that video rendering has started.
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Ties the clip info to the same URL the detail reply hands the player, so the shadow
        // player knows this source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(host.getApplicationContext(), Uri.parse(url), null), info);
        // The phone's own level is set to 128 of 255, about 0.502, which is the start point the
        // drag has to build on.
        Settings.System.putInt(host.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":702,\"type\":6,"
                + "\"title\":\"Fog lamps at dusk\",\"video_url\":\"" + url + "\"}}");
        NavigatorUtil.openNewsVideoDetail(host, 702, null);
        NewsVideoDetailActivity video = (NewsVideoDetailActivity) screen.launchNext();
        screen.waitForText(video, "Fog lamps at dusk");

        // play (agreeing to mobile data), then full screen
        video.findViewById(com.wellaren.videolib.R.id.center_start).performClick();
        video.findViewById(com.wellaren.videolib.R.id.tip_click_tv).performClick();
        // the host draws no TextureView, so its surface is handed over here
        video.mVideoPlayer.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        // Gives preparing and the rendering event, scheduled at 1 ms, 100 ms of looper time to run
        // before full screen is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        video.findViewById(com.wellaren.videolib.R.id.full_screen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View controller = video.mVideoPlayer.getController();
        // A press at y 200 and a move to y 120, both at x 10 near the left edge: an 80 px drag
        // upward.
        for (int[] at : new int[][]{{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 120}}) {
            // Down time and event time are both 0; the last argument is the meta state. Each event
            // is recycled once it has been dispatched.
            MotionEvent event = MotionEvent.obtain(0, 0, at[0], 10, at[1], 0);
            controller.dispatchTouchEvent(event);
            event.recycle();
        }

        // screenBrightness is a 0 to 1 fraction; above 0.5 means the new level starts from about
        // 0.502 and goes up, not from zero.
        float brightness = video.getWindow().getAttributes().screenBrightness;
        assertTrue(String.valueOf(brightness), brightness > 0.5f);
    }
}
