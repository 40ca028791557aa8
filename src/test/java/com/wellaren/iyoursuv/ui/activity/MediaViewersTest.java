/*
 * Each test starts from a set-up caller Activity, asks NavigatorUtil to open a viewer, and
 * launches the intent that the caller's shadow recorded. Image viewer tests check the
 * "position/total" counter and the optional names while paging, and that delete mode removes the
 * shown picture and finishes when none are left. The last test opens the picture, portrait and
 * video viewers in turn, each through its own recorded intent.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The image and video viewers, opened through NavigatorUtil as the lists and posts open them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * A fresh caller per test; its shadow queues each started intent, and next pops them in start
     * order.
     */
    private Activity caller;

    @Before
    public void appStartedThroughTheStartPage() {
        // The app status is set before each test, so every viewer is created under the same
        // status.
        AppStatusManager.getInstance().setStatus(2);
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Activity next() {
        return screen.launch(shadowOf(caller).getNextStartedActivity());
    }

    /**
     * Returns a new ArrayList because the navigator methods take ArrayList arguments.
     */
    private static ArrayList<String> pics(String... urls) {
        return new ArrayList<>(Arrays.asList(urls));
    }

    @Test
    public void imageViewerPagesThroughThePicturesWithTheirNames() throws Exception {
        // Start index 1 selects the second picture, so the counter reads 1 + 1 over 3, that is
        // "2/3", with the second name.
        NavigatorUtil.openImgShowWithList(caller, pics("https://img.app.example/a.jpg",
                "https://img.app.example/b.jpg", "https://img.app.example/c.jpg"), 1,
                pics("Front", "Side", "Rear"));
        ImgShowActivity activity = (ImgShowActivity) next();

        screen.waitForText(activity, "2/3");
        screen.waitForText(activity, "Side");
        activity.mViewPager.setCurrentItem(2);
        screen.waitForText(activity, "3/3");
        screen.waitForText(activity, "Rear");
    }

    @Test
    public void imageViewerPagesPastTheLastName() throws Exception {
        // Only two names for three pictures; paging to index 2 must still update the counter to
        // "3/3".
        NavigatorUtil.openImgShowWithList(caller, pics("https://img.app.example/a.jpg",
                "https://img.app.example/b.jpg", "https://img.app.example/c.jpg"), 0,
                pics("Front", "Side"));
        ImgShowActivity activity = (ImgShowActivity) next();

        screen.waitForText(activity, "Front");
        activity.mViewPager.setCurrentItem(2);
        screen.waitForText(activity, "3/3");
    }

    @Test
    public void deleteModeRemovesTheShownPictureAndClosesAfterTheLast() throws Exception {
        // The flag turns on delete mode, starting on the second of two pictures.
        NavigatorUtil.openImgShowWithFlag(caller, pics("https://img.app.example/a.jpg",
                "https://img.app.example/b.jpg"), 1, true);
        ImgShowActivity activity = (ImgShowActivity) next();

        // Deleting the shown picture leaves only the first URL, and the counter drops to "1/1".
        activity.mRightImg.performClick();
        screen.waitForText(activity, "1/1");
        assertEquals(Arrays.asList("https://img.app.example/a.jpg"), activity.imageUrls);

        // Deleting the last remaining picture must finish the viewer rather than show an empty
        // pager.
        activity.mRightImg.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherViewersOpenOnTheirPictureOrVideo() throws Exception {
        // Each viewer is launched and checked before the next is opened, so next always pops the
        // intent just started.
        NavigatorUtil.openCommonPicOriginalDetailByString(caller, "https://img.app.example/a.jpg");
        CommonPicOriginalDetailActivity pic = (CommonPicOriginalDetailActivity) next();
        assertNotNull(pic.mUserIcon);

        NavigatorUtil.goPortraitPreview(caller, "https://img.app.example/face.jpg");
        UserIconDetailActivity icon = (UserIconDetailActivity) next();
        assertTrue(!icon.isFinishing());

        NavigatorUtil.openVideoPlayOverlay(caller, "https://video.app.example/v.mp4",
                "https://img.app.example/v.jpg");
        VideoPlayOverlayActivity video = (VideoPlayOverlayActivity) next();
        // Idles so that work posted while the video viewer starts runs before the player's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, video.mVideoPlayer.getVisibility());
        assertTrue(!video.isFinishing());
    }
}
