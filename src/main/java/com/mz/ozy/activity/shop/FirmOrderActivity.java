/*
 * Runs the order confirmation screen for either a cart checkout (non-empty cid extra, which wins
 * whenever both are set) or a single-product checkout (gid extra), both carried with a serialized
 * FirmOrderBean. onCreate reads the extras, shows the stored address, splits items into groups
 * that ship now and presale groups keyed by start time, computes freight by matching the address's
 * three area ids against freight templates, then asks the presenter for voucher data. Shared
 * fields (mTotalPrice, mFreight, dkAmt, preferentialPrice, hasAddress, isDeduct,
 * hasWeightActivity) feed reloadTotalPrice, which runs again after every address, activity or
 * voucher change. Submitting sends per-item maps plus the address id and a type code; success
 * opens a payment picker, and EventBus events from the address and payment screens keep the page
 * in step.
 */
package com.mz.ozy.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.me.MyOrderFragment;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.CarInfoBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.FirmGoodsBean;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.FreightBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.VoucherBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.FirmOrderPresenter;
import com.mz.ozy.mvp.view.FirmOrderContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.PayActivityDialog;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the view in the presenter contract: the presenter calls back queryVoucherSuccess,
 * onSubmitSuccess, onPaySuccess and the error hooks, and each one updates the shared price or
 * address state or leaves the screen.
 */
public class FirmOrderActivity extends BaseActivity<FirmOrderContract.View, FirmOrderPresenter> implements FirmOrderContract.View {

    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.ll_goods_content)
    LinearLayout mLlGoodsContent;
    @BindView(R.id.ll_freight)
    LinearLayout mLlFreight;
    @BindView(R.id.rv_goods_list)
    LinearLayout mRvGoodsList;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.rl_goods_list)
    RelativeLayout mRlGoodsList;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.rv_presales_list)
    LinearLayout mRvPresaleList;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_deduct_amt)
    TextView mTvDeductAmt;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.tv_order_integral)
    TextView mTvOrderIntegral;
    @BindView(R.id.tv_activity_price)
    TextView mTvActivityPrice;
    @BindView(R.id.tv_full_reduction)
    TextView mTvReduction;

    /**
     * Id of the first entry in mActList, handed to the activity dialog as its initial selection.
     */
    private int activityId;
    private PayActivityDialog activityDialog;

    /**
     * Presale groups, one per distinct start-time string that is still in the future. Each group
     * is created holding one product, so processPresalesList adds exactly one delivery label per
     * group to mTextViews at the same index.
     */
    private    List<FirmGoodsBean> mFirmGoodsBeans = new ArrayList<>();
    /**
     * Items that ship now: those with no start time, or whose start time is not later than
     * curTime.
     */
    private List<FirmOrderBean.ProductMapBean> goodsList = new ArrayList<>();
    /**
     * Set from the payment dialog and read in onPaySuccess: 0 finishes here, 1 passes the "zfb"
     * string to handleAliPay, 2 passes the JSON to handleWxPay.
     */
    private int payType; // 支付方式
    /**
     * Points the server allows to be used against this order; zero leaves isDeIntegral false and
     * the deduction checkbox refuses to toggle.
     */
    private double deductionIntegral; // 可抵扣积分
    /**
     * Cash amount removed from mTotalPriceW while isDeduct is true.
     */
    private double dkAmt; // 抵扣金额
    /**
     * Presale delivery labels in mFirmGoodsBeans order; reLoadFreight reads them by the group
     * index.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    /**
     * Freight from initFreight; added into the payable total only while hasAddress is true.
     */
    private double mFreight = 0.0; //总运费
    /**
     * Currently applied activity, first preselected from the voucher reply and replaced through
     * the activity dialog; null means no activity is applied.
     */
    private VoucherBean.AcListBean acListBean;
    private List<VoucherBean.AcListBean> mActList;
    /**
     * Milliseconds captured once in initData; presale start times are compared against it.
     */
    private long curTime;
    private FirmOrderBean mFirmOrderBean;
    /**
     * True once a shipping address with area ids is known; it gates whether freight is charged and
     * which freight label is shown.
     */
    private boolean hasAddress = false; // 是否选择地址

    /**
     * Set by loadActivityTotalPrice when a free-shipping activity's threshold is met;
     * reLoadFreight then shows 包邮 on every freight label.
     */
    private boolean hasWeightActivity = false;
    /**
     * Whether the FirmOrderBean address is usable; deciding between restoring that address and
     * clearing the screen on event 317.
     */
    private boolean hasDefaultAddress = false;
    /**
     * Area ids of the chosen address; compareFreight matches them against each template's area
     * list.
     */
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;
    /**
     * Address id sent on submit; "-1" means no address is chosen and submitting is refused.
     */
    private String mAid;
    /**
     * Sum of price times quantity over every cart row, presale included, computed in init.
     */
    private double mTotalPrice;
    /**
     * Sum of points price times quantity; the getPrice(double) and getPriceSpace strings show it
     * as the points part, and it grows by deductionIntegral while deduction is on.
     */
    private double mTotalMarketPrice;
    // 商品数量
    private int mGoodsNum;
    // 购物车CID
    private String mCid;
    // 商品ID
    private String mGid;
    private PayManager mPayManager;
    /**
     * isDeduct is the checkbox state; isDeIntegral says whether the voucher reply offered any
     * points to deduct.
     */
    private boolean isDeduct = false;
    private boolean isDeIntegral = false;
    /**
     * Discount of the current activity, refreshed by loadActivityTotalPrice and shown as 优惠 -¥.
     */
    private double preferentialPrice = 0.0;
    /**
     * Cash amount shown as the real payment and passed to the payment dialog.
     */
    private double mTotalPriceW;

    /**
     * Launches the screen; callers give either a cart id or a product id, and every branch below
     * checks cid before gid.
     */
    public static void start(Context context, FirmOrderBean firmOrderBean, String cid, String gid) {
        Intent starter = new Intent(context, FirmOrderActivity.class);
        starter.putExtra("firmOrderBean", firmOrderBean);
        starter.putExtra("cid", cid);
        starter.putExtra("gid", gid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_order);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so address and payment events reach
        // onMessageEvent only while the screen exists.
        EventBus.getDefault().register(this);
        // initData must come first because init and the freight code read mFirmOrderBean and the
        // area ids; init in turn sets mGoodsNum, which the product branch of initFreight uses as
        // its count.
        initData();
        initTitle();
        init();
        // Without an address no template can be matched, so freight is shown as zero instead of
        // computed.
        if (hasAddress) {
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        // The first total ignores activities; queryVoucherSuccess recomputes it once the activity
        // list arrives.
        reloadTotalPrice();
        queryRedeemVoucher();
    }

    /**
     * Rebuilds the payable cash amount from scratch. Example: mTotalPrice 100 and mFreight 12 with
     * an address give 112; an applied full-reduction activity of 20 gives 92; with deduction on
     * and dkAmt 5 the label shows 87.
     */
    private void reloadTotalPrice(){
        if (hasAddress){
            mTotalPriceW = mTotalPrice + mFreight;
        }else {
            mTotalPriceW = mTotalPrice;
        }
        // May lower mTotalPriceW by the activity discount, or reset it to mTotalPrice for a
        // qualifying free-shipping activity, which drops the freight just added.
        loadActivityTotalPrice();
        // Deduction is applied last so it always comes off the amount after the activity discount.
        if (isDeduct){
            mTotalPriceW = mTotalPriceW - dkAmt;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * 结算查询兑换券
     */
    private void queryRedeemVoucher() {
        // Each item becomes one map of productId, attributeId, freightId and num; the list is sent
        // in Java's toString form, e.g. [{num=2, productId=7, ...}], with key order set by HashMap
        // iteration.
        List<Map<String,String>> params = new ArrayList<Map<String,String>>();
        if (!TextUtils.isEmpty(mCid)) {
            // Cart mode sends one entry per cart row with the freight id each row currently holds,
            // so it depends on freight matching having run before.
            List<FirmOrderBean.ProductMapBean> carList = mFirmOrderBean.getCarList();
            if (carList != null && carList.size() > 0){
                for (int i = 0; i < carList.size(); i++){
                    FirmOrderBean.ProductMapBean pb = carList.get(i);
                    Map<String,String> subCallForwardingParams = new HashMap<String,String>();
                    subCallForwardingParams.put("productId",String.valueOf(pb.getProduct_id()));
                    subCallForwardingParams.put("attributeId",String.valueOf(pb.getAttribute_id()));
                    subCallForwardingParams.put("freightId",pb.getFreightid()+"");
                    subCallForwardingParams.put("num",pb.getNum()+"");
                    params.add(subCallForwardingParams);
                }
            }
        }else if (!TextUtils.isEmpty(mGid)) {
            // Product mode sends a single entry: gmap's id as attribute, the product-level freight
            // id and mGoodsNum as the count.
            Map<String,String> subCallForwardingParams = new HashMap<String,String>();
            subCallForwardingParams.put("productId",mGid);
            subCallForwardingParams.put("attributeId",mFirmOrderBean.getGmap().getId()+"");
            subCallForwardingParams.put("freightId",mFirmOrderBean.getFreightid()+"");
            subCallForwardingParams.put("num",mGoodsNum+"");
            params.add(subCallForwardingParams);
        }
        mPresenter.queryVoucher(this, params.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the payment origin each time it is shown; onMessageEvent only
        // treats payment codes as its own while pay_from is 2.
        PayManager.pay_from=2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Codes 250 or 251 are acted on only while this screen is the payment origin: toast,
        // close, and open the order list on TYPE_SEND.
        if ((event.getCode() == 250||event.getCode() == 251)&&PayManager.pay_from==2) {
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        }
        // Code 324 opens the pay password screen.
        if (event.getCode() == 324){
            startActivity(new Intent(this, PayPwdActivity.class));
        }
        if (event.getCode() == 319){ // 添加收货地址
            // The event data is cast without a check, so codes 319 and 320 must carry an
            // AddressBean.
            AddressBean addressBean = (AddressBean) event.getData();
            // The new address always overwrites the stored shaddressMap; it becomes the shown
            // address only when none is chosen yet.
            reLoadAddressMap(addressBean);
            if (mAid.equals("-1")){ // 默认收货地址
                hasDefaultAddress = true;
                reLoadCurAddress(addressBean);
            }else {
                // With an address already shown, only the default tag is toggled, by whether the
                // new address has the current id.
                if (mAid.equals(String.valueOf(addressBean.getId()))){
                    mTvDefault.setVisibility(View.VISIBLE);
                }else {
                    mTvDefault.setVisibility(View.GONE);
                }
            }
        }
        if (event.getCode() == 320){ // 编辑当前收货地址
            AddressBean addressBean = (AddressBean) event.getData();
            // The stored address copy is only updated when the edited address is that same one,
            // but the edited address is always shown as current and freight is recomputed for it.
            if (addressBean.getId() == mFirmOrderBean.getShaddressMap().getId()){
                reLoadAddressMap(addressBean);
            }
            reLoadCurAddress(addressBean);
        }
        if (event.getCode() == 318){ // 删除收货地址
            // After a deletion the stored address is no longer treated as a default; the screen is
            // cleared only when the deleted one is the shown address.
            hasDefaultAddress = false;
            if (mAid.equals(""+mFirmOrderBean.getShaddressMap().getId())){
                reLoadNoAddress();
            }
        }else if (event.getCode() == 317){ // 编辑收货地址
            // On code 317 the stored address is restored with freight when it is still usable,
            // otherwise the screen drops to the no-address state.
            if (hasDefaultAddress){
                reLoadDefaultAddressAndFreight();
            }else {
                reLoadNoAddress();
            }
        }
    }

    /**
     * Shows the address held in shaddressMap, marks an address as present, then refreshes the
     * freight labels, mFreight and the total in that order.
     */
    private void reLoadDefaultAddressAndFreight(){
        reLoadDefaultAddress();
        hasAddress = true;
        reLoadFreight();
        if (hasAddress) {
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        reloadTotalPrice();
    }

    /**
     * Makes the given address current: fills the address block, copies its id and area ids into
     * the fields, then recomputes labels, freight and total.
     */
    private void reLoadCurAddress(AddressBean addressBean){
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);
        mTvName.setText(addressBean.getConsignee());
        String mobile = addressBean.getContactnumber();
        // Masks the middle of the phone number, e.g. "13812345678" becomes "138****5678"; a number
        // shorter than four characters makes substring throw.
        String s = mobile.substring(0, 3);
        s = s + "****";
        s = s + mobile.substring(mobile.length() - 4);
        mTvMobile.setText(s);
        if (1 == addressBean.getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        // When level 0 and level 1 ids are equal the level 0 name is left out, so the text starts
        // at the level 1 name.
        String addressInfo = addressBean.getArea0id().equals(addressBean.getArea1id()) ? addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress() : addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        mTvAddress.setText(addressInfo);

        mAid = String.valueOf(addressBean.getId());
        // Area ids arrive as strings here and are parsed; a non-numeric value throws
        // NumberFormatException.
        mArea0id = Integer.parseInt(addressBean.getArea0id());
        mArea1id = Integer.parseInt(addressBean.getArea1id());
        mArea2id = Integer.parseInt(addressBean.getArea2id());
        // Set before reLoadFreight and initFreight so both compute real freight for the new areas.
        hasAddress = true;
        reLoadFreight();
        if (hasAddress) {
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        reloadTotalPrice();
    }

    /**
     * Copies every field of the address into the FirmOrderBean copy, parsing the three area ids to
     * int; later reLoadDefaultAddress reads from this copy.
     */
    private void reLoadAddressMap(AddressBean addressBean){
        mFirmOrderBean.getShaddressMap().setId(addressBean.getId());
        mFirmOrderBean.getShaddressMap().setArea0id(Integer.parseInt(addressBean.getArea0id()));
        mFirmOrderBean.getShaddressMap().setArea1id(Integer.parseInt(addressBean.getArea1id()));
        mFirmOrderBean.getShaddressMap().setArea2id(Integer.parseInt(addressBean.getArea2id()));
        mFirmOrderBean.getShaddressMap().setArea0name(addressBean.getArea0name());
        mFirmOrderBean.getShaddressMap().setArea1name(addressBean.getArea1name());
        mFirmOrderBean.getShaddressMap().setArea2name(addressBean.getArea2name());
        mFirmOrderBean.getShaddressMap().setXxaddress(addressBean.getXxaddress());
        mFirmOrderBean.getShaddressMap().setContactnumber(addressBean.getContactnumber());
        mFirmOrderBean.getShaddressMap().setConsignee(addressBean.getConsignee());
        mFirmOrderBean.getShaddressMap().setIsdefault(addressBean.getIsdefault());
    }
    
    /**
     * Clears the address block and resets mAid to "-1", which blocks submit; freight labels read
     * 运费 ¥0.0 and the total no longer includes freight.
     */
    private void reLoadNoAddress(){
        mLlUserInfo.setVisibility(View.GONE);
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        mTvEmpty.setVisibility(View.VISIBLE);
        hasAddress = false;

        mAid = "-1";
        reLoadFreight();
        if (hasAddress) {
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        reloadTotalPrice();
    }

    /**
     * Reads the intent extras into fields; all three area ids equal to zero is taken to mean the
     * order has no address.
     */
    private void initData() {
        mFirmOrderBean = (FirmOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mCid = getIntent().getStringExtra("cid");
        mGid = getIntent().getStringExtra("gid");
        if (null == mFirmOrderBean && TextUtils.isEmpty(mCid)) {
            ToastUtils.showToast("数据有误");
            finish();
        }
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        if (mArea0id == 0 && mArea1id == 0 && mArea2id == 0) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        mPayManager = new PayManager(this);
        // Timestamp for the presale check, fixed for the life of the screen.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());// 获取当前系统时间
        curTime = mCalendar.getTime().getTime();
    }

    /**
     * Recomputes mFreight. For each cart row it copies the first template whose area matches the
     * address into the row (a row with no match keeps its earlier values), then prices it by type:
     * 0 per piece, 1 free, anything else by weight; rows are summed.
     */
    private void initFreight(List<FirmOrderBean.ProductMapBean> productMapBeans, TextView textView) {
        mFreight = 0;
        // The cart branch only updates mFreight; cart freight labels are written by
        // processGoodsList and reLoadFreight.
        if (!TextUtils.isEmpty(mCid)) {
            double freight = 0.0;
            if (productMapBeans != null && productMapBeans.size() > 0) {
                for (FirmOrderBean.ProductMapBean productMapBean : productMapBeans) {
                    if (productMapBean.getFreightList() != null && productMapBean.getFreightList().size() > 0) {
                        for (FirmOrderBean.FreightMapBean freightMapBean : productMapBean.getFreightList()) {
                            // 使用与收货地址匹配的运费模板
                            if (compareFreight(freightMapBean.getArea())) {
                                productMapBean.setFreightid(freightMapBean.getId());
                                productMapBean.setType(freightMapBean.getType());
                                productMapBean.setAmount(freightMapBean.getAmount());
                                productMapBean.setContinuation(freightMapBean.getContinuation());
                                break;
                            }
                        }
                        if (productMapBean.getType() == 0) {
                            // Per-piece example: amount 8, continuation 2, num 3 gives 8 + 2 × 2 =
                            // 12.
                            freight = Double.parseDouble(productMapBean.getAmount());
                            if (productMapBean.getNum() > 1) {
                                int i = productMapBean.getNum() - 1;
                                freight += Double.parseDouble(productMapBean.getContinuation()) * i;
                            }
                        } else if (productMapBean.getType() == 1) {
                            freight = 0.0;
                        } else {
                            String str = productMapBean.getFreWeight();
                            if (TextUtils.isEmpty(str)) {
                                freight = 0.0;
                                // An empty weight skips the add below, so that row contributes
                                // nothing to mFreight.
                                continue;
                            }
                            double weight = Double.parseDouble(str);
                            double num = productMapBean.getNum();
                            // Weight example: weight 0.6 and num 3 give 1.8, which is over the 1.0
                            // base, so 0.8 extra rounds up to 1 unit; amount 10 and continuation 4
                            // give 14.
                            double w1 = weight * num;
                            double defaultFreight = 1.0; // 默认重量
                            if (w1 <= defaultFreight) {
                                freight = Double.parseDouble(productMapBean.getAmount());
                            } else {
                                freight = Double.parseDouble(productMapBean.getAmount());
                                double w2 = w1 - defaultFreight;
                                // Dividing by 1 and taking the ceiling rounds the extra weight up
                                // to whole units, so 0.2 extra is billed as one unit.
                                double continuation = Math.ceil(w2 / 1);
                                freight += Double.parseDouble(productMapBean.getContinuation()) * continuation;
                            }
                        }
                        mFreight += freight;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(mGid)) {
            // Product mode uses the templates on the FirmOrderBean itself and counts mGoodsNum
            // pieces; the chosen template is written back so submit sends its id.
            List<FirmOrderBean.FreightMapBean> freightMapBeans = mFirmOrderBean.getFreightList();
            double freight = 0.0;
            // With no templates neither mFreight beyond zero nor the label is set.
            if (freightMapBeans != null && freightMapBeans.size() > 0) {
                for (FirmOrderBean.FreightMapBean freightMapBean : freightMapBeans) {
                    // 使用与收货地址匹配的运费模板
                    if (compareFreight(freightMapBean.getArea())) {
                        mFirmOrderBean.setFreightid(freightMapBean.getId());
                        mFirmOrderBean.setType(freightMapBean.getType());
                        mFirmOrderBean.setFreight(freightMapBean.getAmount());
                        mFirmOrderBean.setContinuation(freightMapBean.getContinuation());
                        break;
                    }
                }
                if (mFirmOrderBean.getType() == 0) {
                    freight = Double.parseDouble(mFirmOrderBean.getFreight());
                    if (mGoodsNum > 1) {
                        int i = mGoodsNum - 1;
                        freight += Double.parseDouble(mFirmOrderBean.getContinuation()) * i;
                    }
                } else if (mFirmOrderBean.getType() == 1) {
                    freight = 0.0;
                } else {
                    String str = mFirmOrderBean.getGmap().getWeight();
                    if (TextUtils.isEmpty(str)) {
                        freight = 0.0;
                    } else {
                        double weight = Double.parseDouble(str);
                        double num = mGoodsNum;
                        double w1 = weight * num;
                        double defaultFreight = 1.0; // 默认重量
                        if (w1 <= defaultFreight) {
                            freight = Double.parseDouble(mFirmOrderBean.getFreight());
                        } else {
                            freight = Double.parseDouble(mFirmOrderBean.getFreight());
                            double w2 = w1 - defaultFreight;
                            double continuation = Math.ceil(w2 / 1);
                            freight += Double.parseDouble(mFirmOrderBean.getContinuation()) * continuation;
                        }
                    }
                }
                // Product mode replaces mFreight outright, as there is only one item.
                mFreight = freight;
                if (textView != null) {
                    // Zero freight shows 包邮, any other value its amount formatted by subTwoNumber.
                    if (freight != 0.0) {
                        textView.setText("运费 ¥" + Utils.subTwoNumber(mFreight));
                    } else {
                        textView.setText("包邮");
                    }
                }
            }
        }
    }

    /**
     * Same pricing as the product branch of initFreight, for a given piece count, but returns the
     * value without touching mFreight or any label; it still writes the matched template into
     * mFirmOrderBean.
     */
    private double proccessGoodsFreight(int num) {
        List<FirmOrderBean.FreightMapBean> freightMapBeans = mFirmOrderBean.getFreightList();
        double freight = 0.0;
        if (freightMapBeans != null && freightMapBeans.size() > 0) {
            for (FirmOrderBean.FreightMapBean freightMapBean : freightMapBeans) {
                // 使用与收货地址匹配的运费模板
                if (compareFreight(freightMapBean.getArea())) {
                    mFirmOrderBean.setFreightid(freightMapBean.getId());
                    mFirmOrderBean.setType(freightMapBean.getType());
                    mFirmOrderBean.setFreight(freightMapBean.getAmount());
                    mFirmOrderBean.setContinuation(freightMapBean.getContinuation());
                    break;
                }
            }
            if (mFirmOrderBean.getType() == 0) {
                freight = Double.parseDouble(mFirmOrderBean.getFreight());
                if (num > 1) {
                    int i = num - 1;
                    freight += Double.parseDouble(mFirmOrderBean.getContinuation()) * i;
                }
            } else if (mFirmOrderBean.getType() == 1) {
                freight = 0.0;
            } else {
                String str = mFirmOrderBean.getGmap().getWeight();
                if (TextUtils.isEmpty(str)) {
                    freight = 0.0;
                } else {
                    double weight = Double.parseDouble(str);
                    double w1 = weight * num;
                    double defaultFreight = 1.0; // 默认重量
                    if (w1 <= defaultFreight) {
                        freight = Double.parseDouble(mFirmOrderBean.getFreight());
                    } else {
                        freight = Double.parseDouble(mFirmOrderBean.getFreight());
                        double w2 = w1 - defaultFreight;
                        double continuation = Math.ceil(w2 / 1);
                        freight += Double.parseDouble(mFirmOrderBean.getContinuation()) * continuation;
                    }
                }
            }
            return freight;
        }
        return freight;
    }

    /**
     * Sums freight for the given rows the same way as the cart branch of initFreight and returns
     * it; a row with an empty weight counts as 0 here. Matched templates are written into the
     * rows, which submit and the voucher query later send.
     */
    private double proccessCarFreight(List<FirmOrderBean.ProductMapBean> productMapBeans) {
        double freight = 0.0;
        double res = 0.0;
        if (productMapBeans != null && productMapBeans.size() > 0) {
            for (FirmOrderBean.ProductMapBean productMapBean : productMapBeans) {
                if (productMapBean.getFreightList() != null && productMapBean.getFreightList().size() > 0) {
                    for (FirmOrderBean.FreightMapBean freightMapBean : productMapBean.getFreightList()) {
                        // 使用与收货地址匹配的运费模板
                        if (compareFreight(freightMapBean.getArea())) {
                            productMapBean.setFreightid(freightMapBean.getId());
                            productMapBean.setType(freightMapBean.getType());
                            productMapBean.setAmount(freightMapBean.getAmount());
                            productMapBean.setContinuation(freightMapBean.getContinuation());
                            break;
                        }
                    }
                    if (productMapBean.getType() == 0) {
                        freight = Double.parseDouble(productMapBean.getAmount());
                        if (productMapBean.getNum() > 1) {
                            int i = productMapBean.getNum() - 1;
                            freight += Double.parseDouble(productMapBean.getContinuation()) * i;
                        }
                    } else if (productMapBean.getType() == 1) {
                        freight = 0.0;
                    } else {
                        String str = productMapBean.getFreWeight();
                        if (TextUtils.isEmpty(str)) {
                            freight = 0.0;
                        } else {
                            double weight = Double.parseDouble(str);
                            double num = productMapBean.getNum();
                            double w1 = weight * num;
                            double defaultFreight = 1.0; // 默认重量
                            if (w1 <= defaultFreight) {
                                freight = Double.parseDouble(productMapBean.getAmount());
                            } else {
                                freight = Double.parseDouble(productMapBean.getAmount());
                                double w2 = w1 - defaultFreight;
                                double continuation = Math.ceil(w2 / 1);
                                freight += Double.parseDouble(productMapBean.getContinuation()) * continuation;
                            }
                        }

                    }
                    // A row with no templates adds nothing, because only rows inside the templates
                    // check reach this sum.
                    res += freight;
                }
            }
        }
        return res;
    }

    /**
     * 比较用户收货地址是否在运费模板的地区内
     */
    private boolean compareFreight(String area) {
        String[] areas = area.split(",");
        String area0 = "" + mArea0id;
        String area1 = "" + mArea1id;
        String area2 = "" + mArea2id;
        boolean c0 = false;
        boolean c1 = false;
        boolean c2 = false;
        if (areas != null && areas.length > 0) {
            for (String a : areas) {
                if (area0.equals(a)) {
                    c0 = true;
                }
                if (area1.equals(a)) {
                    c1 = true;
                }
                if (area2.equals(a)) {
                    c2 = true;
                }
                if (c0 == true || c1 == true || c2 == true) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSubmitSuccess(OrderBean orderBean) {
        Log.e("TAG", "onSubmitSuccess------");
        EventBus.getDefault().post(new EventBean(400, null));
        showSportsHarmDialog(orderBean);
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        // Base handling runs first; transaction code 10117 closes this screen and opens the order
        // list on TYPE_PAY.
        super.handleFailResponse(netBean);
        if (Constants.TransCode.TransCode10117.equals(netBean.getTransCode())) {
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
        }
    }

    @Override
    public void onSubmitJfSuccess(OrderBean orderBean) {
    }

    @Override
    public void onSubmitError(String msg) {
        Log.e("TAG", "onSubmitError------");
        Log.e("TAG", "msg------" + msg);
    }

    /**
     * 初始化数据
     */
    private void init() {
        tvCenterTitle.setText("确认订单");
        // Starts as "no address"; reLoadDefaultAddress replaces it when a consignee is present.
        mAid = "-1";
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) { // 没有收货地址
            hasDefaultAddress = false;
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        } else { // 有收货地址
            hasDefaultAddress = true;
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            reLoadDefaultAddress();
        }

        // Must run before the totals so goodsList and mFirmGoodsBeans are filled; the totals below
        // still cover every cart row, presale included.
        processCarList();
        // getCarList must be non-null here, as getCarInfoBean iterates it directly.
        CarInfoBean carInfoBean = getCarInfoBean(mFirmOrderBean.getCarList());
        mTotalPrice = carInfoBean.getTotalPrice();
        mTotalMarketPrice = carInfoBean.getTotalMarketPrice();
        mGoodsNum = carInfoBean.getNum();
        // The user's available points are shown only when ktmap is present; the deduction toggle
        // later compares against the same value.
        if (mFirmOrderBean.getKtmap() != null) {
            String integral = mFirmOrderBean.getKtmap().getIntegral();
            mTvOrderIntegral.setText(Utils.decimalUtils(integral, 2));
        }
    }

    /**
     * 有地址情况下的填充数据
     */
    private void reLoadDefaultAddress() {
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        String mobile = mFirmOrderBean.getShaddressMap().getContactnumber();
        String s = mobile.substring(0, 3);
        s = s + "****";
        s = s + mobile.substring(mobile.length() - 4);
        mTvMobile.setText(s);
        mAid = String.valueOf(mFirmOrderBean.getShaddressMap().getId());
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        // Same rule as for AddressBean, but comparing the int ids: equal level 0 and level 1 ids
        // drop the level 0 name.
        String addressInfo = mArea0id == mArea1id ? mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress() : mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        mTvAddress.setText(addressInfo);
        if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Totals price and points price times quantity over the rows. Example: rows priced "9.9" ×2
     * and "5" ×1 give 24.8 cash and 3 pieces. Empty price strings count as zero; the list itself
     * must not be null.
     */
    private CarInfoBean getCarInfoBean(List<FirmOrderBean.ProductMapBean> productMapBeans) {
        double totalPrice = 0.0;
        double totalMarketPrice = 0.0;
        int num = 0;
        for (FirmOrderBean.ProductMapBean productMapBean : productMapBeans) {
            num += productMapBean.getNum();
            double tPrice = 0.0;
            double mPrice = 0.0;
            if (!TextUtils.isEmpty(productMapBean.getPrice())) {
                tPrice = Double.parseDouble(productMapBean.getPrice());
            }
            if (!TextUtils.isEmpty(productMapBean.getMarketPrice())) {
                mPrice = Double.parseDouble(productMapBean.getMarketPrice());
            }
            totalPrice += tPrice * productMapBean.getNum();
            totalMarketPrice += mPrice * productMapBean.getNum();
        }

        return new CarInfoBean(totalPrice, totalMarketPrice, num);
    }

    /**
     * Sorts each cart row into goodsList or a presale group, then builds the regular block before
     * the presale blocks.
     */
    private void processCarList() {
        if (mFirmOrderBean.getCarList() != null) {
            for (FirmOrderBean.ProductMapBean productMapBean : mFirmOrderBean.getCarList()) {
                if (!TextUtils.isEmpty(productMapBean.getStarttime())) { // 预售商品时间标签 空为普通商品 有值为预售商品
                    Date data = null;
                    try {
                        // A start string CalendarUtils cannot parse leaves data null before the
                        // time comparison below.
                        data = CalendarUtils.string2Date(productMapBean.getStarttime()); // 商品的预售时间
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Strictly earlier only: a start time equal to curTime counts as already on
                    // sale.
                    if (curTime < data.getTime()) { // 商品预售时间未到
                        // Groups are keyed by the exact start-time string, so two spellings of the
                        // same moment form separate groups.
                        FirmGoodsBean firmGoodsBeans = getFirmGoodsBeanList(productMapBean.getStarttime());
                        if (firmGoodsBeans == null) { // 添加日期
                            FirmGoodsBean goodsList = new FirmGoodsBean();
                            goodsList.setDate(productMapBean.getStarttime());
                            goodsList.addProduct(productMapBean);
                            mFirmGoodsBeans.add(goodsList);
                        } else { // 添加预售商品信息
                            firmGoodsBeans.addProduct(productMapBean);
                        }
                    } else { // 商品预售时间已过
                        goodsList.add(productMapBean);
                    }
                } else { // 普通商品 无作任何处理
                    goodsList.add(productMapBean);
                }
            }
            processGoodsList();
            processPresalesList();
        }
    }

    /**
     * For each presale group inflates a block with its start time, product rows, piece count,
     * amount and its own freight label; hides the container when there are no groups.
     */
    private void processPresalesList() {
        if (mFirmGoodsBeans.size() == 0) {
            mRvPresaleList.setVisibility(View.GONE);
        } else {
            for (FirmGoodsBean firmGoodsBean : mFirmGoodsBeans) {
                // 设置预售日期
                View presalesView = View.inflate(this, R.layout.item_firm_order_presale, null);
                mRvPresaleList.addView(presalesView);
                // 添加预售日期
                processPresalesView(presalesView, firmGoodsBean);
                // 添加预售商品
                LinearLayout presaleList = presalesView.findViewById(R.id.rv_presale_goods_list);
                if (firmGoodsBean.getCarList().size() == 0) {
                    presaleList.setVisibility(View.GONE);
                } else {
                    for (FirmOrderBean.ProductMapBean productMapBean : firmGoodsBean.getCarList()) {
                        processSubmitOrderView(View.inflate(this, R.layout.item_submit_order_view, null), presaleList, productMapBean);
                    }
                    // 商品数量
                    CarInfoBean carInfoBean = getCarInfoBean(firmGoodsBean.getCarList());
                    TextView tvName = presalesView.findViewById(R.id.tv_presale_count);
                    TextView tvFreight = presalesView.findViewById(R.id.tv_presale_freight);
                    TextView tvDelivery = presalesView.findViewById(R.id.tv_presale_delivery);
                    tvName.setText("共" + carInfoBean.getNum() + "件  商品金额:");
                    tvFreight.setText(getPrice(carInfoBean));
                    // 运费展示
                    double freight = 0.00;
                    // Cart mode sums the group's rows; product mode prices the group's piece count
                    // with the product-level template.
                    if (!TextUtils.isEmpty(mCid)) {
                        freight = proccessCarFreight(firmGoodsBean.getCarList());
                    } else if (!TextUtils.isEmpty(mGid)) {
                        freight = proccessGoodsFreight(carInfoBean.getNum());
                    }
                    if (freight != 0.0) {
                        tvDelivery.setText("运费 ¥" + Utils.subTwoNumber(freight));
                    } else {
                        // Zero freight reads 包邮 only when an address exists; without one it reads
                        // 运费 ¥0.0 because nothing could be matched.
                        if (hasAddress){
                            tvDelivery.setText("包邮");
                        }else {
                            tvDelivery.setText("运费 ¥0.0");
                        }
                    }
                    // Appended in group order so reLoadFreight can pair label i with group i.
                    mTextViews.add(tvDelivery);
                }
            }
        }

    }

    private void processPresalesView(View presalesView, FirmGoodsBean firmGoodsBean) {
        TextView tvTime = presalesView.findViewById(R.id.tv_presale_time);
        tvTime.setText("开售时间" + firmGoodsBean.getFormatDate());
    }

    /**
     * Builds the rows and summary for items that ship now; only cart mode writes the freight label
     * here, product mode leaves it to onCreate.
     */
    private void processGoodsList() {
        if (goodsList.size() == 0) {
            mLlGoodsContent.setVisibility(View.GONE);
        } else {
            for (FirmOrderBean.ProductMapBean productMapBean : goodsList) {
                processSubmitOrderView(View.inflate(this, R.layout.item_submit_order_view, null), mRvGoodsList, productMapBean);
            }

            CarInfoBean carInfoBean = getCarInfoBean(goodsList);
            mTvGoodsCount.setText("共" + carInfoBean.getNum() + "件  商品金额:");
            mTvFreightCount.setText(getPrice(carInfoBean));

            if (!TextUtils.isEmpty(mCid)) {
                double freight = proccessCarFreight(goodsList);
                if (freight != 0.0) {
                    mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(freight));
                } else {
                    if (hasAddress){
                        mTvExpressDelivery.setText("包邮");
                    }else {
                        mTvExpressDelivery.setText("运费 ¥0.0");
                    }
                }
            }
        }
    }

    private void processSubmitOrderView(View view, LinearLayout linearLayout, FirmOrderBean.ProductMapBean productMapBean) {
        // The row is attached before it is filled, so it appears even if a later lookup fails.
        linearLayout.addView(view);
        ImageView ivIcon = view.findViewById(R.id.iv_only_goods_icon);
        String imgZt = "";
        // Uses the first URL of the comma-separated img_zt list, falling back to imgZt; when
        // neither is set an empty URL is passed with default_foods_icon as the placeholder
        // argument.
        if (!TextUtils.isEmpty(productMapBean.getImg_zt())) {// 使用购物车的图片
            String[] urls = productMapBean.getImg_zt().trim().split(",");
            if (urls != null && urls.length > 0) {
                imgZt = urls[0];
            }
        } else if (!TextUtils.isEmpty(productMapBean.getImgZt())) {
            String[] urls = productMapBean.getImgZt().trim().split(",");
            if (urls != null && urls.length > 0) {
                imgZt = urls[0];
            }
        }
        GlideUtils.loadRoundImg(this, ivIcon, imgZt, R.mipmap.default_foods_icon, 4);
        TextView tvTitle = view.findViewById(R.id.tv_only_goods_title);
        // Prefers the trade name and falls back to the product name.
        if (!TextUtils.isEmpty(productMapBean.getTradename())) {
            tvTitle.setText(productMapBean.getTradename());
        } else {
            tvTitle.setText(productMapBean.getProductName());
        }
        TextView tvInfo = view.findViewById(R.id.tv_only_goods_info);
        tvInfo.setText(productMapBean.getgName());
        TextView tvPrice = view.findViewById(R.id.tv_goods_price);
        tvPrice.setText(getPrice(productMapBean));
        TextView tvCount = view.findViewById(R.id.tv_count);
        tvCount.setText("×" + productMapBean.getNum());
    }

    /**
     * Linear search for the presale group with exactly this start string; returns null when none
     * exists yet.
     */
    private FirmGoodsBean getFirmGoodsBeanList(String date) {
        for (FirmGoodsBean firmGoodsBean : mFirmGoodsBeans) {
            if (!TextUtils.isEmpty(firmGoodsBean.getDate())) {
                if (firmGoodsBean.getDate().equals(date)) {
                    return firmGoodsBean;
                }
            }
        }
        return null;
    }

    /**
     * 商品金额(按购物车)
     */
    private String getPrice(CarInfoBean carInfoBean) {
        String price = "";
        if (carInfoBean.getTotalPrice() != 0.0) {
            price = "¥" + Utils.subTwoNumber(carInfoBean.getTotalPrice());
        }
        if (carInfoBean.getTotalMarketPrice() != 0.0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + Utils.subTwoNumber(carInfoBean.getTotalMarketPrice());
                price = price + "积分";
            } else {
                price = price + Utils.subTwoNumber(carInfoBean.getTotalMarketPrice());
                price = price + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    /**
     * 商品金额(按商品)
     */
    private String getPrice(FirmOrderBean.ProductMapBean productMapBean) {
        String price = "";
        if (!TextUtils.isEmpty(productMapBean.getPrice()) && Double.parseDouble(productMapBean.getPrice()) != 0.0) {
            price = "¥" + productMapBean.getPrice();
        }
        if (!TextUtils.isEmpty(productMapBean.getMarketPrice()) && Double.parseDouble(productMapBean.getMarketPrice()) != 0.0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + productMapBean.getMarketPrice();
                price = price + "积分";
            } else {
                price = price + productMapBean.getMarketPrice();
                price = price + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    /**
     * 支付积分价格
     */
    private String getPriceSpace(double totalPrice) {
        String price = "";
        if (totalPrice != 0.0) {
            price = price + Utils.subTwoNumber(totalPrice);
        }
        if (mTotalMarketPrice != 0.0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + Utils.subTwoNumber(mTotalMarketPrice);
                price = price + "积分";
            } else {
                price = price + Utils.subTwoNumber(mTotalMarketPrice);
                price = price + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "0.00";
        }
        return price;
    }

    /**
     * The cash part comes from the argument, but the points part is always the field
     * mTotalMarketPrice, so deduction changes show up here.
     */
    private String getPrice(double totalPrice) {
        String price = "";
        if (totalPrice != 0.0) {
            price = "¥" + Utils.subTwoNumber(totalPrice);
        }
        if (mTotalMarketPrice != 0.0) {
            if (!TextUtils.isEmpty(price)) {
                price = price + "+";
                price = price + Utils.subTwoNumber(mTotalMarketPrice);
                price = price + "积分";
            } else {
                price = price + Utils.subTwoNumber(mTotalMarketPrice);
                price = price + "积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "¥0.00";
        }
        return price;
    }

    @OnClick({R.id.iv_select, R.id.rl_address, R.id.btn_submit,R.id.rl_full_reduction}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select:
                // Deduction toggles by adjusting the current totals in place instead of a full
                // reload. Example: 50 cash with dkAmt 5 and deductionIntegral 500 becomes 45 cash
                // plus 500 more points; toggling back restores both.
                if (!isDeIntegral) {
                    ToastUtils.showToast("没有可抵扣的积分");
                    return;
                }
                if (isDeduct) {
                    isDeduct = false;
                    mTotalPriceW = mTotalPriceW + dkAmt;
                    mTotalMarketPrice = mTotalMarketPrice - deductionIntegral;
                    mIvSelect.setImageResource(R.mipmap.cb_red_normal);
                } else {
                    String integral = mFirmOrderBean.getKtmap().getIntegral();
                    // Refuses to switch on when the points to deduct exceed the user's available
                    // points in ktmap.
                    if (deductionIntegral > Double.parseDouble(integral)) {
                        ToastUtils.showToast("余额积分不足以扣取");
                        return;
                    }
                    isDeduct = true;
                    mTotalPriceW = mTotalPriceW - dkAmt;
                    mTotalMarketPrice = mTotalMarketPrice + deductionIntegral;
                    mIvSelect.setImageResource(R.mipmap.cb_red_select);
                }
                mTvRealPayment.setText(getPrice(mTotalPriceW));
                break;
            case R.id.rl_address: // 修改收货地址
                // Opens the address picker with request code 1001; the chosen address returns in
                // onActivityResult.
                AddressActivity.go(this, 1001, mAid, String.valueOf(mFirmOrderBean.getShaddressMap().getId()));
                break;
            case R.id.btn_submit: // 提交订单
                // Submit requires an address, does not mix presale and regular items, and allows
                // at most one presale start date per order.
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                    return;
                }
                if (mFirmGoodsBeans.size() > 0 && goodsList.size() > 0){
                    ToastUtils.showToast("预售商品请单独提交");
                    return;
                }
                if (mFirmGoodsBeans.size()>1){
                    ToastUtils.showToast("开售时间不同，请分开提交");
                    return;
                }
                submitFirmOrder();
                break;
            case R.id.rl_full_reduction:
                // The activity dialog is built once on the first click and only toggled
                // afterwards; with no activities the click does nothing.
                if (activityDialog!=null){
                    activityDialog.toggleDialog();
                }else if(mActList!=null&&mActList.size()>0){
                    showPopListView();
                }
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitFirmOrder() {

        if (!TextUtils.isEmpty(mCid)) { // 购物车提交
            String remark = mEtRemark.getText().toString().trim();
            List<FirmOrderBean.ProductMapBean> productMapBeans = mFirmOrderBean.getCarList();
            if (productMapBeans != null && productMapBeans.size() > 0) {
                FirmOrderBean.FreightMapBean freightMapBean = null;
                // The order-level freight id is the first row's first template id, or that row's
                // stored id when it has no templates; each row's own id still goes into params.
                FirmOrderBean.ProductMapBean productMapBean1 = productMapBeans.get(0);
                if (productMapBean1.getFreightList() != null && productMapBean1.getFreightList().size() > 0) {
                    freightMapBean = productMapBean1.getFreightList().get(0);
                }
                String freightId = freightMapBean != null ? freightMapBean.getId() + "" : productMapBean1.getFreightid() + "";
                List<Map<String,String>> params = new ArrayList<Map<String,String>>();
                String productIds = "";
                for (int i = 0; i < productMapBeans.size(); i++) {
                    FirmOrderBean.ProductMapBean pb = productMapBeans.get(i);
                    Map<String,String> subCallForwardingParams = new HashMap<String,String>();
                    subCallForwardingParams.put("productId",String.valueOf(pb.getProduct_id()));
                    subCallForwardingParams.put("attributeId",String.valueOf(pb.getAttribute_id()));
                    subCallForwardingParams.put("freightId",pb.getFreightid()+"");
                    subCallForwardingParams.put("num",pb.getNum()+"");
                    params.add(subCallForwardingParams);
                    // Joins the cart row ids with commas, e.g. "12,15," trimmed to "12,15".
                    productIds = productIds + pb.getId() + ",";
                }
                if (!TextUtils.isEmpty(productIds)) {
                    productIds = productIds.substring(0, productIds.length() - 1);
                }
                // Type codes: deduction offered with an activity gives "1,2" when deducting or "2"
                // otherwise; deduction only gives "1" or "0"; activity only gives "2"; neither
                // gives "0".
                String type = "0";
                // This local shadows the field: it carries the activity id, while this.mAid below
                // is the address id.
                String mAid = "";
                if (isDeIntegral&&acListBean!=null){
                    if (isDeduct){
                        type = "1,2";
                    }else {
                        type = "2";
                    }
                    mAid = acListBean.getId()+"";
                }else if (isDeIntegral){
                    if (isDeduct){
                        type = "1";
                    }else {
                        type = "0";
                    }
                }else if (acListBean!=null){
                    type = "2";
                    mAid = acListBean.getId()+"";
                }
                // Argument order is row ids, item list, address id, order freight id, remark,
                // type, activity id.
                mPresenter.detailSubmit(this, productIds, params.toString(), this.mAid, freightId, remark,type, mAid);
            }
        } else if (!TextUtils.isEmpty(mGid)) { // 商品提交
            String remark = mEtRemark.getText().toString().trim();
            Map<String,String> subCallForwardingParams = new HashMap<String,String>();
            subCallForwardingParams.put("productId",mGid);
            subCallForwardingParams.put("attributeId",mFirmOrderBean.getGmap().getId()+"");
            subCallForwardingParams.put("freightId",mFirmOrderBean.getFreightid()+"");
            subCallForwardingParams.put("num",mGoodsNum+"");
            List<Map<String,String>> params = new ArrayList<Map<String,String>>();
            params.add(subCallForwardingParams);
            String type = "0";
            String mAid = "";
            if (isDeIntegral&&acListBean!=null){
                if (isDeduct){
                    type = "1,2";
                }else {
                    type = "2";
                }
                mAid = acListBean.getId()+"";
            }else if (isDeIntegral){
                if (isDeduct){
                    type = "1";
                }else {
                    type = "0";
                }
            }else if (acListBean!=null){
                type = "2";
                mAid = acListBean.getId()+"";
            }
            // Product mode sends empty row ids and the product-level freight id chosen by the last
            // template match.
            mPresenter.detailSubmit(this, "", params.toString(), this.mAid, mFirmOrderBean.getFreightid() + "", remark,type,mAid);
        }

    }

    /**
     * 选择支付方式弹窗
     */
    private void showSportsHarmDialog(OrderBean orderBean) {
        PaySelectDialog paySelectDialog = new PaySelectDialog(this, 2);
        paySelectDialog.setData(getPriceSpace(mTotalPriceW), orderBean.getKtmap().getBalance());
        paySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payType, String payCode) {
                FirmOrderActivity.this.payType = payType;
                mPresenter.onPay(FirmOrderActivity.this, orderBean.getOrderId(), payType, payCode);
            }

            @Override
            public void onCancel() {
                finish();
                MyOrderActivity.start(FirmOrderActivity.this, MyOrderFragment.TYPE_PAY);
            }
        });
        paySelectDialog.toggleDialog();
    }

    @Override
    public void onPaySuccess(JSONObject jsonObject) {
        // Only type 0 finishes here; for the other types the result is handed to PayManager and
        // the screen closes when onMessageEvent sees code 250 or 251.
        if (payType == 0) { // 余额
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        } else if (payType == 2) {
            mPayManager.handleWxPay(jsonObject);
        } else if (payType == 1) {
            String s = jsonObject.optString("zfb");
            mPayManager.handleAliPay(s);
        }
    }

    @Override
    public void onPayError(String msg) {
        // Any payment error closes the screen and opens the order list on TYPE_PAY.
        finish();
        MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the address picker opened with 1001; a cancelled result or missing data leaves
        // the screen unchanged.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK && data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
                if (addressBean == null) {
                    ToastUtils.showToast("地址选择失败!");
                    return;
                }
                mTvName.setText(addressBean.getConsignee());
                String mobile = addressBean.getContactnumber();
                String s = mobile.substring(0, 3);
                s = s + "****";
                s = s + mobile.substring(mobile.length() - 4);
                mTvMobile.setText(s);
                if (1 == addressBean.getIsdefault()) {
                    mTvDefault.setVisibility(View.VISIBLE);
                } else {
                    mTvDefault.setVisibility(View.GONE);
                }
                mTvEmpty.setVisibility(View.GONE);
                mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
                mIvFirmLocation.setVisibility(View.VISIBLE);
                mLlUserInfo.setVisibility(View.VISIBLE);
                String addressInfo = addressBean.getArea0id().equals(addressBean.getArea1id()) ? addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress() : addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
                mTvAddress.setText(addressInfo);

                // Mirrors reLoadCurAddress: the picked address becomes current and its area ids
                // drive the freight matching below.
                mAid = String.valueOf(addressBean.getId());
                mArea0id = Integer.parseInt(addressBean.getArea0id());
                mArea1id = Integer.parseInt(addressBean.getArea1id());
                mArea2id = Integer.parseInt(addressBean.getArea2id());
                hasAddress = true;
                // initFreight runs before reLoadFreight so the templates matched for the new areas
                // are in the rows before the labels are rebuilt.
                initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
                reLoadFreight();
                reloadTotalPrice();
            }
        }
    }

    /**
     * 切换收货地址，运费重新计算
     */
    private void reLoadFreight() {// 购物车下单
        if (!TextUtils.isEmpty(mCid)) {
            // In product mode the regular label is not touched here, only the presale labels
            // below.
            if (goodsList.size() > 0) {
                if (!hasAddress) {
                    mTvExpressDelivery.setText("运费 ¥0.0");
                } else {
                    if (hasWeightActivity){
                        mTvExpressDelivery.setText("包邮");
                    }else {
                        double freightVal = proccessCarFreight(goodsList);
                        if (freightVal != 0.0) {
                            mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(freightVal));
                        } else {
                            mTvExpressDelivery.setText("包邮");
                        }
                    }

                }
            }
        }
        if (mFirmGoodsBeans.size() > 0){
            for (int i = 0; i < mFirmGoodsBeans.size(); i++){
                FirmGoodsBean carBeans = mFirmGoodsBeans.get(i);
                // Label i belongs to group i, as both lists were filled in the same order by
                // processPresalesList.
                TextView textView = mTextViews.get(i);
                if (!hasAddress){
                    textView.setText("运费 ¥0.0");
                }else{
                    if (hasWeightActivity){
                        textView.setText("包邮");
                    }else {
                        CarInfoBean carInfoBean = getCarInfoBean(carBeans.getCarList());
                        double freight = 0;
                        if (!TextUtils.isEmpty(mCid)) {// 购物车
                            freight = proccessCarFreight(carBeans.getCarList());
                        } else if (!TextUtils.isEmpty(mGid)) {// 商品下单
                            freight = proccessGoodsFreight(carInfoBean.getNum());
                        }

                        if (freight != 0.0) {
                            textView.setText("运费 ¥" + Utils.subTwoNumber(freight));
                        } else {
                            textView.setText("包邮");
                        }
                    }
                }

            }
        }
    }

    @Override
    public void queryFreightSuccess(FreightBean freightBean) {

    }

    /**
     * 查询兑换券成功
     */
    @Override
    public void queryVoucherSuccess(VoucherBean vb) {
        // Both values arrive as strings and are parsed; a missing or non-numeric value throws.
        deductionIntegral = Double.parseDouble(vb.getDeductionIntegral());
        dkAmt = Double.parseDouble(vb.getDkAmt());
        // Zero deduction disables the checkbox; otherwise the deductible points are shown next to
        // it.
        if (deductionIntegral == 0) {
            isDeIntegral = false;
        } else {
            isDeIntegral = true;
            mTvDeductAmt.setText(Utils.subTwoNumber(deductionIntegral) + "积分");
        }
        List<VoucherBean.AcListBean> aclist = vb.getAclist();
        if (aclist != null && aclist.size() > 0) {
            mActList = aclist;
            // 预处理优惠
            acListBean = aclist.get(0);
            mTvReduction.setText(acListBean.getName()+">");
            mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
            reloadTotalPrice();
            mTvActivityPrice.setText("优惠 -¥" + Utils.subTwoNumber(preferentialPrice));
        }
    }


    // 重新计算总价格
    private void loadActivityTotalPrice() {
        if (acListBean != null) {
            // Both outputs are reset first so a switched activity does not keep the previous
            // discount or free-shipping flag.
            hasWeightActivity = false;
            preferentialPrice = 0.0;
            if (acListBean.getType() == 0) {
                double aPrice = Double.parseDouble(acListBean.getActivity_price());
                if (Double.parseDouble(acListBean.getAcAmt()) >= aPrice) {
                    preferentialPrice = Double.parseDouble(acListBean.getPreferential_price());
                    mTotalPriceW = mTotalPriceW - preferentialPrice;
                }
            } else if (acListBean.getType() == 1) {
                // The cast truncates, so 250 / 100 counts as 2 multiples, not 2.5.
                int bs = (int) (Double.parseDouble(acListBean.getAcAmt()) / Double.parseDouble(acListBean.getActivity_price()));
                preferentialPrice = Double.parseDouble(acListBean.getPreferential_price()) * bs;
                mTotalPriceW = mTotalPriceW - preferentialPrice;
            }else { // 免运费活动
                double aPrice = Double.parseDouble(acListBean.getActivity_price());
                if (Double.parseDouble(acListBean.getAcAmt()) >= aPrice) {
                    // Free shipping reports the current freight as the discount and resets the
                    // total to goods only.
                    preferentialPrice = mFreight;
                    mTotalPriceW = mTotalPrice;
                    hasWeightActivity = true;
                }

            }
            // The labels are rebuilt so they reflect hasWeightActivity just set above.
            reLoadFreight();
        }
    }


    private void showPopListView() {
        // Built once: later clicks on the activity row reuse it through toggleDialog.
        activityDialog = new PayActivityDialog(this);
        activityId = mActList.get(0).getId();
        activityDialog.setData(mActList, activityId);
        activityDialog.setOnDialogListener(new PayActivityDialog.onDialogListener() {
            @Override
            public void onConfirm(VoucherBean.AcListBean ai) {
                // The chosen activity replaces the current one; the total and the discount text
                // are rebuilt from it.
                acListBean = ai;
                mTvReduction.setText(ai.getName()+">");
                reloadTotalPrice();
                mTvActivityPrice.setText("优惠 -¥" + Utils.subTwoNumber(preferentialPrice));
            }
        });
        activityDialog.toggleDialog();
    }

}
