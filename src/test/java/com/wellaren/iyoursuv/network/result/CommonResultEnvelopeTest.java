/*
 * Reads reply envelopes with a plain Gson against a generic list type and checks how success is
 * decided. An errcode of 0 succeeds and carries the list and its total, and a non-zero errcode
 * fails. A reply without any errcode also fails and reports CommonResult.REECODE_NULL as its code.
 */
package com.wellaren.iyoursuv.network.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonResultEnvelopeTest {

    /**
     * The anonymous TypeToken subclass keeps the nested generic arguments, so Gson builds the
     * inner list result with String elements rather than untyped maps.
     */
    private static final Type LIST_REPLY =
            new TypeToken<CommonResult<CommonListResult<String>>>() {}.getType();

    private CommonResult<CommonListResult<String>> parse(String json) {
        return new Gson().fromJson(json, LIST_REPLY);
    }

    @Test
    public void onlyErrcodeZeroIsSuccessAndCarriesTheList() {
        CommonResult<CommonListResult<String>> ok =
                parse("{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[\"a\",\"b\"],\"total_size\":2}}");
        assertTrue(ok.isSuccessful());
        assertEquals(Arrays.asList("a", "b"), ok.getResult().getList());
        assertEquals(2, ok.getResult().getTotalSize());

        assertFalse(parse("{\"errcode\":101,\"msg\":\"relogin\"}").isSuccessful());
        CommonResult<CommonListResult<String>> noCode = parse("{\"msg\":\"\",\"result\":{}}");
        assertFalse(noCode.isSuccessful());
        assertEquals(CommonResult.REECODE_NULL, (int) noCode.getErrCode());
    }
}
