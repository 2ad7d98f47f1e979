// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), written for this project:
// a year-month-day picker limited to the range date.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    Calendar startDate, endDate;

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    View createContent() {
        DatePicker picker = new DatePicker(context);
        picker.setCalendarViewShown(false);
        if (startDate != null) picker.setMinDate(startDate.getTimeInMillis());
        if (endDate != null) picker.setMaxDate(endDate.getTimeInMillis());
        return picker;
    }

    @Override
    void submit(View content) {
        DatePicker picker = (DatePicker) content;
        Calendar c = Calendar.getInstance();
        // Hours, minutes and seconds always come back as zero, because this stub shows only a
        // date, unlike the library, whose picker can also offer time wheels.
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        if (listener != null) listener.onTimeSelect(c.getTime(), content);
    }
}
