/*
 * Wraps a Dialog built from a layout resource: the constructors chain into one private constructor
 * that inflates the layout, sets the gravity and the cancel flags and can turn off background
 * dimming. getView finds views by id and caches them, and setText and setOnViewClick build on it.
 * showDialog, dismissDialog and toggleDialog check the showing state before acting.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mz.ozy.R;

/**
 * dialog基类：在构造时加载布局，getView按id取控件，toggleDialog打开/关闭
 */
public class BaseDialog {

    protected Activity mContext;
    private Dialog mDialog;
    private View contentView;
    /**
     * Cache for getView, keyed by view id.
     */
    private SparseArray<View> mViews = new SparseArray<>();

    /**
     * @param cancelable 返回键和点外面可关闭
     */
    public BaseDialog(Activity context, int layoutId, int gravity, boolean cancelable) {
        // The cancelable flag is used for both the back key and touch outside.
        this(context, layoutId, gravity, cancelable, cancelable, false, R.style.dialog);
    }

    /**
     * @param cancelOnTouchOutside 点外面消失
     */
    public BaseDialog(Activity context, int layoutId, int gravity, boolean cancelable, boolean cancelOnTouchOutside) {
        this(context, layoutId, gravity, cancelable, cancelOnTouchOutside, false, R.style.dialog);
    }

    /**
     * @param noDim 背景不变暗
     */
    public BaseDialog(Activity context, int layoutId, int gravity, boolean cancelable, boolean cancelOnTouchOutside, boolean noDim) {
        this(context, layoutId, gravity, cancelable, cancelOnTouchOutside, noDim, R.style.dialog);
    }

    public BaseDialog(Activity context, int layoutId, int gravity, boolean cancelable, boolean cancelOnTouchOutside, int styleId) {
        this(context, layoutId, gravity, cancelable, cancelOnTouchOutside, false, styleId);
    }

    private BaseDialog(Activity context, int layoutId, int gravity, boolean cancelable, boolean cancelOnTouchOutside, boolean noDim, int styleId) {
        mContext = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        mDialog = new Dialog(context, styleId);
        mDialog.setContentView(contentView);
        mDialog.setCancelable(cancelable);
        // Touch outside closes the dialog only if the dialog is cancelable as well.
        mDialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (noDim) {
                // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at normal
                // brightness.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    /**
     * 宽度铺满屏幕
     */
    protected void setMatchWidthDialog() {
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The return type is taken from the caller and the cast is unchecked, so asking for the wrong
     * type throws ClassCastException where the result is used.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = contentView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public BaseDialog setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseDialog setOnViewClick(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        mDialog.setOnDismissListener(listener);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }

    public void showDialog() {
        // Showing is skipped when already showing or when the activity is finishing.
        if (!mDialog.isShowing() && !mContext.isFinishing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * 显示时关闭，关闭时显示
     */
    public void toggleDialog() {
        if (mDialog.isShowing()) {
            dismissDialog();
        } else {
            showDialog();
        }
    }
}
