/*
 * Shows a distributor's bonus and integral summary under a transparent header. onCreate binds the
 * views, restyles the title bar, wires the right-side text to MyBonusDetailActivity and requests
 * info from MyBounsPresenter with 2. The presenter delivers the result to getInfoSuccess, which
 * fills the text views. A click on tv_bonus_detail opens the detail screen through
 * MyBonusDetailActivity.go with 2. The remaining MyBonusContract.View callbacks do nothing.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.MyBounsBean;
import com.mz.ozy.bean.MyBounsRecodeBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.presenter.MyBounsPresenter;
import com.mz.ozy.mvp.view.MyBonusContract;
import com.mz.ozy.utils.Utils;

public class DistributorActivity extends BaseActivity<MyBonusContract.View, MyBounsPresenter> implements MyBonusContract.View {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_lj_score)
    TextView tvLjScore;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    @BindView(R.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R.id.tv_wait_score)
    TextView tvWaitScore;
    @BindView(R.id.tv_now_grade)
    TextView tvNowGrade;
    @BindView(R.id.tv_wait_money_now)
    TextView tvWaitMoneyNow;
    @BindView(R.id.tv_wait_score_now)
    TextView tvWaitScoreNow;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributor);
        ButterKnife.bind(this);
        initTitle2();

        // Color 0 is fully transparent in ARGB, so whatever lies behind the root and top layouts
        // shows through.
        llRoot.setBackgroundColor(0);
        llTop.setBackgroundColor(0);
        tvCenterTitle.setText("经销商");
        tvBack.setImageResource(R.mipmap.white_back);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));

        // Starts the detail screen without extras, unlike onViewClicked, which passes 2 through
        // go.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DistributorActivity.this, MyBonusDetailActivity.class));
            }
        });

        mPresenter.info(this, 2);
    }


    @Override
    public void getInfoSuccess(MyBounsBean bean) {
        // Each amount passes through Utils.decimalUtils with argument 2 before it is displayed.
        tvBalance.setText(Utils.decimalUtils(bean.getTotal_bonus(), 2));

        bean.getGrade_state();
        String state = bean.getState();
        // Only the exact string "0" selects the first label; every other value selects the second.
        if (state.equals("0")) {
            tvLastMonth.setText("待发放");
        } else {
            tvLastMonth.setText("已发放");
        }

        int distributor = bean.getDistributor();
        // Levels 1 to 5 each map to a label; any other value leaves tvGrade's text unchanged.
        switch (distributor) {
            case 1:
                tvGrade.setText("一级经销商");
                break;
            case 2:
                tvGrade.setText("二级经销商");
                break;
            case 3:
                tvGrade.setText("三级经销商");
                break;
            case 4:
                tvGrade.setText("四级经销商");
                break;
            case 5:
                tvGrade.setText("五级经销商");
                break;
        }

        tvLjScore.setText(Utils.decimalUtils(bean.getTotal_integral(), 2));
        tvWaitMoney.setText(Utils.decimalUtils(bean.getBonus_profit(), 2));
        tvWaitScore.setText(Utils.decimalUtils(bean.getIntegral_profit(), 2));

    }

    @OnClick(R.id.tv_bonus_detail)
    public void onViewClicked(View view) {
        // tv_bonus_detail is the only bound id, so this switch has a single case.
        switch (view.getId()) {
            case R.id.tv_bonus_detail:
                MyBonusDetailActivity.go(this, 2);
                break;
        }
    }

    @Override
    public void getInfoRecode(MyBounsRecodeBean bean) {

    }

    @Override
    public void getVipUpDataInfoSuccess(PronotionBean bean) {

    }

    @Override
    public void getVipUpShSuccess(FriendBean bean) {

    }


}
