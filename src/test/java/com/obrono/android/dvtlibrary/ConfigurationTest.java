/*
 * Saves a tracking configuration as JSON and checks its lookups: the page entry under a class name
 * gives its id, a view entry gives its click config while the absent show config is null, and a
 * page not in the JSON gives null.
 */
package com.obrono.android.dvtlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    @Test
    public void savedConfigAnswersPageAndViewLookups() {
        DataViewTracker.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        Configuration conf = new Configuration();

        conf.saveConfig("{\"app.MainActivity\":{\"p\":{\"id\":\"101\"},"
                + "\"e\":{\"btn_buy\":{\"click\":{\"id\":\"102\"}}}}}");

        assertEquals("101", conf.getPageEventConfig("app.MainActivity").getId());
        assertEquals("102", conf.getViewEventConfig("app.MainActivity", "btn_buy").getClick().getId());
        assertNull(conf.getViewEventConfig("app.MainActivity", "btn_buy").getShow());
        assertNull(conf.getPageEventConfig("app.OtherActivity"));
    }
}
