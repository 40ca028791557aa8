/*
 * Checks the short video grid by launching ShortVideoListActivity directly and tapping its second
 * cover. The grid fills with seven items without any backend reply being registered. The tap is a
 * real down/up touch pair at the centre of item 1, so the item's own click handling runs. The
 * started intent must target ShortVideoNewPlayerActivity with the tapped position, a fixed file
 * id, pusher name default, and the whole list as a serializable extra whose entry 1 has the same
 * play url as play_url.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.ShortVideoBean;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The grid of short videos (nothing in the app opens it, so the test starts it by its intent):
 * a tapped cover opens the player on that video, with the whole list and the tapped index.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoListActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void aTappedCoverOpensThePlayerOnThatVideoOfTheList() {
        Activity grid = screen.launch(new Intent(RuntimeEnvironment.getApplication(), ShortVideoListActivity.class));
        RecyclerView videos = grid.findViewById(R.id.video_rv);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = grid.getWindow().getDecorView();
        // An explicit 720 by 1280 measure and layout gives the grid real sizes and bound view
        // holders. Position 1 then has a view and non-zero bounds to aim at.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        assertEquals(7, videos.getAdapter().getItemCount());

        View second = videos.findViewHolderForAdapterPosition(1).itemView;
        // The tap point is the item's centre in the RecyclerView's coordinates. For example, an
        // item at left 360 with width 360 gives x 540.
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        videos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so it reads as a tap and no
        // scroll starts.
        videos.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent player = Shadows.shadowOf(grid).getNextStartedActivity();
        assertEquals(ShortVideoNewPlayerActivity.class.getName(), player.getComponent().getClassName());
        // 1 is the adapter index of the tapped item, not its id.
        assertEquals(1, player.getIntExtra("txlive_info_position", -1));
        assertEquals("5285890787211356130", player.getStringExtra("file_id"));
        assertEquals("default", player.getStringExtra("pusher_name"));
        @SuppressWarnings("unchecked")
        List<ShortVideoBean> list = (List<ShortVideoBean>) player.getSerializableExtra("txlive_info_list");
        assertEquals(7, list.size());
        // The play_url extra must equal the list entry at the tapped index, so the player starts
        // on the tapped video.
        assertEquals(player.getStringExtra("play_url"), list.get(1).playurl);
    }
}
