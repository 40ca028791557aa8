/*
 * Routes an article comment to a share poster through NavigatorUtil and checks which activity it
 * picked. A comment whose comment_battle_id matches one of the article's comment_battles gets the
 * PK poster. Any other id gets the plain poster. openPoster builds the article and comment beans
 * from JSON, routes from a bare host and launches the started screen. setUp primes the QR-code
 * endpoint that both posters call.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The comment share posters, as an article's comment opens them: a plain comment poster that
 * saves itself as a picture, or the PK comment poster when the comment took a side of one of the
 * article's comment battles.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentPosterFactoryActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * QR-code endpoint both posters request; its reply gives the image URL.
     */
    static final String QR = "api.carclub.example/obrono_wxsdk/qrcode/getwxacodeunlimit";

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
        // Primed for every test, since each poster asks for the QR code once it opens.
        screen.backend.put(QR, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"url\":\"https://res.carclub.example/qr/501.png\"}}");
    }

    /**
     * Left without its closing brace, so callers can append BATTLES before closing the object.
     */
    private static final String ARTICLE = "{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\"";
    /**
     * Two battles with ids 1 and 2; the comment's battle id is matched against these ids.
     */
    private static final String BATTLES = ",\"comment_battle_title\":\"Studs or not\",\"comment_battles\":["
            + "{\"id\":1,\"brief\":\"Studs grip on ice\",\"button_name\":\"Studs\",\"user_count\":1},"
            + "{\"id\":2,\"brief\":\"Friction tyres are enough\",\"button_name\":\"Friction\",\"user_count\":2}]";

    private Activity openPoster(String articleJson, int battleId) throws InterruptedException {
        // Builds the beans from JSON the way the app parses replies, so field names follow its
        // JSON mapping.
        NewsBean article = JsonUtil.jsonToObject(articleJson, NewsBean.class);
        // battleId goes into comment_battle_id: 0 with no battles, 2 for a listed side, 9 for an
        // unknown one.
        NewsCommentBean comment = JsonUtil.jsonToObject("{\"id\":7,\"nick_name\":\"Road Owl\",\"content\":\"Mine stopped short\","
                + "\"createtime\":\"2026-12-01 10:00:00\",\"reply_count\":3,\"comment_battle_id\":" + battleId + "}", NewsCommentBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The router picks the poster class; the start it makes is then launched by the rule.
        NavigatorUtil.routeNewsCommentPoster(host, article, comment);
        return screen.launchNext();
    }

    @Test
    public void commentPosterShowsTheCommentAndAsksTheQrCodeOfTheArticle() throws Exception {
        // No battles and battle id 0, so the plain poster is expected.
        Activity poster = openPoster(ARTICLE + "}", 0);

        assertEquals(NewsCommentPosterFactoryActivity.class, poster.getClass());
        screen.waitForText(poster, "Road Owl");
        screen.waitForText(poster, "Mine stopped short");
        screen.waitForText(poster, "Winter tyres compared");
        JsonObject sent = NewsDetailActivityTest.data(screen.waitForRequest(QR));
        // The QR scene is from=share&id= followed by the article id, 501.
        assertEquals("from=share&id=501", sent.get("scene").getAsString());

        // Generating the poster saves it; idling lets the toast post.
        poster.findViewById(R.id.gen_poster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // AppSession.lastToast returns the text of the most recent toast.
        assertEquals("海报已保存", AppSession.lastToast());
    }

    /** A comment on a side of the article's battle gets the PK poster with both sides and its own. */
    @Test
    public void aCommentOnABattleSideGetsThePkPoster() throws Exception {
        // Battle id 2 is the second listed side, so the PK poster opens.
        Activity poster = openPoster(ARTICLE + BATTLES + "}", 2);

        // The router returned the PK class, not the plain one.
        assertEquals(NewsPKCommentPosterFactoryActivity.class, poster.getClass());
        screen.waitForText(poster, "Mine stopped short");
        screen.waitForText(poster, "Studs grip on ice");
        screen.waitForText(poster, "Friction tyres are enough");
        // The PK poster also asks for the QR code.
        screen.waitForRequest(QR);
    }

    /** A battle id that the article does not list falls back to the plain comment poster. */
    @Test
    public void aBattleTheArticleDoesNotListGetsThePlainPoster() throws InterruptedException {
        // Id 9 matches neither listed battle, 1 nor 2.
        assertEquals(NewsCommentPosterFactoryActivity.class, openPoster(ARTICLE + BATTLES + "}", 9).getClass());
    }
}
