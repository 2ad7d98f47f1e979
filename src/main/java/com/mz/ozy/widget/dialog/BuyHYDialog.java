/*
 * Plain Dialog that uses the dialogtheme style and adds no content or behavior of its own.
 */
package com.mz.ozy.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.mz.ozy.R;

public class BuyHYDialog extends Dialog {
    public BuyHYDialog(@NonNull Context context) {
        super(context, R.style.dialogtheme);
    }


}
