/*
 * Opens large topic 66 from a plain host with NavigatorUtil and follows the page through its life.
 * The title is shown, and the address starts with the topic's path and a uid query. The loading
 * dialog shows until the chrome client reports progress 100. The test then calls the page's bridge
 * as the page would: share data shows the right title icon, and redirectComments starts the
 * comments screen with the article id as the long extra aid.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 large-topic page (type 8 of the news list): it loads the topic's page for the user,
 * and the page's bridge opens the topic's comments and offers its share data.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRichTopicActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        // Runs before each test, so the topic starts in app status 2.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void topicPageLoadsAndItsBridgeOpensCommentsAndShare() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openWebRichTopicWithUrl(host, 66, null, "Electric winter", null);
        WebRichTopicActivity topic = (WebRichTopicActivity) screen.launchNext();

        screen.waitForText(topic, "Electric winter");
        String url = topic.webView.getUrl();
        // Only the prefix is checked; this test sets up no login, so the uid value is not pinned.
        assertTrue(url, url.startsWith("https://assets.example/auto_home_mobile/large_topic/66?uid="));
        // the loading dialog goes once the page has loaded, and no state layer covers the page
        assertTrue(topic.loadingDialog.dialogBuilder.isShowing());
        topic.webView.getWebChromeClient().onProgressChanged(topic.webView, 100);
        assertFalse(topic.loadingDialog.dialogBuilder.isShowing());
        assertEquals(View.GONE, topic.stateView.getVisibility());

        // One bridge instance serves both calls; as an inner class it acts on this topic activity.
        WebRichTopicActivity.WebJsInterface bridge = topic.new WebJsInterface();
        bridge.transShareData("{\"share_title\":\"Electric winter\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, topic.findViewById(R.id.iv_title_right).getVisibility());

        bridge.redirectComments("{\"article_online_id\":66}");
        // Runs work the bridge posted to the main thread before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent comments = shadowOf(topic).getNextStartedActivity();
        assertEquals(NewsDetailCommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The id 66 from the JSON arrives as a long; the default 0 would mean the extra is
        // missing.
        assertEquals(66L, comments.getLongExtra("aid", 0));
    }
}
