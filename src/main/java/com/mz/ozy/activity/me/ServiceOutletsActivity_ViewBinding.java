/*
 * Connects the service-outlet activity to its layout. It fills the activity's view fields from the
 * given root view and sends clicks on the level-up and bonus-detail views to onViewClicked. Those
 * two clickable views are held here only so unbind can detach their listeners. unbind clears
 * everything and may run only once.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class ServiceOutletsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign it has already run.
   */
  private ServiceOutletsActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View view7f090654;

  private View view7f0905b8;

  /**
   * Uses the activity's decor view as the search root, so it must run after setContentView, which
   * is the order ServiceOutletsActivity.onCreate follows.
   */
  public ServiceOutletsActivity_ViewBinding(ServiceOutletsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any listed id missing from source, or a view of the wrong class, throws at once, so the layout
   * must contain all fifteen field views and both clickable views.
   */
  public ServiceOutletsActivity_ViewBinding(final ServiceOutletsActivity target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvLjScore = Utils.findRequiredViewAsType(source, R.id.tv_lj_score, "field 'tvLjScore'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvTj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tvTj'", TextView.class);
    target.tvSmallTeam = Utils.findRequiredViewAsType(source, R.id.tv_small_team, "field 'tvSmallTeam'", TextView.class);
    target.tvHealthSpeak = Utils.findRequiredViewAsType(source, R.id.tv_health_speak, "field 'tvHealthSpeak'", TextView.class);
    target.tvTeamBv = Utils.findRequiredViewAsType(source, R.id.tv_team_bv, "field 'tvTeamBv'", TextView.class);
    target.tvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    target.tvWaitScore = Utils.findRequiredViewAsType(source, R.id.tv_wait_score, "field 'tvWaitScore'", TextView.class);
    target.tvNowGrade = Utils.findRequiredViewAsType(source, R.id.tv_now_grade, "field 'tvNowGrade'", TextView.class);
    target.tvWaitMoneyNow = Utils.findRequiredViewAsType(source, R.id.tv_wait_money_now, "field 'tvWaitMoneyNow'", TextView.class);
    target.tvWaitScoreNow = Utils.findRequiredViewAsType(source, R.id.tv_wait_score_now, "field 'tvWaitScoreNow'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // tv_level_up and tv_bonus_detail get listeners but no fields; the activity reaches them only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_level_up, "method 'onViewClicked'");
    view7f090654 = view;
    // The debouncing listener drops a repeat click that arrives before the pending one is
    // released, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bonus_detail, "method 'onViewClicked'");
    view7f0905b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared before the fields are, so a second unbind throws
    // instead of clearing again.
    ServiceOutletsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvBalance = null;
    target.tvLjScore = null;
    target.tvGrade = null;
    target.tvTj = null;
    target.tvSmallTeam = null;
    target.tvHealthSpeak = null;
    target.tvTeamBv = null;
    target.tvLastMonth = null;
    target.tvWaitMoney = null;
    target.tvWaitScore = null;
    target.tvNowGrade = null;
    target.tvWaitMoneyNow = null;
    target.tvWaitScoreNow = null;
    target.llRoot = null;

    // The anonymous listeners capture target, so removing them stops the two views from keeping
    // the activity reachable.
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
  }
}
