/*
 * Checks that a car score row rebound from a user with an icon to a user without one drops the
 * first portrait. One holder is created and bound to row 0, then to row 1, as a recycled row would
 * be. The test polls until the magenta icon shows, rebinds, and reads the centre colour with
 * CarDiscountAdapterTest's helper.
 */
package com.wellaren.iyoursuv.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.GlideApp;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;

import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A user's car scores: each row shows its own user's portrait. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsCarScoreAdapterTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecycledRowOfAUserWithoutIconDropsThePreviousUsersPortrait() throws Exception {
        // No suffix on this key: the row loads the icon URL as given.
        screen.backend.put("res.app.example/u1.png", CarDiscountAdapterTest.magentaPng());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserDetailsCarScoreAdapter adapter = new UserDetailsCarScoreAdapter();
        // The fields are assigned directly before any binding; favorCountMap starts as an empty
        // HashMap.
        adapter.activity = activity;
        adapter.favorCountMap = new HashMap<>();
        adapter.setGlideRequests(GlideApp.with(activity));
        // User 1 has an icon, and user 2 has a null icon, which is the case under test.
        adapter.replaceItems(List.of(score(1, "https://res.app.example/u1.png"), score(2, null)));
        UserDetailsCarScoreAdapter.CarScoreViewHolder row =
                adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        // Tries up to 100 times with 50 ms sleeps, about 5 seconds at most. Each round idles the
        // main looper so a finished load is delivered; unlike showTheImageAdThen, this does not
        // move the clock.
        for (int i = 0; i < 100 && CarDiscountAdapterTest.centreColour(row.mHeadIconIv.getDrawable()) != Color.MAGENTA; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(Color.MAGENTA, CarDiscountAdapterTest.centreColour(row.mHeadIconIv.getDrawable()));
        // Rebinding to user 2, who has no icon, must replace the magenta portrait.
        adapter.onBindViewHolder(row, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotEquals(Color.MAGENTA, CarDiscountAdapterTest.centreColour(row.mHeadIconIv.getDrawable()));
    }

    private static CarModelScoreBean score(long id, String icon) {
        CarModelScoreBean bean = new CarModelScoreBean();
        bean.setId(id);
        bean.setIcon(icon);
        bean.setNickname("user " + id);
        return bean;
    }
}
