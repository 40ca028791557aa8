/*
 * Shows a date chooser in an AlertDialog whose confirm button reports the chosen year, month and
 * day to an optional listener. The constructor inflates the layout and limits the range to the
 * last hundred years up to now. It can also hide the day column, and it recolours the spinner
 * dividers, both through reflection on the framework picker. The dialog is itself the picker's
 * change listener and the buttons' click listener, and it saves and restores the picked date
 * across instance-state changes.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.lang.reflect.Field;
import java.util.Calendar;

public class CommonDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

  public static interface OnDateSetListener {
    void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
  }

  public final DatePicker datePicker;
  /**
   * May be null, in which case confirming only closes the dialog.
   */
  public final OnDateSetListener dateSetListener;

  /**
   * month is zero-based as DatePicker expects; an empty title keeps the layout's own title text;
   * passing false for isShowYearMonthDay hides the day spinner.
   */
  public CommonDatePickerDialog(Context context, int theme, String title, int year,
      int month, int day, boolean isShowYearMonthDay,OnDateSetListener callBack) {
    super(context, theme);
    this.dateSetListener = callBack;
    Context themeContext = getContext();
    setButton(BUTTON_POSITIVE, "确 定", this);
    setButton(BUTTON_NEGATIVE, "取 消", this);

    LayoutInflater inflater = (LayoutInflater) themeContext
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View dialogLayout = inflater.inflate(R.layout.common_date_picker_dialog_layout, null);
    setView(dialogLayout);
    if (LocalTextUtil.isNotEmpty(title)){
      TextView mTitleTv = (TextView) dialogLayout.findViewById(R.id.title_tv);
      mTitleTv.setText(title);
    }
    datePicker = (DatePicker) dialogLayout.findViewById(R.id.picker);
    datePicker.init(year, month, day, this);
    // No date after the moment the dialog is built can be chosen.
    datePicker.setMaxDate(System.currentTimeMillis());
    Calendar c = Calendar.getInstance();
    c.add(Calendar.YEAR,-100);
    // The lower bound is 100 years before now, less another 1000 ms.
    datePicker.setMinDate(c.getTimeInMillis() - 1000);
    if (!isShowYearMonthDay){
      showOnlyYearMonth(datePicker);
    }
    tintNumberPickers(datePicker);
  }
  /**
   * On Lollipop and later, only the view found by the framework id "day" is hidden and the method
   * returns, leaving month and year as they are; an id of 0 hides nothing. Earlier versions read
   * the picker's private spinner fields by name, hide the day one and force month and year
   * visible. All three lookups run before any visibility change, so a missing field is printed and
   * leaves the picker untouched.
   */
  public final void showOnlyYearMonth(DatePicker mDp) {
    Field mDaySpinnerField = null;
    Field mMonthSpinnerField = null;
    Field mYearSpinnerField = null;
    Class<?> mDpClass = mDp.getClass();
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (daySpinnerId != 0) {
          View daySpinner = mDp.findViewById(daySpinnerId);
          if (daySpinner != null) {
            daySpinner.setVisibility(View.GONE);
          }
        }
        return;
      }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        mDaySpinnerField = mDpClass.getDeclaredField("mDaySpinner");
        mMonthSpinnerField = mDpClass.getDeclaredField("mMonthSpinner");
        mYearSpinnerField = mDpClass.getDeclaredField("mYearSpinner");
      } else {
        mDaySpinnerField = mDpClass.getDeclaredField("mDayPicker");
        mMonthSpinnerField = mDpClass.getDeclaredField("mMonthPicker");
        mYearSpinnerField = mDpClass.getDeclaredField("mYearPicker");
      }

      mDaySpinnerField.setAccessible(true);
      mMonthSpinnerField.setAccessible(true);
      mYearSpinnerField.setAccessible(true);
      View mDaySpinner = (View) mDaySpinnerField.get(mDp);
      View mMonthSpinner = (View) mMonthSpinnerField.get(mDp);
      View mYearSpinner = (View) mYearSpinnerField.get(mDp);

      mDaySpinner.setVisibility(View.GONE);
      mMonthSpinner.setVisibility(View.VISIBLE);
      mYearSpinner.setVisibility(View.VISIBLE);

    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  /**
   * Expects the picker's first child to be a LinearLayout whose first child is another
   * LinearLayout holding only NumberPickers, one per column. For each column it finds
   * NumberPicker's private mSelectionDivider field and replaces it with a solid ColorDrawable. The
   * break ends the field scan once the field is found, and if it is absent nothing changes.
   */
  public final void tintNumberPickers(DatePicker mDp) {
    LinearLayout llFirst = (LinearLayout) mDp.getChildAt(0);
    LinearLayout llSecond = (LinearLayout) llFirst.getChildAt(0);
    for (int i = 0; i < llSecond.getChildCount(); i++) {
      NumberPicker numberPicker = (NumberPicker) llSecond.getChildAt(i);
      Field[] pickerFields = NumberPicker.class.getDeclaredFields();
      for (Field pf : pickerFields) {
        if (pf.getName().equals("mSelectionDivider")) {
          pf.setAccessible(true);
          try {
            pf.set(numberPicker, new ColorDrawable(Color.parseColor("#ff6300")));

          } catch (IllegalArgumentException e) {
            e.printStackTrace();
          } catch (Resources.NotFoundException e) {
            e.printStackTrace();
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          }
          break;
        }
      }
    }
  }

  /**
   * Only the confirm button reports the date; cancel falls to the default branch and does nothing
   * here.
   */
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case BUTTON_POSITIVE :
        notifyDateSet();
        break;
      default :
        break;
    }
  }

  /**
   * Re-initialises the picker with the date just chosen, which also keeps this dialog registered
   * as its listener; changes from a view with any other id are ignored.
   */
  public void onDateChanged(DatePicker view, int year, int month, int day) {
    if (view.getId() == R.id.picker) {
      datePicker.init(year, month, day, this);
    }
  }

  @Override
  public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Keys match those written by onSaveInstanceState; a missing key reads as 0.
    int year = savedInstanceState.getInt("start_year");
    int month = savedInstanceState.getInt("start_month");
    int day = savedInstanceState.getInt("start_day");
    datePicker.init(year, month, day, this);
  }

  @Override
  public @NonNull
  Bundle onSaveInstanceState() {
    // Stores the current picker values so the selection survives recreation of the dialog's state.
    Bundle state = super.onSaveInstanceState();
    state.putInt("start_year", datePicker.getYear());
    state.putInt("start_month", datePicker.getMonth());
    state.putInt("start_day", datePicker.getDayOfMonth());
    return state;
  }

  public final void notifyDateSet() {
    if (dateSetListener != null) {
      // Clearing focus first lets a value still being typed into a spinner be committed before the
      // getters read it.
      datePicker.clearFocus();
      dateSetListener.onDateSet(datePicker, datePicker.getYear(),
          datePicker.getMonth(), datePicker.getDayOfMonth());
    }
  }
}
