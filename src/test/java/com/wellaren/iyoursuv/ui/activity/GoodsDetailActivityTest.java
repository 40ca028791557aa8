/*
 * Opens the goods page for item 41 through NavigatorUtil.openGoodsDetail with served mall detail
 * and spec replies. The tests then drive the buy-now spec sheet, checkout, page re-creation, the
 * error state and the banner. open() serves a single Black spec whose stock the caller passes in,
 * and returns only after the spec reply has been applied. The re-creation tests build the page
 * with Robolectric's controller so recreate() can be called, and they wait for the goods name
 * again afterwards. The banner test runs with native graphics, so a real PNG can be decoded and
 * the page views measured.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.GoodsCartEmptyDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A goods page shows the goods of the mall's reply; buy-now opens the spec dialog with the
 * chosen spec and its price, and its confirm goes on to checkout with that spec; a spec out of
 * stock cannot be bought.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    private static final String DETAIL = "api.mall.example/obrono_mall_item/detail";
    private static final String SKU = "api.mall.example/obrono_mall_item/sku/list";
    /**
     * The checkout page's request; its data shows which item, spec and quantity left the sheet.
     */
    private static final String SINGLE_BALANCE = "api.mall.example/obrono_mall_order/single_balance";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Logs in and serves a detail that has specs (is_has_sku 1, default spec 411). It also serves
     * a spec list whose only stock entry takes the passed fragment, e.g. "stock":9 or "stock":0,
     * spliced in between is_effect and sale_price.
     */
    private Activity open(String stock) throws Exception {
        ShopSession.loggedIn("513");
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":41,\"name\":\"Roof box 450L\","
                + "\"activity_status\":-1,\"buy_currency\":1,\"sell_price\":129900,\"item_stock\":9,\"status\":1,"
                + "\"is_add_cart\":1,\"is_add_order\":1,\"is_has_sku\":1,\"default_sku_id\":411}}");
        // The stock map is keyed by 7, the id of the Black value, and its entry's id 411 is the
        // spec id that checkout later sends as item_sku_id.
        screen.backend.put(SKU, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"default_sku_id\":411,\"is_has_sku\":1,"
                + "\"sell_price\":129900,\"mall_item_skus\":[{\"title\":\"Colour\",\"skus\":[{\"id\":7,\"sku_val\":\"Black\"}]}],"
                + "\"mall_item_stocks\":{\"7\":{\"id\":411,\"attr_group_vals\":\"Black\",\"is_effect\":1," + stock + ","
                + "\"sale_price\":129900}},\"mall_default_attr_group_ids\":[7]}}");
        NavigatorUtil.openGoodsDetail(ShopSession.caller(), 41);
        Activity detail = screen.launchNext();
        screen.waitForText(detail, "Roof box 450L");
        screen.waitForRequest(SKU);
        // the spec reply is applied on the main thread after the request has gone
        GoodsDetailActivity goods = (GoodsDetailActivity) detail;
        // Polls up to 100 × 50 ms until the spec list is no longer empty, so the sheet is opened
        // only after the spec reply has been applied.
        for (int i = 0; i < 100 && goods.skuResult.getMallItemSkus().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return detail;
    }

    /** The sheet fills in once the spec reply has come. */
    private static void waitInSheet(View sheet, String text) throws InterruptedException {
        // Searches the sheet's view tree after each looper idle, then asserts with the text as
        // message, so a timeout names what never appeared.
        for (int i = 0; i < 100 && ScreenRule.findText(sheet, text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text, ScreenRule.findText(sheet, text) != null);
    }

    @Test
    public void buyNowTakesTheChosenSpecToCheckout() throws Exception {
        GoodsDetailActivity detail = (GoodsDetailActivity) open("\"stock\":9");

        // The buy button opens the spec sheet as a dialog; texts are searched in that dialog's
        // decor view.
        detail.findViewById(R.id.activityExchangeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.skuChooseDialog.getDialog().getWindow().getDecorView();
        waitInSheet(sheet, "Black");
        // The reply's price 129900 is looked for as 1299, that is, in units of one hundredth.
        assertTrue(ScreenRule.findText(sheet, "1299") != null);
        sheet.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The confirm starts the checkout activity; the recorded intent is launched next so that
        // its own request can be checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ExchangeConfirmActivity.class.getName(), next.getComponent().getClassName());
        screen.launch(next);
        String data = screen.waitForRequest(SINGLE_BALANCE).fields.get("data");
        // item_sku_id is 411, the stock entry's id, not the value id 7.
        assertTrue(data, data.contains("\"item_id\":41") && data.contains("\"item_sku_id\":411")
                && data.contains("\"item_num\":1"));
    }

    @Test
    public void aClearedQuantityGoesToCheckoutAsOne() throws Exception {
        GoodsDetailActivity detail = (GoodsDetailActivity) open("\"stock\":9");

        detail.findViewById(R.id.activityExchangeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.skuChooseDialog.getDialog().getWindow().getDecorView();
        waitInSheet(sheet, "Black");
        ((EditText) sheet.findViewById(R.id.current_count)).setText("");
        // The quantity field was just emptied; checkout still sends item_num 1, so an empty count
        // falls back to one.
        sheet.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        screen.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        String data = screen.waitForRequest(SINGLE_BALANCE).fields.get("data");
        assertTrue(data, data.contains("\"item_num\":1"));
    }

    @Test
    public void aSpecOutOfStockCannotBeBought() throws Exception {
        GoodsDetailActivity detail = (GoodsDetailActivity) open("\"stock\":0");

        detail.findViewById(R.id.activityExchangeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = detail.skuChooseDialog.getDialog().getWindow().getDecorView();
        // With stock 0 on the only spec, the sheet shows this out-of-stock message and its confirm
        // button is disabled.
        waitInSheet(sheet, "缺货中，请选择其它规格");
        assertFalse(sheet.findViewById(R.id.confirm_btn).isEnabled());
    }

    /** A plain goods' page, as the system can re-create it. */
    private ActivityController<GoodsDetailActivity> openRecreatable() throws Exception {
        // This detail has no spec fields, so no spec reply is served.
        ShopSession.loggedIn("513");
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":41,\"name\":\"Roof box 450L\","
                + "\"activity_status\":-1,\"buy_currency\":1,\"sell_price\":129900,\"status\":1}}");
        NavigatorUtil.openGoodsDetail(ShopSession.caller(), 41);
        // Built with buildActivity on the started intent rather than launchNext, so that the
        // controller whose recreate() the tests call is kept.
        ActivityController<GoodsDetailActivity> page =
                Robolectric.buildActivity(GoodsDetailActivity.class, screen.nextStarted()).setup();
        screen.waitForText(page.get(), "Roof box 450L");
        return page;
    }

    /** The system re-creates the page (a rotation) while the empty-cart note is open: both come back. */
    @Test
    public void theEmptyCartNoteComesBackWhenThePageIsRecreated() throws Exception {
        screen.backend.put("api.shop.example/obrono_mall_cart/count_by_uid", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"count\":0}}");
        ActivityController<GoodsDetailActivity> page = openRecreatable();
        // the count reply hides the badge, so the cart button shows the note instead of opening the cart
        for (int i = 0; i < 100 && page.get().mCartGoodsCount.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With the badge hidden, this click opens the empty-cart note.
        page.get().findViewById(R.id.shopping_cart_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new one from its saved state; from here
        // on, page.get() returns the new instance.
        page.recreate();

        screen.waitForText(page.get(), "Roof box 450L");
        // The note is expected as the first fragment of the new page's fragment manager, restored
        // with the page, with its dialog showing and its close button shown.
        GoodsCartEmptyDialog note = (GoodsCartEmptyDialog) page.get().getSupportFragmentManager().getFragments().get(0);
        assertTrue(note.getDialog().isShowing() && note.closeBtn.isShown());
    }

    /** The system re-creates the page (a rotation) while the address list is open: the page comes back. */
    @Test
    public void thePageComesBackWhenRecreatedWithTheAddressListOpen() throws Exception {
        // One address is served so that the list has an entry when the area hint opens it.
        screen.backend.put("api.shop.example/obrono_mall_logistic/user/address/list", "{\"errcode\":0,\"msg\":\"\","
                + "\"result\":[{\"id\":31,\"uname\":\"Li Lei\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\"}]}");
        ActivityController<GoodsDetailActivity> page = openRecreatable();
        page.get().findViewById(R.id.goodsAreaHint).performClick();
        // Waits up to 100 × 50 ms for the page to hold the address dialog before re-creating it.
        for (int i = 0; i < 100 && page.get().addressDialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        page.recreate();

        // Only that the new page shows the goods name again is asserted.
        screen.waitForText(page.get(), "Roof box 450L");
    }

    /** The page reloads in its extra operation only: the error state's button reaches it. */
    @Test
    public void aFailedDetailShowsTheErrorWhoseButtonAsksAgain() throws Exception {
        ShopSession.loggedIn("513");
        // errcode 1 makes the load fail; the state view is polled below until it reaches
        // STATE_ERROR.
        screen.backend.put(DETAIL, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        NavigatorUtil.openGoodsDetail(ShopSession.caller(), 41);
        GoodsDetailActivity detail = (GoodsDetailActivity) screen.launchNext();
        for (int i = 0; i < 100 && detail.stateView.state != StateView.STATE_ERROR; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(StateView.STATE_ERROR, detail.stateView.state);

        // The reply is switched to success before the button is pressed, so the repeated request
        // gets it.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":41,\"name\":\"Roof box 450L\","
                + "\"activity_status\":-1,\"buy_currency\":1,\"sell_price\":129900,\"status\":1}}");
        // The error state's extra-operation text is what asks for the detail again.
        detail.stateView.extraOpTv.performClick();
        screen.waitForText(detail, "Roof box 450L");
    }

    /**
     * The banner's pictures fill its pages; while a picture has not come (here: never served) its
     * page shows the layout's placeholder, not an empty view.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bannerPicturesFillTheirPagesAndOneNotComeShowsThePlaceholder() throws Exception {
        // An 8×6 magenta bitmap compressed to PNG and served under the first image's host and
        // path; the second image, 41-b, is never served.
        Bitmap picture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        screen.backend.put("img.shop.example/41-a.png", png.toByteArray());
        ShopSession.loggedIn("513");
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":41,\"name\":\"Roof box 450L\","
                + "\"activity_status\":-1,\"buy_currency\":1,\"sell_price\":129900,\"status\":1,\"mall_item_images\":["
                + "{\"image_path\":\"https://img.shop.example/41-a.png\",\"media_type\":1},"
                + "{\"image_path\":\"https://img.shop.example/41-b.png\",\"media_type\":1}]}}");
        NavigatorUtil.openGoodsDetail(ShopSession.caller(), 41);
        Activity detail = screen.launchNext();
        screen.waitForText(detail, "Roof box 450L");

        List<ImageView> pages = new ArrayList<>();
        // Polls until the banner yields two picture views and the first holds a BitmapDrawable,
        // i.e. the served PNG was decoded; the list is rebuilt each round.
        for (int i = 0; i < 100 && !(pages.size() == 2 && pages.get(0).getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            pages.clear();
            collect(detail.findViewById(R.id.banner), pages);
        }
        View banner = detail.findViewById(R.id.banner);
        assertEquals(2, pages.size());
        Drawable shown = pages.get(0).getDrawable();
        assertTrue(String.valueOf(shown), shown instanceof BitmapDrawable);
        // Each page's picture is as wide as the banner.
        assertEquals(banner.getWidth(), pages.get(0).getWidth());
        Drawable waiting = pages.get(1).getDrawable();
        // The second page shows a drawable that is not a bitmap: the layout's placeholder for a
        // picture that has not come.
        assertTrue(String.valueOf(waiting), waiting != null && !(waiting instanceof BitmapDrawable));
        assertEquals(banner.getWidth(), pages.get(1).getWidth());
    }

    /** The banner's picture views (what its pages' binding holds), page by page. */
    private static void collect(View view, List<ImageView> out) {
        // Walks the view tree depth first, so pages are collected in child order; the id check
        // comes before the descent, so a matching view that is a group is still searched.
        if (view.getId() == R.id.banner_img_0153) {
            out.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
