/*
 * Checks that CommonToast.show puts the text into its own messageTv and shows a toast whose view
 * is that very TextView, read back from Robolectric's latest toast.
 */
package com.wellaren.library.view.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommonToastTest {

    @Test
    public void showsTheMessageInTheInflatedToastView() {
        CommonToast toast = new CommonToast(RuntimeEnvironment.getApplication());

        toast.show("saved");

        Toast shown = ShadowToast.getLatestToast();
        assertSame(toast.messageTv, shown.getView());
        assertEquals("saved", ((TextView) shown.getView()).getText().toString());
    }
}
