package com.wellaren.iyoursuv.ui.customview.stateview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateViewTest {

    /**
     * A screen shows loading over its content, then an error in place of the loading view, then
     * its content: each step shows one state only, and content hides the state view itself.
     */
    @Test
    public void eachStateReplacesTheLastAndContentHidesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content);
        // The state view is checked through its own visibility and its loading and tip children.
        StateView stateView = StateView.inject(content);

        stateView.showLoading();
        assertEquals(View.VISIBLE, stateView.getVisibility());
        assertEquals(View.VISIBLE, stateView.loadingView.getVisibility());

        stateView.showError();
        assertEquals(StateView.STATE_ERROR, stateView.state);
        // Showing the error hides the loading view rather than laying the tip over it.
        assertEquals(View.GONE, stateView.loadingView.getVisibility());
        assertEquals(View.VISIBLE, stateView.tipView.getVisibility());

        stateView.showContent();
        assertEquals(StateView.STATE_CONTENT, stateView.state);
        // Content hides the whole state view, not only its children.
        assertEquals(View.GONE, stateView.getVisibility());
    }
}
