/*
 * Connects an EvaluateActivity to its layout: it assigns the review list and three rating bars,
 * and sends taps on the submit view to the activity's onViewClicked. unbind later undoes both
 * steps.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
    private EvaluateActivity target;

    private View viewTvEvaluateSubmit;

    public EvaluateActivity_ViewBinding(EvaluateActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.mRvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'mRvEvaluate'", RecyclerView.class);
        target.mRbConsistent = Utils.findRequiredViewAsType(source, R.id.rb_consistent, "field 'mRbConsistent'", RatingBar.class);
        target.mRbLogistics = Utils.findRequiredViewAsType(source, R.id.rb_logistics, "field 'mRbLogistics'", RatingBar.class);
        target.mRbAttitude = Utils.findRequiredViewAsType(source, R.id.rb_attitude, "field 'mRbAttitude'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.tv_evaluate_submit, "method 'onViewClicked'");
        // The submit view is kept so that unbind can remove its listener.
        viewTvEvaluateSubmit = view;
        // The debouncing listener drops a tap that arrives before the main thread has run again
        // after a handled tap, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EvaluateActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvEvaluate = null;
        target.mRbConsistent = null;
        target.mRbLogistics = null;
        target.mRbAttitude = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewTvEvaluateSubmit.setOnClickListener(null);
        viewTvEvaluateSubmit = null;
    }
}
