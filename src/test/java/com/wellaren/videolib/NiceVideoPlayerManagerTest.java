/*
 * Builds NiceVideoPlayer instances on a Robolectric activity, each with a TxVideoPlayerController
 * and the same URL, and tests them through the NiceVideoPlayerManager singleton. The first test
 * checks that starting a second player makes it current and returns the prepared first player to
 * idle. The second test checks that back presses close the speed menu before leaving full screen.
 * The singleton's current player is released after each test so none carries over.
 */
package com.wellaren.videolib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class NiceVideoPlayerManagerTest {

    private static final String URL = "https://video.example/a.mp4";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void releaseCurrentPlayer() {
        NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
    }

    private NiceVideoPlayer newPlayer() {
        NiceVideoPlayer player = new NiceVideoPlayer(activity);
        player.setController(new TxVideoPlayerController(activity));
        player.setUp(URL, null);
        return player;
    }

    @Test
    public void startingAnotherPlayerReleasesTheCurrentOne() {
        // Robolectric's media player only prepares data sources it has media info for; this one
        // lasts 60000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(activity.getApplicationContext(), Uri.parse(URL), null),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        NiceVideoPlayer first = newPlayer();
        first.start();
        // The test supplies a surface itself, then idles so posted callbacks run before isPrepared
        // is read.
        first.onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 180);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isPrepared());

        NiceVideoPlayer second = newPlayer();
        second.start();

        assertSame(second, NiceVideoPlayerManager.getInstance().getCurrentPlayer());
        assertTrue(first.isIdle());
    }

    @Test
    public void backPressClosesTheSpeedMenuBeforeLeavingFullScreen() {
        NiceVideoPlayer player = newPlayer();
        activity.setContentView(player);
        // Registering the player by hand makes it the one onBackPressd acts on.
        NiceVideoPlayerManager.getInstance().setCurrentNiceVideoPlayer(player);
        player.enterFullScreen();
        player.getController().findViewById(R.id.speed).performClick();

        // The first back press is consumed while full screen stays on; only the second one leaves
        // full screen, and both return true.
        assertTrue(NiceVideoPlayerManager.getInstance().onBackPressd());
        assertTrue(player.isFullScreen());
        assertTrue(NiceVideoPlayerManager.getInstance().onBackPressd());
        assertFalse(player.isFullScreen());
    }
}
