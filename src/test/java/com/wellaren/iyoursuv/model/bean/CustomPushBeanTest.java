/*
 * Parses a custom push payload with the app's JsonUtil and checks that the snake_case keys reach
 * their getters.
 */
package com.wellaren.iyoursuv.model.bean;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomPushBeanTest {

    /**
     * A custom push payload parses (push/handler/PushHandler) and its op_type and target route the
     * notification (manager/MsgNotificationManager).
     */
    @Test
    public void customPushPayloadKeepsOpTypeAndTarget() {
        CustomPushBean bean = JsonUtil.jsonToObject(
                "{\"type\":3,\"op_type\":2,\"target\":57,\"android_title\":\"t\"}", CustomPushBean.class);

        assertEquals(2, bean.getOp_type());
        // The expected value is boxed, so assertEquals compares it by equals with what getTarget
        // returns.
        assertEquals(Integer.valueOf(57), bean.getTarget());
        assertEquals("t", bean.getAndroidTitle());
    }
}
