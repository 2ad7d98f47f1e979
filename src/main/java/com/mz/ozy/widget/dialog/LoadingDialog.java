/*
 * Centered dialog that plays an animated PNG from the app's assets as a loading indicator;
 * showLoading and dismissLoading delegate to BaseDialog's showDialog and dismissDialog.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.ImageView;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import com.mz.ozy.R;

public class LoadingDialog extends BaseDialog {

    private APNGDrawable apngDrawable;
    public LoadingDialog(Activity context) {
        super(context, R.layout.dialog_load_ing, Gravity.CENTER, true,
                false, true);
        // initView runs after the super call, which receives the layout, so getView can find the
        // image view in it.
        initView();
    }

    private void initView(){
        ImageView ivLoading = (ImageView) getView(R.id.iv_loading);
        // The animation is read by file name from the assets folder through a stream loader.
        AssetStreamLoader assetStreamLoader = new AssetStreamLoader(mContext,"spla_loading.png");
        apngDrawable = new APNGDrawable(assetStreamLoader);
        ivLoading.setImageDrawable(apngDrawable);
        //循环的次数
        apngDrawable.setLoopLimit(-1);
    }


    public void showLoading(){
        showDialog();
    }

    public void dismissLoading(){
        dismissDialog();
    }

}
