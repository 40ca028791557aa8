/*
 * Opens the move-car page for a shop session, taps its scan control and checks both the scanner
 * start and how the page handles the scanner's result. openAndTapScan grants the camera permission
 * first and then stores the intent-for-result the page started in the scanner field. scanned
 * builds a MoveCarBindStatusBean with the given status and returns it to the page as that intent's
 * result, under move_car_result_intent_data. Status 0 must end in a toast, and status 1 must end
 * in a showing dialog with the bound-code text.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The add-sticker page opens the scanner for its result; a code the scanner finds invalid is
 * refused with a toast, a code bound to someone else shows the move-car dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MeMoveCarActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * page and scanner are set by openAndTapScan and must be set before scanned is called.
     */
    private Activity page;
    private ShadowActivity.IntentForResult scanner;

    private void openAndTapScan() throws InterruptedException {
        ShopSession.loggedIn("519");
        // Granted before the tap, because the test expects the scanner to start without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NavigatorUtil.openMeMoveCar(ShopSession.caller());
        page = screen.launchNext();
        page.findViewById(R.id.do_scan_move_car_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        scanner = shadowOf(page).getNextStartedActivityForResult();
    }

    private void scanned(int status) {
        MoveCarBindStatusBean bindStatus = new MoveCarBindStatusBean();
        bindStatus.setStatus(status);
        bindStatus.setWxNumber("wx88");
        // The bean comes back as the result of the scanner's own intent with result code 225, and
        // the page reads it from the extra.
        shadowOf(page).receiveResult(scanner.intent, 225,
                new Intent().putExtra("move_car_result_intent_data", bindStatus));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanOpensTheScannerAndAnInvalidCodeIsRefused() throws InterruptedException {
        openAndTapScan();

        assertEquals(CaptureActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // The page starts the scanner with request code 224.
        assertEquals(224, scanner.requestCode);
        scanned(0);
        assertEquals("请扫描正确的挪车码", ShopSession.latestToast());
    }

    @Test
    public void aCodeBoundElsewhereShowsTheMoveCarDialog() throws InterruptedException {
        openAndTapScan();

        scanned(1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // ScreenRule.findText searches the dialog's decor view, and a non-null result means the
        // text is shown in the dialog.
        assertTrue(ScreenRule.findText(dialog.getWindow().getDecorView(), "挪车码已经被绑定") != null);
    }
}
