/*
 * Fills the static Bimp lists with two paths and two matching bitmaps and sets max to 2. It then
 * opens PhotoActivity through Navigator.goPhoto at a given position and builds it from the started
 * intent. The tests delete and then confirm, exit, or delete every picture, and check what stays
 * in Bimp. Bimp is static, so it is cleared both before and after each test.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The picked pictures' viewer as a post editor opens it for a tapped picture (Navigator.goPhoto):
 * it pages through the pictures in Bimp from the tapped one; a deletion is kept on confirm only.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    @Before
    public void twoPickedPictures() {
        ShopSession.started();
        Bimp.clearResources();
        for (String path : Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg")) {
            Bimp.drr.add(path);
            // An 8 by 8 bitmap per path keeps drr and bmp the same length.
            Bimp.bmp.add(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }
        // max starts equal to the picture count; a confirmed deletion lowers it with the lists,
        // from 2 to 1.
        Bimp.max = 2;
    }

    @After
    public void clear() {
        Bimp.clearResources();
    }

    private PhotoActivity openAt(int position) {
        new Navigator().goPhoto(ShopSession.caller(), position);
        // goPhoto starts the viewer from the caller, and the intent is read back from the
        // application's record of started activities.
        return (PhotoActivity) Robolectric.buildActivity(PhotoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    private static void click(PhotoActivity viewer, int id) {
        viewer.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletesTheTappedPictureOnConfirm() {
        PhotoActivity viewer = openAt(1);
        ViewPagerFixed pager = viewer.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens on the tapped position, here 1, the second picture.
        assertEquals(1, pager.getCurrentItem());

        click(viewer, R.id.photo_bt_del);
        // The deletion takes effect only on this confirm, which removes b.jpg and its bitmap and
        // finishes the viewer.
        click(viewer, R.id.photo_bt_enter);

        assertTrue(viewer.isFinishing());
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), Bimp.drr);
        assertEquals(1, Bimp.bmp.size());
        assertEquals(1, Bimp.max);
    }

    @Test
    public void exitDropsTheDeletionAndDeletingTheLastPictureKeepsNone() {
        PhotoActivity viewer = openAt(0);
        click(viewer, R.id.photo_bt_del);
        // Exiting after a deletion finishes the viewer with both paths still in drr.
        click(viewer, R.id.photo_bt_exit);
        assertTrue(viewer.isFinishing());
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/b.jpg"), Bimp.drr);

        viewer = openAt(0);
        click(viewer, R.id.photo_bt_del);
        // Deleting the only remaining picture finishes the viewer by itself, with no confirm, and
        // leaves drr empty and max at 0.
        click(viewer, R.id.photo_bt_del);
        assertTrue(viewer.isFinishing());
        assertTrue(Bimp.drr.isEmpty());
        assertEquals(0, Bimp.max);
    }
}
