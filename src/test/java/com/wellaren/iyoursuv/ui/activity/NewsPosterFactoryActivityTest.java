/*
 * Tests the article share poster, built from an article bean assembled in code. The poster shows
 * the bean's title, brief and source. It asks the QR endpoint for the code of the article's page,
 * with the article id in the scene. On success the QR image is visible; on an error reply it is
 * hidden.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The article's share poster: it shows the article and asks the mini-program QR code for
 * the article's page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPosterFactoryActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The QR code endpoint the poster calls when it opens.
     */
    static final String QR = "api.carclub.example/obrono_wxsdk/qrcode/getwxacodeunlimit";

    @Before
    public void setUp() {
        // Both tests put AppStatusManager in status 2 before the poster starts.
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * A bean with only id 501, title, brief and source set. These are the values the poster is
     * checked to show or send.
     */
    private static NewsBean article() {
        NewsBean news = new NewsBean();
        news.setId(501);
        news.setTitle("Winter tyres compared");
        news.setBrief("Four sets on ice");
        news.setArticleSourceTx("Road desk");
        return news;
    }

    /**
     * Opens the poster from a bare host activity and returns it.
     */
    private Activity openPoster() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsPosterFactory(host, article());
        return screen.launchNext();
    }

    @Test
    public void posterShowsTheArticleAndAsksTheQrCodeOfItsPage() throws Exception {
        screen.backend.put(QR, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"url\":\"https://res.carclub.example/qr/501.png\"}}");
        Activity poster = openPoster();

        screen.waitForText(poster, "Winter tyres compared");
        screen.waitForText(poster, "Four sets on ice");
        screen.waitForText(poster, "Road desk");
        // The body names the article page's path. Its scene joins from=share with the bean's id:
        // id=501.
        JsonObject sent = NewsDetailActivityTest.data(screen.waitForRequest(QR));
        assertEquals("pages/news_detail/news_detail", sent.get("page").getAsString());
        assertEquals("from=share&id=501", sent.get("scene").getAsString());
        // Drains the main looper so the reply's image url is applied before the visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, poster.findViewById(R.id.qr_code_img).getVisibility());
    }

    @Test
    public void anErrorReplyLeavesThePosterWithoutQrCode() throws Exception {
        // errcode 500 with a null result.
        screen.backend.put(QR, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        // This test launches the poster straight from its createIntent.
        Activity poster = screen.launch(NewsPosterFactoryActivity.createIntent(RuntimeEnvironment.getApplication(), article()));

        screen.waitForRequest(QR);
        // Polls up to 40 times at 50 ms, about 2 seconds, until the QR image is gone.
        for (int i = 0; i < 40 && poster.findViewById(R.id.qr_code_img).getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, poster.findViewById(R.id.qr_code_img).getVisibility());
    }
}
