/*
 * Shows a wallet balance passed in by the launching Intent, lets the user enter an amount to
 * exchange, and lists balance detail records in a paged list with pull-to-refresh. Every list
 * request goes through mPresenter.getExchangeInfo. The shared fields tag and pageNo are set before
 * each request, and getExchangeInfoSuccess reads tag to decide whether to replace the rows or
 * append to them. Two labels switch currentType between 0 and 5, and each switch restarts the list
 * at page one. Confirming opens a payment-password popup whose callback sends the typed amount and
 * password to mPresenter.onExchange. On success a sticky event is posted and the screen closes.
 */
package com.mz.ozy.activity.assets;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.BalanceDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.mvp.presenter.ExchangePresenter;
import com.mz.ozy.mvp.view.ExchangeContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PayPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BalanceExchangeActivity extends BaseActivity<ExchangeContract.View, ExchangePresenter> implements ExchangeContract.View {

    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.tv_wallet_unit)
    TextView tvWalletUnit;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_exchange_num)
    TextView tvExchangeNum;
    @BindView(R.id.tv_exchange_label)
    TextView tvExchangeLabel;
    @BindView(R.id.tv_bonus_label)
    TextView tvBonusLabel;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_smartRefreshLayout)
    RelativeLayout mRlsmartRefreshLayout;

    /**
     * Balance text from the Intent extra "amt", shown as is in tvWalletNum.
     */
    private String amt;
    /**
     * Reset to 1 by every refresh or label switch, and raised by one on each load-more.
     */
    private int pageNo = 1;
    /**
     * Must be set before each getExchangeInfo call, because the success callback reads it to
     * choose between clearing the rows and appending to them.
     */
    private int tag = 0;//0刷新，1加载
    private BalanceDetailAdapter mHomeAdapter;
    /**
     * Created on the first confirm and reused afterwards; its listener reads etAmount when the
     * password is confirmed, not when the popup was built.
     */
    private PayPopupWindow mPayPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_exchange);
        // Binding must follow setContentView so the @BindView fields resolve, and initView below
        // depends on them.
        ButterKnife.bind(this);
        initTitle();
        amt = getIntent().getStringExtra("amt");

        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(getString(R.string.assets_wallet));
        tvWalletUnit.setText("ANG");
        tvWalletNum.setText(amt);
        // Starts the converted-amount line at 0.00 followed by the gold string; the text watcher
        // resets it to this same text.
        tvExchangeNum.setText("=" + "0.00" + getString(R.string.gold));
        initView();
        // First list load; tag and pageNo still hold their initial 0 and 1, so the result replaces
        // the empty list.
        mPresenter.getExchangeInfo(BalanceExchangeActivity.this, pageNo + "", currentType + "");
        /**
         * 点击红利
         */
        tvBonusLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the exchange label is selected, so tapping the already-selected
                // label does not reload. It selects type 0, makes this label 17dp blue and the
                // other 15dp grey, then reloads from page one.
                if (currentType == 5) {
                    currentType = 0;
                    tvExchangeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    tvExchangeLabel.setTextColor(ContextCompat.getColor(BalanceExchangeActivity.this, R.color.c_707477));

                    tvBonusLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    tvBonusLabel.setTextColor(ContextCompat.getColor(BalanceExchangeActivity.this, R.color.c_4298fd));
                    tag = 0;
                    pageNo = 1;
                    mPresenter.getExchangeInfo(BalanceExchangeActivity.this, pageNo + "", currentType + "");
                }
            }
        });
        /**
         * 点击兑换
         */
        tvExchangeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the bonus listener: it acts only from type 0, selects type 5, swaps
                // the sizes and colours, and reloads from page one.
                if (currentType == 0) {
                    currentType = 5;
                    tvExchangeLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                    tvExchangeLabel.setTextColor(ContextCompat.getColor(BalanceExchangeActivity.this, R.color.c_4298fd));

                    tvBonusLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    tvBonusLabel.setTextColor(ContextCompat.getColor(BalanceExchangeActivity.this, R.color.c_707477));
                    tag = 0;
                    pageNo = 1;
                    mPresenter.getExchangeInfo(BalanceExchangeActivity.this, pageNo + "", currentType + "");
                }
            }
        });
    }

    /**
     * 监听输入框的内容变化
     */
    private TextWatcher mTextWatcherBAA = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {

            Utils.editTextUtils(s, etAmount);
            // Resets the converted line for empty input, a lone ".", or a zero value such as
            // "0.00". The isEmpty and "." checks short-circuit first, so parseDouble never sees
            // those two cases.
            if (TextUtils.isEmpty(s.toString()) || s.toString().equals(".") || Double.parseDouble(s.toString()) == 0) {
                tvExchangeNum.setText("=" + "0.00" + getString(R.string.gold));
            }
        }
    };

    /**
     * Backing list shared with mHomeAdapter; it is only cleared and refilled in place, so the
     * adapter keeps the same instance.
     */
    private List<BalanceDetailBean.PageBean.PageItemsBean> mBeanList = new ArrayList();
    /**
     * Only 0 and 5 are ever assigned; each label listener checks this value to ignore taps on the
     * label that is already selected.
     */
    private int currentType = 0;//0 红利 5兑换

    private void initView() {
        etAmount.addTextChangedListener(mTextWatcherBAA);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mHomeAdapter = new BalanceDetailAdapter(BalanceExchangeActivity.this, mBeanList);
        recyclerview.setAdapter(mHomeAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        llNoData.setVisibility(View.GONE);
        // With auto load-more on, reaching the end of the list fires onLoadmore until
        // getExchangeInfoSuccess calls setLoadmoreFinished(true).
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Skips the request when no presenter is attached, leaving tag and pageNo
                // untouched.
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getExchangeInfo(BalanceExchangeActivity.this, pageNo + "", currentType + "");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // The page advances before the request, so the first load-more moves pageNo from 1
                // to 2.
                pageNo++;
                mPresenter.getExchangeInfo(BalanceExchangeActivity.this, pageNo + "", currentType + "");
            }
        });


    }

    @Override
    public void getExchangeInfoSuccess(BalanceDetailBean bean) {
        // For a refresh result it re-enables the load-more footer, stops the spinner and drops the
        // old rows. The empty view shows only when the first page has no items.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (bean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        // Items are appended in both cases, so a load-more result extends the rows already shown.
        mBeanList.addAll(bean.getPage().getPageItems());
        mHomeAdapter.notifyDataSetChanged();
        // For example, pageSize 10 on pageNumber 3 with getPageTotle() 25 gives 30 ≥ 25, so no
        // further load-more fires.
        if (bean.getPage().getPageItems().size() == 0 || (bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle())) {
            //如果已经加载的总个数 大于等于 总个数，就设置加载完成，隐藏底部布局
            smartRefreshLayout.setLoadmoreFinished(true);
        }


    }

    @Override
    public void onExchangeSuccess(Object objects) {
        ToastUtils.showToast(getString(R.string.str_exchange_success));

        // Because the post is sticky, a subscriber that registers after this screen closes still
        // receives the refresh signal.
        EventBus.getDefault().postSticky("REFRESH_DETAIL_LIST");
        BalanceExchangeActivity.this.finish();


    }

    @Override
    public void onComitKtSuccess(Object objects) {

    }

    @Override
    public void onKtSuccess(BalanceDetailBean bean) {

    }

    @Override
    public void onXgComitSuccess(Object object) {

    }

    @Override
    public void onXgKtSuccess(BalanceDetailBean bean) {

    }

    @OnClick({R.id.bt_confirm})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.bt_confirm:
                // trim() makes whitespace-only input count as empty; any other text goes on to the
                // password popup.
                if (TextUtils.isEmpty(etAmount.getText().toString().trim())) {
                    ToastUtils.showToast(getString(R.string.str_exchange_num_hint));
                    return;
                }


                showPaypwdPop();
                break;

        }


    }

    /**
     * 支付密码弹框
     */
    public void showPaypwdPop() {


        if (mPayPopupWindow == null) {
            mPayPopupWindow = new PayPopupWindow(BalanceExchangeActivity.this, new PayPopupWindow.OnClickListener() {

                @Override
                public void onConfirm(String paypwd) {

                    String pamt = etAmount.getText().toString().trim();
                    // The amount is trimmed the same way as the check in onViewClicked and sent
                    // with the password; success comes back through onExchangeSuccess.
                    mPresenter.onExchange(BalanceExchangeActivity.this, pamt, paypwd);
                    mPayPopupWindow.dismiss();

                }
            });
        }


        // Anchored to titleBar at the bottom of the window each time it opens, including when the
        // same popup is reused.
        mPayPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);


    }


}
