/*
 * Exercises the scanner screen without a camera by calling handleDecode with a QR result and a
 * small bitmap. The move-car tests open the scanner for a result with request code 7 and reply to
 * the bind-code check with a status. They then follow where the screen goes: the start-use screen
 * for an unbound sticker, a result back to the caller for a bound one, a toast on a failed check.
 * The editor test opens the scanner with group and theme ids instead, and latestToast reads text
 * from the app's custom toast views.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.MoveCarBindStatusBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.LocalBackend;

/**
 * The QR scanner. The camera is a device, so a test hands the decoded code to the screen the
 * way the decode handler does (handleDecode with the preview frame); what the screen then asks the
 * backend and where it goes is the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private static final String BIND_CODE = "api.carclub.example/obrono_activity/privilege/park/is_bind_code";

    @Before
    public void appStartedThroughTheStartPage() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * Opens the scanner the way callers do, through NavigatorUtil with request code 7, and
     * launches the intent it started.
     */
    private CaptureActivity openMoveCarScanner() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavigatorUtil.openCaptureForResult(caller, 7);
        Intent started = shadowOf(caller).getNextStartedActivity();
        return (CaptureActivity) screen.launch(started);
    }

    private static void scan(CaptureActivity activity, String text) {
        // The result carries only the text and the QR format; the 4x4 bitmap and factor 1 only
        // fill the frame arguments.
        activity.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE),
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 1f);
    }

    @Test
    public void unboundMoveCarStickerOpensTheBindingScreenWithItsUuid() throws Exception {
        // Status 2 on the bind check is the unbound case.
        screen.backend.put(BIND_CODE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":2}}");
        CaptureActivity activity = openMoveCarScanner();
        assertEquals("扫一扫", activity.mTitleNameTv.getText().toString());

        // The uuid is read from the query even with another parameter before it.
        scan(activity, "https://m.carclub.example/park?from=sticker&uuid=AB12CD");

        LocalBackend.Received sent = screen.waitForRequest(BIND_CODE);
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"uuid\":\"AB12CD\""));
        waitUntilFinished(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeMoveCarStartUseActivity.class.getName(), next.getComponent().getClassName());
        // The extras are matched as text, so any key holding the uuid passes.
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("AB12CD"));
    }

    @Test
    public void boundStickerGoesBackToTheCallerWithItsStatus() throws Exception {
        // Status 1 with a WeChat number is the bound case.
        screen.backend.put(BIND_CODE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"wx_number\":\"wx88\"}}");
        CaptureActivity activity = openMoveCarScanner();

        scan(activity, "uuid=ZZ9");

        waitUntilFinished(activity);
        // The result code and the bean under move_car_result_intent_data are what the screen set
        // when finishing.
        assertEquals(225, shadowOf(activity).getResultCode());
        MoveCarBindStatusBean status = (MoveCarBindStatusBean) shadowOf(activity).getResultIntent()
                .getSerializableExtra("move_car_result_intent_data");
        assertEquals("wx88", status.getWxNumber());
    }

    @Test
    public void failedCheckStaysOnTheScannerWithAToast() throws Exception {
        // errcode 500 is a failed reply; the expected toast is the screen's own text, not the
        // reply's msg.
        screen.backend.put(BIND_CODE, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        CaptureActivity activity = openMoveCarScanner();

        scan(activity, "uuid=ZZ9");

        screen.waitForRequest(BIND_CODE);
        // The toast follows the handled reply, so it is polled for up to about 5 s.
        for (int i = 0; i < 100 && !"处理异常".equals(latestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("处理异常", latestToast());
        // After a failure the scanner stays open for another scan.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void editorLoginCodeLogsThePcEditorInAndOpensItsUploadScreen() throws Exception {
        screen.backend.put("api.service.example/account/editor/login", "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opened with a group and a theme, the scanner sends the scanned text as the editor login
        // uuid together with both ids.
        NavigatorUtil.openCapture(caller, 12, "SUV club", 34L, "Road trips");
        CaptureActivity activity = (CaptureActivity) screen.launch(shadowOf(caller).getNextStartedActivity());

        scan(activity, "login-key-551");

        String data = screen.waitForRequest("api.service.example/account/editor/login").fields.get("data");
        // The ids are matched as JSON numbers: cfgroup_category_id 12 and post_theme_id 34.
        assertTrue(data, data.contains("\"uuid\":\"login-key-551\"") && data.contains("\"cfgroup_category_id\":12")
                && data.contains("\"post_theme_id\":34"));
        waitUntilFinished(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiscussEditUpLoadPicsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void readsTheUuidFromTheQueryOrGivesEmpty() {
        CaptureActivity activity = openMoveCarScanner();
        // With uuid present its value is returned; with it missing, the empty string rather than
        // null.
        assertEquals("X1", activity.getQueryParam("https://a.example/p?x=1&uuid=X1", "uuid"));
        assertEquals("", activity.getQueryParam("https://a.example/p?x=1", "uuid"));
    }

    /** The text of the last toast; the app's toasts show it in their own view. */
    static String latestToast() {
        // Returns null when no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast whose view is itself a TextView gives its text directly; otherwise the standard
        // message view is searched, and failing that the text Robolectric recorded for the toast
        // is used.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        TextView text = view == null ? null : (TextView) view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, then fails with a message if the activity has not
     * started finishing.
     */
    private static void waitUntilFinished(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("the scanner stays open", activity.isFinishing());
    }
}
