/*
 * Tests freezing a user from another user's profile. It logs in as a super manager, uid 8801,
 * opens user 9902's page, and taps the right icon. It then finds the popup menu among the window
 * manager's root views and taps its freeze item. The started WebFrozenActionActivity must load a
 * freeze URL that carries the target uid and the manager's token. logOut clears the shared login
 * state after each test.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Moderation: on another user's page a super manager's menu offers to freeze the user, which opens
 * the freeze page for that user with the manager's token.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFrozenActionActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * ObroNoContext is a singleton, so the token and uid are cleared to keep this super-manager
     * login out of later tests.
     */
    @After
    public void logOut() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void aSuperManagerOpensTheFreezePageOfAUser() throws Exception {
        // is_super_manager is true in the logged-in profile. The token this session holds is
        // expected to appear as "token-8801" in the freeze URL.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\",\"is_super_manager\":true}");
        screen.backend.put("api.service.example/account/infocenter/someone",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"9902\",\"nickname\":\"Trail Fox\",\"sex\":1,\"relation\":0}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openUserDetails(host, "9902");
        UserDetailsActivity user = (UserDetailsActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(user, "Trail Fox");

        // The menu opens in its own window, so idling is needed before it shows up in the window
        // manager.
        user.findViewById(R.id.right_image_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View menu = null;
        // The menu is outside the activity's view tree, so every root view is searched. The last
        // root that holds frozen_layout is kept.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(user.getWindowManager())).getViews()) {
            if (root.findViewById(R.id.frozen_layout) != null) {
                menu = root;
            }
        }
        assertEquals(View.VISIBLE, menu.findViewById(R.id.frozen_layout).getVisibility());
        // For a super manager the freeze item shows and the report item is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.report_layout).getVisibility());
        menu.findViewById(R.id.frozen_layout).performClick();

        WebFrozenActionActivity freeze = (WebFrozenActionActivity) screen.launch(shadowOf(user).getNextStartedActivity());
        // freeze.webView is a container whose first child is the real WebView.
        WebView page = (WebView) ((android.view.ViewGroup) freeze.webView).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The URL must name the freeze page, the target 9902 and the manager's token; the URL
        // itself is the failure message.
        assertTrue(url, url.contains("freeze_user.html?") && url.contains("targetUid=9902")
                && url.contains("stoken=token-8801"));
    }
}
