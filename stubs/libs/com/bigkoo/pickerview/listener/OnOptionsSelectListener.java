// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener), written for this project.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Indexes picked in each column; -1 for a column with no options. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
