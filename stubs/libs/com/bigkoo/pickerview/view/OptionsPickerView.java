// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), written for this project:
// one to three linked wheel columns; the second and third follow the choice in the column before.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker[] wheels;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
    }

    @Override
    View createContent() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int columns = options3 != null ? 3 : options2 != null ? 2 : 1;
        wheels = new NumberPicker[columns];
        for (int i = 0; i < columns; i++) {
            // Each column is a platform NumberPicker, unlike Android-PickerView, which uses its
            // own WheelView.
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        NumberPicker.OnValueChangeListener follow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < wheels.length; i++) if (wheels[i] == picker) fill(i + 1);
            }
        };
        for (NumberPicker w : wheels) w.setOnValueChangedListener(follow);
        fill(0);
        return row;
    }

    /** Refills the wheel at column and those after it from the current choices. */
    private void fill(int column) {
        for (int c = column; c < wheels.length; c++) {
            List<?> items = itemsOf(c);
            NumberPicker w = wheels[c];
            w.setDisplayedValues(null);
            w.setMinValue(0);
            if (items == null || items.isEmpty()) {
                w.setMaxValue(0);
                w.setDisplayedValues(new String[]{""});
                w.setEnabled(false);
                continue;
            }
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
            w.setMaxValue(texts.length - 1);
            w.setDisplayedValues(texts);
            w.setValue(0);
            w.setEnabled(true);
        }
    }

    private List<?> itemsOf(int column) {
        if (column == 0) return options1;
        int a = wheels[0].getValue();
        if (column == 1) return options2 != null && a < options2.size() ? options2.get(a) : null;
        int b = wheels[1].getValue();
        if (options3 == null || a >= options3.size() || options3.get(a) == null || b >= options3.get(a).size()) return null;
        return options3.get(a).get(b);
    }

    private int picked(int column) {
        if (column >= wheels.length) return 0;
        List<?> items = itemsOf(column);
        return items == null || items.isEmpty() ? -1 : wheels[column].getValue();
    }

    @Override
    void submit(View content) {
        if (listener != null && options1 != null && !options1.isEmpty()) {
            listener.onOptionsSelect(picked(0), picked(1), picked(2), content);
        }
    }
}
