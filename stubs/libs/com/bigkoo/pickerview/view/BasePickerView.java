// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), written for this project:
// a dialog with the picker columns and a cancel and a submit button.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

public abstract class BasePickerView {
    protected final Context context;
    String submitText = "确定", cancelText = "取消";
    int submitColor, cancelColor;
    boolean outSideCancelable = true;

    BasePickerView(Context context) {
        this.context = context;
    }

    abstract View createContent();

    abstract void submit(View content);

    public void show() {
        final View content = createContent();
        // The picker is an AlertDialog whose positive and negative buttons are submit and cancel,
        // unlike Android-PickerView, which draws its own title bar with these buttons above a
        // bottom panel.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        submit(content);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), submitColor);
        color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelColor);
    }

    private static void color(Button b, int color) {
        if (b != null && color != 0) b.setTextColor(color);
    }
}
