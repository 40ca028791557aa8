/*
 * Checks the mall's goods list search. open() starts the shop session and launches
 * ShopGoodsListActivity from its own intent. search() types a key into R.id.search_key_edit and
 * fires the search IME action. A key padded with spaces must be sent trimmed as search_key with
 * page_id 1, and both returned goods must show. A key of only spaces must raise the not-empty
 * toast and send no request at all.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/** The mall's goods search sends the typed key to the mall host and shows the goods found. */
@RunWith(RobolectricTestRunner.class)
public class ShopGoodsListActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity open() {
        // The shop session is started before the launch, in every test that goes through this
        // helper.
        ShopSession.started();
        return screen.launch(ShopGoodsListActivity.newIntent(RuntimeEnvironment.getApplication()));
    }

    private static void search(Activity activity, String key) {
        EditText edit = activity.findViewById(R.id.search_key_edit);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsTheGoodsOfTheReply() throws Exception {
        screen.backend.put("api.mall.example/obrono_mall_item/all",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"page_size\":20,\"list\":["
                        + "{\"id\":11,\"name\":\"Roof box\",\"sell_price\":19900,\"status\":1},"
                        + "{\"id\":12,\"name\":\"Roof rack\",\"sell_price\":9900,\"status\":1}]}}");
        Activity activity = open();

        // The padded key must reach the backend trimmed: " roof " has to arrive as "roof".
        search(activity, " roof ");

        screen.waitForText(activity, "Roof box");
        screen.waitForText(activity, "Roof rack");
        LocalBackend.Received sent = screen.waitForRequest("api.mall.example/obrono_mall_item/all");
        String data = sent.fields.get("data");
        // The data field is checked as raw text, so the JSON must carry no space after its colons
        // for these substrings to match.
        assertTrue(data, data.contains("\"search_key\":\"roof\"") && data.contains("\"page_id\":1"));
    }

    @Test
    public void blankSearchIsRefusedWithoutRequest() {
        Activity activity = open();

        search(activity, "   ");
        // One idle lets the posted toast be recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.search_content_not_empty), ShopSession.latestToast());
        // Here the whole received list must be empty, a stricter check than in the keyword search
        // test: opening the goods list itself sends nothing.
        assertTrue(screen.backend.received().isEmpty());
    }
}
