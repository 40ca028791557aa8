/*
 * Checks that displayPriceOrNone replaces the zero price text with a fixed placeholder and passes
 * other prices through unchanged.
 */
package com.wellaren.iyoursuv.utils.ext;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceUtilTest {

    @Test
    public void aModelWithoutAQuoteShowsNone() {
        assertEquals("暂无", PriceUtil.displayPriceOrNone("0.00万"));
        assertEquals("12.98万", PriceUtil.displayPriceOrNone("12.98万"));
    }
}
