/*
 * Checks that sendPageEvent returns false before onResume and true after it, on a bare Robolectric
 * activity with a config whose id is 101.
 */
package com.obrono.android.dvtlibrary.page;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obrono.android.dvtlibrary.bean.EventCfgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DvtActivityDelegateTest {

    @Test
    public void pageEventIsSentOnlyAfterOnResumeStartedTheSpan() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        DvtActivityDelegate delegate = new DvtActivityDelegate(activity);
        EventCfgBean cfg = new EventCfgBean();
        cfg.setId("101");

        // onResume has not run yet, so this send is refused.
        assertFalse(delegate.sendPageEvent("app.MainActivity", cfg, null));
        delegate.onResume();
        assertTrue(delegate.sendPageEvent("app.MainActivity", cfg, null));
    }
}
