/*
 * Tests the stats test page, opened through NavigatorUtil.openStatsExtra. The setup builds a
 * caller, lets it start the page, and launches the recorded intent through the rule, keeping the
 * typed activity for both tests. The tests fill the name and params fields directly with type and
 * click navigate. They then read either the intent that the page started or the toast it showed.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

/**
 * The stats test page: it lists the app's activities from the manifest; a tapped row fills the
 * name, and "navigate" opens that activity with the typed JSON as extras ("#key" for a long).
 */
@RunWith(RobolectricTestRunner.class)
public class StatsExtraActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private StatsExtraActivity activity;

    @Before
    public void openFromSettings() throws Exception {
        // The app status is set before the page opens, as in the app's other screen tests.
        AppStatusManager.getInstance().setStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openStatsExtra(caller);
        // getNextStartedActivity takes the intent the caller just started, and the rule launches
        // that intent as the page.
        activity = (StatsExtraActivity) screen.launch(shadowOf(caller).getNextStartedActivity());
    }

    /**
     * setText fills the field without a keyboard; the page reads the field only when navigate is
     * clicked.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void tappedActivityOpensWithTheTypedExtras() throws Exception {
        ((android.view.View) screen.waitForText(activity, "CaptureActivity").getParent()).performClick();
        assertEquals("CaptureActivity",
                ((EditText) activity.findViewById(R.id.activityNameEt)).getText().toString());
        // The "#" prefix asks for a long extra under the key without the "#". The other values
        // keep their JSON types: a string and an int.
        type(R.id.paramsEt, "{\"cfgroup_name\":\"SUV club\",\"#post_theme_id\":34,\"cfgroup_id\":12}");

        activity.findViewById(R.id.navigateBtn).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SUV club", next.getStringExtra("cfgroup_name"));
        // getLongExtra falls back to 0 when the extra was stored as an int, so reading 34L proves
        // the "#" handling.
        assertEquals(34L, next.getLongExtra("post_theme_id", 0));
        assertEquals(12, next.getIntExtra("cfgroup_id", 0));
    }

    @Test
    public void unknownNameOrBrokenParamsOpenNothing() throws Exception {
        // Waiting for the list to load makes sure the page has finished setting up before anything
        // is typed.
        screen.waitForText(activity, "CaptureActivity");
        type(R.id.activityNameEt, "NoSuchActivity");
        activity.findViewById(R.id.navigateBtn).performClick();
        assertEquals(activity.getString(R.string.activity_name_incorrect), CaptureActivityTest.latestToast());

        type(R.id.activityNameEt, "WebDetailActivity");
        // "{web_url:" is cut-off JSON, so the params fail to parse while the activity name is
        // valid.
        type(R.id.paramsEt, "{web_url:");
        activity.findViewById(R.id.navigateBtn).performClick();
        assertEquals(activity.getString(R.string.activity_params_incorrect), CaptureActivityTest.latestToast());
        // Null shows that neither refused click started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
