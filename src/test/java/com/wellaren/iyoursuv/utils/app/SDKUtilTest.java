package com.wellaren.iyoursuv.utils.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The analytics init that runs right after the consent: Umeng finds its id module and shows the user no
 * failure toast.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKUtilTest {

    @Test
    public void umengInitShowsNoFailureToast() throws Exception {
        SDKUtil.initUmeng();
        // A failure toast could come after initUmeng returns, so the count waits 500 ms.
        Thread.sleep(500);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
