// Pending test: move to src/test/java/com/wellaren/iyoursuv/app/ once app/ObroNoContext.java is in
// the build (it waits for model/bean VersionConfigSwitchBean, UserInfoDataBean, ApiHostBean,
// IYourSuvUtil.isVersionInList/isEmpty and model/UserModel's LoginResult and UserInfoBeanDao).
package com.wellaren.iyoursuv.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellaren.iyoursuv.model.preference.PreferencesImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObroNoContextTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Both are set up anew for each test on that test's application context.
        PreferencesImpl.init(context);
        ObroNoContext.init(context);
    }

    /**
     * Login state is the stored uid alone: dropping the auth token keeps the user logged in.
     */
    @Test
    public void loginStateFollowsTheStoredUidNotTheToken() {
        ObroNoContext obroNoContext = ObroNoContext.getInstance();
        obroNoContext.setUid("42");
        // Only the token is dropped, and the uid stays stored.
        obroNoContext.clearAuthToken();
        assertTrue(obroNoContext.isLoggedIn());

        obroNoContext.clearUid();
        assertFalse(obroNoContext.isLoggedIn());
    }

    /**
     * Without a version config the welfare tab stays on and the other switches stay off.
     */
    @Test
    public void withoutVersionConfigOnlyTheWelfareTabIsOn() {
        ObroNoContext obroNoContext = ObroNoContext.getInstance();
        // No version config is stored in this test, so these are the defaults.
        assertTrue(obroNoContext.isWelfareTabEnabled());
        assertFalse(obroNoContext.isCommentCheckEnabled());
    }
}
