/*
 * Opens the main screen on index 1 with one chosen post in the reply and waits for the poster's
 * nickname. It then taps that post's row and checks that the details screen is started with post
 * id 42. The app status is set before the launch.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The community tab of the main screen lists the chosen posts of the platform reply, and a
 * tap on a post opens its details page for that post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheChosenPostsAndOpensOneOnTap() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // The post carries display 1 and audit_status 1 besides its id and author; only the
        // nickname and the id are checked.
        screen.backend.put("api.platform.example/platform/cfgroup/daily/chosen/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"redirect_type\":304,\"post\":{\"id\":42,"
                        + "\"display\":1,\"audit_status\":1,\"topic\":\"Winter tyres on the coast\","
                        + "\"user\":{\"uid\":\"7\",\"nickname\":\"Dune rider\"}}}]}}");
        Activity main = screen.launch(MainActivity.newIntent(RuntimeEnvironment.getApplication(), 1));

        TextView nickname = screen.waitForText(main, "Dune rider");
        // The tap is made on the whole list row that holds the nickname, not on the text view.
        itemOf(nickname).performClick();

        // The details screen is started on the application, so its intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The post info travels as a serializable under extra_bundle.
        PostDetailsActivity.PostDetailIntentInfo info =
                (PostDetailsActivity.PostDetailIntentInfo) next.getSerializableExtra("extra_bundle");
        assertEquals(42, info.getPostId());
    }

    /** The row of the list that holds the view. */
    private static View itemOf(View view) {
        View row = view;
        ViewParent parent = row.getParent();
        // Climbs the parents until the next one is the RecyclerView. A view with no RecyclerView
        // above it runs out of parents and ends in a NullPointerException.
        while (!(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        // The returned view is the list's direct child, which is the item view.
        return row;
    }
}
