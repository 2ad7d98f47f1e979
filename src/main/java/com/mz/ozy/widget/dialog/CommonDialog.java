/*
 * Reuses BlackListDialog's constructor and behaviour unchanged; its listener interface adds no
 * methods to BlackListDialog.OnCloseListener.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;

/**
 * 通用确认弹窗（布局与按钮处理同BlackListDialog）
 */
public class CommonDialog extends BlackListDialog {

    public CommonDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId, content, listener);
    }

    public interface OnCloseListener extends BlackListDialog.OnCloseListener {
    }
}
