/*
 * Opens the ranking board through NavigatorUtil.goRankList with one ranking of action_type 3, then
 * clicks that ranking's row to open its list. Both screens ask the same gzipped experiences path
 * and differ only in the op_type of the request data. The board asks with 1, and the list asks
 * with the ranking's action_type. One canned reply serves both screens: all_rankings feeds the
 * board and rankings feeds the list.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The ranking board (NavigatorUtil.goRankList) shows the rankings of the experience service,
 * and a ranking's row opens its list, which asks for that ranking's type and shows its users.
 */
@RunWith(RobolectricTestRunner.class)
public class DisRankActivityTest {

    private static final String RANKS = "api.app.example/experiences_scores/common";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theBoardShowsTheRankingsAndARowOpensItsList() throws Exception {
        AppSession.started();
        // putGzipped serves this reply compressed, unlike the plain put used for the other
        // services.
        screen.backend.putGzipped(RANKS, "{\"result\":{\"status\":1,\"msg\":\"\"},\"all_rankings\":[{\"action_type\":3,"
                + "\"name\":\"Most helpful\",\"desc\":\"Answers this month\",\"num\":12,"
                + "\"top_users\":[{\"uid\":\"4\",\"nickname\":\"Tow hook\"}]}],"
                + "\"rankings\":[{\"uid\":\"4\",\"nickname\":\"Tow hook\",\"ranking_value\":\"88\"}]}");
        NavigatorUtil.goRankList(Robolectric.buildActivity(Activity.class).setup().get());
        DisRankActivity board = (DisRankActivity) screen.launchNext();

        screen.waitForText(board, "Most helpful");
        // The first request to the path is the board's own, made with op_type 1.
        assertEquals(1, new JSONObject(screen.waitForRequest(RANKS).fields.get("data")).getInt("op_type"));

        // go_list_layout is the row of the only ranking in the reply, so the list opens for
        // action_type 3.
        board.findViewById(R.id.go_list_layout).performClick();
        DisRankListActivity list = (DisRankListActivity) screen.launchNext();
        screen.waitForText(list, "Tow hook");
        // waitForRequest would return the board's earlier request, so the loop scans every
        // received request instead. It keeps the op_type of the last one to the path, and listType
        // stays 0 if none matched.
        int listType = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(RANKS)) {
                listType = new JSONObject(r.fields.get("data")).getInt("op_type");
            }
        }
        // 3 is the action_type of the ranking in the reply, passed on by the row to the list's
        // request.
        assertEquals(3, listType);
    }
}
