/*
 * Screen for selling one of two asset kinds, where a ViewPager page picks the kind and a seek bar
 * sets a price offset around the market price. Page 0 sets type "1" and page 1 sets type "2". Each
 * page change clears the amount and asks the presenter for asset info for that type. The
 * presenter's reply in geAssetsInfoSuccess stores a SellOutBean, which the price and fee displays
 * then read. A confirm click opens a pay-password dialog, and on submit the type, amount, password
 * and current offset fraction go to the presenter.
 */
package com.mz.ozy.activity.c2c;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.BannerPagerAdapter1;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.SellOutBean;
import com.mz.ozy.bean.TransferBean;
import com.mz.ozy.mvp.presenter.SellOutPresenter;
import com.mz.ozy.mvp.view.SellOutContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.ZoomPageTransformer;
import com.mz.ozy.widget.dialog.PayPasswordDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter view and as the page listener, so both asset callbacks and page
 * changes arrive on this one instance and share the type and sellOutBean fields.
 */
public class SellOutActivity extends BaseActivity<SellOutContract.View, SellOutPresenter> implements SellOutContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.et_buy_num)
    EditText etBuyNum;
    @BindView(R.id.progress_bar_h)
    SeekBar mSeekBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_kt)
    TextView tvKt;
    @BindView(R.id.view_kt)
    View viewKt;
    @BindView(R.id.tv_gqjf)
    TextView tvGqjf;
    @BindView(R.id.view_gqjf)
    View viewGqjf;

    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_floating_ratio)
    TextView tvFloatingRatio;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    private BannerPagerAdapter1 mPagerAdapter;
    /**
     * One entry per page: index 0 holds the balance for type "1" and index 1 holds the balance for
     * type "2".
     */
    private List<TransferBean.BalancemapBean> urlList1 = new ArrayList<>();
    /**
     * Stays null until the first asset reply. setFee checks for null, so typing before the reply
     * arrives leaves the fee text unchanged.
     */
    private SellOutBean sellOutBean;
    /**
     * Asset kind sent to the presenter; it starts as "1" to match page 0, which is the page shown
     * first.
     */
    private String type = "1";
    /**
     * Price offset as a fraction of the market price, for example -0.05 for -5%; it is sent to the
     * server as text when the order is submitted.
     */
    private double floatRadio = 0;
    /**
     * Stays 0 until the first reply, so any sell price shown before then works out to 0.
     */
    private double marketPrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_out);
        ButterKnife.bind(this);
        initTitle();
        QMUIStatusBarHelper.translucent(this);
        tvCenterTitle.setText("卖出 ");
        setTitleBarMargin();
        initViewPager();
        initView();
        // Loads info for the default type "1"; the displays are filled when geAssetsInfoSuccess
        // runs.
        mPresenter.geAssetsInfo(this, type);
    }

    private void initView() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shifts the progress so that 50 means no change: progress 60 shows "10%" and sets
                // floatRadio to 0.1, while progress 45 shows "-5%" and sets it to -0.05.
                progress = progress - 50;
                tvFloatingRatio.setText(progress + "%");
                floatRadio = progress / (double) 100;
                setSellPrice();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        etBuyNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit recomputes the fee from the trimmed text. An empty field makes setFee
                // show the fixed fee instead.
                String buyNum = etBuyNum.getText().toString().trim();
                setFee(buyNum);
            }
        });
    }

    @Override
    protected void setTitleBarMargin() {
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        params.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(params);
    }

    private void initViewPager() {
        // Two blank entries, whose balances are filled in later from the asset replies for each
        // type.
        TransferBean.BalancemapBean balancemapBean1 = new TransferBean.BalancemapBean();
        urlList1.add(balancemapBean1);
        TransferBean.BalancemapBean balancemapBean2 = new TransferBean.BalancemapBean();
        urlList1.add(balancemapBean2);

        mPagerAdapter = new BannerPagerAdapter1(urlList1, this, 0);
        mPagerAdapter.setOnClickImagesListener(position -> viewPager.setCurrentItem(position));
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPageTransformer(true, new ZoomPageTransformer());
        // With a limit of 2 both pages stay created, so switching pages does not rebuild them.
        viewPager.setOffscreenPageLimit(urlList1.size());
        viewPager.addOnPageChangeListener(this);
    }

    @OnClick({R.id.back, R.id.line_kt, R.id.line_gqjf, R.id.bt_confirm, R.id.iv_delete, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.line_kt:
                viewPager.setCurrentItem(0);
                break;
            case R.id.line_gqjf:
                viewPager.setCurrentItem(1);
                break;
            case R.id.bt_confirm:
                // Only checks that the field is not empty; the amount is not compared with the
                // minimum shown in the hint before the dialog opens.
                if (TextUtils.isEmpty(etBuyNum.getText().toString().trim())) {
                    ToastUtils.showToast("请输入卖出数量");
                    return;
                }
                showSportsHarmDialog();
                break;
            case R.id.iv_add:
                // Steps the offset by one percent. SeekBar.setProgress keeps the value within the
                // bar's range and fires onProgressChanged, which updates the label and the price.
                mSeekBar.setProgress(mSeekBar.getProgress() + 1);
                break;
            case R.id.iv_delete:
                mSeekBar.setProgress(mSeekBar.getProgress() - 1);
                break;

        }

    }

    private void showSportsHarmDialog() {
        // The same toggleDialog call shows the dialog here and hides it again from both callbacks.
        final PayPasswordDialog mSportsHarmDialog = new PayPasswordDialog(this);

        mSportsHarmDialog.setOnDialogListener(new PayPasswordDialog.onDialogListener() {
            @Override
            public void onSubmit(String text) {
                // The order is sent first and the dialog is then toggled closed, whether or not
                // the request later succeeds.
                submitPayOrder(text);
                mSportsHarmDialog.toggleDialog();
            }

            @Override
            public void onCancel() {
                mSportsHarmDialog.toggleDialog();
            }

        });
        mSportsHarmDialog.toggleDialog();
    }

    private void submitPayOrder(String payPsd) {
        // The amount is read again at submit time, so it reflects what the field holds when the
        // password is entered.
        String buyNum = etBuyNum.getText().toString().trim();
        mPresenter.submit(this, type, buyNum, payPsd, String.valueOf(floatRadio));

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Each branch clears the amount field, moves the visible underline and loads that type's
        // info. Clearing the field also makes the text watcher show the fixed fee held in the
        // current sellOutBean until the new reply arrives.
        if (position == 0) {
            type = "1";
            etBuyNum.setText("");
            viewKt.setVisibility(View.VISIBLE);
            viewGqjf.setVisibility(View.INVISIBLE);
            mPresenter.geAssetsInfo(this, type);
        } else if (position == 1) {
            type = "2";
            etBuyNum.setText("");
            viewKt.setVisibility(View.INVISIBLE);
            viewGqjf.setVisibility(View.VISIBLE);
            mPresenter.geAssetsInfo(this, type);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void geAssetsInfoSuccess(SellOutBean sellOutBean) {
        // Refreshes everything that depends on the reply: hint, market price, sell price and fee.
        // It then stores the balance in the slot for the page that is current when the reply
        // arrives.
        this.sellOutBean = sellOutBean;
        etBuyNum.setHint("请输入数量, 大于" + sellOutBean.getLowNum());
        tvMarketPrice.setText(StringUtils.formattingDecimal(sellOutBean.getPrice(), 2) + " CNY");
        // Parsed separately from the formatted text above so that setSellPrice can do arithmetic
        // on it. For example, price "2.50" with floatRadio 0.1 gives a sell price of 2.75.
        marketPrice = Double.parseDouble(sellOutBean.getPrice());
        setSellPrice();
        setFee(etBuyNum.getText().toString().trim());
        if ("1".equals(type)) {
            urlList1.get(0).setBalance(sellOutBean.getBanlance());
        } else {
            urlList1.get(1).setBalance(sellOutBean.getBanlance());
        }
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void submitSuccess(SellOutBean sellOutBean) {
        ToastUtils.showToast("卖出成功");

    }

    private void setFee(String buyNum) {
        // An empty amount shows the fixed fee only if the reply has one, and otherwise leaves the
        // previous text in place.
        if (TextUtils.isEmpty(buyNum)) {
            if (sellOutBean != null && !TextUtils.isEmpty(sellOutBean.getFixedFee())) {
                tvFee.setText(sellOutBean.getFixedFee());
            }
        } else if (sellOutBean != null) {
            double buyNumDouble;
            try {
                buyNumDouble = Double.parseDouble(buyNum);
            } catch (NumberFormatException e) {
                return;
            }
            // The comparison is strict. With serviceBase "100" and feeRate "0.01", an amount of
            // 200 gives a fee of 2.0, while an amount of exactly 100 uses the fixed fee.
            if (buyNumDouble > Double.parseDouble(sellOutBean.getServiceBase())) {

                double l = buyNumDouble * Double.parseDouble(sellOutBean.getFeeRate());
                tvFee.setText(Utils.subTwoNumber(l));
            } else {
                tvFee.setText(sellOutBean.getFixedFee());
            }
        }
    }


    private void setSellPrice() {
        // Applies the offset to the market price: 10.00 with floatRadio -0.05 gives 9.5.
        double price = marketPrice + marketPrice * floatRadio;
        tvSellPrice.setText(Utils.subTwoNumber(price) + " CNY");
    }
}
