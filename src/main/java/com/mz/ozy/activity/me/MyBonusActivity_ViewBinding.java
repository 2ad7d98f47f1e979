/*
 * Connects MyBonusActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id, assigns it to the matching field, and attaches a
 * debouncing listener to four clickable views that forwards to onViewClicked. Those four views are
 * kept in fields so that unbind can detach their listeners and clear every reference. After
 * unbind, the binding cannot be used again.
 */
package com.mz.ozy.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mz.ozy.R;

public class MyBonusActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MyBonusActivity target;

  /**
   * Holds the tv_level_up view so unbind can remove its listener. The next three fields do the
   * same for tv_bonus_detail, bnt_tx and bnt_exchange.
   */
  private View view7f090654;

  private View view7f0905b8;

  private View view7f090056;

  private View view7f090054;

  public MyBonusActivity_ViewBinding(MyBonusActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyBonusActivity_ViewBinding(final MyBonusActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field from the quoted description if the layout
    // lacks the id or the view has a different type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvOnlineState = Utils.findRequiredViewAsType(source, R.id.tv_online_state, "field 'tvOnlineState'", TextView.class);
    target.tvLjScore = Utils.findRequiredViewAsType(source, R.id.tv_lj_score, "field 'tvLjScore'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvJxs = Utils.findRequiredViewAsType(source, R.id.tv_jxs, "field 'tvJxs'", TextView.class);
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
    target.tvFu = Utils.findRequiredViewAsType(source, R.id.tv_fu, "field 'tvFu'", TextView.class);
    target.tvTxMoney = Utils.findRequiredViewAsType(source, R.id.tv_tx_money, "field 'tvTxMoney'", TextView.class);
    target.tvLjBonus = Utils.findRequiredViewAsType(source, R.id.tv_lj_bonus, "field 'tvLjBonus'", TextView.class);
    // Only presence is checked here, not type, because the view is used just to receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_level_up, "method 'onViewClicked'");
    view7f090654 = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a quick double tap does not reach onViewClicked twice.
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
    view = Utils.findRequiredView(source, R.id.bnt_tx, "method 'onViewClicked'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_exchange, "method 'onViewClicked'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBonusActivity target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.llTop = null;
    target.tvBalance = null;
    target.tvOnlineState = null;
    target.tvLjScore = null;
    target.tvGrade = null;
    target.tvJxs = null;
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
    target.tvFu = null;
    target.tvTxMoney = null;
    target.tvLjBonus = null;

    // Removing each listener breaks the link from the view back to the target activity.
    view7f090654.setOnClickListener(null);
    view7f090654 = null;
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}
