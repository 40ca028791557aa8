/*
 * Runs the same check as the discount list on the community banner, with a banner page rebound
 * from an image ad to a web page ad. It uses CarDiscountAdapterTest's helpers to wait for magenta
 * and then swap the data.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.ad;
import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.centreColour;
import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.listOnScreen;
import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.magentaPng;
import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.showTheImageAdThen;
import static com.wellaren.iyoursuv.ui.adapter.CarDiscountAdapterTest.shownPicture;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The community tab's banner of ads: each page shows its own ad's picture. */
@RunWith(RobolectricTestRunner.class)
public class CommunityBannerPagerAdapterTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefreshedPageOfAWebAdDropsThePreviousAdsPicture() throws Exception {
        // The key ends in -690x, so the picture is only found if the adapter asks for the ad's URL
        // with that suffix added.
        screen.backend.put("res.app.example/ad1.png-690x", magentaPng());
        RecyclerView list = listOnScreen();
        CommunityBannerPagerAdapter adapter = new CommunityBannerPagerAdapter(list.getContext());
        // No Glide requests are set on this adapter before it is attached.
        list.setAdapter(adapter);

        adapter.replaceItems(List.of(ad("1", 1, "https://res.app.example/ad1.png")));
        // Ad 2 has display type 2 and an html URL, so nothing in the backend matches it.
        showTheImageAdThen(list, R.id.ad_img,
                () -> adapter.replaceItems(List.of(ad("2", 2, "https://res.app.example/ad2.html"))));

        // Magenta here would mean the refreshed page still shows ad 1's picture.
        assertNotEquals(Color.MAGENTA, centreColour(shownPicture(list, R.id.ad_img)));
    }
}
