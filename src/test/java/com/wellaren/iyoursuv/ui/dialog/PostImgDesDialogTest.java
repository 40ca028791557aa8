/*
 * Shows the description dialog fragment on a live activity, taps its close button and checks that
 * the fragment is no longer added.
 */
package com.wellaren.iyoursuv.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full text of a picture's description: its close button closes it. */
@RunWith(RobolectricTestRunner.class)
public class PostImgDesDialogTest {

    @Test
    public void theCloseButtonClosesTheDescription() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // newInstance and TAG are reached through Companion, the Kotlin companion object as Java
        // sees it.
        PostImgDesDialog dialog = PostImgDesDialog.Companion.newInstance("Dunes at dawn");
        dialog.show(activity.getSupportFragmentManager(), PostImgDesDialog.Companion.getTAG());
        // Idling commits the show transaction, so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(R.id.post_img_des_close_btn).performClick();
        // Dismissal is also a fragment transaction, so isAdded turns false only after the looper
        // runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
