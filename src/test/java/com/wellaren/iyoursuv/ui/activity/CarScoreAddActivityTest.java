package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.dialog.CommonDatePickerDialog;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.ui.picpicker.AlbumActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.ratingbar.RatingBar;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * Owner rating wizard: the write-a-rating button of a series' ratings page opens the
 * three-step wizard fresh; the owner picks the model, rates, writes and fills in the purchase, and
 * publishing sends the new rating (a fuel use of 100 L or more is refused; a refusal of the
 * service shows its reason). Pictures from the album are uploaded first and sent with it; a
 * new-energy model is rated on range. A model rated before leads to the owner's rating being
 * loaded for editing. The owner's "modify" button on a rating opens the wizard on its last step
 * with the rating filled in; publishing sends the whole rating to the rating service, and a car
 * price of ten million or more is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScoreAddActivityTest {

    private static final String SET_SCORE = "api.carscore.example/car_score/set_score";
    private static final String ADD_SCORE = "api.carscore.example/car_score/add_score";
    private static final String CHECK_SCORED = "api.carscore.example/car_score/vertify_car_series";
    private static final String OK = "{\"errcode\":0,\"msg\":\"\",\"result\":";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /** Opens the wizard as the rating's modify button does, with the rating as JSON. */
    private CarScoreAddActivity openModify(double carPrice) throws Exception {
        return openModify("{\"id\":77,\"status\":1,\"car_model_id\":501,\"car_model_name\":\"1.5T Comfort\","
                + "\"score_outward\":5,\"score_fuel\":4,\"score_space\":4,\"score_comfort\":3,\"score_driving\":5,"
                + "\"most_satisfied\":\"Quiet cabin\",\"most_dissatisfied\":\"Small boot\",\"buytime\":\"2024-05-01 00:00:00\","
                + "\"city_id\":320100,\"city_name\":\"Nanjing\",\"car_price\":" + carPrice + ",\"total_price\":17.2,"
                + "\"fuel_consumption\":7.5}");
    }

    /** A saved rating of a new-energy model, on range. */
    private static final String NEW_ENERGY_RATING = "{\"id\":77,\"status\":1,\"car_model_id\":501,"
            + "\"car_model_name\":\"1.5T Comfort\",\"score_outward\":5,\"score_mileage\":4,\"score_space\":4,"
            + "\"score_comfort\":3,\"score_driving\":5,\"most_satisfied\":\"Quiet cabin\",\"most_dissatisfied\":\"Small boot\","
            + "\"buytime\":\"2024-05-01 00:00:00\",\"city_id\":320100,\"car_price\":15.5,\"total_price\":17.2,"
            + "\"is_new_source\":1,\"mileage\":420}";

    private CarScoreAddActivity openModify(String rating) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScoreAdd(host, rating);
        CarScoreAddActivity wizard = (CarScoreAddActivity) screen.launchNext();
        shadowOf(Looper.getMainLooper()).idle();
        return wizard;
    }

    /** Taps the publish button of the last step. */
    private void publish(CarScoreAddActivity wizard) {
        assertEquals(2, wizard.mViewpager.getCurrentItem());
        assertTrue(wizard.mStepBtn.isEnabled());
        wizard.mStepBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishingTheRatingSendsItToTheRatingService() throws Exception {
        screen.backend.put(SET_SCORE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        CarScoreAddActivity wizard = openModify(15.5);

        publish(wizard);
        // the confirmation's confirm button sits in its cancel slot
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((NiftyDialogBuilder) confirm).cancelButton.performClick();

        String data = screen.waitForRequest(SET_SCORE).fields.get("data");
        assertTrue(data, data.contains("\"id\":77") && data.contains("\"car_model_id\":501")
                && data.contains("\"score_outward\":5") && data.contains("\"score_driving\":5")
                && data.contains("\"most_satisfied\":\"Quiet cabin\"") && data.contains("\"car_price\":15.5")
                && data.contains("\"city_id\":320100") && data.contains("\"buytime\":\"2024-05-01 00:00:00\""));
    }

    @Test
    public void carPriceOfTenMillionIsRefused() throws Exception {
        CarScoreAddActivity wizard = openModify(1000);

        publish(wizard);

        assertEquals("\u88f8\u8f66\u8d2d\u4e70\u4ef7\u683c\u4e0d\u80fd\u8d85\u8fc71000\u4e07\u5143",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(SET_SCORE));
        }
    }

    /** The last request for the path (host + path) that the stand-in got. */
    private LocalBackend.Received lastSent(String hostAndPath) {
        LocalBackend.Received last = null;
        for (LocalBackend.Received r : screen.backend.received()) {
            last = (r.host + r.path).equals(hostAndPath) ? r : last;
        }
        return last;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the bar at the star given (1 to 5), as a finger does. */
    private static void tapStar(RatingBar bar, int star) {
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5f * (star - 0.5f);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /**
     * Logged in, the owner opens the ratings page of series 31 and taps its write-a-rating button,
     * then picks the model in the model chooser that the wizard opens; the rating service answers
     * the wizard's check of the model with the reply given. Returns the wizard.
     */
    private CarScoreAddActivity openFreshAndPickModel(String modelCheckReply) throws Exception {
        return openFreshAndPickModel(modelCheckReply, 0);
    }

    /** The same, the model of the chooser a new-energy one (is_new_source 1) or not (0). */
    private CarScoreAddActivity openFreshAndPickModel(String modelCheckReply, int newSource) throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        NavigatorUtil.lastClickTime = 0;
        screen.backend.put("api.carscore.example/car_score/score_list", OK + "{\"score_list\":[{\"id\":5,"
                + "\"car_model_name\":\"2.0T Touring\",\"most_satisfied\":\"Quiet cabin on the motorway\",\"score_avg\":4.5}]}}");
        screen.backend.put(CHECK_SCORED, OK + "{\"is_repeat\":0}}");
        screen.backend.put("api.app.example/obrono_location/location/hot/city/list",
                OK + "{\"list\":[{\"id\":320100,\"name\":\"Nanjing\",\"province_name\":\"Jiangsu\"}]}}");
        screen.backend.put("api.carscore.example/car_score/fine_level/list", OK
                + "[{\"is_fine\":1,\"word_count\":20,\"image_count\":0},{\"is_fine\":2,\"word_count\":100,\"image_count\":3},"
                + "{\"is_fine\":3,\"word_count\":300,\"image_count\":6}]}");
        screen.backend.put("api.carservice.example/cardata/series/models", OK + "{\"models_tree\":[{\"year_name\":\"2024\","
                + "\"models\":[{\"id\":501,\"name\":\"1.5T Comfort\"}]}]}}");
        screen.backend.put("api.carservice.example/cardata/models/simple/list", OK + "{\"list\":[{\"id\":501,"
                + "\"name\":\"1.5T Comfort\",\"car_series_id\":31,\"is_new_source\":" + newSource + "}]}}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScore(host, 31, "Polaris");
        Activity page = screen.launchNext();
        screen.waitForText(page, "Quiet cabin on the motorway");
        page.findViewById(R.id.add_car_score).performClick();
        CarScoreAddActivity wizard = (CarScoreAddActivity) screen.launchNext();
        assertEquals(0, wizard.mViewpager.getCurrentItem());
        assertTrue(!wizard.mStepBtn.isEnabled());

        screen.backend.put(CHECK_SCORED, modelCheckReply);
        wizard.scoreFragment.getView().findViewById(R.id.select_model_layout).performClick();
        Activity chooser = screen.launchNext();
        TextView model = screen.waitForText(chooser, "1.5T Comfort");
        ((View) model.getParent()).findViewById(R.id.item_layout).performClick();
        // the chooser asks for the model's details, hands the model to the wizard and closes
        for (int i = 0; i < 100 && !chooser.isFinishing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(chooser.isFinishing());
        return wizard;
    }

    /** Step 1: four stars over all, then five for driving; step 2: what pleases and what does not. */
    private void rateAndWrite(CarScoreAddActivity wizard) {
        tapStar(wizard.scoreFragment.mTotalScoreBar, 4);
        tapStar(wizard.scoreFragment.mDrivingBar, 5);
        assertTrue(wizard.mStepBtn.isEnabled());
        wizard.mStepBtn.performClick();
        idle();
        assertEquals(1, wizard.mViewpager.getCurrentItem());

        wizard.commentFragment.mMostSatisfiedEdit.setText("Quiet cabin");
        assertTrue(!wizard.mStepBtn.isEnabled());
        wizard.commentFragment.mMostDisatisfiedEdit.setText("Small boot");
        wizard.mStepBtn.performClick();
        idle();
        assertEquals(2, wizard.mViewpager.getCurrentItem());
    }

    /** Step 3: the date of purchase from the date picker, the city from the city picker, the prices. */
    private void fillPurchase(CarScoreAddActivity wizard) throws Exception {
        wizard.infoFragment.getView().findViewById(R.id.select_time_layout).performClick();
        idle();
        CommonDatePickerDialog picker = (CommonDatePickerDialog) ShadowDialog.getLatestDialog();
        picker.datePicker.updateDate(2024, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        wizard.infoFragment.getView().findViewById(R.id.select_city_layout).performClick();
        LocCitySelActivity cities = (LocCitySelActivity) screen.launchNext();
        screen.waitForText(cities, "Nanjing");
        ScreenRule.findText(cities.headerVH.mHotCityRv, "Nanjing").performClick();
        idle();
        assertEquals("Nanjing", wizard.infoFragment.mBuyCityTv.getText().toString());
        wizard.infoFragment.mPriceEdit.setText("15.5");
        wizard.infoFragment.mTotalPriceEdit.setText("17.2");
    }

    /** The app's dialog whose message holds the text, once it shows (at most 5 s). */
    private static NiftyDialogBuilder waitForDialog(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof NiftyDialogBuilder && latest.isShowing()
                    && ((NiftyDialogBuilder) latest).messageView.getText().toString().contains(text)) {
                return (NiftyDialogBuilder) latest;
            }
            Thread.sleep(50);
            idle();
        }
        throw new AssertionError("no dialog \"" + text + "\"");
    }

    @Test
    public void aFreshRatingFromTheSeriesPageReachesTheRatingService() throws Exception {
        screen.backend.put(ADD_SCORE, OK + "{\"status\":1}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":0}}");
        screen.waitForText(wizard, "1.5T Comfort");
        // the full-screen loading of the model check has gone
        assertTrue(!wizard.loadingDialog2.isShowing());
        String check = lastSent(CHECK_SCORED).fields.get("data");
        assertTrue(check, check.contains("\"car_model_id\":501") && check.contains("\"car_serie_id\":31"));

        rateAndWrite(wizard);
        // the hint of the rating levels of the reply: 21 letters written make a good rating, the
        // elite one (100 letters, 3 pictures) is next
        screen.waitForText(wizard, "\u518d\u519979\u5b57+3\u5f20\u56fe\uff0c\u6311\u6218\u7cbe\u534e\u53e3\u7891");
        fillPurchase(wizard);
        EditText fuel = wizard.infoFragment.mFuelEdit;
        fuel.setText("120");

        // a fuel use of 100 L or more is refused
        publish(wizard);
        assertEquals("\u7efc\u5408\u6cb9\u8017\u4e0d\u80fd\u8d85\u8fc7100L/100KM", AppSession.lastToast());
        fuel.setText("7.5");
        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        String data = screen.waitForRequest(ADD_SCORE).fields.get("data");
        assertTrue(data, data.contains("\"uid\":\"8801\"") && data.contains("\"car_model_id\":501")
                && data.contains("\"score_outward\":4") && data.contains("\"score_fuel\":4")
                && data.contains("\"score_driving\":5") && data.contains("\"most_satisfied\":\"Quiet cabin\"")
                && data.contains("\"most_dissatisfied\":\"Small boot\"") && data.contains("\"buytime\":\"2024-05-01 00:00:00\"")
                && data.contains("\"city_id\":320100") && data.contains("\"car_price\":15.5")
                && data.contains("\"total_price\":17.2") && data.contains("\"fuel_consumption\":7.5"));
        int sent = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            sent += (r.host + r.path).equals(ADD_SCORE) ? 1 : 0;
        }
        assertEquals(1, sent);
        // the reply's status 1 brings the notice that the rating awaits review
        waitForDialog("\u5ba1\u6838\u4e2d");
    }

    @Test
    public void aModelRatedBeforeLoadsTheOwnersRatingForEditing() throws Exception {
        screen.backend.put("api.carscore.example/car_score/user_score_detail", OK + "{\"score\":{\"id\":77,\"status\":1,"
                + "\"car_model_id\":501,\"car_model_name\":\"1.5T Comfort\",\"score_outward\":5,\"score_fuel\":4,"
                + "\"score_space\":4,\"score_comfort\":3,\"score_driving\":5,\"most_satisfied\":\"Quiet cabin\","
                + "\"most_dissatisfied\":\"Small boot\",\"buytime\":\"2024-05-01 00:00:00\",\"city_id\":320100,"
                + "\"car_price\":15.5,\"total_price\":17.2,\"fuel_consumption\":7.5}}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":1,\"car_score_id\":77}}");

        // the prompt to edit the rating instead; its confirm loads the owner's rating of the model
        NiftyDialogBuilder prompt = waitForDialog(wizard.getString(R.string.modify_score_dialog_tip));
        prompt.okButton.performClick();

        String data = screen.waitForRequest("api.carscore.example/car_score/user_score_detail").fields.get("data");
        assertTrue(data, data.contains("\"car_model_id\":501"));
        screen.waitForText(wizard, "1.5T Comfort");
        assertTrue(!wizard.loadingDialog2.isShowing());
        assertTrue(wizard.isModifyMode);
        assertEquals(2, wizard.mViewpager.getCurrentItem());
        assertEquals("Small boot", wizard.commentFragment.mMostDisatisfiedEdit.getText().toString());
        assertEquals("15.5", wizard.infoFragment.mPriceEdit.getText().toString());
        assertTrue(wizard.mStepBtn.isEnabled());
    }

    @Test
    public void aNewEnergyModelRatedBeforeLoadsItsRangeForEditing() throws Exception {
        screen.backend.put("api.carscore.example/car_score/user_score_detail", OK + "{\"score\":" + NEW_ENERGY_RATING + "}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":1,\"car_score_id\":77}}", 1);
        waitForDialog(wizard.getString(R.string.modify_score_dialog_tip)).okButton.performClick();
        screen.waitForRequest("api.carscore.example/car_score/user_score_detail");
        screen.waitForText(wizard, "1.5T Comfort");

        assertEquals("420", wizard.infoFragment.mElectricEdit.getText().toString());
        assertTrue(wizard.mStepBtn.isEnabled());
    }

    @Test
    public void aSavedNewEnergyRatingOpenedToModifyIsSentWithItsRange() throws Exception {
        screen.backend.put(SET_SCORE, OK + "{\"status\":1}}");
        CarScoreAddActivity wizard = openModify(NEW_ENERGY_RATING);
        // a look back at the ratings, then back to the purchase step
        wizard.findViewById(R.id.one_step_tv).performClick();
        idle();
        wizard.findViewById(R.id.three_step_tv).performClick();
        idle();

        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        String data = screen.waitForRequest(SET_SCORE).fields.get("data");
        assertTrue(data, data.contains("\"score_mileage\":4") && data.contains("\"mileage\":420"));
    }

    @Test
    public void theRangeFieldTakesWholeKilometresOnly() throws Exception {
        CarScoreAddActivity wizard = openModify(NEW_ENERGY_RATING);
        wizard.infoFragment.mElectricEdit.setText("");

        // the user types "380." on the keyboard the field asks for
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("380.".toCharArray())) {
            wizard.infoFragment.mElectricEdit.dispatchKeyEvent(key);
        }

        assertEquals(Integer.valueOf(380), wizard.infoFragment.getScoreBean().getMileage());
    }

    @Test
    public void picturesFromTheAlbumAreUploadedAndSentWithTheRating() throws Exception {
        screen.backend.put(ADD_SCORE, OK + "{\"status\":1}}");
        screen.backend.put(QINIU_TOKEN, OK + "{\"token\":\"" + UPLOAD_TOKEN + "\","
                + "\"domain\":\"https://res.img.example/\",\"wrap_sub_url\":\"score/\",\"unique_key\":\"u8801\"}}");
        screen.backend.put(UPLOAD, "{\"key\":\"score/u8801_0\",\"hash\":\"Fh8x\"}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":0}}");
        screen.waitForText(wizard, "1.5T Comfort");

        // the grid's add button opens the album under the page's tag; the album (the device's
        // pictures) hands the picked file back as its result event
        NavigatorUtil.lastClickTime = 0;
        // (the grid's first cell, as its adapter makes it: the grid lies below the fold here)
        wizard.scoreFragment.getPicAdapter().getView(0, null, wizard.scoreFragment.mGridView)
                .findViewById(R.id.add_img).performClick();
        Intent album = screen.nextStarted();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        ObroNoEvent.SelectPicResultEvent picked = new ObroNoEvent.SelectPicResultEvent();
        picked.setFlag(album.getStringExtra("flag"));
        picked.getPathList().add(pictureFile().getPath());
        EventBus.getDefault().post(picked);
        idle();
        assertEquals(1, wizard.scoreFragment.getPicAdapter().getSelectedPics().size());
        assertEquals(1, wizard.imageCount);

        rateAndWrite(wizard);
        fillPurchase(wizard);
        wizard.infoFragment.mFuelEdit.setText("7.5");
        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        String token = screen.waitForRequest(QINIU_TOKEN).fields.get("data");
        assertTrue(token, token.contains("ycyh_car_score_image"));
        LocalBackend.Received upload = screen.waitForRequest(UPLOAD);
        assertEquals("score/u8801_0", upload.fields.get("key"));
        assertEquals(UPLOAD_TOKEN, upload.fields.get("token"));
        String data = screen.waitForRequest(ADD_SCORE).fields.get("data");
        assertTrue(data, data.contains("\"image\":\"https://res.img.example/score/u8801_0\"")
                && data.contains("\"car_model_id\":501"));
    }

    private static final String QINIU_TOKEN = "api.app.example/obrono_tools/qiniu/config/v3/get";
    private static final String UPLOAD = "up.qiniup.example/";
    /** access key : sign : base64 of the upload policy (scope, deadline), as Qiniu tokens are. */
    private static final String UPLOAD_TOKEN = "ak:c2lnbg==:eyJzY29wZSI6InBvc3QiLCJkZWFkbGluZSI6NDEwMjQ0NDgwMH0=";

    static File pictureFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cabin.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void aNewEnergyModelIsRatedOnRangeAndAsksForTheRange() throws Exception {
        screen.backend.put(ADD_SCORE, OK + "{\"status\":1}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":0}}", 1);
        screen.waitForText(wizard, "1.5T Comfort");
        assertEquals("\u7eed\u822a", wizard.scoreFragment.mConsumptionTypeTv.getText().toString());

        rateAndWrite(wizard);
        fillPurchase(wizard);
        assertEquals(View.VISIBLE, wizard.infoFragment.mElectricEdit.getVisibility());
        assertTrue(!wizard.mStepBtn.isEnabled());
        wizard.infoFragment.mElectricEdit.setText("420");
        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        String data = screen.waitForRequest(ADD_SCORE).fields.get("data");
        assertTrue(data, data.contains("\"score_mileage\":4") && data.contains("\"score_fuel\":0")
                && data.contains("\"mileage\":420") && data.contains("\"fuel_consumption\":0.0"));
    }

    /** A new-energy owner's comment on the range goes out with the rating (it was lost). */
    @Test
    public void aNewEnergyOwnersRangeCommentIsSentWithTheRating() throws Exception {
        screen.backend.put(ADD_SCORE, OK + "{\"status\":1}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":0}}", 1);
        screen.waitForText(wizard, "1.5T Comfort");
        rateAndWrite(wizard);
        // back on the comment step, the range tag opens its comment box under the two others
        wizard.findViewById(R.id.two_step_tv).performClick();
        idle();
        ((View) ScreenRule.findText(wizard.commentFragment.mExtraCommentRV, "\u7eed\u822a").getParent())
                .findViewById(R.id.item_layout).performClick();
        ((EditText) wizard.commentFragment.mOtherCommentsContainer.findViewById(R.id.edit_text)).setText("Real range 380 km");
        wizard.mStepBtn.performClick();
        idle();
        fillPurchase(wizard);
        wizard.infoFragment.mElectricEdit.setText("420");
        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        String data = screen.waitForRequest(ADD_SCORE).fields.get("data");
        assertTrue(data, data.contains("Real range 380 km"));
    }

    @Test
    public void aRatingTheServiceRefusesShowsItsReasonAndCanBeSentAgain() throws Exception {
        screen.backend.put(ADD_SCORE, OK + "{\"status\":0,\"reason\":\"One rating per owner and model\"}}");
        CarScoreAddActivity wizard = openFreshAndPickModel(OK + "{\"is_repeat\":0}}");
        screen.waitForText(wizard, "1.5T Comfort");
        rateAndWrite(wizard);
        fillPurchase(wizard);
        wizard.infoFragment.mFuelEdit.setText("7.5");
        publish(wizard);
        ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).cancelButton.performClick();

        screen.waitForRequest(ADD_SCORE);
        for (int i = 0; i < 100 && !"One rating per owner and model".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("One rating per owner and model", AppSession.lastToast());
        assertTrue(wizard.mStepBtn.isEnabled());
        assertTrue(!wizard.loadingDialog2.isShowing());
        assertTrue(!wizard.isFinishing());
    }

    @Test
    public void aLoggedOutOwnerIsAskedToLogInInsteadOfRating() throws Exception {
        AppSession.started();
        NavigatorUtil.lastClickTime = 0;
        screen.backend.put("api.carscore.example/car_score/score_list", OK + "{\"score_list\":[{\"id\":5,"
                + "\"car_model_name\":\"2.0T Touring\",\"most_satisfied\":\"Quiet cabin on the motorway\",\"score_avg\":4.5}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScore(host, 31, "Polaris");
        Activity page = screen.launchNext();
        screen.waitForText(page, "Quiet cabin on the motorway");

        page.findViewById(R.id.add_car_score).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonLoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theCommentStepOffersTheExtraTopicsAsTags() throws Exception {
        CarScoreAddActivity wizard = openModify(15.5);
        screen.waitForText(wizard, "1.5T Comfort");

        // the extra topics stand as tags under the comment boxes, looks first
        assertNotNull(ScreenRule.findText(wizard.commentFragment.mExtraCommentRV, "\u989c\u503c"));
    }
}
