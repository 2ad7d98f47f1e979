// Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder), written for this project.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.PickerSettings;

/**
 * Only submit and cancel text and colour and outside-cancel are kept here, unlike the library's
 * builder, which also offers a title text, text sizes and preselected options.
 */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final PickerSettings settings = new PickerSettings();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        settings.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        settings.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        settings.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        settings.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        settings.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        OptionsPickerView<T> view = new OptionsPickerView<>(context, listener);
        settings.applyTo(view);
        return view;
    }
}
