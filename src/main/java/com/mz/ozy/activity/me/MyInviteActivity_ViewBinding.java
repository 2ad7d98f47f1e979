/*
 * Wires MyInviteActivity's annotated fields to views found in a source view and clears them again
 * in unbind. Each lookup uses findRequiredViewAsType, which throws with a message naming the field
 * if the id is missing or the view has a different type, so a layout that drops one of these ids
 * fails as soon as binding runs.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MyInviteActivity_ViewBinding implements Unbinder {
  private MyInviteActivity target;

  public MyInviteActivity_ViewBinding(MyInviteActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteActivity_ViewBinding(MyInviteActivity target, View source) {
    this.target = target;

    target.tvTzTotal = Utils.findRequiredViewAsType(source, R.id.tv_tz_total, "field 'tvTzTotal'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.llTotalView = Utils.findRequiredViewAsType(source, R.id.ll_total_view, "field 'llTotalView'", LinearLayout.class);
    target.tvZtNum = Utils.findRequiredViewAsType(source, R.id.tv_zt_num, "field 'tvZtNum'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvZtOrder = Utils.findRequiredViewAsType(source, R.id.tv_zt_order, "field 'tvZtOrder'", TextView.class);
    target.tvTeamOrder = Utils.findRequiredViewAsType(source, R.id.tv_team_order, "field 'tvTeamOrder'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInviteActivity target = this.target;
    // target is nulled before the fields, so a second unbind call finds null and throws instead of
    // silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTzTotal = null;
    target.tvLevel = null;
    target.llTotalView = null;
    target.tvZtNum = null;
    target.tvTeamNum = null;
    target.tvZtOrder = null;
    target.tvTeamOrder = null;
    target.recyclerview = null;
  }
}
