package com.wellaren.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MD5UtilTest {

    @Test
    public void signIsTheLowercaseHexMd5OfTheUtf8Text() {
        // RFC 1321 test vector; the request sign is md5(key + data) in this form.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc"));
    }

    @Test
    public void emptyContentGivesEmptySign() {
        // Empty text gives "" rather than a 32-digit hash.
        assertEquals("", MD5Util.md5(""));
    }
}
