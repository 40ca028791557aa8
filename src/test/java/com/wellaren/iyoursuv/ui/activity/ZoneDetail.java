package com.wellaren.iyoursuv.ui.activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.Navigator;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the zone's detail page (zone 17, club 5) as the zone page opens it, with the Q&A
 * platform's reply given, shown; the pages it opens are tested from its rows.
 */
final class ZoneDetail {

    static final String OPERATE = "api.s.carapp.example/QA_platform/discuss_operate";

    private ZoneDetail() {
    }

    /** Opens the page for a user of the given role in the zone (1, 2: moderators) once the reply's zone shows. */
    static DiscussPrefectureDetailActivity open(ScreenRule screen, int role, String managersJson) throws InterruptedException {
        AppSession.started();
        // The reply is served gzipped. managersJson is spliced in after postTag and before the
        // closing brace, so it must be a bare "key":value member, not a whole object.
        screen.backend.putGzipped(OPERATE, "{\"result\":{\"status\":1,\"msg\":\"\"},\"postTag\":{\"id\":17,\"tag\":\"Coast drivers\","
                + "\"members\":120,\"notice\":\"Meet at the pier on Sunday\"}," + managersJson + "}");
        // Zone 17 and club 5 match the postTag id in the reply. The 0 between the name and the
        // role is passed as is.
        DiscussPrefectureDetailActivity activity = (DiscussPrefectureDetailActivity) screen.launch(new Navigator()
                .goDiscussPrefectureDetail(RuntimeEnvironment.getApplication(), 17, "Coast drivers", 0, role, 5));
        // Waiting on the notice means the reply has been applied before the caller touches the
        // page.
        screen.waitForText(activity, "Meet at the pier on Sunday");
        return activity;
    }
}
