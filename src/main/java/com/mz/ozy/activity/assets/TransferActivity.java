/*
 * Lets the user send one of three asset kinds to another account, chosen by tabs and a ViewPager,
 * after looking up the recipient's user name and showing the total fee. The chosen kind is kept in
 * type as "0", "1" or "2", which is also the pager index. Each change of kind clears the amount
 * and asks TransferPresenter for that kind's info. getTransferInfoSuccess stores the rate and the
 * fixed fee that the amount watcher uses, and the minimum amount that confirm checks. Confirm
 * collects a payment password in a popup and then calls obtainTransfer; on success a sticky
 * refresh event is posted and the screen closes.
 */
package com.mz.ozy.activity.assets;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.mz.ozy.R;
import com.mz.ozy.adapter.BannerPagerAdapter1;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.TransferBean;
import com.mz.ozy.bean.TransferUserBean;
import com.mz.ozy.mvp.presenter.TransferPresenter;
import com.mz.ozy.mvp.view.TransferContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mz.ozy.widget.ZoomPageTransformer;
import com.mz.ozy.widget.dialog.FitnessPlanDialog;
import com.mz.ozy.widget.dialog.PayPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TransferActivity extends BaseActivity<TransferContract.View, TransferPresenter> implements TransferContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_usdt)
    TextView tvUsdt;
    @BindView(R.id.view_usdt)
    View viewUsdt;
    @BindView(R.id.tv_kt)
    TextView tvKt;
    @BindView(R.id.view_kt)
    View viewKt;
    @BindView(R.id.line_kt)
    LinearLayout lineKt;
    @BindView(R.id.tv_gqjf)
    TextView tvGqjf;
    @BindView(R.id.view_gqjf)
    View viewGqjf;
    @BindView(R.id.line_gqjf)
    LinearLayout lineGqjf;
    @BindView(R.id.line_usdt)
    LinearLayout lineUsdt;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    /**
     * One-shot page choice from the intent's "type" extra. On the first info response "5" opens
     * page 1 and "4" opens page 2, after which it is reset to "0".
     */
    private String allType;

    /**
     * Per-unit fee rate from the last info response. The entered amount is multiplied by it, and
     * it is parsed as a double on every edit.
     */
    private String fee = "0";

    private boolean screen = false;

    private BannerPagerAdapter1 mPagerAdapter;

    private List<String> coinsList = new ArrayList<>();
    private int options11;

    private OptionsPickerView pvOptions;

    private List<TransferBean.BalancemapBean> urlList1 = new ArrayList<>();

    /**
     * Current transfer kind sent to the presenter. The values "0", "1" and "2" double as ViewPager
     * positions through Integer.parseInt.
     */
    private String type = "0";

    /**
     * Fixed fee from the last info response, added once on top of the rate-based part.
     */
    private String max = "0";

    private PayPopupWindow mPayPopupWindow;

    /**
     * Last info response; its minimum amount gates the confirm button.
     */
    TransferBean mTransferBean ;
    private FitnessPlanDialog mSelectDialog;
    private int paytype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 20 , null);
        screen = getIntent().getBooleanExtra("screen",false);
        paytype = getIntent().getIntExtra("paytype",0);
        allType = getIntent().getStringExtra("type");
        // A saved address fills the account field and starts a name lookup here, because the
        // account watcher is attached only further down and so does not react to this setText.
        String sk_addRess = SPUtils.getInstance(this).getString("address", "");
        if(!TextUtils.isEmpty(sk_addRess)){
            etAccount.setText(sk_addRess);
            mPresenter.getUserName(TransferActivity.this,sk_addRess);
        }
        // Loads the info for the first tab, since type starts as "0".
        mPresenter.getTransferInfo(TransferActivity.this,type);

        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the fee only when Utils.editTextUtils accepts the edit. An empty
                // field, a lone "." or a zero amount shows 0.0000 without parsing. Example: amount
                // 10, fee "0.01" and fixed fee "2" give 10 × 0.01 + 2 = 2.1 before
                // Utils.decimalUtils formats it.
                if (Utils.editTextUtils(s, etAmount)) {
                    if (!TextUtils.isEmpty(s.toString()) && !s.toString().equals(".") && Double.parseDouble(s.toString()) != 0){
                        tvFee.setText(Utils.decimalUtils(Double.parseDouble(s.toString()) * Double.parseDouble(fee) + Double.parseDouble(max)+""));
                    }else {
                        tvFee.setText("0.0000");
                    }
                }
            }
        });

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sk = etAccount.getText().toString().trim();
                // The name is looked up only when the trimmed account is exactly seven characters
                // long. Any other length clears the shown name, so a name from an earlier account
                // is not left showing.
                if (!TextUtils.isEmpty(sk) && sk.length() == 7) {
                    mPresenter.getUserName(TransferActivity.this,sk);

                }else {
                    mTvUserName.setText("");
                }
            }
        });

        mPagerAdapter = new BannerPagerAdapter1(urlList1, this, 1);
        mPagerAdapter.setOnClickImagesListener(position -> viewPager.setCurrentItem(position));
        viewPager.setAdapter(mPagerAdapter);
        viewPager.setPageTransformer(true, new ZoomPageTransformer());
        viewPager.setOffscreenPageLimit(urlList1.size());
        viewPager.addOnPageChangeListener(this);

    }


    @OnClick({R.id.back, R.id.bt_confirm , R.id.line_usdt , R.id.line_kt , R.id.line_gqjf,R.id.scan_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_image:
                Intent mIntent = new Intent(this, ScanTranActivity.class);
                // Request code 105 is matched in onActivityResult to read the scanned user name.
                startActivityForResult(mIntent, 105 );
                break;
            case R.id.back:
                finish();
                break;
            case R.id.bt_confirm:
                if (TextUtils.isEmpty(etAccount.getText().toString().trim())) { //获取输入的账号
                    ToastUtils.showToast(getString(R.string.str_sk_username_hint));
                    return;
                }

                if (mTransferBean == null) {
                    return;
                }

                if (TextUtils.isEmpty(etAmount.getText().toString().trim())) { //获取输入的金额
                    ToastUtils.showToast(getString(R.string.str_transfer_num_hint, mTransferBean.getMinamt()));
                    return;
                }

                // Rejects amounts below the minimum from the last info response.
                // getTransferInfoSuccess must have run first so that mTransferBean is set.
                if (Double.parseDouble(etAmount.getText().toString().trim()) < Double.parseDouble(mTransferBean.getMinamt())){
                    ToastUtils.showToast(getString(R.string.slxz,mTransferBean.getMinamt()));
                    return;
                }

                // The password is collected in a popup. Its confirm closes the popup and sends the
                // transfer with the current type and the field values read at that moment, not
                // when the popup opened.
                mPayPopupWindow = new PayPopupWindow(TransferActivity.this, new PayPopupWindow.OnClickListener() {
                    @Override
                    public void onConfirm(String psw) {
                        mPayPopupWindow.dismiss();
                        mPresenter.obtainTransfer(TransferActivity.this, type, etAccount.getText().toString().trim(), etAmount.getText().toString().trim(), psw);
                    }
                });
                mPayPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
            // Each tab click sets type, clears the amount, moves the pager and requests that
            // kind's info. The request is made here too because onPageSelected does not fire when
            // the page is already current.
            case R.id.line_usdt://USDT转账
                type = "0";
                etAmount.setText("");
                viewPager.setCurrentItem(Integer.parseInt(type));
                mPresenter.getTransferInfo(TransferActivity.this, type);
                break;
            case R.id.line_kt://矿笔转账
                type = "1";
                etAmount.setText("");
                viewPager.setCurrentItem(Integer.parseInt(type));
                mPresenter.getTransferInfo(TransferActivity.this, type);
                break;
            case R.id.line_gqjf://股权积分转账
                type = "2";
                etAmount.setText("");
                viewPager.setCurrentItem(Integer.parseInt(type));
                mPresenter.getTransferInfo(TransferActivity.this, type);
                break;

        }
    }
    /**
     * Builds the picker dialog from coinsList on first use and toggles it. Choosing an entry
     * stores its index in options11 and toggles the dialog again to close it.
     */
    private void showWallet() {
        if (mSelectDialog == null) {
            mSelectDialog = new FitnessPlanDialog(TransferActivity.this, coinsList);
            mSelectDialog.setOnDialogListener(new FitnessPlanDialog.onDialogListener() {
                @Override
                public void onConfirm(int index) {
                    options11 = index;
                    mSelectDialog.toggleDialog();
                }
            });

        }
        mSelectDialog.toggleDialog();
    }

    @Override
    public void getTransferInfoSuccess(TransferBean mTransferBean) {
        this.mTransferBean = mTransferBean ;
        // The balance list is replaced, not appended, so the pager shows only the entries from the
        // latest response.
        urlList1.clear();
        fee = mTransferBean.getFee();
        max = mTransferBean.getFixedfee();
        urlList1.addAll(mTransferBean.getBalancemap());
        mPagerAdapter.notifyDataSetChanged();
        // Jumping to page 1 or 2 fires onPageSelected, which requests the info again. allType is
        // reset before the jump, so that second response does not jump the pager again.
        if ("5".equals(allType)){
            allType = "0";
            viewPager.setCurrentItem(1);
        }else if ("4".equals(allType)){
            allType = "0";
            viewPager.setCurrentItem(2);
        }
        etAmount.setHint(getString(R.string.str_transfer_num_hint, mTransferBean.getMinamt()));
    }

    @Override
    public void obtainTransferSuccess(JSONObject result) {
        ToastUtils.showToast(getString(R.string.str_transfer_success));
        // A sticky post is kept, so a subscriber that registers later still receives this refresh
        // event.
        EventBus.getDefault().postSticky("REFRESH_DETAIL_LIST");
        finish();
    }

    @Override
    public void getUserNameSuccess(TransferUserBean mBean) {
        String mName = mBean.getUsername();
        mTvUserName.setText(mName);
    }

    @Override
    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
            // Keeps type in step with swipes as well as tab clicks, underlines the chosen tab in
            // white and clears the amount so that a fee for another kind is not shown. Each page
            // requests its info here.
            if (i == 0) {
                type = "0";
                etAmount.setText("");
                viewUsdt.setBackgroundColor(getResources().getColor(R.color.white));
                viewKt.setBackgroundColor(Color.TRANSPARENT);
                viewGqjf.setBackgroundColor(Color.TRANSPARENT);
                mPresenter.getTransferInfo(TransferActivity.this, "0");
            } else if (i == 1) {
                type = "1";
                etAmount.setText("");
                viewUsdt.setBackgroundColor(Color.TRANSPARENT);
                viewKt.setBackgroundColor(getResources().getColor(R.color.white));
                viewGqjf.setBackgroundColor(Color.TRANSPARENT);
                mPresenter.getTransferInfo(TransferActivity.this, "1");
            } else if (i == 2) {
                type = "2";
                etAmount.setText("");
                viewUsdt.setBackgroundColor(Color.TRANSPARENT);
                viewKt.setBackgroundColor(Color.TRANSPARENT);
                viewGqjf.setBackgroundColor(getResources().getColor(R.color.white));
                mPresenter.getTransferInfo(TransferActivity.this, "2");
            }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of request 105 with RESULT_OK is used. Calling setText also runs the
        // account watcher.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            String resCode = data.getStringExtra("userName");
            etAccount.setText(resCode);

            if (!TextUtils.isEmpty(resCode) && resCode.length() == 7){
                mPresenter.getUserName(TransferActivity.this , resCode);
            }
        }
    }
}
