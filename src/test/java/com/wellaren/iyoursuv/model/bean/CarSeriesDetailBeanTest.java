package com.wellaren.iyoursuv.model.bean;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A car series detail reply read by Gson as the app reads it (JsonUtil.jsonToObject): the snake_case
 * codes drive the selling state and the test-drive entry of the series page.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesDetailBeanTest {

    @Test
    public void sellingStateAndTestDriveComeFromTheReplyCodes() {
        String result = "{\"is_selling\":3,\"has_test_drive\":1,\"is_new_source\":1}";

        CarSeriesDetailBean bean = new GsonBuilder().disableHtmlEscaping().create()
                .fromJson(result, CarSeriesDetailBean.class);

        // An is_selling code of 3 reads as pre-selling but not selling, and has_test_drive and
        // is_new_source of 1 turn on the test-drive entry and new energy.
        assertTrue(bean.isPreSelling());
        assertFalse(bean.isSelling());
        assertTrue(bean.hasTestDrive());
        assertTrue(bean.isNewEnergy());
    }
}
