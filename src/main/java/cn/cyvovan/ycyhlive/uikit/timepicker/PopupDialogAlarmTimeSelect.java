/*
 * Builds a bottom time-picker dialog with hour and minute wheels, both set to the current time.
 * Both adapters start at 0, so item indexes equal the shown values and no offset is needed when
 * reading them back. Callers attach an OK handler, show the dialog and read values through
 * getSelectedValue, while cancel only dismisses.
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

public class PopupDialogAlarmTimeSelect {
    private PopDialog popDialog;
    private Button okButton;
    private WheelView hourPicker;
    private WheelView minutePicker;
    private Context context;

    public PopupDialogAlarmTimeSelect(Context context) {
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
        // Inflating with no parent leaves the layout free for PopDialog to set as dialog content.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this.context).inflate(ResFinder.getLayoutId("wz_layout_popdialog_time_picker"), null);
        this.popDialog = new PopDialog(this.context, layout, null);
        // The OK button gets no action here; setOkClickListener supplies it.
        this.okButton = (Button) layout.findViewById(ResFinder.getId("wz_layoutpopdialogtime_btn_ok"));
        this.hourPicker = (WheelView) layout.findViewById(ResFinder.getId("wz_layoutpopdialogtime_hour_picker"));
        this.minutePicker = (WheelView) layout.findViewById(ResFinder.getId("wz_layoutpopdialogtime_minute_picker"));
        this.setupWheel(this.hourPicker);
        this.setupWheel(this.minutePicker);
        int hour = DateUtils.getCurrentHour();
        int minute = DateUtils.getCurrentMinute();
        // Hours are shown as 0 through 23, and index equals the shown value, hence hour.
        NumericWheelAdapter adapter = new NumericWheelAdapter(0, 23);
        this.hourPicker.setAdapter(adapter);
        this.hourPicker.setCurrentItem(hour);
        // Minutes are shown as 0 through 59 with the same index.
        NumericWheelAdapter minuteAdapter = new NumericWheelAdapter(0, 59);
        this.minutePicker.setAdapter(minuteAdapter);
        this.minutePicker.setCurrentItem(minute);
        Button button = (Button) layout.findViewById(ResFinder.getId("wz_layoutpopdialogtime_btn_cancel"));
        // Cancel only closes the dialog; the enter and exit calls wrap the handler for event
        // tracing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                PopupDialogAlarmTimeSelect.this.popDialog.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void setupWheel(WheelView wheel) {
        // Integer division comes first, so a 1280-pixel-high screen gives 12 * 3 = 36.
        wheel.textSize = CommonUtility.getScreenHeight(this.context) / 100 * 3;
        // The wheels use the same cyclic, faded, five-row setup as the date dialog.
        wheel.setCyclic(true);
        wheel.setVerticalFadingEdgeEnabled(true);
        wheel.setVisibleItems(5);
    }

    /**
     * Type 1 is hour and 2 is minute; any other type returns 0. The index equals the value
     * because the adapters start at 0.
     */
    public int getSelectedValue(int type) {
        int returnValue = 0;
        switch (type) {
            case 1:
                returnValue = this.hourPicker.getCurrentItem();
                break;
            case 2:
                returnValue = this.minutePicker.getCurrentItem();
        }

        return returnValue;
    }
}
