/*
 * Fixed-size confirm/cancel dialog with caller-supplied content, title and button labels, which
 * reports the choice to an OnCloseListener as a boolean. The setters only store values, and
 * onCreate reads them once when the dialog is first created, so they take effect only if called
 * before that. onCreate centers and sizes the window, then initView binds the views and fills in
 * the texts. Either button reports to the listener, when one is set, and then dismisses the
 * dialog. Touches outside the dialog do not close it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.utils.ScreenUtil;

public class BlackListDialog extends Dialog implements View.OnClickListener {


    private Context mContext;

    private OnCloseListener listener;
    private String positiveName;
    private String negativeName;
    private String title;
    private TextView cancelTxt;
    private TextView submitTxt;
    private TextView contentTxt;
    private String content;
    private TextView titleTxt;

    public BlackListDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public BlackListDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
    }

    public BlackListDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    protected BlackListDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Returns this so that setTitle, setPositiveButton and setNegativeButton can be chained before
     * the dialog is shown.
     */
    public BlackListDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BlackListDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public BlackListDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_black_list);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // mContext is cast to Activity to reach its WindowManager, so it must be an Activity
            // or this throws ClassCastException.
            if (null != (Activity) mContext) {
                WindowManager windowManager = ((Activity) mContext).getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.gravity = Gravity.CENTER;
                    // The window size is fixed at 270 by 160 dp, converted to pixels by ScreenUtil
                    // for the current screen.
                    attributes.width = ScreenUtil.dip2px(mContext, 270);
                    attributes.height = ScreenUtil.dip2px(mContext, 160);
                    window.setAttributes(attributes);
                }
            }
        }


        initView();
    }

    private void initView() {
        contentTxt = findViewById(R.id.content);
        titleTxt = findViewById(R.id.title);

        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // The content is always set. The title and the two button labels below replace the layout
        // defaults only when they are non-empty.
        contentTxt.setText(content);
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Submit reports true and cancel reports false. The dialog is dismissed either
                // way, whether or not a listener exists.
                if (listener != null) {
                    listener.onClick(true);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(false);
                }
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(boolean confirm);
    }
}
