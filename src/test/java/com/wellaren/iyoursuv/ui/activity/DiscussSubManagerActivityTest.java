package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J19: the sub-moderators' page, opened from the zone detail page's sub-moderator row, offers the
 * application for that zone.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussSubManagerActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void offersTheApplicationForTheZone() throws Exception {
        ZoneDetail.open(screen, 0, "\"tagSubMangers\":[]").findViewById(R.id.f_moderator_layout).performClick();
        DiscussSubManagerActivity activity = (DiscussSubManagerActivity) screen.launchNext();
        screen.waitForText(activity, "\u526f\u7248\u4e3b");

        activity.findViewById(R.id.apply_sub_man_btn).performClick();
        Intent apply = screen.nextStarted();
        assertEquals(DiscussMainManagerApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(17, apply.getIntExtra("tag_id", 0));
    }
}
