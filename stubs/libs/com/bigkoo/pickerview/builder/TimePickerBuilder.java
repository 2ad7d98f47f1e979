// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder), written for this project.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.PickerSettings;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Only button text, button colours and a date range are kept here, unlike the library's builder,
 * which also offers setType, setDate and a title text.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final PickerSettings settings = new PickerSettings();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitText(String text) {
        settings.submitText = text;
        return this;
    }

    public TimePickerBuilder setCancelText(String text) {
        settings.cancelText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        settings.submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        settings.cancelColor = color;
        return this;
    }

    /** Earliest and latest selectable dates; null leaves that end open. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        settings.startDate = startDate;
        settings.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        TimePickerView view = new TimePickerView(context, listener);
        settings.applyTo(view);
        return view;
    }
}
