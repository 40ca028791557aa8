package com.wellaren.iyoursuv.ui.customview.refit;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.wellaren.iyoursuv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The car compare rows' stars: a count shows that many of the layout's stars from the left. */
@RunWith(RobolectricTestRunner.class)
public class RefitCompareStarsViewTest {

    @Test
    public void threeStarsShowTheFirstThreeAndHideTheRest() {
        RefitCompareStarsView stars = new RefitCompareStarsView(RuntimeEnvironment.getApplication());
        stars.refreshStarCount(3);
        assertEquals(View.VISIBLE, stars.findViewById(R.id.star_3_layout).getVisibility());
        assertEquals(View.GONE, stars.findViewById(R.id.star_4_layout).getVisibility());
    }
}
