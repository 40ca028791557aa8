package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * Owner rating wizard (J13): the owner's "modify" button on a rating opens the three-step wizard
 * on its last step with the rating filled in; publishing sends the whole rating to the rating
 * service, and a car price of ten million or more is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CarScoreAddActivityTest {

    private static final String SET_SCORE = "api.carscore.example/car_score/set_score";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
    }

    /** Opens the wizard as the rating's modify button does, with the rating as JSON. */
    private CarScoreAddActivity openModify(double carPrice) throws Exception {
        String rating = "{\"id\":77,\"status\":1,\"car_model_id\":501,\"car_model_name\":\"1.5T Comfort\","
                + "\"score_outward\":5,\"score_fuel\":4,\"score_space\":4,\"score_comfort\":3,\"score_driving\":5,"
                + "\"most_satisfied\":\"Quiet cabin\",\"most_dissatisfied\":\"Small boot\",\"buytime\":\"2024-05-01 00:00:00\","
                + "\"city_id\":320100,\"city_name\":\"Nanjing\",\"car_price\":" + carPrice + ",\"total_price\":17.2,"
                + "\"fuel_consumption\":7.5}";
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
}
