package com.wellaren.iyoursuv.model.preference;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wellaren.iyoursuv.config.ConstPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesImplTest {

    /**
     * The app's start (ObroNoApplication) has made the singleton already, with the application of
     * the first test that ran: this test starts from its own.
     */
    @Before
    public void freshInstance() throws ReflectiveOperationException {
        // Clearing sInstance lets init below bind to this test's application, so the files it
        // writes are the ones this test reads.
        java.lang.reflect.Field instance = PreferencesImpl.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The user file follows the uid in the all-user file, under the name UnityPort reads the
     * user info from (ConstPreference.Name.User).
     */
    @Test
    public void userPreferenceIsTheFileOfTheStoredUid() {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesImpl.init(context);
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString(ConstPreference.Key.AllUser.UID, "42");

        // The user file is picked after the UID "42" was stored in the all-user file, so this
        // write lands in the file named for "42".
        PreferencesImpl.getInstance().getUserPreference()
                .putString(ConstPreference.Key.User.USER_INFO, "{\"uid\":\"42\"}");

        // The raw file is read under the literal key "user_info", so renaming
        // ConstPreference.Key.User.USER_INFO shows up here.
        assertEquals("{\"uid\":\"42\"}", context.getSharedPreferences(
                ConstPreference.Name.User.getName("42"), Context.MODE_PRIVATE)
                .getString("user_info", ""));
    }
}
