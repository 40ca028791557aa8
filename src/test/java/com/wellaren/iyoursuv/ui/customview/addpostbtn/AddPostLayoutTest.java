/*
 * Logs a user in through AppSession and opens the main screen on tab index 1, which ScreenRule
 * launches from the started intent. It then taps the post button and checks that the panel group
 * shows along with its post entry and label. Tapping that entry must start the rich post editor.
 * logOut clears the token and uid afterwards so the next test begins logged out.
 */
package com.wellaren.iyoursuv.ui.customview.addpostbtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's post button: a logged-in user opens the post panel and its post entry opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class AddPostLayoutTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void logOut() {
        // Login state lives in the ObroNoContext singleton, so it would otherwise leak into later
        // tests.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void thePostButtonOpensThePanelWhosePostEntryOpensTheEditor() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // A throwaway Activity serves only as the caller; screen.launchNext builds the main screen
        // from the intent it started.
        NavigatorUtil.openMainActivityTabIndex(Robolectric.buildActivity(Activity.class).setup().get(), 1);
        Activity main = screen.launchNext();

        main.findViewById(R.id.fablayout_icon).performClick();
        // a tap after the post button's, not in the same instant (ButterKnife drops taps that close)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.fablayout_group).getVisibility());
        TextView post = main.findViewById(R.id.on_add_normal_btn_click_btn);
        assertTrue(post.isShown());
        // The entry's text must equal this fixed label, written as unicode escapes.
        assertEquals("\u53d1\u5e16", post.getText().toString());
        post.performClick();
        // nextStarted returns the intent the post entry started, and its component class name
        // identifies the editor.
        Intent editor = screen.nextStarted();
        assertTrue(editor.getComponent().getClassName(), editor.getComponent().getClassName().endsWith("EditNewRichPostActivity"));
    }
}
