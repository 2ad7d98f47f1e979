/*
 * Binds ScanHomeActivity's code field and sends clicks on the confirm button to onViewClicked
 * through a debouncing listener. The confirm view is kept so that unbind can detach its listener.
 * unbind clears the target field and throws IllegalStateException if it is called a second time.
 */
package com.mz.ozy.activity.assets;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ScanHomeActivity_ViewBinding implements Unbinder {
    private ScanHomeActivity target;

    private View viewBtScanConfirm;

    public ScanHomeActivity_ViewBinding(ScanHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ScanHomeActivity_ViewBinding(final ScanHomeActivity target, View source) {
        this.target = target;

        View view;
        target.mEtScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'mEtScanCode'", EditText.class);
        // Throws if the layout lacks the confirm button. No field receives this view; only the
        // click handler uses it.
        view = Utils.findRequiredView(source, R.id.bt_scan_confirm, "method 'onViewClicked'");
        viewBtScanConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the cleanup, so a repeated call fails at the check above.
        this.target = null;

        target.mEtScanCode = null;

        viewBtScanConfirm.setOnClickListener(null);
        viewBtScanConfirm = null;
    }
}
