package com.wellaren.iyoursuv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/**
 * Test helper for screen tests: the backend stand-in on a free port with the app pointed at it, the
 * launch of the intent that the app itself started, and a wait until a text shows.
 *   @Rule public ScreenRule screen = new ScreenRule();
 *   screen.backend.put("api.app.example/some/path", "{...}");
 *   Activity a = screen.launchNext();   // the activity the app started last
 *   screen.waitForText(a, "shown text");
 */
public class ScreenRule extends ExternalResource {

    public LocalBackend backend;

    @Override
    protected void before() throws Throwable {
        backend = new LocalBackend(null).start(0);
        System.setProperty(BackendHostInterceptor.SETTING, backend.url());
        OkHttpUtils.resetApiHostData();
    }

    @Override
    protected void after() {
        System.clearProperty(BackendHostInterceptor.SETTING);
        OkHttpUtils.resetApiHostData();
        try {
            backend.close();
        } catch (Exception ignored) {
            // the server is gone either way
        }
        // a reply still on its way would reach the main looper after the test's reset and run in the next
        // test's start; with the server closed it ends at once, so wait (at most 2 s) until no network thread runs
        for (int i = 0; i < 40 && networkRunning(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean networkRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getState() == Thread.State.RUNNABLE
                    && (thread.getName().startsWith("RxIoScheduler-") || thread.getName().startsWith("OkHttp "))) {
                return true;
            }
        }
        return false;
    }

    /** Creates, starts and resumes the activity that the app starts next, waiting at most 5 s for it. */
    public Activity launchNext() throws InterruptedException {
        return launch(nextStarted());
    }

    /** The intent of the next activity that the app starts, letting the main looper and the network run at most 5 s. */
    public Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the app started no activity");
    }

    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper and the network run until the text shows in the activity, at most 5 s. */
    public TextView waitForText(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            TextView found = findText(root, text);
            if (found != null && !underLoadingLayer(found)) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("\"" + text + "\" not shown (or under the loading layer) in " + activity.getClass().getSimpleName());
    }

    /** Waits until the stand-in has got a request for the path (host + path), at most 5 s. */
    public LocalBackend.Received waitForRequest(String hostAndPath) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (LocalBackend.Received r : backend.received()) {
                if ((r.host + r.path).equals(hostAndPath)) {
                    return r;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no request for " + hostAndPath + "; got " + backend.received().size());
    }

    /** True while a state view in its loading state covers the view (a sibling of one of its parents, over its place). */
    public static boolean underLoadingLayer(View view) {
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof StateView && sibling.isShown()
                        && ((StateView) sibling).state == StateView.STATE_LOADING
                        && Rect.intersects(screenRect(sibling), screenRect(view))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Rect screenRect(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
