/*
 * A bottom-anchored share sheet with four targets. Each tap maps its view id to a Umeng
 * SHARE_MEDIA value for WeChat, WeChat moments, QQ or QZone and passes it to the listener.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.mz.ozy.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseDialog implements View.OnClickListener {


    private onDialogListener mListener;

    public ShareDialog(Activity context) {
        super(context, R.layout.dialog_share, Gravity.BOTTOM, true, true);

        initView();
    }

    private void initView() {
        setOnViewClick(R.id.tv_wx, this);
        setOnViewClick(R.id.tv_wx_circle, this);
        setOnViewClick(R.id.tv_qq, this);
        setOnViewClick(R.id.tv_qq_zone, this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four share views match no case and do nothing.
        switch (v.getId()) {
            case R.id.tv_wx:
                // mListener is called without a null check, so setOnDialogListener must be called
                // before the dialog is shown.
                mListener.onConfirm(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_wx_circle:
                mListener.onConfirm(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;

            case R.id.tv_qq:
                mListener.onConfirm(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_qq_zone:
                mListener.onConfirm(SHARE_MEDIA.QZONE);
                break;
        }
    }


    public void setOnDialogListener(onDialogListener l) {
        mListener = l;
    }

    public interface onDialogListener {
        void onConfirm(SHARE_MEDIA shareMedia);
    }
}
