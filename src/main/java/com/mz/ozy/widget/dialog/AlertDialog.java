/*
 * Centered confirm/cancel message dialog. Its title and content come from the two-argument
 * constructor, while the one-argument form keeps the layout's own texts. Cancel calls toggleDialog
 * directly. Confirm first calls the optional listener and then calls toggleDialog.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.R;

/**
 * 消息提示弹窗
 */
public class AlertDialog extends BaseDialog implements View.OnClickListener {


    private onDialogListener mListener;
    private String title;
    private String tipContet;
    TextView tvContent;
    TextView tvTitle;


    public AlertDialog(Activity context) {
        super(context, R.layout.dialog_common_alert, Gravity.CENTER, true);
        init();

    }

    public AlertDialog(Activity context, String title, String tipContet) {
        super(context, R.layout.dialog_common_alert, Gravity.CENTER, true);
        this.title = title;
        this.tipContet = tipContet;
        init();
    }

    private void init() {
        tvContent = getView(R.id.tv_content);
        tvTitle = getView(R.id.tv_title);
        getView(R.id.bnt_cancle).setOnClickListener(this);
        getView(R.id.bnt_confirm).setOnClickListener(this);

        // Both texts are applied only when the content is non-empty, so a title passed with empty
        // content is ignored.
        if (!TextUtils.isEmpty(tipContet)) {
            tvTitle.setText(title);
            tvContent.setText(tipContet);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bnt_cancle:
                toggleDialog();
                break;
            case R.id.bnt_confirm:
                // With no listener set, confirm does the same as cancel.
                if (null != mListener) {
                    mListener.onConfirm();
                }
                toggleDialog();
                break;
        }
    }

    public void setOnDialogListener(onDialogListener eventListener) {
        mListener = eventListener;
    }

    public interface onDialogListener {
        void onConfirm();
    }
}
