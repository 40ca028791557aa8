package com.wellaren.toolslib.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilTest {

    /**
     * Sale prices are shown as formatPrice(yuan) + "万", and PriceUtil.displayPriceOrNone takes
     * "0.00万" as "no price", so a zero price must format as "0.00".
     */
    @Test
    public void zeroPriceFormatsAsTheNoPriceText() {
        // Two decimals even at zero; any other form would not match the no-price text.
        assertEquals("0.00", NumberUtil.formatPrice(0));
    }
}
