/*
 * Base wrapper around a SupportPopupWindow that inflates a layout, builds the popup at a given
 * size, and gives subclasses a cached view lookup, text setters, and show and dismiss helpers. The
 * constructor stores the size and outside-touch settings before initWindow reads them to create
 * the popup, so that order matters. On dismiss, the host Activity's window is set back to full
 * opacity with no dim, and then the optional caller listener is told. Subclasses can call getView
 * only after super returns, because the content view and the cache exist only then.
 */
package com.mz.ozy.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * popupWindow基类
 */

public class BasePopupWindow {


    protected Context mContext;
    protected SupportPopupWindow popupWindow;
    protected View contentView;
    private SparseArray<View> mViews;
    private int width;
    private int height;
    private boolean cancelOnTouchOutside;


    /**
     * @param context           上下文
     * @param layoutId          viewID
     * @param width             宽度
     * @param height            高度
     * @param cancelOnTouchOutside 点外面消失
     */
    public BasePopupWindow(Context context, int layoutId, int width, int height, boolean cancelOnTouchOutside) {
        this.mContext = context;
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.width = width;
        this.height = height;
        // The layout is inflated with no parent, so the root's own size attributes are not
        // applied; the popup size comes from width and height instead.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        mViews = new SparseArray<>();
        initWindow();
    }

    /**
     * 宽高为wrap_content，点外面始终消失
     *
     * @param context           上下文
     * @param layoutId          viewID
     */

    public BasePopupWindow(Context context, int layoutId, boolean cancelOnTouchOutside) {
        this(context, layoutId, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * 设置popupWindow相关属性
     */
    private void initWindow() {
        popupWindow = new SupportPopupWindow(contentView, width, height);
        // Focusable lets input fields inside the popup receive the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(cancelOnTouchOutside);
        // A fully transparent background, so only the layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        //阴影
        initShadow();
    }

    private void setPopupWindowScreen() {
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setClippingEnabled(false);
    }

    private void initShadow() {
        //阴影
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // mContext must be an Activity, or this cast throws when the popup closes.
                Activity activity = (Activity) mContext;
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Alpha 1 and the cleared dim flag undo any fade or dim applied to the Activity
                // window.
                params.alpha = 1f;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(params);
                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }
        });
    }

    /**
     * @param anchor anchorView
     * @param xOff   横向偏移
     * @param yOff   纵向偏移
     */
    public void showAsDropDown(View anchor, int xOff, int yOff) {
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * 在指定位置显示
     *
     */
    public void showAtLocation(View rootView, int gravity, int x, int y) {
        popupWindow.showAtLocation(rootView, gravity, x, y);
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.mDismissListener = dismissListener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Optional; set through setOnDismissListener and called last in the dismiss handler.
     */
    private OnDismissListener mDismissListener;
    /**
     * 通过ID获取View对象
     */
    public <T extends View> T getView(int viewId) {
        // Each id is looked up in the content view once and then served from mViews. An id that is
        // not found stores null, so it is searched again on the next call.
        View view = mViews.get(viewId);
        //先从缓存中查找
        if (view == null) {
            view = contentView.findViewById(viewId);
            //将View存入到集合
            mViews.put(viewId, view);
        }
        // The cast is unchecked; if the view is not of the type the caller assigns it to, a
        // ClassCastException is thrown at that call site.
        return (T) view;
    }

    /**
     * 设置文本
     */
    public BasePopupWindow setText(int viewId, int strId) {
        ((TextView) getView(viewId)).setText(strId);
        // Returns this so that several setText calls can be chained.
        return this;
    }

    /**
     * 设置文本
     */
    public BasePopupWindow setText(int viewId, String text) {

        ((TextView) getView(viewId)).setText(text);
        return this;
    }
    public void dismiss() {
        popupWindow.dismiss();
    }
    public boolean isShow(){
        return  popupWindow.isShowing();
    }
}
