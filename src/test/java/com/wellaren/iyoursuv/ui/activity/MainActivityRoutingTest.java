/*
 * Robolectric tests of how screens reach MainActivity and what it starts next. Each test builds
 * activities with Robolectric, then reads the intents that the shadow application recorded as
 * started; those intents are not run unless a test hands one to the ScreenRule's launch. The
 * ScreenRule also supplies the backend stub. nextStarted advances the main looper's clock and
 * sleeps briefly between passes, so replies that arrive on network threads can be handled. All
 * tests share the AppStatusManager singleton: the first expects it at its force-killed value, and
 * the others set it to normal themselves.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusConstant;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.fragment.FirstInProtocolAgreeDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The way into the app's screens: the app status bounce through the home screen, and the targets
 * (deep link, push) that the start page hands to MainActivity, which routes them on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityRoutingTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A screen that the system restores without the start page (status -1) sends the user home with
     * action 9, in the Java and the Kotlin base; home, told so, starts the app over.
     */
    @Test
    public void restoredScreenBouncesHomeAndHomeStartsOver() {
        // The test depends on the singleton still holding its force-killed status on entry;
        // nothing in this test sets it first.
        assertEquals(AppStatusConstant.STATUS_FORCE_KILLED, AppStatusManager.getInstance().getStatus());
        for (Class<? extends Activity> restored : new Class[]{QAAskQuestionSuccessActivity.class,
                QAInviteUserAnswerActivity.class}) {
            // Only create() is run, so the intent to home is started during create.
            // getNextStartedActivity removes that intent from the queue, so each pass reads the
            // one its own class started.
            Robolectric.buildActivity(restored).create();
            Intent home = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(AppStatusConstant.ACTION_RESTART_APP,
                    home.getIntExtra(AppStatusConstant.KEY_HOME_ACTION, -1));
        }

        // The status is set to normal before home is built, so its setup runs as it would for a
        // started app. onNewIntent is then called directly to deliver action 9 the way the bounce
        // does.
        AppStatusManager.getInstance().setStatus(AppStatusConstant.STATUS_NORMAL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNewIntent(new Intent(app, MainActivity.class)
                .putExtra(AppStatusConstant.KEY_HOME_ACTION, AppStatusConstant.ACTION_RESTART_APP));
        assertEquals(StartPageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Home finishes itself as it hands over to the start page.
        assertTrue(main.isFinishing());
    }

    /** A deep link's redirect rides through the start page and home to its screen (type 10: a series). */
    @Test
    public void deepLinkOpensItsTargetAfterTheStartPage() throws Exception {
        screen.backend.put("res.vehicle-app.example/app/apk/ver.json", "{\"vercode\":100000}");
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        // The deep link's query parameters carry redirect_type 10 and redirect_target 123, which
        // come back below as the series page and its series id extra.
        StartPageActivity start = Robolectric.buildActivity(StartPageActivity.class,
                new Intent(app, StartPageActivity.class)
                        .setData(Uri.parse("obrono://start_page?redirect_type=10&redirect_target=123")))
                .setup().get();
        // Idling lets the consent dialog fragment be added, so the lookup by its tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        ((FirstInProtocolAgreeDialog) start.getSupportFragmentManager()
                .findFragmentByTag(FirstInProtocolAgreeDialog.Companion.getTAG()))
                .requireView().findViewById(R.id.agree_btn).performClick();
        // Up to 30 seconds of app clock, because the hand-off to home happens only after consent
        // and the start page's network replies.
        Intent home = nextStarted(30);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // Launching home through the rule makes it read the target it was given; the series page
        // should then follow within 5 seconds.
        screen.launch(home);
        Intent series = nextStarted(5);
        assertEquals(CarSeriesDetailActivity.class.getName(), series.getComponent().getClassName());
        assertEquals(123, series.getIntExtra(CarSeriesDetailActivity.CAR_SERIES_ID, 0));
    }

    /** A push (type 7: an article) opens home first, then the article. */
    @Test
    public void pushOpensHomeThenTheArticle() throws InterruptedException {
        AppStatusManager.getInstance().setStatus(AppStatusConstant.STATUS_NORMAL);
        Activity startPage = Robolectric.buildActivity(Activity.class).setup().get();
        // The push payload is the JSON string itself: type 7 with id 555 comes back as the article
        // page and its aid extra.
        NavigatorUtil.openMainActivityWithTarget(startPage, "{\"type\":7,\"id\":555,\"article_type\":0}");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        screen.launch(home);
        Intent article = nextStarted(5);
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // The extra is read as a Number, so the check passes whether aid was put in as an int or a
        // long.
        assertEquals(555L, ((Number) article.getExtras().get("aid")).longValue());
    }

    /**
     * Runs seconds × 4 passes, each advancing the clock by 250 ms; for example, 5 gives 20 passes,
     * which is 5 s of app time plus 20 ms of real sleep per pass. It throws an AssertionError if
     * no intent arrives in time.
     */
    private Intent nextStarted(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are taken off the queue and
            // passed over.
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }
}
