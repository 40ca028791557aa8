/*
 * Drives the subject-column web page in one test. A plain host activity asks NavigatorUtil to open
 * column 31, and the ScreenRule launches the intent that was started. The test then makes the web
 * chrome client's title and progress calls itself. The state view must be visible before progress
 * reaches 100 and gone after it. The share data sent through the page's bridge is followed by an
 * idle of the main looper before the share icon is checked.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 subject column (type 12 of the news list): the column's page loads under the loading
 * layer, which gives way once the page has loaded; the page's title and share data reach the title
 * bar.
 */
@RunWith(RobolectricTestRunner.class)
public class WebNewsSubjectColumnActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void columnPageLoadsAndShowsItsTitleAndShare() throws Exception {
        // Set before the host and the column are created, so their start-up sees status 2.
        AppStatusManager.getInstance().setStatus(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openWebNewsSubjectColumn(host, 31, null);
        // launchNext builds the activity from the intent the host started; the cast fails if any
        // other screen was opened.
        WebNewsSubjectColumnActivity column = (WebNewsSubjectColumnActivity) screen.launchNext();

        // The column id 31 given to NavigatorUtil ends the loaded address.
        assertEquals("https://assets.example/auto_home_mobile/subject_column/31", column.webView.getUrl());
        assertEquals(View.VISIBLE, column.stateView.getVisibility());
        column.webView.getWebChromeClient().onReceivedTitle(column.webView, "Winter columns");
        // The title is given first; progress 100 is what hides the state layer.
        column.webView.getWebChromeClient().onProgressChanged(column.webView, 100);
        assertEquals(View.GONE, column.stateView.getVisibility());
        screen.waitForText(column, "Winter columns");

        column.new WebJsInterface().transShareData("{\"share_title\":\"Winter columns\"}");
        // Runs whatever the bridge call handed to the main thread before the icon's visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, column.findViewById(R.id.right_image_icon1).getVisibility());
    }
}
