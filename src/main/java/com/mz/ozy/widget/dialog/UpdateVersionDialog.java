/*
 * A modal update prompt that can only be left through its two buttons, because onCreate turns off
 * back-press and outside-touch cancelling. The confirm button closes the dialog and then runs the
 * CheckDialog listener, while the close icon only closes it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.R;

/**
 * 查看版本更新对话框
 */

public class UpdateVersionDialog extends Dialog {
    private Context mContext;
    private String content;
    CheckDialog.OnClickListener mOnClickListener;
    /**
     * Set only by the four-argument constructor; with the three-argument one it stays null and the
     * content view is given null.
     */
    private String btStr;

    public UpdateVersionDialog(Context context, String str, CheckDialog.OnClickListener listener) {
        super(context, R.style.dialogtheme);
        mContext = context;
        content = str;
        mOnClickListener = listener;
    }

    public UpdateVersionDialog(Context context, String str, String bt, CheckDialog.OnClickListener listener) {
        super(context, R.style.dialogtheme);
        mContext = context;
        content = str;
        btStr = bt;
        mOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_version, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView contentTextView = view.findViewById(R.id.tv_content);
        TextView titleTextView = view.findViewById(R.id.tv_title);
        // The str argument goes to the title view and bt goes to the content view.
        titleTextView.setText(content);
        contentTextView.setText(btStr);

        view.findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, and a null listener makes
                // confirm act like the close icon.
                dismiss();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
            }
        });
        view.findViewById(R.id.iv_msg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnClickListener {
        void onClick();
    }
}
