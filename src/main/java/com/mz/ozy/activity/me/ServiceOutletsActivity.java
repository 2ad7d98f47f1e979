/*
 * Shows the user's service-outlet summary: bonus, points, team counts and outlet level. Every
 * onResume asks the presenter for two results. They arrive through getInfoSuccess and
 * getVipUpDataInfoSuccess and are kept in mBonusBean and dataItem. The level-up click needs both,
 * so it does nothing until both have arrived. It then sends the user to the upgrade screen or the
 * promotion type screen, based on the outlet level and the promotion state.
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

/**
 * 服务网点
 */
public class ServiceOutletsActivity extends BaseActivity<MyBonusContract.View, MyBounsPresenter>
        implements MyBonusContract.View {


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_lj_score)
    TextView tvLjScore;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.tv_small_team)
    TextView tvSmallTeam;
    @BindView(R.id.tv_health_speak)
    TextView tvHealthSpeak;
    @BindView(R.id.tv_team_bv)
    TextView tvTeamBv;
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

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Both stay null until their callbacks run, and each refresh replaces them rather than
     * merging.
     */
    private MyBounsBean mBonusBean;
    private PronotionBean dataItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_outlets);
        ButterKnife.bind(this);
        initTitle2();
        // Color 0 is fully transparent, so whatever is behind the root and the top bar shows
        // through.
        llRoot.setBackgroundColor(0);
        llTop.setBackgroundColor(0);
        tvCenterTitle.setText("服务网点");
        tvBack.setImageResource(R.mipmap.white_back);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        // The right-hand title text opens the bonus detail screen with no extra, unlike
        // tv_bonus_detail, which passes 1.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //奖金
                startActivity(new Intent(ServiceOutletsActivity.this, MyBonusDetailActivity.class));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because these calls sit in onResume rather than onCreate, both requests repeat each time
        // the screen comes back into view, so the figures refresh after the screens opened from
        // here return.
        mPresenter.info(this, 1);
        mPresenter.vipUpDataSh(this, "", 1);
    }

    @Override
    public void getInfoRecode(MyBounsRecodeBean recodeBean) {

    }

    @Override
    public void getInfoSuccess(MyBounsBean bean) {
        // Kept for the level-up click, which reads getServies_dot from it.
        mBonusBean = bean;
//当前奖金
        tvBalance.setText(Utils.decimalUtils(bean.getTotal_bonus(),2));
        //汇聚
        bean.getGrade_state();
        // Appending an empty string turns the count into text, so setText never gets a bare int
        // that it would read as a resource id.
        tvTj.setText(bean.getZtnum() + "");
        //大健康
        tvHealthSpeak.setText(bean.getOne_seven_num() + "");

        //bv
        tvTeamBv.setText(Utils.decimalUtils(bean.getTotal_bv(),2));


        // Only the exact string "0" shows pending; any other state, including an empty one, shows
        // issued.
        if (bean.getState().equals("0")) {
            tvLastMonth.setText("待发放");
        } else {
            tvLastMonth.setText("已发放");
        }

        // Levels 1 to 4 map to community, district, city and regional outlets; any other value,
        // such as 0, leaves tvGrade showing its previous text.
        int mainRights = bean.getServies_dot();

        switch (mainRights) {
            case 1:
                tvGrade.setText("社区服务网点");
                break;
            case 2:
                tvGrade.setText("区级服务网点");
                break;
            case 3:
                tvGrade.setText("市级服务网点");
                break;
            case 4:
                tvGrade.setText("地区级服务网点");
                break;
        }


        //累计积分
        tvLjScore.setText(Utils.decimalUtils(bean.getTotal_integral(),2));
        //待发放奖金
        tvWaitMoney.setText(Utils.decimalUtils(bean.getBonus_profit(),2));
        //待发放积分
        tvWaitScore.setText(Utils.decimalUtils(bean.getIntegral_profit(),2));

        //发展人数
        tvSmallTeam.setText(bean.getTwo_four_num() + "");


    }

    @Override
    public void getVipUpShSuccess(FriendBean friendBean) {

    }

    @Override
    public void getVipUpDataInfoSuccess(final PronotionBean mBonusBean) {
        // The parameter shadows the mBonusBean field, so only dataItem changes here.
        dataItem =mBonusBean;

    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.tv_level_up, R.id.tv_bonus_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level_up:
                // A click before both responses have arrived is ignored, not queued.
                if (null == mBonusBean || null == dataItem) {
                    return;
                }

                // Routing example: outlet level 0 goes to UpdataActivity whatever the state, and
                // state 4 does too at any level. Level 2 with state 2 goes to
                // PromotionTypeActivity. Level 2, state 1, ifup 1 goes to UpdataActivity. Level 2,
                // state 1, ifup 0 falls to the last branch and goes to PromotionTypeActivity.
                if (mBonusBean.getServies_dot() == 0||dataItem.getPromotion_map().getState()==4) {
                    UpdataActivity.go(this,dataItem.getPromotion_map().getId(), 1, true);
                } else {
                    if (dataItem.getPromotion_map().getState() == 2) {
                        PromotionTypeActivity.go(this, 1);
                    } else if (dataItem.getPromotion_map().getState() == 1 && dataItem.getIfup() == 1) {
                        UpdataActivity.go(this, dataItem.getPromotion_map().getId(), 1, true);
                    } else {
                        PromotionTypeActivity.go(this, 1);
                    }
                }
                break;
            case R.id.tv_bonus_detail:
                //奖金详细
                MyBonusDetailActivity.go(this,1);

                break;
        }
    }
}
