/*
 * Shows the date picker dialog on a live activity and turns its DatePicker to another date. It
 * then taps OK and checks that the callback got exactly that date and that the dialog closed.
 */
package com.wellaren.iyoursuv.ui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.DatePicker;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DatePickerDialogTest {

    /** The user turns the picker to a date and taps OK: the caller gets that date and the dialog closes. */
    @Test
    public void okReportsThePickedDate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A three-slot array lets the lambda write out the callback's year, month and day.
        int[] picked = new int[3];
        // The picker starts at 1990, month 0, day 1; DatePicker months are zero-based, so 5 below
        // means June.
        new DatePickerDialog(activity, "Birthday", 1990, 0, 1, false,
                (view, year, month, day) -> { picked[0] = year; picked[1] = month; picked[2] = day; }).showDialog();
        // showDialog shows a NiftyDialogBuilder, so the latest dialog is cast to it to reach
        // okButton.
        NiftyDialogBuilder dialog = (NiftyDialogBuilder) ShadowDialog.getLatestDialog();

        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(1995, 5, 20);
        // The callback must get the date the picker shows when OK is tapped, 1995/5/20, not the
        // starting date.
        dialog.okButton.performClick();

        assertArrayEquals(new int[]{1995, 5, 20}, picked);
        assertFalse(dialog.isShowing());
    }
}
