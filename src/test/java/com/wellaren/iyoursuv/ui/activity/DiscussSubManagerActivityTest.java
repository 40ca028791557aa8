/*
 * Opens a zone detail page with one moderator, Lu, and one sub-moderator, Wen, and waits for Lu to
 * show. It then opens the sub-moderators' page from the f_moderator row. There it waits for the
 * page's heading and for Wen, presses the apply button, and checks that the started intent targets
 * DiscussMainManagerApplyActivity with tag_id 17.
 */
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
 * The zone detail page names its moderator; the sub-moderators' page, opened from its sub-moderator
 * row, lists them and offers the application for that zone.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussSubManagerActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheZonesModeratorsAndOffersTheApplication() throws Exception {
        DiscussPrefectureDetailActivity zone = ZoneDetail.open(screen, 0, "\"tagMainManager\":[{\"uid\":\"60\",\"nickname\":\"Lu\"}],"
                + "\"tagSubMangers\":[{\"uid\":\"61\",\"nickname\":\"Wen\",\"icon\":\"w.png\"}]");
        // Lu is read from tagMainManager, so seeing it means the detail page has taken in the
        // moderator lists before the row is clicked.
        screen.waitForText(zone, "Lu");
        zone.findViewById(R.id.f_moderator_layout).performClick();
        DiscussSubManagerActivity activity = (DiscussSubManagerActivity) screen.launchNext();
        screen.waitForText(activity, "\u526f\u7248\u4e3b");
        screen.waitForText(activity, "Wen");

        activity.findViewById(R.id.apply_sub_man_btn).performClick();
        // nextStarted returns the intent without launching it, so only its target and extra are
        // checked.
        Intent apply = screen.nextStarted();
        assertEquals(DiscussMainManagerApplyActivity.class.getName(), apply.getComponent().getClassName());
        // 17 is the zone's tag id, passed from the detail page through the sub-moderators' page to
        // the application.
        assertEquals(17, apply.getIntExtra("tag_id", 0));
    }
}
