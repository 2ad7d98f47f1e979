/*
 * Wraps a full-screen Dialog that shows one image loaded from imageUrl through Glide. builder must
 * run before show, because show and cancle do nothing while dialog is null. Tapping the image or
 * the close icon, or touching outside, cancels it.
 */
package com.mz.ozy.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

/**
 * Function: 显示图片的dialog
 */

public class ImageDialog {

    private Dialog dialog;
    private Context context;

    private String imageUrl;

    public ImageDialog(Context context, String imageUrl) {
        this.context = context;
        this.imageUrl = imageUrl;
    }

    /**
     * Each call builds a new Dialog and replaces the field, so a dialog from an earlier call can
     * no longer be reached through show or cancle.
     */
    public ImageDialog builder() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_select_photo, null);
        dialog = new Dialog(context, R.style.dialog_pay_theme);
        Window w = dialog.getWindow();
        // Matching the parent in both directions lets the image view fill the screen.
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        w.setContentView(v);
        ImageView img = v.findViewById(R.id.image_visi);
        ImageView iamge_detele = v.findViewById(R.id.iamge_detele);
        GlideUtils.loadImg(context, img, imageUrl);

        iamge_detele.setOnClickListener(v1 -> dialog.cancel());
        img.setOnClickListener(v1 -> dialog.cancel());

        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void cancle() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
