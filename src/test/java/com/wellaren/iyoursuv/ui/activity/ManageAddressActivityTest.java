/*
 * Exercises the address list and its editor against a local backend. Before each test user 503 is
 * logged in, the list serves one address (id 31, receiver Li Lei), the update serves an empty
 * success, and the list is opened and awaited. Tests then open the editor from the only row's edit
 * button and save a changed street, try a receiver that is too short, walk the region picker from
 * province to city, and re-create the editor while the picker is open. waitForPickerRow polls the
 * picker's dialog until a given row shows.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.LocalBackend;

/**
 * The delivery addresses list shows the user's addresses; its edit button opens the editor
 * on that address, which sends the changed address, and refuses a too short receiver name; its
 * region picker shows the cities of the province picked.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAddressActivityTest {

    private static final String LIST = "api.shop.example/obrono_mall_logistic/user/address/list";
    private static final String UPDATE = "api.shop.example/obrono_mall_logistic/user/address/update";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The list screen opened before each test; every test starts from it.
     */
    private Activity list;

    @Before
    public void openList() throws Exception {
        ShopSession.loggedIn("503");
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":31,\"uname\":\"Li Lei\","
                + "\"umobile\":\"13800000000\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\","
                + "\"address\":\"1 Lake Road\",\"jd_province_id\":15,\"jd_city_id\":1213,\"jd_area_id\":3411,\"is_default\":1}]}");
        screen.backend.put(UPDATE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        NavigatorUtil.openManageAddress(ShopSession.caller(), -1);
        list = screen.launchNext();
        // Waiting for the receiver's name makes sure the row exists before any test clicks its
        // edit button.
        screen.waitForText(list, "Li Lei");
    }

    private Activity openEditorOfFirstAddress() throws InterruptedException {
        // findViewById finds the edit button of the single row, the address with id 31.
        list.findViewById(R.id.mAddressEditImg).performClick();
        return screen.launchNext();
    }

    @Test
    public void listShowsTheAddressAndTheEditorSendsTheChange() throws Exception {
        // Province, city, area and street from the reply are expected joined with nothing between
        // them.
        screen.waitForText(list, "ZhejiangHangzhouXihu1 Lake Road");
        Activity editor = openEditorOfFirstAddress();
        ((EditText) editor.findViewById(R.id.id_address_et)).setText("2 Hill Road");

        editor.findViewById(R.id.id_address_save_btn).performClick();

        // The update's body carries the address as JSON in its data field. The id and receiver
        // must carry over from the list, the street must be the new one, and jd_province_id 15
        // must be kept.
        LocalBackend.Received sent = screen.waitForRequest(UPDATE);
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"id\":31") && data.contains("\"uname\":\"Li Lei\"")
                && data.contains("\"address\":\"2 Hill Road\"") && data.contains("\"jd_province_id\":15"));
    }

    @Test
    public void editorRefusesAOneCharacterReceiver() throws InterruptedException {
        Activity editor = openEditorOfFirstAddress();
        ((EditText) editor.findViewById(R.id.id_receiver_et)).setText(" L ");

        editor.findViewById(R.id.id_address_save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // ' L ' is three characters with its spaces yet is refused as one, so the save must end in
        // this toast.
        assertEquals("收货人姓名最少两个字符", ShopSession.latestToast());
        // No request that reached the backend may have gone to the update path.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(UPDATE));
        }
    }

    @Test
    public void regionPickerShowsTheCitiesOfThePickedProvince() throws Exception {
        // Each list is registered at the host and path it is fetched from: provinces on the shop
        // host, cities on the app host.
        screen.backend.put("api.shop.example/obrono_mall_logistic/jd/address/province/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":22,\"name\":\"Sichuan\"}]}");
        screen.backend.put("api.app.example/obrono_mall_logistic/jd/address/city/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":1930,\"name\":\"Chengdu\"}]}");
        Activity editor = openEditorOfFirstAddress();
        editor.findViewById(R.id.id_area_tv).performClick();
        ListView provinces = waitForPickerRow("Sichuan");

        // Clicks row 0, Sichuan, which should bring up its cities, here Chengdu with id 1930.
        provinces.performItemClick(provinces.getChildAt(0), 0, 0);
        // the cities come on the model's worker thread; the picker shows them on the main thread
        waitForPickerRow("Chengdu");
    }

    /** The system re-creates the editor (a rotation) while the region picker is open: the editor comes back. */
    @Test
    public void theEditorComesBackWhenRecreatedWithTheRegionPickerOpen() throws Exception {
        screen.backend.put("api.shop.example/obrono_mall_logistic/jd/address/province/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":22,\"name\":\"Sichuan\"}]}");
        list.findViewById(R.id.mAddressEditImg).performClick();
        // Built from the started intent so that the controller can re-create the editor; launching
        // would give only the activity.
        ActivityController<EditAddressActivity> editor =
                Robolectric.buildActivity(EditAddressActivity.class, screen.nextStarted()).setup();
        editor.get().findViewById(R.id.id_area_tv).performClick();
        waitForPickerRow("Sichuan");

        editor.recreate();

        // After re-creation, the editor shows the receiver of the address it was opened on.
        screen.waitForText(editor.get(), "Li Lei");
    }

    /** The picker's list once its first row shows the given name, laid out on the main thread. */
    private static ListView waitForPickerRow(String name) throws InterruptedException {
        // Up to 100 tries with 50 ms between them, about five seconds, since the rows may arrive
        // from a worker thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The picker is taken to be the latest dialog shown.
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
            // Only the first row is checked; a list that is empty, or whose first row shows
            // another name, is polled again.
            if (list.getChildCount() > 0 && ScreenRule.findText(list.getChildAt(0), name) != null) {
                return list;
            }
            Thread.sleep(50);
        }
        // Reached when the row did not show within the tries.
        throw new AssertionError("no picker row " + name);
    }
}
