/*
 * Checks the model picker of a series' owner ratings. The test hands the picker a JSON selection
 * list with one year group holding one model. It registers itself on the default EventBus, then
 * waits for the year, the model name and the count text. It taps the model row and reads the event
 * that onPicked stored. The picked model must carry its own id and the year id of its group, and
 * the picker must finish.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Owner ratings: the model picker of the series' owner ratings lists the models of each year
 * that the rating page hands over, and a model row goes back to the ratings with that model.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesOwnerScoreModelPickActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The last pick event received; it stays null until onPicked runs.
     */
    ObroNoEvent.CarSeriesOwerScoreModelPickEvent picked;

    /**
     * Subscribes with EventBus's default posting thread mode. The event is therefore stored during
     * the post on the clicking thread, and the assertions can read it right after performClick.
     */
    @Subscribe
    public void onPicked(ObroNoEvent.CarSeriesOwerScoreModelPickEvent event) {
        picked = event;
    }

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void modelsOfEachYearAreListedAndARowGoesBackWithIt() throws Exception {
        // the selection list of the rating page, as it passes it on
        String selections = "[{\"name\":\"2024\",\"car_model_year_id\":24,\"selection_list\":["
                + "{\"car_model_id\":7,\"name\":\"2.0T Touring\",\"car_score_count\":12}]}]";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSeriesOwnerScoreModelPick(host, selections);
        Activity page = screen.launchNext();
        // Registration comes before the tap and is undone at the end of the test, so this test
        // object receives only the event from this pick.
        EventBus.getDefault().register(this);

        screen.waitForText(page, "2024");
        // The parent of the model name's view is the row that holds clicked_layout.
        View row = (View) screen.waitForText(page, "2.0T Touring").getParent();
        // The rating count 12 is shown with a fixed suffix. The expected text is written as
        // escapes and must match the app's text exactly.
        screen.waitForText(page, "12\u6761\u70b9\u8bc4");
        row.findViewById(R.id.clicked_layout).performClick();

        // The event carries the selection of the tapped row, model 7.
        assertEquals(7, picked.getSelectionBean().getCarModelId());
        // the row carries the year of its group
        assertEquals(24, picked.getSelectionBean().getCarModelYearId());
        // After a pick, the picker closes itself.
        assertTrue(page.isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
