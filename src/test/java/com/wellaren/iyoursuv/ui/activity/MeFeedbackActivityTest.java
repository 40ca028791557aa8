/*
 * Reaches the feedback screen from the settings screen's feedback bar and checks what it sends.
 * setUp marks the app as started and queues two feedback types, ids 4 and 9. openFromSettings
 * waits for the type request and then for feedTypeList to be filled before returning the screen. A
 * type is chosen through the NiftyDialogBuilder dialog: its list is populated, an item is clicked
 * and ok is tapped, which puts the type name in mFeedTypeTv. Submitting with the right text button
 * sends the type id and the trimmed content, or stops locally with a toast when the type or the
 * text is missing.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings and feedback: the settings screen's feedback bar opens the feedback screen; it
 * lists the feedback types of the stand-in, and a chosen type with a text reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFeedbackActivityTest {

    private static final String TYPES = "api.app.example/obrono_report/feedback/type/list";
    private static final String ADD = "api.app.example/obrono_report/feedback/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppSession.started();
        // Item 1, Prices wrong with id 9, is the one the first test chooses and expects to be
        // sent.
        screen.backend.put(TYPES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":4,\"type_name\":\"Crash\"},{\"id\":9,\"type_name\":\"Prices wrong\"}]}}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MeFeedbackActivity openFromSettings() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeSetting(host);
        Activity settings = screen.launch(shadowOf(host).getNextStartedActivity());
        tap(settings.findViewById(R.id.question_feedback_bar));
        MeFeedbackActivity feedback = (MeFeedbackActivity) screen.launch(shadowOf(settings).getNextStartedActivity());
        screen.waitForRequest(TYPES);
        // waitForRequest returns once the request is recorded, which can be before the reply is
        // handled, so feedTypeList is polled up to 100 times at 50 ms.
        for (int i = 0; i < 100 && feedback.feedTypeList == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return feedback;
    }

    @Test
    public void aChosenTypeAndTextAreSent() throws Exception {
        screen.backend.put(ADD, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        MeFeedbackActivity feedback = openFromSettings();

        tap(feedback.findViewById(R.id.feedType));
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        ListView types = dialog.findViewById(R.id.feedback_selection_list);
        // Robolectric does not lay out list rows by itself; populateItems creates them so that
        // getChildAt returns a row.
        shadowOf(types).populateItems();
        assertEquals(2, types.getAdapter().getCount());
        // Position 1 picks the second type, and the dialog applies it only when ok is tapped.
        types.performItemClick(types.getChildAt(1), 1, 1);
        tap(dialog.okButton);
        assertEquals("Prices wrong", feedback.mFeedTypeTv.getText().toString());

        // The leading and trailing spaces are there to check that they are trimmed from the sent
        // content.
        feedback.mContentEdit.setText("  The price list is a week old  ");
        tap(feedback.mRightTextBtn);
        JSONObject data = new JSONObject(screen.waitForRequest(ADD).fields.get("data"));
        // The type's id 9 is sent, not its name.
        assertEquals(9, data.getInt("type"));
        assertEquals("The price list is a week old", data.getString("content"));
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void feedbackWithoutTypeOrTextIsNotSent() throws Exception {
        MeFeedbackActivity feedback = openFromSettings();
        feedback.mContentEdit.setText("Crashes on start");
        // No type has been chosen yet, so submit stops with the toast for a missing type.
        tap(feedback.mRightTextBtn);
        assertEquals("请选择反馈类型", AppSession.lastToast());

        tap(feedback.findViewById(R.id.feedType));
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
        ListView types = dialog.findViewById(R.id.feedback_selection_list);
        shadowOf(types).populateItems();
        types.performItemClick(types.getChildAt(0), 0, 0);
        tap(dialog.okButton);
        // Text made only of spaces counts as empty once trimmed and gives the
        // input_feedback_content toast.
        feedback.mContentEdit.setText("   ");
        tap(feedback.mRightTextBtn);
        assertEquals(feedback.getString(R.string.input_feedback_content), AppSession.lastToast());
        // Idles for about 200 ms so that any request would have time to be recorded before the
        // check that none was.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Recorded requests are matched by host plus path against ADD.
        assertTrue(screen.backend.received().stream().noneMatch(r -> (r.host + r.path).equals(ADD)));
        assertFalse(feedback.isFinishing());
    }
}
