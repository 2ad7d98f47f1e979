/*
 * Bottom-sheet DialogFragment with three buttons, whose first button label changes when isBlack is
 * "1". onCreateView inflates and wires the buttons. onStart stretches the window to full screen
 * width at the bottom with a transparent background. Every button click passes its view id and the
 * isBlack value to the listener and then closes the sheet. setOnPhotoListener must be called
 * before the fragment is created, because onCreate dismisses a sheet that has no listener.
 */
package com.mz.ozy.widget.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mz.ozy.R;

public class BottomPhotoDialog extends DialogFragment implements View.OnClickListener {

    private OnPhotoListener listener;

    /**
     * Only the value "1" is acted on; any other value, null included, keeps the layout's label.
     */
    private final String isBlack;

    public BottomPhotoDialog(String isBlack) {
        this.isBlack = isBlack;
    }

    /**
     * The framework's constructor, for a sheet that was showing when the screen was recreated.
     * Its listener is gone then, so such a sheet closes at once.
     */
    public BottomPhotoDialog() {
        this(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog title bar so only the inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.friend_more_layout, container, false);
        TextView addBtn = view.findViewById(R.id.dialog_image_clicked_btn_delete);
        TextView deleteBtn = view.findViewById(R.id.dialog_image_clicked_btn_report);
        TextView cancleBtn = view.findViewById(R.id.dialog_image_clicked_btn_cancel);
        if("1".equals(isBlack)){
            addBtn.setText("移出黑名单");
        }

        addBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        cancleBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Replaces the default dialog background so that only the layout draws.
            window.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.transparent)));
            // 设置宽度为屏宽、靠近屏幕底部。
            DisplayMetrics metrics = new DisplayMetrics();
            if (null != this.getActivity()) {
                WindowManager windowManager = this.getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    WindowManager.LayoutParams wlp = window.getAttributes();
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = metrics.widthPixels;
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wlp);
                }
            }
        }
    }

    public void setOnPhotoListener(OnPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // All three buttons, cancel included, reach the listener, which tells them apart by the
        // id.
        listener.onClick(view.getId(),isBlack);
        dismiss();
    }

    public interface OnPhotoListener {
        void onClick(int id, String isBlack);
    }
}
