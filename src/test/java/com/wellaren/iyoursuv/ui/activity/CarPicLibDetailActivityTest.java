/*
 * Starts from the picture library of series 31 and opens the picture pager with
 * CarPicLibActivity.openPicDetail. The first test checks that the pager asks for all pictures of
 * the series and keeps only the library's types, in library order, starting at the chosen index.
 * The second serves a real PNG and reads a pixel of the bitmap shown on the page. The third checks
 * that the play button of a video page starts VideoPlayOverlayActivity with the video and cover
 * URLs. The waits poll the main looper, since the pager's data and views arrive after it opens.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import standin.backend.LocalBackend;

import java.io.ByteArrayOutputStream;

/**
 * Car pictures: a picture of the series' picture library opens the picture pager, which asks
 * for all pictures of the series and pages through those of the library's types in their order;
 * a picture that the stand-in serves shows on its page, and a video's play button plays the video
 * under its cover.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPicLibDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void pictureOfTheLibraryOpensThePagerOverThePicturesOfItsTypes() throws Exception {
        screen.backend.put("api.carservice.example/cardata/models/images/params",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris\",\"type_models\":["
                        + "{\"type_id\":3,\"type_name\":\"Interior\"},{\"type_id\":4,\"type_name\":\"Details\"}]}}");
        // The reply lists type 4 before type 3 and adds type 9, so the pager's order and filtering
        // come from the library and not from the reply.
        screen.backend.put("api.carservice.example/cardata/models/images/all",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{"
                        + "\"4\":[{\"image\":\"http://res.app.example/d1.jpg\",\"media_type\":1}],"
                        + "\"3\":[{\"image\":\"http://res.app.example/i1.jpg\",\"media_type\":1},"
                        + "{\"image\":\"http://res.app.example/i2.jpg\",\"media_type\":1}],"
                        + "\"9\":[{\"image\":\"http://res.app.example/other.jpg\",\"media_type\":1}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarPicLib(host, 31, null);
        CarPicLibActivity lib = (CarPicLibActivity) screen.launchNext();
        screen.waitForText(lib, "Interior");

        // Index 1 in the library's order, type 3's two pictures first, is the second interior
        // picture.
        lib.openPicDetail(1);
        Activity pager = screen.launchNext();

        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/models/images/all");
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"series_id\":31"));
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        // Polls at most 100 times at 50 ms each, about five seconds, until the adapter exists and
        // has pages.
        for (int i = 0; i < 100 && (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the pictures of the library's two types (3 before 4); type 9 is not one of them
        assertEquals(3, viewPager.getAdapter().getCount());
        // The pager starts on the picture that was opened, index 1, rather than on the first page.
        assertEquals(1, viewPager.getCurrentItem());
    }

    /**
     * Native graphics mode lets Robolectric really compress, decode and read bitmap pixels, which
     * this test needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThatTheStandInServesShowsOnItsPage() throws Exception {
        // An 8 by 6 bitmap in one colour is a picture whose centre pixel, at (4, 3), still shows
        // magenta even if the loader scales the image.
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Quality 100 has no effect on PNG, which is lossless, so the served bytes decode back to
        // the same colour.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registered as raw bytes under host and path with no scheme, like the JSON replies.
        screen.backend.put("res.app.example/i1.png", png.toByteArray());
        screen.backend.put("api.carservice.example/cardata/models/images/params",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"type_models\":[{\"type_id\":3,\"type_name\":\"Interior\"}]}}");
        screen.backend.put("api.carservice.example/cardata/models/images/all", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"3\":[{\"image\":\"https://res.app.example/i1.png\",\"media_type\":1}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarPicLib(host, 31, null);
        CarPicLibActivity lib = (CarPicLibActivity) screen.launchNext();
        screen.waitForText(lib, "Interior");
        lib.openPicDetail(0);
        Activity pager = screen.launchNext();

        // the page asks for the picture's style cut (i1.png-750x_w); the stand-in serves the picture
        ImageView page = null;
        // The image view is looked up again on each pass, because the page's view may not exist
        // yet; drawableOf tolerates null until it does.
        for (int i = 0; i < 100 && !(drawableOf(page) instanceof BitmapDrawable); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
            page = pager.findViewById(R.id.zoom_img);
        }
        Bitmap shown = ((BitmapDrawable) drawableOf(page)).getBitmap();
        // The centre is (width / 2, height / 2) of the bitmap actually shown, so the check holds
        // whatever size the loader produced.
        assertEquals(Color.MAGENTA, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    private static Drawable drawableOf(ImageView view) {
        // Returns null for a missing view, so the wait loop above can test instanceof before the
        // page exists.
        return view == null ? null : view.getDrawable();
    }

    @Test
    public void playButtonOfAVideoPlaysTheVideoUnderItsCover() throws Exception {
        screen.backend.put("api.carservice.example/cardata/models/images/params",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"type_models\":[{\"type_id\":3,\"type_name\":\"Interior\"}]}}");
        // media_type 2 with a cover is the entry that gets a play button instead of a zoomable
        // picture.
        screen.backend.put("api.carservice.example/cardata/models/images/all",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"3\":[{\"image\":\"http://res.app.example/walk.mp4\","
                        + "\"cover\":\"http://res.app.example/walk.jpg\",\"media_type\":2}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarPicLib(host, 31, null);
        CarPicLibActivity lib = (CarPicLibActivity) screen.launchNext();
        screen.waitForText(lib, "Interior");
        lib.openPicDetail(0);
        Activity pager = screen.launchNext();
        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        // Polls until the video page has created its play button, at most about five seconds.
        for (int i = 0; i < 100 && viewPager.findViewById(R.id.btn_play_img) == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        viewPager.findViewById(R.id.btn_play_img).performClick();
        // The Robolectric shadow hands back the intent the click started, whose class and extras
        // are then checked.
        Intent video = shadowOf(pager).getNextStartedActivity();
        assertEquals(VideoPlayOverlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://res.app.example/walk.mp4", video.getStringExtra("video_url"));
        assertEquals("http://res.app.example/walk.jpg", video.getStringExtra("cover_url"));
    }
}
