/*
 * Opens the duties page from the power row of a zone detail page and checks, right after launch,
 * its title and the URL its web view loaded. The web view is a container whose first child is the
 * platform WebView. Robolectric's shadow of that child reports the last loaded URL, which must
 * equal ShareUtil.getModeratorDutyUrl().
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.ShareUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The moderators' duties, opened from the zone detail page's duties row, load the duties page.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussPowerADutyActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void loadsTheDutiesPage() throws Exception {
        ZoneDetail.open(screen, 0, "\"tagMainManager\":[]").findViewById(R.id.power_layout).performClick();
        // The title and URL are read right after launch, with no polling, so both must be set
        // while the screen is created.
        DiscussPowerADutyActivity activity = (DiscussPowerADutyActivity) screen.launchNext();

        // the title is set; the loading layer stays until the page reports its progress
        assertEquals("\u7248\u4e3b\u7684\u6743\u8d23", activity.titleName.getText().toString());
        // the X5 web view shows its pages in a system web view
        WebView page = (WebView) activity.mWebView.getChildAt(0);
        // The shadow records the URL passed to loadUrl, so this passes without any page actually
        // loading.
        assertEquals(ShareUtil.getModeratorDutyUrl(), shadowOf(page).getLastLoadedUrl());
    }
}
