/*
 * Opens the service store list through a shared helper. The helper logs in as user 555, puts the
 * given store array into the canned reply and opens the screen with fixed arguments. One test
 * checks that the store's name and address show and what the request sent. The other gives an
 * empty array and checks the empty text and the hidden buy bar.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The service stores of a service goods item, as the goods page's store link opens them:
 * the stores of the reply for the goods type and city; with no store the buy bar is hidden and
 * the empty state shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectServiceStoreActivityTest {

    private static final String STORES = "api.s.example/obrono_mall_item/service/store/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The reply must be set before the screen opens, since the screen asks for the list on its
     * own.
     */
    private Activity open(String stores) throws InterruptedException {
        ShopSession.loggedIn("555");
        screen.backend.put(STORES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":" + stores + "}}");
        // The request's type_id comes out as the string "2" with these arguments, as the first
        // test checks.
        NavigatorUtil.openSelectServiceStore(ShopSession.caller(), -1, 41, 411, 1, 1, 1, "src", 0, null, 2);
        return screen.launchNext();
    }

    @Test
    public void listsTheStoresOfTheGoodsType() throws Exception {
        Activity stores = open("[{\"id\":7,\"name\":\"Lakeside Car Care\",\"address\":\"3 Lake Road\",\"distance\":\"1.2km\"}]");

        screen.waitForText(stores, "Lakeside Car Care");
        screen.waitForText(stores, "3 Lake Road");
        String data = screen.waitForRequest(STORES).fields.get("data");
        // The first page is asked for as page_id 1, and type_id is sent as a string.
        assertTrue(data, data.contains("\"type_id\":\"2\"") && data.contains("\"page_id\":1"));
    }

    @Test
    public void noStoreHidesTheBuyBar() throws Exception {
        Activity stores = open("[]");

        // Waiting for the request ensures the empty reply was given before the empty text is
        // looked for.
        screen.waitForRequest(STORES);
        screen.waitForText(stores, stores.getString(R.string.no_store));
        // INVISIBLE rather than GONE: the bar is hidden but keeps its space in the layout.
        assertEquals(View.INVISIBLE, stores.findViewById(R.id.serviceStoreBottomLayout).getVisibility());
    }
}
