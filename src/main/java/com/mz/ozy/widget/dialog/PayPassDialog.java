/*
 * Wraps a plain Dialog whose only content is a PayPassView, pinned to the bottom at full width.
 * The constructor shows the dialog immediately, so setTitle, the dismiss listener and the view's
 * setters all act on a dialog that is already visible. Callers reach the keypad through
 * getPayViewPass and close it with dismiss.
 */
package com.mz.ozy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.mz.ozy.R;

/**
 * 底部支付密码弹窗，创建即显示；内容为PayPassView
 */
public class PayPassDialog {

    private final Dialog mDialog;
    private final PayPassView mPayPassView;

    public PayPassDialog(Context context) {
        mPayPassView = new PayPassView(context);
        mDialog = new Dialog(context, R.style.dialog_pay_theme);
        mDialog.setContentView(mPayPassView);
        // Outside touches do not cancel, so the keypad stays up until dismiss or the back key.
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        // If the window is null, gravity and width are left at the theme's defaults.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    public PayPassView getPayViewPass() {
        return mPayPassView;
    }

    public void setTitle(String title) {
        mPayPassView.setTitle(title);
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
