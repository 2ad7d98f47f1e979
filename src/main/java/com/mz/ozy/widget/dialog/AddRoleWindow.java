/*
 * Full-screen popup that collects a nickname and an invite code and passes both to the listener
 * given at construction when the user confirms. The constructor builds the window through
 * BasePopupWindow, then init wires the click handling and looks up the two input fields, so both
 * fields exist before any click can arrive. Tapping the backdrop or the delete icon closes the
 * popup. Confirm checks the nickname, then closes the popup.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mz.ozy.R;
import com.mz.ozy.utils.ToastUtils;

public class AddRoleWindow extends BasePopupWindow implements View.OnClickListener {
    private OnClickListener mOnClickListener;
    private Context mContext;
    private EditText mEtAccount;
    private EditText mEtInviteCode;

    public AddRoleWindow(Context context, OnClickListener listener) {
        super(context, R.layout.pop_window_add_role, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.mOnClickListener = listener;
        this.mContext = context;
        init();
    }


    private void init() {
        getView(R.id.item_root_view).setOnClickListener(this);
        // bottomView gets a listener but has no case in onClick, so taps on it are consumed there
        // instead of falling through to the root view's dismiss.
        getView(R.id.bottomView).setOnClickListener(this);
        getView(R.id.deleteIv).setOnClickListener(this);
        getView(R.id.confirmBt).setOnClickListener(this);

        mEtAccount = getView(R.id.et_account);
        mEtInviteCode = getView(R.id.et_invite_code);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteIv:
            case R.id.item_root_view:
                dismiss();
                break;
            case R.id.confirmBt:
                String nickname = mEtAccount.getText().toString().trim();
                // The nickname is trimmed first, so an entry of only spaces counts as empty: a
                // toast is shown and the popup stays open. The invite code is not checked and may
                // be empty.
                if (TextUtils.isEmpty(nickname)) {
                    ToastUtils.showToast(mContext.getString(R.string.str_sk_nickname_hint));
                    return;
                }
                String inviteCode = mEtInviteCode.getText().toString().trim();

                // The listener from the constructor is called without a null check, so callers
                // must pass a non-null one.
                mOnClickListener.onConfirm(nickname, inviteCode);
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onConfirm(String username, String inviteCode);
    }
}
