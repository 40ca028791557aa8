/*
 * Checks request signing and header timing. The first test builds a request around a one-entry map
 * and compares the sign field of both field-map forms with an MD5 the test computes from the same
 * data text. The second test reads the header time twice across a short pause.
 */
package com.wellaren.iyoursuv.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wellaren.library.utils.MD5Util;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetRqtDataTest {

    /**
     * A request signs the very data text it sends: after the app key, or, for a keyed service,
     * between that service's key, with the service named by its pkey.
     */
    @Test
    public void signCoversTheDataTextThatIsSent() {
        NetRqtData<Map<String, String>> request = new NetRqtData<>();
        request.data = Collections.singletonMap("keyword", "suv");

        Map<String, String> plain = request.getFieldMap();
        // The plain form signs the app key followed by the exact data text carried in the same
        // map, so any change to how data is serialized must also change what is signed.
        assertEquals(MD5Util.md5(request.PRIVATE_KEY + plain.get("data")), plain.get("sign"));

        Map<String, String> keyed = request.getFieldMap(2);
        assertEquals(NetRqtData.PKEY_TYPE_2, keyed.get("pkey"));
        assertEquals(MD5Util.md5(NetRqtData.PRIVATE_KEY_VALUE_TYPE_2 + keyed.get("data")
                + NetRqtData.PRIVATE_KEY_VALUE_TYPE_2), keyed.get("sign"));
    }

    /** Each request's header carries the time the request is made, not that of the app's first request. */
    @Test
    public void aLaterRequestCarriesItsOwnTime() throws InterruptedException {
        String first = PheadInfoUtil.getPhead().requesttime;
        // Without a pause, both reads could fall within one clock tick and show the same time even
        // if the header is rebuilt on each call.
        Thread.sleep(5);
        assertNotEquals(first, PheadInfoUtil.getPhead().requesttime);
    }
}
