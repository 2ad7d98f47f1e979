/*
 * Centered dialog that shows a collection-code image loaded from the string given at construction,
 * and reports a tap on that image to an optional listener. initView runs from the constructor, so
 * the image load starts as soon as the dialog is built. An empty or null string skips the load and
 * leaves the image view as the layout defines it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

//支付宝收款码
public class AiliPayCodeDialog extends BaseDialog implements View.OnClickListener {
    private onDialogListener mListener;
    private final String alipayCollectionCode;
    private ImageView mIvAlipayCode;

    public AiliPayCodeDialog(Activity context, String alipayCollectionCode) {
        super(context, R.layout.dialog_alipay_code, Gravity.CENTER, true, true);
        this.alipayCollectionCode = alipayCollectionCode;
        initView();
    }

    private void initView() {

        setOnViewClick(R.id.iv_alipay_code, this);
        mIvAlipayCode = getView(R.id.iv_alipay_code);
        if (!TextUtils.isEmpty(alipayCollectionCode)) {
            GlideUtils.loadImg(mContext, mIvAlipayCode, alipayCollectionCode);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_alipay_code:
                // A tap only notifies the listener, if one was set; nothing here closes the
                // dialog.
                if (null != mListener) {
                    mListener.onCancel();
                }
                break;
        }

    }

    public void setOnDialogListener(onDialogListener eventListener) {
        mListener = eventListener;
    }

    public interface onDialogListener {
        void onCancel();
    }
}
