/*
 * Starts the app session and queues two questions before each test: one shown, id 1, and one with
 * is_display -2 by user 6. An ad with redirect type 901 is handled from a bare activity, and the
 * activity that starts is launched. The test then checks that only the first question shows,
 * checks the list request's page size and score, and checks that tapping the row starts
 * QADetailActivity with id 1.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import standin.backend.LocalBackend;

/**
 * The Q&A list that an ad opens (redirect type 901) shows the questions of the Q&A service; a
 * question that is deleted or only its author may see stays out of another user's list.
 */
@RunWith(RobolectricTestRunner.class)
public class QAListActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        AppSession.started();
        // The second question has is_display -2 and is by user 6; no login is saved here, so the
        // viewer is not its author and it must not show.
        screen.backend.put("api.app.example/obrono_qaplatform/question/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                        + "{\"id\":1,\"is_display\":1,\"score_\":\"90\",\"createtime\":\"2026-12-01 10:00:00\",\"content\":\"Which oil for a cold winter?\","
                        + "\"user\":{\"uid\":\"5\",\"nickname\":\"Asker\"}},"
                        + "{\"id\":2,\"is_display\":-2,\"score_\":\"80\",\"content\":\"Hidden draft question\","
                        + "\"user\":{\"uid\":\"6\",\"nickname\":\"Other\"}}]}}");
    }

    @Test
    public void anAdOpensTheListOfQuestions() throws Exception {
        AdBean ad = new AdBean();
        ad.setRedirectType(901);
        // the banner or card that shows the ad is in an activity
        GlobalAdUtil.handleAdClick(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        // launchNext launches the activity that handleAdClick started, cast to QAListActivity.
        QAListActivity activity = (QAListActivity) screen.launchNext();

        View question = screen.waitForText(activity, "Which oil for a cold winter?");
        // findText returns null when no view on the screen shows the text.
        assertNull(ScreenRule.findText(activity.getWindow().getDecorView(), "Hidden draft question"));
        LocalBackend.Received sent = screen.waitForRequest("api.app.example/obrono_qaplatform/question/v2/list");
        JSONObject data = new JSONObject(sent.fields.get("data"));
        // The first page asks for 15 questions and sends score as the string "-1".
        assertEquals(15, data.getInt("page_size"));
        assertEquals("-1", data.getString("score"));

        // a tap anywhere on the question's row opens the question
        while (!question.isClickable()) {
            question = (View) question.getParent();
        }
        question.performClick();
        Intent next = screen.nextStarted();
        assertEquals(QADetailActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the check, since it must equal 1.
        assertEquals(1, next.getLongExtra("id", 0));
    }
}
