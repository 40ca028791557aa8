/*
 * Checks formatDurationClock on seconds: 172799 is 86400 plus 86399, one day and 23:59:59. 31058,
 * under a day, gives 08:37:38.
 */
package com.wellaren.library.utils.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {

    @Test
    public void countdownClockShowsDaysOnlyFromOneDayOn() {
        assertEquals("1天23:59:59", TimeUtil.formatDurationClock(172799));
        assertEquals("08:37:38", TimeUtil.formatDurationClock(31058));
    }
}
