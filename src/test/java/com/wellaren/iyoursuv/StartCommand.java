/*
 * Drives the app as a user would, from a JUnit method skipped unless start.replies names a reply
 * directory. start serves that directory from a local backend, points the backend setting and API
 * hosts at it, grants the manifest's permissions and hands the launcher intent to run. run steps
 * the main looper in rounds, clicks the consent button at most once (consentGiven is the shared
 * flag), and swaps in each activity the app starts until time runs out or nothing changes for 3 s.
 * start then prints the returned activity's visible views, each shown dialog and the received
 * requests, and writePng draws the same windows.
 */
package com.wellaren.iyoursuv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.LocalBackend;

/**
 * The start command (README, "Start the app"); not a test, surefire runs it only when named:
 *   mvn -B -o test -Dtest=StartCommand -Dstart.replies=DIR [-Dstart.png=FILE] [-Dstart.seconds=30]
 * Robolectric creates the Application the manifest names; this starts the launcher activity with the
 * backend stand-in serving DIR, grants the permissions the manifest asks for, clicks the consent button (agree_btn) once when the consent dialog
 * shows, as a user would, and follows each activity the app starts, letting the clock run (ad
 * countdowns) until nothing new happens for 3 s. Then it prints the activity on screen with its
 * visible views and texts (and shown dialogs), the requests the backend got, and writes the PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartCommand {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set once the agree button was clicked, so later rounds stop looking for it.
     */
    private boolean consentGiven;

    @Test
    public void start() throws Exception {
        String replies = System.getProperty("start.replies");
        // Assume marks the method as skipped rather than failed when the property is absent, so an
        // ordinary test run passes over it.
        Assume.assumeTrue("start.replies not set", replies != null);
        long seconds = Long.parseLong(System.getProperty("start.seconds", "30"));
        try (LocalBackend backend = new LocalBackend(new File(replies)).start(0)) {
            // The property is set before resetApiHostData is called and cleared in finally, even
            // when the run throws, so later code in the same JVM does not see it.
            System.setProperty(BackendHostInterceptor.SETTING, backend.url());
            OkHttpUtils.resetApiHostData();
            System.out.println("application: " + app.getClass().getName());
            String[] permissions = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is the manifest's list; granting all of it up front lets the
            // app's permission checks pass.
            shadowOf(app).grantPermissions(permissions);
            System.out.println("permissions: the user allows the " + permissions.length + " the manifest asks for");
            Activity top = run(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()),
                    backend, seconds);
            System.out.println("on screen: " + top.getClass().getName()
                    + (top.isFinishing() ? " (finishing)" : ""));
            List<View> windows = windows(top);
            for (View window : windows) {
                // The first window is the activity's; every other one comes from a shown dialog
                // and is headed by "dialog:".
                if (window != top.getWindow().getDecorView()) {
                    System.out.println("dialog:");
                }
                print(window, 1);
            }
            for (LocalBackend.Received r : backend.received()) {
                System.out.println("backend got: " + r.method + " " + r.host + r.path);
            }
            String png = System.getProperty("start.png");
            if (png != null) {
                writePng(windows, new File(png));
                System.out.println("png: " + png);
            }
        } finally {
            System.clearProperty(BackendHostInterceptor.SETTING);
        }
    }

    private Activity run(Intent intent, LocalBackend backend, long seconds) throws Exception {
        ActivityController<? extends Activity> controller = launch(intent);
        // Two limits: end caps the whole run at the given seconds, lastChange ends it after 3000
        // ms without a new activity, consent click or backend request. Example: with 30 s and a
        // request every second the run lasts 30 s; if the last event comes at 5 s, it ends near 8
        // s.
        long end = System.currentTimeMillis() + seconds * 1000;
        long lastChange = System.currentTimeMillis();
        int requests = 0;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastChange < 3000) {
            // idleFor advances the main looper's clock by 250 ms and runs what becomes due, so
            // delayed posts such as countdowns progress though each round sleeps only 50 ms of
            // wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (!consentGiven && clickConsent()) {
                lastChange = System.currentTimeMillis();
            }
            // getNextStartedActivity takes the next intent the app started; an implicit intent
            // that no activity resolves is only reported, and the current activity stays.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null
                    && app.getPackageManager().resolveActivity(next, 0) == null) {
                System.out.println("no activity for: " + next);
            } else if (next != null) {
                ActivityController<? extends Activity> previous = controller;
                // The old activity is paused before the new one is set up and stopped after it,
                // the platform's lifecycle order; it is destroyed only when it called finish.
                previous.pause();
                controller = launch(next);
                previous.stop();
                if (previous.get().isFinishing()) {
                    previous.destroy();
                }
                lastChange = System.currentTimeMillis();
            }
            // A change in the count of received requests counts as activity, so the run goes on
            // while the app is still loading.
            if (backend.received().size() != requests) {
                requests = backend.received().size();
                lastChange = System.currentTimeMillis();
            }
            // The real sleep gives background threads time to work between looper rounds.
            Thread.sleep(50);
        }
        return controller.get();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        // An explicit intent names its class; for others the package manager resolves it, which
        // run has already checked succeeds.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        System.out.println("start: " + name);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup runs create, start, postCreate, resume and visible, so the activity is shown when
        // this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Clicks the shown consent button, as the user does to agree. */
    private boolean clickConsent() {
        // getIdentifier gives 0 when the app has no agree_btn id, and then no dialog is searched.
        int id = app.getResources().getIdentifier("agree_btn", "id", app.getPackageName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dialogs that were later dismissed, so a dialog counts only
            // while showing and with the button itself shown.
            View button = dialog.isShowing() && id != 0 ? dialog.findViewById(id) : null;
            if (button != null && button.isShown()) {
                System.out.println("consent: click agree_btn");
                button.performClick();
                consentGiven = true;
                return true;
            }
        }
        return false;
    }

    private static List<View> windows(Activity top) {
        List<View> windows = new ArrayList<>();
        windows.add(top.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // isShowing filters out dismissed dialogs; a dialog with no window has nothing to
            // print or draw.
            if (dialog.isShowing() && dialog.getWindow() != null) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** Views that are shown and on screen (not zero-sized, not clipped away), with id and text. */
    private void print(View view, int depth) {
        // getGlobalVisibleRect is false for zero-sized views and those clipped away by a parent,
        // and their whole subtree is skipped with them.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        StringBuilder line = new StringBuilder();
        // Two spaces per level; the decor view starts at depth 1.
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for ids that are not resource ids, such as generated
            // ones, so the raw number is printed instead.
            try {
                line.append(" #").append(app.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    /** The activity's window, then each dialog centred over it with the dim it asks for. */
    private static void writePng(List<View> windows, File file) throws Exception {
        View screen = windows.get(0);
        // Math.max(1, ...) because createBitmap rejects a zero width or height, as a window not
        // yet laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (params != null && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount from 0 to 1 becomes the alpha byte of black: 0.6 gives round(153) <<
                // 24, a 60% black over what was drawn so far.
                canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
            }
            int save = canvas.save();
            // Dialogs are centred: a 300 px wide one on the 720 px wide screen moves (720 - 300) /
            // 2 = 210 px right; save and restoreToCount undo the shift before the next dialog.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
                    (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
