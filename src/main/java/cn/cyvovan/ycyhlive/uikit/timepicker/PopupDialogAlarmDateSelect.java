/*
 * Builds a bottom date-picker dialog with year, month and day wheels, all set to today. The year
 * wheel runs from the current year to 2050, so its index is offset by startYear. The month and day
 * wheels start at 1, so their indexes are one less than their values. Changing the month rebuilds
 * the day wheel to fit that month's length. Callers attach an OK handler, show the dialog and read
 * the three values through getSelectedValue, while cancel only dismisses.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.cyvovan.ycyhlive.utils.CommonUtility;
import cn.cyvovan.ycyhlive.utils.DateUtils;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class PopupDialogAlarmDateSelect {
    private PopDialog popDialog;
    private Button okButton;
    private WheelView yearPicker;
    private WheelView monthPicker;
    private WheelView dayPicker;
    private Context context;
    // first year shown by the year wheel
    private int startYear;

    public PopupDialogAlarmDateSelect(Context context) {
        this.context = context;
        this.initViews();
    }

    public void setOkClickListener(View.OnClickListener okClickListener) {
        this.okButton.setOnClickListener(okClickListener);
    }

    public void show() {
        this.popDialog.show();
    }

    public void dismiss() {
        this.popDialog.dismiss();
    }

    private void initViews() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this.context).inflate(ResFinder.getLayoutId("wz_layout_popdialog_date_picker"), null);
        this.popDialog = new PopDialog(this.context, layout, null);
        this.okButton = (Button) layout.findViewById(ResFinder.getId("wz_layoutpopdialogdate_btn_ok"));
        this.yearPicker = (WheelView) layout.findViewById(ResFinder.getId("wz_layoutpopdialogdate_year"));
        this.monthPicker = (WheelView) layout.findViewById(ResFinder.getId("wz_layoutpopdialogdate_month"));
        this.dayPicker = (WheelView) layout.findViewById(ResFinder.getId("wz_layoutpopdialogdate_date"));
        this.setupWheel(this.yearPicker);
        this.setupWheel(this.monthPicker);
        this.setupWheel(this.dayPicker);
        // Today's values are read once here; day is final so the month listener can reuse it
        // later.
        final int year = DateUtils.getCurrentYear();
        this.startYear = year;
        int month = DateUtils.getCurrentMonth();
        final int day = DateUtils.getCurrentDay();
        NumericWheelAdapter adapter = new NumericWheelAdapter(year, 2050);
        this.yearPicker.setAdapter(adapter);
        NumericWheelAdapter monthAdapter = new NumericWheelAdapter(1, 12);
        this.monthPicker.setAdapter(monthAdapter);
        // Only the month wheel has a listener, so the day count uses whatever year is selected at
        // the moment the month changes.
        this.monthPicker.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int curYear = PopupDialogAlarmDateSelect.this.yearPicker.getCurrentItem() + PopupDialogAlarmDateSelect.this.startYear;
                // newValue is an item index, so index 1 means February.
                int curMonth = newValue + 1;
                int dayForMonth = DateUtils.getDaysInMonth(curYear, curMonth);
                // For example, February in a non-leap year gives 28 and a day wheel of 1 to 28.
                NumericWheelAdapter dayAdapter = new NumericWheelAdapter(1, dayForMonth);
                PopupDialogAlarmDateSelect.this.dayPicker.setAdapter(dayAdapter);
                // Reselects the day captured when the dialog was built, capped at the month's last day.
                PopupDialogAlarmDateSelect.this.dayPicker.setCurrentItem(Math.min(day, dayForMonth) - 1);
            }
        });
        // The day wheel is sized for the current month here rather than waiting for the month
        // listener to run.
        int dayForMonth = DateUtils.getDaysInMonth(year, month);
        NumericWheelAdapter dayAdapter = new NumericWheelAdapter(1, dayForMonth);
        this.dayPicker.setAdapter(dayAdapter);
        // Index 0 is startYear, which is the current year.
        this.yearPicker.setCurrentItem(0);
        // Values start at 1 and indexes at 0, so month 3 is index 2.
        this.monthPicker.setCurrentItem(month - 1);
        this.dayPicker.setCurrentItem(day - 1);
        Button button = (Button) layout.findViewById(ResFinder.getId("wz_layoutpopdialogdate_btn_cancel"));
        // Cancel only dismisses; the enter and exit calls wrap the handler for event tracing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                PopupDialogAlarmDateSelect.this.popDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void setupWheel(WheelView wheel) {
        // Integer division comes first, so a 1920-pixel screen gives 19 * 3 = 57.
        wheel.textSize = CommonUtility.getScreenHeight(this.context) / 100 * 3;
        wheel.setCyclic(true);
        wheel.setVerticalFadingEdgeEnabled(true);
        wheel.setVisibleItems(5);
    }

    /**
     * Type 1 gives the year, 2 the month and 3 the day; any other type returns 0. Year index 2
     * gives startYear + 2.
     */
    public int getSelectedValue(int type) {
        int returnValue = 0;
        switch (type) {
            case 1:
                returnValue = this.yearPicker.getCurrentItem() + this.startYear;
                break;
            case 2:
                returnValue = this.monthPicker.getCurrentItem() + 1;
                break;
            case 3:
                returnValue = this.dayPicker.getCurrentItem() + 1;
        }

        return returnValue;
    }
}
