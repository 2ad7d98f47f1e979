/*
 * Centered prompt to upgrade membership: the confirm button opens UpVipActivity from the stored
 * context and closes the dialog, while the close icon only closes it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.UpVipActivity;

/**
 * 提升VIP弹窗
 */
public class NotVipDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Inside this class this field hides the mContext inherited from BaseDialog; it holds the
     * activity passed to the constructor.
     */
    private Context mContext;
    public NotVipDialog(Activity context) {
        super(context, R.layout.dialog_show_vip, Gravity.CENTER, true, true);
        mContext = context;
        initView();
    }

    private void initView(){
        setOnViewClick(R.id.bt_confirm, this);
        setOnViewClick(R.id.iv_msg_close, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            default:
                break;
            case R.id.bt_confirm:
                if (mContext != null){
                    // A plain Intent can start the activity without a new-task flag because the
                    // context is an Activity.
                    mContext.startActivity(new Intent(mContext, UpVipActivity.class));
                }
                dismissDialog();
                break;
            case R.id.iv_msg_close:
                dismissDialog();
                break;
        }
    }
}
