/*
 * Opens a coin-shop goods page whose detail lists two full-size picture URLs, then taps the
 * banner. The test launches the next started activity, which must be
 * MeShopGoodsImgOriginalActivity, with one pager page per picture and the first picture shown.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A tap on a goods picture of a legacy coin-shop goods page opens the pictures at full size,
 * one page each, at the picture tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class MeShopGoodsImgOriginalActivityTest {

    private static final String DETAIL = "api.s.carapp.example/experiences_scores/shop/goods_detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void aTappedPictureOpensThePicturesAtFullSize() throws Exception {
        ShopSession.loggedIn("519");
        // Two URLs in picOriginal are why the pager below must report two pages.
        screen.backend.putGzipped(DETAIL, "{\"result\":{\"status\":1,\"msg\":\"\"},\"goods\":{\"id\":63,\"name\":\"Floor mats\","
                + "\"detail\":\"Four rubber floor mats\",\"needAssets\":400,\"price\":\"60\",\"rest\":3,"
                + "\"picOriginal\":[\"https://img.app.example/a.jpg\",\"https://img.app.example/b.jpg\"]}}");
        NavigatorUtil.goShopGoodsDetail(ShopSession.caller(), 63, 0);
        Activity goods = screen.launchNext();
        screen.waitForText(goods, "Four rubber floor mats");
        // The extra idle lets the banner finish binding after the description text has appeared.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner is still on its first picture, which is why the viewer must open at index 0.
        goods.findViewById(R.id.banner_img_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity pictures = screen.launchNext();

        assertTrue(pictures instanceof MeShopGoodsImgOriginalActivity);
        ViewPager pager = pictures.findViewById(R.id.banner_img_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
    }
}
