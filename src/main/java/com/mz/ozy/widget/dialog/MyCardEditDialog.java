/*
 * Centered dialog for editing one card field whose label is title; the hint and heading are built
 * from it. Confirm trims the input and rejects blank text with a toast; otherwise it passes the
 * text to the listener, clears the field and title, and toggles the dialog. Cancel toggles it
 * without reporting, and the image button only clears the input.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.utils.ToastUtils;

/**
 * 编辑名片信息弹窗 dialog
 */
public class MyCardEditDialog extends BaseDialog implements View.OnClickListener {

    private EditText nameEt;
    private String title;
    public MyCardEditDialog(Activity context,String title) {
        super(context, R.layout.dialog_name_edit, Gravity.CENTER, true);
        this.title=title;
        init();
    }

    private void init() {
        nameEt = getView(R.id.nameEt);

        nameEt.setHint("请输入"+title);
        getView(R.id.confirmTv).setOnClickListener(this);
        getView(R.id.cancelTv).setOnClickListener(this);
        getView(R.id.image).setOnClickListener(this);
        // The layout is the same one the nickname dialog uses; this extra view is hidden here.
        getView(R.id.tv).setVisibility(View.GONE);
        TextView tv_title=getView(R.id.tv_title);
        tv_title.setText("设置"+title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirmTv:
                String s = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    // The format string receives title, so the message names the field being
                    // edited.
                    ToastUtils.showToast(mContext.getString(R.string.nickname_not_allow_empty1, title));
                    return;
                }

                if (mListener!=null){
                    mListener.onConfirm(s);
                }
                nameEt.setText("");
                // Clearing title changes only later toasts; the hint and heading were set once in
                // init and keep their text.
                this.title = "";
                toggleDialog();
                break;
            case R.id.cancelTv:
                toggleDialog();
                break;
            case R.id.image:
                nameEt.setText("");
                break;
        }
    }

    private onDialogListener mListener;

    public interface onDialogListener{
        void onConfirm(String name);
    }

    public void setOnDialogListener(onDialogListener listener){
        this.mListener = listener;
    }


}
