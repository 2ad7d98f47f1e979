/*
 * Same constructor and behaviour as PrivateCardDialog; its listener interface adds nothing to
 * PrivateCardDialog.onDialogListener.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;

/**
 * Des :选择兑换券（与私人定制的选卡弹窗相同）
 */
public class PayCardDialog extends PrivateCardDialog {

    public PayCardDialog(Activity activity) {
        super(activity);
    }

    public interface onDialogListener extends PrivateCardDialog.onDialogListener {
    }
}
