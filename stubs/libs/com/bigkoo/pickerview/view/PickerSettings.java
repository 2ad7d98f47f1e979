// Part of the Android-PickerView stand-in written for this project: the builders' settings, handed to a picker view.
package com.bigkoo.pickerview.view;

import java.util.Calendar;

public class PickerSettings {
    public String submitText = "确定", cancelText = "取消";
    public int submitColor, cancelColor;
    public boolean outSideCancelable = true;
    public Calendar startDate, endDate;

    public void applyTo(BasePickerView view) {
        view.submitText = submitText;
        view.cancelText = cancelText;
        view.submitColor = submitColor;
        view.cancelColor = cancelColor;
        view.outSideCancelable = outSideCancelable;
        if (view instanceof TimePickerView) {
            ((TimePickerView) view).startDate = startDate;
            ((TimePickerView) view).endDate = endDate;
        }
    }
}
