package com.wellaren.iyoursuv.network.request;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestDataJsonTest {

    /**
     * The "data" field of a request is the request object as JSON under its snake_case keys; the
     * text a user typed goes out as typed (no HTML escaping) and boxed fields left unset are not sent.
     */
    @Test
    public void requestGoesOutUnderItsKeysWithTextAsTyped() {
        assertEquals("{\"id\":7,\"content\":\"<b>fast & cheap</b>\"}",
                JsonUtil.objectToJson(new EventLiveAddCommentRequest(7, "<b>fast & cheap</b>")));

        CarSeriesTagsRequest tags = new CarSeriesTagsRequest();
        tags.setCityId(110);
        // Only city_id is written: the other boxed fields are null, and Gson leaves out nulls by
        // default.
        assertEquals("{\"city_id\":110}", JsonUtil.objectToJson(tags));
    }
}
