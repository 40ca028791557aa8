/*
 * Checks that a card row rebound from an image ad to an ad whose display URL is a web page no
 * longer shows the first ad's picture. The static helpers are shared with the banner adapter
 * tests. listOnScreen puts a list on a live activity, and magentaPng makes the picture the backend
 * serves. showTheImageAdThen waits until magenta is on screen and then swaps in the next ad, while
 * shownPicture and centreColour read back what the first row shows. Native graphics mode makes
 * bitmaps hold real pixels, so colours can be compared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.GlideApp;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarDiscountBean;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The discount list's ad cards: each card shows its own ad's picture. */
@RunWith(RobolectricTestRunner.class)
public class CarDiscountAdapterTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecycledAdCardOfAWebAdDropsThePreviousAdsPicture() throws Exception {
        // The backend is keyed by host and path, so ad 1's https URL gets these bytes.
        screen.backend.put("res.app.example/ad1.png", magentaPng());
        RecyclerView list = listOnScreen();
        CarDiscountAdapter adapter = new CarDiscountAdapter(list.getContext(), 0, 0);
        // The adapter loads pictures through the Glide requests it is given, here bound to the
        // list's activity.
        adapter.setGlideRequests(GlideApp.with((FragmentActivity) list.getContext()));
        list.setAdapter(adapter);

        adapter.replaceItems(List.of(discount(ad("1", 1, "https://res.app.example/ad1.png"))));
        // The second ad has display type 2 and an html URL, for which the backend has no picture.
        showTheImageAdThen(list, R.id.cardImg,
                () -> adapter.replaceItems(List.of(discount(ad("2", 2, "https://res.app.example/ad2.html")))));

        // Magenta here would mean the recycled card still shows ad 1's picture.
        assertNotEquals(Color.MAGENTA, centreColour(shownPicture(list, R.id.cardImg)));
    }

    /** A list on a screen of its own, as the ad lists are shown. */
    static RecyclerView listOnScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Making the list the content view attaches it, so it is laid out and creates its rows.
        activity.setContentView(list);
        return list;
    }

    /**
     * Waits until the first row's picture shows the magenta image ad, then puts the next ad in
     * the same row.
     */
    static void showTheImageAdThen(RecyclerView list, int pictureId, Runnable nextAd) throws InterruptedException {
        // Tries up to 100 times, each time moving the main looper's clock 50 ms and sleeping 50 ms
        // of real time for loads that finish off the main thread, so it waits about 5 seconds at
        // most.
        for (int i = 0; i < 100 && centreColour(shownPicture(list, pictureId)) != Color.MAGENTA; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // Fails here if the picture never appeared, so the later non-magenta check cannot pass
        // just because nothing loaded.
        assertEquals(Color.MAGENTA, centreColour(shownPicture(list, pictureId)));
        nextAd.run();
        // One more 50 ms step lets the rebind caused by nextAd run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static Drawable shownPicture(RecyclerView list, int pictureId) {
        // Returns null when the list has no rows yet or the row lacks that view; only the first
        // child is read, since each test shows one item.
        ImageView picture = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(pictureId);
        return picture == null ? null : picture.getDrawable();
    }

    /** A small magenta picture, as a server sends it. */
    static byte[] magentaPng() {
        // At 8x8 the centre read by centreColour is pixel (4, 4); PNG is lossless, so the quality
        // of 100 has no effect.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** The colour in the middle of a shown picture; transparent when none is shown. */
    static int centreColour(Drawable drawable) {
        // A null drawable, a placeholder or any other non-bitmap drawable counts as transparent,
        // which never equals magenta.
        if (!(drawable instanceof BitmapDrawable)) {
            return Color.TRANSPARENT;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Integer division, so an 8x8 bitmap is read at (4, 4).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Builds an ad with only its gid, display type and display URL set.
     */
    static AdBean ad(String gid, int displayType, String displayUrl) {
        AdBean adBean = new AdBean();
        adBean.setGid(gid);
        adBean.setDisplayType(displayType);
        adBean.setDisplayUrl(displayUrl);
        return adBean;
    }

    /**
     * Wraps the ad in a discount item, as the discount list holds it.
     */
    private static CarDiscountBean discount(AdBean adBean) {
        CarDiscountBean item = new CarDiscountBean();
        item.setAdBean(adBean);
        return item;
    }
}
