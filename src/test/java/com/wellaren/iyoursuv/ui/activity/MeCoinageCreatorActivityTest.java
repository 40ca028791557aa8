/*
 * Opens MainActivity's Me tab, clicks the coin-count layout and checks the creator centre that it
 * starts. The creator reply gives coin 4321 and yesterday_coin 12, and the screen must show 4321
 * and +12 and leave its StateView in STATE_CONTENT. The activity's StateView is not reached
 * through a field here, so stateViewIn searches the window's view tree for the first one.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Creator centre: the Me tab's coin count opens the creator centre, which shows the creator's
 * figures from the stand-in and leaves its loading state when they arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class MeCoinageCreatorActivityTest {

    private static final String CREATOR = "api.platform.example/platform/creator/myself";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theCoinCountOfTheMeTabOpensTheCreatorsFigures() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // The read, comment and fine counts are 0, so only the coin figures are checked.
        screen.backend.put(CREATOR, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Road Owl\",\"coin\":4321,"
                + "\"yesterday_coin\":12,\"post_read_count\":0,\"comment_count\":0,\"post_fine_count\":0}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainTab(host, MainActivity.TAB_ME);
        MainActivity main = (MainActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        MeReconfigurationFragment me = (MeReconfigurationFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MeReconfigurationFragment.class.getSimpleName());
        // A real click on the fragment's view, followed by an idle, so that the started activity
        // is recorded before launchNext.
        me.getView().findViewById(R.id.me_coinage_count_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MeCoinageCreatorActivity creator = (MeCoinageCreatorActivity) screen.launchNext();
        screen.waitForRequest(CREATOR);
        screen.waitForText(creator, "4321");
        // yesterday_coin 12 is expected on screen with a leading plus sign.
        screen.waitForText(creator, "+12");
        assertEquals(StateView.STATE_CONTENT, stateViewIn(creator.getWindow().getDecorView()).state);
    }

    /**
     * Searches depth first in child order. It returns the view itself if it is a StateView,
     * otherwise the first match among its descendants, or null when there is none. When a screen
     * has several StateViews, the first one met in that order is the one checked.
     */
    private static StateView stateViewIn(View view) {
        if (view instanceof StateView) {
            return (StateView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StateView found = stateViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
