/*
 * Shows the user's bonus summary screen and routes its buttons to the upgrade, detail, withdrawal
 * and exchange screens. onCreate binds the views, restyles the title bar and starts three
 * presenter requests. The three success callbacks of MyBonusContract.View store their beans in
 * mBonusBean, dataItem and data, and getInfoSuccess also fills the summary text views.
 * onViewClicked reads those stored beans, so the level-up and exchange buttons do nothing until
 * the responses they need have arrived. getInfoRecode is empty because this screen shows no record
 * list.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.mz.ozy.utils.StringUtils;

/**
 * Acts as both the screen and the view side of MyBonusContract, so presenter results come back
 * through the callbacks below.
 */
public class MyBonusActivity extends BaseActivity<MyBonusContract.View, MyBounsPresenter> implements MyBonusContract.View {


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_online_state)
    TextView tvOnlineState;
    @BindView(R.id.tv_lj_score)
    TextView tvLjScore;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_jxs)
    TextView tvJxs;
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
    @BindView(R.id.tv_fu)
    TextView tvFu;
    @BindView(R.id.tv_tx_money)
    TextView tvTxMoney;
    @BindView(R.id.tv_lj_bonus)
    TextView tvLjBonus;

    /**
     * Latest summary from getInfoSuccess. It is null until the first response, which is why the
     * level-up and exchange clicks check it.
     */
    private MyBounsBean mBonusBean;
    /**
     * 升级用的
     */
    private PronotionBean dataItem;

    /**
     * Set by getVipUpShSuccess. The state of its promotion map decides which screen the level-up
     * button opens.
     */
    private FriendBean data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bouns);
        ButterKnife.bind(this);
        initTitle2();

        // Colour 0 is fully transparent, so the window background shows through both layouts.
        llRoot.setBackgroundColor(0);
        llTop.setBackgroundColor(0);
        tvCenterTitle.setText("我的奖金");
        tvBack.setImageResource(R.mipmap.white_back);
        tvCenterTitle.setTextColor(getResources().getColor(R.color.white));
        // The title bar's right text opens the detail screen without a type extra, so that screen
        // reads the default bonus type 0, the same as the bonus detail button.
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyBonusActivity.this, MyBonusDetailActivity.class));
            }
        });

        // The level-up click needs the beans stored by getInfoSuccess, getVipUpDataInfoSuccess and
        // getVipUpShSuccess before it acts, so all three requests start here.
        mPresenter.info(this, 0);
        mPresenter.vipUpDataSh(this, "", 0);
        mPresenter.vipUpSh(this, 0);
    }

    @Override
    public void getInfoSuccess(MyBounsBean mBonusBean) {
        this.mBonusBean = mBonusBean;
        // The online notice shows only when stating is 1 and the wenan text is non-empty; for
        // example, stating 1 with empty text hides it.
        if (mBonusBean.getStating() == 1 && !TextUtils.isEmpty(mBonusBean.getWenan())) {
            tvOnlineState.setVisibility(View.VISIBLE);
            tvOnlineState.setText(mBonusBean.getWenan());
        } else {
            tvOnlineState.setVisibility(View.GONE);
        }
        tvLjBonus.setText(StringUtils.changeSN(mBonusBean.getTotal_bonus(), 2));

        tvBalance.setText(StringUtils.changeSN(mBonusBean.getBonusBalance(), 2));
        tvTxMoney.setText("已提现奖金   "+StringUtils.changeSN(mBonusBean.getTxBonus(), 2));

        // Stays empty for grade_state values outside 0 to 3, so the grade label then ends in empty
        // parentheses.
        String status = "";
        switch (mBonusBean.getGrade_state()) {//状态
            case 0://在职
                status = "在职";
                break;
            case 1:
                status = "休职";
                break;
            case 2:
                status = "停职";
                break;
            case 3:
                status = "离职";
                break;
        }

        // Each team count shows the total, then the in-service count in parentheses; for example,
        // ztnum 12 and zzztnum 9 give "12(在职9)".
        tvTj.setText(mBonusBean.getZtnum() + "(" + "在职" + mBonusBean.getZzztnum() + ")");
        tvHealthSpeak.setText(mBonusBean.getOne_seven_num() + "(" + "在职" + mBonusBean.getZz_one_seven_num() + ")");
        tvTeamBv.setText(StringUtils.changeSN(mBonusBean.getTotal_bv(), 2));

        //"0" 待发放，其余为已发放
        if (mBonusBean.getState().equals("0")) {
            tvLastMonth.setText("待发放");
        } else {
            tvLastMonth.setText("已发放");
        }

        // A zero level hides the label. The switch below writes text only for levels 1 to 5, so
        // any other nonzero value leaves the label's text unchanged.
        if (mBonusBean.getDistributor() == 0) {
            tvJxs.setVisibility(View.GONE);
        }
        // Zero hides the service point label. Only values 1 to 4 get text below; other nonzero
        // values keep whatever text the label had.
        if (mBonusBean.getServies_dot() == 0) {
            tvFu.setVisibility(View.GONE);
        }

        //经销商等级
        switch (mBonusBean.getDistributor()) {
            case 5:
                tvJxs.setText("五级经销商");
                break;
            case 4:
                tvJxs.setText("四级经销商");
                break;
            case 3:
                tvJxs.setText("三级经销商");
                break;
            case 2:
                tvJxs.setText("二级经销商");
                break;
            case 1:
                tvJxs.setText("一级经销商");
                break;
        }

        //1 社区 2 区级 3 市级 4 地区
        switch (mBonusBean.getServies_dot()) {
            case 1:
                tvFu.setText("社区服务网点");
                break;
            case 2:
                tvFu.setText("区级服务网点");
                break;
            case 3:
                tvFu.setText("市级服务网点");
                break;
            case 4:
                tvFu.setText("地区级服务网点");
                break;
        }


        tvLjScore.setText(StringUtils.changeSN(mBonusBean.getTotal_integral(), 2));
        tvWaitMoney.setText(StringUtils.changeSN(mBonusBean.getBonus_profit(), 2));
        tvWaitScore.setText(StringUtils.changeSN(mBonusBean.getIntegral_profit(), 2));
        tvSmallTeam.setText(mBonusBean.getTwo_four_num() + "(" + "在职" + mBonusBean.getZz_two_four_num() + ")");


        /**
         *
         * "0=普通会员
         * ,1=VIP
         * ,2=金卡VIP
         * ,3=钻卡VIP
         * ,4=健康顾问
         * ,5=资深顾问
         * ,6=蓝宝顾问,
         * 7=绿宝顾问,
         * 8=红宝督导,
         * 9=蓝钻督导,
         * 10=绿钻督导,
         * 11=红钻督导,
         * 12=黑钻首席";
         */
        String finalStatus = status;
        // Writes the grade name followed by the employment status in parentheses; for example,
        // grade 4 with grade_state 1 gives 健康顾问(休职). Grades outside 0 to 12 leave tvGrade
        // untouched.
        switch (mBonusBean.getGrade()) {
            case 0:
                tvGrade.setText("普通会员" + "(" + finalStatus + ")");
                break;
            case 1:
                tvGrade.setText("VIP" + "(" + finalStatus + ")");
                break;
            case 2:
                tvGrade.setText("金卡VIP" + "(" + finalStatus + ")");
                break;
            case 3:
                tvGrade.setText("钻卡VIP" + "(" + finalStatus + ")");
                break;
            case 4:
                tvGrade.setText("健康顾问" + "(" + finalStatus + ")");
                break;
            case 5:
                tvGrade.setText("资深顾问" + "(" + finalStatus + ")");
                break;
            case 6:
                tvGrade.setText("蓝宝顾问" + "(" + finalStatus + ")");
                break;
            case 7:
                tvGrade.setText("绿宝顾问" + "(" + finalStatus + ")");
                break;
            case 8:
                tvGrade.setText("红宝督导" + "(" + finalStatus + ")");
                break;
            case 9:
                tvGrade.setText("蓝钻督导" + "(" + finalStatus + ")");
                break;
            case 10:
                tvGrade.setText("绿钻督导" + "(" + finalStatus + ")");
                break;
            case 11:
                tvGrade.setText("红钻督导" + "(" + finalStatus + ")");
                break;
            case 12:
                tvGrade.setText("黑钻首席" + "(" + finalStatus + ")");
                break;
            default:
                break;

        }

    }


    @Override
    public void getVipUpDataInfoSuccess(PronotionBean beanData) {
        // Used only in the level-up decision, where ifup == 1 together with promotion state 1
        // leads to the upgrade screen.
        dataItem = beanData;
    }

    @Override
    public void getVipUpShSuccess(FriendBean data) {
        this.data = data;
    }

    @Override
    public void getInfoRecode(MyBounsRecodeBean bean) {

    }


    /**
     * Dispatches the four bound buttons by view id. Each case either opens another screen or
     * returns without doing anything.
     */
    @OnClick({R.id.tv_level_up, R.id.tv_bonus_detail, R.id.bnt_tx,R.id.bnt_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_level_up://转正升级
                // All three beans must be loaded first; until then a tap is silently ignored.
                if (mBonusBean == null || dataItem == null || data == null) {
                    return;
                }
                // The order of checks matters. Grade 0 or promotion state 4 goes to
                // UpdataActivity, state 2 goes to PromotionTypeActivity, and state 1 with ifup 1
                // goes to UpdataActivity. Every other case goes to PromotionTypeActivity; for
                // example, grade 3, state 1 and ifup 0 ends there.
                if (mBonusBean.getGrade() == 0 || data.getPromotion_map().getState() == 4) {
                    UpdataActivity.go(this, data.getPromotion_map().getId(), 0, true);
                } else if (data.getPromotion_map().getState() == 2) {
                    PromotionTypeActivity.go(MyBonusActivity.this, 0);
                } else if (data.getPromotion_map().getState() == 1 && dataItem.getIfup() == 1) {
                    UpdataActivity.go(this, data.getPromotion_map().getId(), 0, true);
                } else {
                    PromotionTypeActivity.go(MyBonusActivity.this, 0);
                }

                break;
            case R.id.tv_bonus_detail://奖金明细
                MyBonusDetailActivity.go(this, 0);
                break;

            case R.id.bnt_tx:
                // Withdrawal needs no loaded data, so the withdrawal screen opens on any tap.
                startActivity(new Intent(MyBonusActivity.this, MeWithActivity.class));

                break;
            case R.id.bnt_exchange://兑换
                // Without the summary there is no balance to pass, so the tap does nothing.
                // Otherwise the bonus balance is passed as the "balance" extra.
                if(mBonusBean!=null){
                    Intent intent=new Intent(MyBonusActivity.this,ExchangeObActivity.class);
                    intent.putExtra("balance",mBonusBean.getBonusBalance());
                    startActivity(intent);
                }

                break;
        }
    }
}
