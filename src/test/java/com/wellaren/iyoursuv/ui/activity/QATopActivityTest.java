/*
 * Checks that the Q&A list's notice line leads to the Q&A top lists, and that those lists render
 * the ranked user from a gzipped backend reply. The test reaches the Q&A list through an ad click
 * with redirect type 901. It then taps the notice text in the first tab fragment and takes the
 * next started activity as the top lists screen. Finally it reads rtype from the request's JSON
 * data field and accepts either rank type.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.fragment.QATabFragment;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/** The notice line of the Q&A list opens the Q&A top lists, which show the ranked users of the Q&A platform. */
@RunWith(RobolectricTestRunner.class)
public class QATopActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theNoticeLineOpensTheRankings() throws Exception {
        AppSession.started();
        // The reply is registered gzipped, so the screen must decode a compressed body. It is
        // registered before any screen opens, so the first request already finds it.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/top",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"rlist\":[{\"uid\":\"31\",\"nickname\":\"Gearbox guru\","
                        + "\"num\":1,\"rcount\":42,\"favourites\":7}]}");
        AdBean ad = new AdBean();
        ad.setRedirectType(901);
        GlobalAdUtil.handleAdClick(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        QAListActivity list = (QAListActivity) screen.launchNext();
        // Fragment 0 is cast to QATabFragment, so a different first fragment fails here rather
        // than at the tap.
        QATabFragment all = (QATabFragment) list.getSupportFragmentManager().getFragments().get(0);

        all.noticeVH.mQANoticeTv.performClick();
        QATopActivity top = (QATopActivity) screen.launchNext();

        screen.waitForText(top, "Gearbox guru");
        screen.waitForText(top, "\u62a2\u7b54\u6761\u6570" + 42);
        LocalBackend.Received sent = screen.waitForRequest("api.s.carapp.example/QA_platform/top");
        int rtype = new JSONObject(sent.fields.get("data")).getInt("rtype");
        // Both rank types pass, so the test holds whichever list the screen asks for first.
        assertTrue("rtype " + rtype, rtype == 1 || rtype == 2);
    }
}
