/*
 * Points the app's backend setting at a local server through a system property, calls
 * Configuration.refreshConfig, and checks that the request arrives as a POST to the tracker host
 * on the datafinder_point path with a data field containing ctype 2. The property is cleared and
 * the server closed after each test.
 */
package com.obrono.android.dvtlibrary.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrono.android.dvtlibrary.Configuration;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/** With the setting iyoursuv.backend on, the tracker's own client (fixed-IP DNS table) reaches the local backend. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilBackendTest {

    private LocalBackend backend;

    @Before
    public void startBackend() throws IOException {
        backend = new LocalBackend(null).start(0);
        // Code that reads BackendHostInterceptor.SETTING sends its requests to this server's
        // address.
        System.setProperty(BackendHostInterceptor.SETTING, backend.url());
    }

    @After
    public void stopBackend() throws IOException {
        System.clearProperty(BackendHostInterceptor.SETTING);
        backend.close();
    }

    @Test
    public void configRequestGoesToTheBackend() throws InterruptedException {
        DataViewTracker.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());

        new Configuration().refreshConfig();

        // The request leaves on another thread, so this waits up to 100 times 50 ms for the first
        // one to arrive.
        for (int i = 0; i < 100 && backend.received().isEmpty(); i++) {
            Thread.sleep(50);
        }
        LocalBackend.Received sent = backend.received().get(0);
        assertEquals("POST api.tracker.example", sent.method + " " + sent.host);
        assertTrue(sent.path, sent.path.contains("/datafinder/app/datafinder_point/"));
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"ctype\":2"));
    }
}
