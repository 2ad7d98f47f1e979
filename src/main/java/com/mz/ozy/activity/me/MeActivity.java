/*
 * Shows the signed-in user's profile page: balances, a membership-grade label, order-count badges
 * and a four-column grid of shortcut items. Whenever Constants.isLogin is set, onResume asks
 * MePresenter for profile and account data. getgetMeInfoSuccess stores the MeBean, fills the
 * views, caches fields in SPUtils, updates Constants.isVip and adds grade-dependent grid items,
 * while getAccountSuccess stores the AccountBean that the invite-code item reads. The grid
 * listener and onViewClicked check login state, VIP state and whether bean has arrived before
 * navigating, so taps before the first successful response only reach the login or VIP prompts.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.login.PhoneSmsLoginActivity;
import com.mz.ozy.adapter.MeItemAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MeItemBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MePresenter;
import com.mz.ozy.mvp.view.MeContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the view side of MeContract: the presenter pushes results into the callback methods
 * below, and those callbacks are the only places where bean and dataItem get assigned.
 */
public class MeActivity extends BaseActivity<MeContract.View, MePresenter> implements MeContract.View {

    @BindView(R.id.userIconIv)
    ImageView userIconIv;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_me_right)
    TextView ivMeRight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_bv)
    TextView tvBv;
    @BindView(R.id.gridview)
    RecyclerView mGridview;
    @BindView(R.id.obIv)
    ImageView obIv;
    @BindView(R.id.pay_carNumberTv)
    TextView tvPayNum;
    @BindView(R.id.ship_carNumberTv)
    TextView tvShipNum;
    @BindView(R.id.receipt_carNumberTv)
    TextView tvReceiptNum;
    @BindView(R.id.refund_carNumberTv)
    TextView tvRefundNum;
    /**
     * Wraps mBeanList itself rather than a copy, so addMeItem can change the list in place and
     * then only needs to call notifyDataSetChanged.
     */
    private MeItemAdapter mSearchAdapter;

    /**
     * Holds the latest profile from getgetMeInfoSuccess and stays null until the first success;
     * onViewClicked and the invite-code grid item read it.
     */
    MeBean bean;
    /**
     * Passed to every getMeInfo call; it starts false and the only assignment this class makes
     * sets it to false.
     */
    private boolean isFirst;
    /**
     * Grid data: the six fixed items from addFixedItem plus any optional items that addMeItem
     * adds; each item's postion value, not its index, picks the click action.
     */
    private List<MeItemBean> mBeanList = new ArrayList<>();

    /**
     * The three flags make each optional item appear at most once, even though getgetMeInfoSuccess
     * runs on every resume and again after uploadHeaderSuccess.
     */
    private boolean mHasBonus = false;
    private boolean mHasServiceOutlets = false;
    private boolean mHasDistributor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        ButterKnife.bind(this);
        initMeItemView();
    }

    @Override
    public void onBackPressed() {
        // Switches the host's tab to the first one instead of running the default back behaviour,
        // so back never finishes this screen.
        MainActivity.tabHost.setCurrentTab(0);
    }

    /**
     * Fills the fixed items before the adapter is created, so the first layout already shows them.
     */
    private void initMeItemView() {
        addFixedItem();
        mGridview.setLayoutManager(new GridLayoutManager(this, 4));
        mSearchAdapter = new MeItemAdapter(mBeanList);
        mGridview.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logged-out taps are dropped silently, and logged-in non-VIP users get the VIP
                // dialog instead of navigation.
                if (!Constants.isLogin) {
                    return;
                }
                if (!Constants.isVip) {
                    showVipDialog();
                    return;
                }
                // The switch uses the item's stored postion because addMeItem inserts the bonus
                // item at index 0, which shifts the indices. Before the insert, index 0 is the
                // friend list (postion 1); after it, index 0 is the bonus item (postion 0) and the
                // friend list moves to index 1 but still maps to case 1.
                switch (mSearchAdapter.getItem(position).getPostion()) {
                    case 0:
                        startActivity(new Intent(MeActivity.this, MyBonusActivity.class));
                        break;

                    case 1:
                        startActivity(new Intent(MeActivity.this, FriendListActivity.class));
                        break;

                    case 2:
                        AddressActivity.go(MeActivity.this, 0);
                        break;

                    case 3:
                        startActivity(new Intent(MeActivity.this, MyCardActivity.class));
                        break;

                    case 4:
                        startActivity(new Intent(MeActivity.this, MyKeepActivity.class));
                        break;

                    case 5:
                        // Opens the invite-code screen, passing the link and code from bean, only
                        // when getShiming on the stored AccountBean is 1; any other value brings
                        // up the verification prompt below.
                        if (dataItem == null || bean == null) {
                            break;
                        }
                        if (dataItem.getShiming() == 1) {

                            Intent intent = new Intent(MeActivity.this, InviteCodeActivity.class);
                            intent.putExtra("userlink", bean.getUserLink());
                            intent.putExtra("code", bean.getInvitecode());
                            startActivity(intent);

                        } else {
                            // A new dialog is built on every tap. The same toggleDialog call shows
                            // it at the end and is called again from both buttons to close it;
                            // confirm also opens VerifiedActivity with empty strings and 0.
                            BaseDialog dialog = new BaseDialog(MeActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                            ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("请先实名认证");
                            ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("实名认证");
                            ((TextView) dialog.getView(R.id.btn_confirm)).setText("去实名");
                            dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.toggleDialog();
                                }
                            });
                            dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VerifiedActivity.go(MeActivity.this, "", "", 0);
                                    dialog.toggleDialog();
                                }
                            });
                            dialog.toggleDialog();
                        }
                        break;

                    case 6:
                        startActivity(new Intent(MeActivity.this, AboutMeActivity.class));
                        break;

                    // Postions 8 and 9 belong to the service-outlet and distributor items, which
                    // exist only after addMeItem has added them.
                    case 8:
                        startActivity(new Intent(MeActivity.this, ServiceOutletsActivity.class));
                        break;

                    case 9:
                        startActivity(new Intent(MeActivity.this, DistributorActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * Handles every clickable header and order view. The checks run in a fixed order: login
     * prompt, settings, VIP gate, loaded-profile gate, then per-view navigation.
     */
    @OnClick({R.id.image_msg, R.id.ll_score, R.id.ll_bv, R.id.ll_balance,
            R.id.tv_username, R.id.image_set, R.id.inviteQrCodeView, R.id.userIconIv,
            R.id.iv_me_right, R.id.tv_all_order, R.id.ll_wait_pay, R.id.ll_wait_ship, R.id.ll_wait_receipt,
            R.id.ll_refund, R.id.obIv})
    public void onViewClicked(View view) {

        // This branch returns after launching the login screen, so the VIP and bean checks below
        // do not run for the same tap.
        if (view.getId() == R.id.tv_username) {
            if (!Constants.isLogin) {
                startActivity(new Intent(this, PhoneSmsLoginActivity.class));
                return;
            }
        }

        // Settings are handled ahead of the VIP check, so non-VIP users can reach them once the
        // profile has loaded; the phone, avatar URL and token come from bean.
        if (bean != null) {
            if (view.getId() == R.id.image_set) {
                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("phone", bean.getUsername());
                intent.putExtra("url", bean.getUseravatar());
                intent.putExtra("token", bean.getUpToken());
                startActivity(intent);
                return;
            }
        }

        // Every remaining target requires both a VIP account and a loaded bean.
        if (!Constants.isVip) {
            showVipDialog();
            return;
        }

        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.image_msg:
                startActivity(new Intent(this, MsgActivity.class));
                break;

            case R.id.image_set:
            case R.id.userIconIv:
                Intent intent = new Intent(this, SettingActivity.class);
                intent.putExtra("phone", bean.getUsername());
                intent.putExtra("url", bean.getUseravatar());
                intent.putExtra("token", bean.getUpToken());
                startActivity(intent);
                break;

            case R.id.inviteQrCodeView:
                startActivity(new Intent(this, UpVipActivity.class));
                break;


            case R.id.ll_balance:
                startActivity(new Intent(this, MybalanceActivity.class));
                break;

            case R.id.ll_score:
                // The score and BV entries share MyScoreActivity and differ only in the argument:
                // 0 for score, 1 for BV.
                MyScoreActivity.go(this, 0);
                break;

            case R.id.ll_bv:
                MyScoreActivity.go(this, 1);
                break;

            case R.id.tv_all_order:
                // The all-orders entry passes 10 and the wait-pay, wait-ship and wait-receipt
                // entries pass 11, 12 and 13; refunds open a separate list instead.
                MyOrderActivity.start(this, MyOrderFragment.TYPE_ALL);
                break;

            case R.id.ll_wait_pay:
                MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
                break;

            case R.id.ll_wait_ship:
                MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
                break;

            case R.id.ll_wait_receipt:
                MyOrderActivity.start(this, MyOrderFragment.TYPE_RECEIVE);
                break;

            case R.id.ll_refund:
                ReturnGoodsListActivity.start(this);
                break;

            case R.id.obIv:
                startActivity(new Intent(this, ObShopActivity1.class));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the header and badges reflect changes made on screens
        // opened from here.
        if (Constants.isLogin) {
            mPresenter.getMeInfo(this, isFirst);
            mPresenter.upAccountHeader(this);
            isFirst = false;
        } else {
            // When logged out, the name view shows the login/register label and the ID line is
            // hidden.
            tvUsername.setText("登录/注册");
            tvPhone.setVisibility(View.GONE);
        }
    }

    @Override
    public void getgetMeInfoSuccess(MeBean bean) {
        this.bean = bean;
        // Persists the pay count and identity fields under SPUtils keys so they can be read
        // without this screen.
        SPUtils.getInstance(this).putInt("paynum", bean.getPaynum());
        // The three amounts are shown with 2 passed as the decimal count to Utils.decimalUtils.
        tvMoney.setText(Utils.decimalUtils(bean.getUser_balance(), 2));
        tvScore.setText(Utils.decimalUtils(bean.getUser_integral(), 2));
        tvBv.setText(Utils.decimalUtils(bean.getUser_bv(), 2));
        // An empty nickname falls back to the username.
        tvUsername.setText(TextUtils.isEmpty(bean.getNickname()) ? bean.getUsername() : bean.getNickname());
        SPUtils.getInstance(this).putString("phone", bean.getUsername());
        SPUtils.getInstance(this).putString("invite", bean.getInvitecode());
        SPUtils.getInstance(this).putString("username", bean.getUsername());
        SPUtils.getInstance(this).putString("useravatar", bean.getUseravatar());
        SPUtils.getInstance(this).putString("qiniuToken", bean.getUpToken());
        GlideUtils.loadAvatar(this, userIconIv, bean.getUseravatar());
        // The banner image is loaded with rounded corners using a radius argument of 7.
        GlideUtils.loadRoundImg(this, obIv, bean.getBannerMap().getImgPath(), 7);
        // The ID line shows the invite code.
        tvPhone.setText("用户ID: " + bean.getInvitecode());
        // Grades 0 through 12 each map to a fixed label; any other value leaves the previous label
        // unchanged.
        switch (bean.getGrade()) {
            case 0:
                ivMeRight.setText("普通会员");
                break;

            case 1:
                ivMeRight.setText("VIP");
                break;

            case 2:
                ivMeRight.setText("金卡VIP");
                break;

            case 3:
                ivMeRight.setText("钻卡VIP");
                break;

            case 4:
                ivMeRight.setText("健康顾问");
                break;

            case 5:
                ivMeRight.setText("资深顾问");
                break;

            case 6:
                ivMeRight.setText("蓝宝顾问");
                break;

            case 7:
                ivMeRight.setText("绿宝顾问");
                break;

            case 8:
                ivMeRight.setText("红宝督导");
                break;

            case 9:
                ivMeRight.setText("蓝钻督导");
                break;

            case 10:
                ivMeRight.setText("绿钻督导");
                break;

            case 11:
                ivMeRight.setText("红钻督导");
                break;

            case 12:
                ivMeRight.setText("黑钻首席");
                break;
        }

        // Each badge is hidden when its count is 0 and otherwise shows the number, so dzf 3 shows
        // "3".
        if (bean.getDzf() == 0) {
            tvPayNum.setVisibility(View.GONE);
        } else {
            tvPayNum.setVisibility(View.VISIBLE);
            tvPayNum.setText(bean.getDzf()+"");
        }

        if (bean.getDfh() == 0) {
            tvShipNum.setVisibility(View.GONE);
        } else {
            tvShipNum.setVisibility(View.VISIBLE);
            tvShipNum.setText(bean.getDfh()+"");
        }

        if (bean.getDsh() == 0) {
            tvReceiptNum.setVisibility(View.GONE);
        } else {
            tvReceiptNum.setVisibility(View.VISIBLE);
            tvReceiptNum.setText(bean.getDsh()+"");
        }

        if (bean.getDtk() == 0) {
            tvRefundNum.setVisibility(View.GONE);
        } else {
            tvRefundNum.setVisibility(View.VISIBLE);
            tvRefundNum.setText(bean.getDtk()+"");
        }

        // Any non-zero grade unlocks the bonus item; the outlet and distributor items depend on
        // their own non-zero fields.
        boolean bonus = bean.getGrade() != 0;
        boolean serviceOutlets = bean.getServies_dot() != 0;
        boolean distributor = bean.getDistributor() != 0;

        // VIP means a non-zero grade. It is written to SPUtils as "0" or "1" and to
        // Constants.isVip, which the click handlers in this class check.
        if (bean.getGrade() == 0) {
            SPUtils.getInstance(this).putString(Constants.PREE.IS_VIP, "0");
            Constants.isVip = false;
        } else {
            SPUtils.getInstance(this).putString(Constants.PREE.IS_VIP, "1");
            Constants.isVip = true;
        }
        addMeItem(bonus, serviceOutlets, distributor);
    }

    /**
     * Only adds items and never removes them, so an item unlocked once stays in the grid for the
     * life of this activity. For example, a first response with grade 2 and servies_dot 1 gives:
     * bonus, the six fixed items, then service outlets.
     */
    private void addMeItem(boolean bonus, boolean serviceOutlets, boolean distributor) {
        if (!mHasBonus && bonus) {
            mHasBonus = true;
            // Inserted at the front rather than appended, which is why clicks are dispatched on
            // postion and not on index.
            mBeanList.add(0, new MeItemBean(0, "我的奖金", R.mipmap.me_jj));
        }

        if (!mHasServiceOutlets && serviceOutlets) {
            mHasServiceOutlets = true;
            mBeanList.add(new MeItemBean(8, "服务网点", R.mipmap.me_sevice_port));
        }

        if (!mHasDistributor && distributor) {
            mHasDistributor = true;
            mBeanList.add(new MeItemBean(9, "经销商", R.mipmap.me_distrobute));
        }

        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the always-present items postions 1 through 6, matching the click switch cases.
     */
    private void addFixedItem() {
        mBeanList.add(new MeItemBean(1, "好友列表", R.mipmap.me_friend));
        mBeanList.add(new MeItemBean(2, "收货地址", R.mipmap.me_address));
        mBeanList.add(new MeItemBean(3, "我的卡券", R.mipmap.me_kj));
        mBeanList.add(new MeItemBean(4, "我的收藏", R.mipmap.me_sc));
        mBeanList.add(new MeItemBean(5, "我的邀请码", R.mipmap.me_invite));
        mBeanList.add(new MeItemBean(6, "关于我们", R.mipmap.me_about));
    }

    /**
     * Account data from getAccountSuccess; the invite-code grid item reads its real-name status.
     */
    private AccountBean dataItem;


    @Override
    public void getAccountSuccess(AccountBean dataItem) {
        this.dataItem = dataItem;
    }

    @Override
    public void uploadHeaderSuccess(JSONObject json) {
        // Fetches the profile again, so getgetMeInfoSuccess runs a second time; the add-once flags
        // stop the grid from gaining duplicate items.
        mPresenter.getMeInfo(this, isFirst);
    }

    /**
     * This and the following contract callbacks have empty bodies, so those presenter results
     * leave this screen unchanged.
     */
    @Override
    public void exitLoginSuccess(JSONObject json) {

    }

    @Override
    public void getAliSuccess(MeBean json) {

    }

    @Override
    public void getxySuccess(MeBean json) {

    }

    @Override
    public void onCancelBindSuccess() {

    }

    @Override
    public void bindInfo(String type, JSONObject json) {

    }
}
