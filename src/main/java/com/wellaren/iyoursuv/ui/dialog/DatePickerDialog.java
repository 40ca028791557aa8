/*
 * Shows a date picker inside a NiftyDialogBuilder dialog and reports the chosen year, zero-based
 * month and day to an OnDateSetListener when OK is pressed. The constructor does all setup in
 * order: inflate, build the dialog, start the picker at the given date with this class as change
 * listener, cap it at now, and optionally hide the day column. showDialog displays it, and the
 * dialog closes itself after OK. hideDay and setDatePickerDividerColor reach into the platform
 * picker's internal views.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.lang.reflect.Field;

public class DatePickerDialog implements DatePicker.OnDateChangedListener{
    private final DatePicker mDatePicker;
    private final OnDateSetListener mOnDateSetListener;
    private NiftyDialogBuilder mDialogBuilder;
    private Context mContext;

    public interface OnDateSetListener {
        void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                       int dayOfMonth);
    }

    /**
     * monthOfYear is zero-based as DatePicker expects, so March is 2. When isHideBirthDay is true,
     * only month and year stay selectable.
     */
    public DatePickerDialog(Context context, String title, int year, int monthOfYear,
                            int dayOfMonth, boolean isHideBirthDay, OnDateSetListener listener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.common_date_picker_dialog_layout, null);
        mDialogBuilder = NiftyDialogBuilder.createDefault(context);
        mDialogBuilder.setTitleText(title).setMessageText((CharSequence) null).setCustomView(view);
        mDatePicker = (DatePicker) view.findViewById(R.id.date_picker);
        mDatePicker.init(year, monthOfYear, dayOfMonth, this);
        // Caps the picker at the current moment, so no future date can be chosen.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        if (isHideBirthDay) {
            hideDay(mDatePicker);
        }

        // The OK button reports the picked date to the listener and closes the dialog.
        mOnDateSetListener = listener;
        mDialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDateSetListener != null) {
                    // getMonth is zero-based, so a picked 15 March arrives as (year, 2, 15).
                    mOnDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(),
                            mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        if(datePicker.getId() == R.id.date_picker) {
            mDatePicker.init(year, month, day, this);
        }
    }

    public void showDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.show();
        }
    }

    private void dismissDialog() {
        if (mDialogBuilder != null) {
            mDialogBuilder.dismiss();
        }
    }

    /**
     * Hides the day column. From Lollipop on, the day view is found through the platform's own
     * "day" id, and if that id or view is missing nothing changes. Older versions read private
     * spinner fields by reflection, and the field names differ before and after Ice Cream
     * Sandwich. Reflection failures are printed and swallowed, so the dialog then keeps all three
     * columns.
     */
    private void hideDay(DatePicker datePicker) {
        Class clazz = datePicker.getClass();
        Field mDayField;
        Field mMonthField;
        Field mYearField;
        try{
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                int e = Resources.getSystem().getIdentifier("day", "id", "android");
                if(e != 0) {
                    View dayPickerView = datePicker.findViewById(e);
                    if(dayPickerView != null) {
                        dayPickerView.setVisibility(View.GONE);
                    }
                }
                // Returns so that the reflection path below never runs on Lollipop and later.
                return;
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mDayField = clazz.getDeclaredField("mDaySpinner");
                mMonthField = clazz.getDeclaredField("mMonthSpinner");
                mYearField = clazz.getDeclaredField("mYearSpinner");
            }
            else {
                mDayField = clazz.getDeclaredField("mDayPicker");
                mMonthField = clazz.getDeclaredField("mMonthPicker");
                mYearField = clazz.getDeclaredField("mYearPicker");
            }

            mDayField.setAccessible(true);
            mMonthField.setAccessible(true);
            mYearField.setAccessible(true);
            View dayPickerView = (View)mDayField.get(datePicker);
            View monthPickerView = (View)mMonthField.get(datePicker);
            View yearPickerView = (View)mYearField.get(datePicker);
            dayPickerView.setVisibility(View.GONE);
            // Month and year are set visible explicitly, so only the day column disappears.
            monthPickerView.setVisibility(View.VISIBLE);
            yearPickerView.setVisibility(View.VISIBLE);
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks the picker's first inner LinearLayout and treats each child as a NumberPicker. For
     * each one it sets the private mSelectionDivider field to a solid ColorDrawable of the fixed
     * colour, and the inner loop stops at the first field with that name. The casts assume the
     * picker's spinner layout, and reflection errors are printed and skipped for that picker.
     */
    private void setDatePickerDividerColor(DatePicker datePicker) {
        LinearLayout llFirst = (LinearLayout)((LinearLayout)datePicker.getChildAt(0)).getChildAt(0);

        for(int i = 0; i < llFirst.getChildCount(); ++i) {
            NumberPicker picker = (NumberPicker)llFirst.getChildAt(i);
            Field[] pf = NumberPicker.class.getDeclaredFields();
            Field[] fields = pf;
            int fieldCount = pf.length;

            for(int fieldIndex = 0; fieldIndex < fieldCount; ++fieldIndex) {
                Field f = fields[fieldIndex];
                if(f.getName().equals("mSelectionDivider")) {
                    f.setAccessible(true);

                    try {
                        f.set(picker, new ColorDrawable(Color.parseColor("#ff6300")));
                    }
                    catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }
}
