/*
 * Centered dialog for changing the nickname. Confirm trims the input; if the result is empty it
 * shows a toast and stays open, otherwise it hands the text to the listener, if one is set, and
 * toggles the dialog. Cancel toggles without reporting, and the image button clears the field.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.mz.ozy.R;
import com.mz.ozy.utils.ToastUtils;

/**
 * 修改昵称弹窗 dialog
 */
public class NameEditDialog extends BaseDialog implements View.OnClickListener {

    private EditText nameEt;
    public NameEditDialog(Activity context) {
        super(context, R.layout.dialog_name_edit, Gravity.CENTER, true);
        init();
    }

    private void init() {
        nameEt = getView(R.id.nameEt);
        getView(R.id.confirmTv).setOnClickListener(this);
        getView(R.id.cancelTv).setOnClickListener(this);
        getView(R.id.image).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirmTv:
                String s = nameEt.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showToast(mContext.getString(R.string.nickname_not_allow_empty));
                    return;
                }

                if (mListener!=null){
                    mListener.onConfirm(s);
                }
                // The field is not cleared here, so the same instance shown again still holds the
                // previous text.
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
