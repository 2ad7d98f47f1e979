/*
 * Shows an order confirmation screen for the cart items carried in the launching Intent and keeps
 * the payable amount in step with the delivery address, the freight, a selected promotion and an
 * optional points deduction. onCreate reads the extras, fills the address and goods views,
 * computes the goods total and the freight, then asks the presenter for vouchers and deductible
 * points. Presenter callbacks and EventBus address events rewrite shared fields such as mAid,
 * mFreight, preferentialPrice and isDeduct. Each of these paths ends in reloadTotalPrice, which
 * redraws the real payment from those fields. Submitting sends the item list and a deduct type to
 * the presenter, and its success callback opens a payment dialog whose choice drives onPay and the
 * routing in onPaySuccess.
 */
package com.mz.ozy.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.FreightBean;
import com.mz.ozy.bean.FreightMapBean;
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
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;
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
 * Implements the contract's view callbacks, which the presenter calls back on after submit, pay,
 * voucher and freight requests.
 */
public class FirmOrderActivity1 extends BaseActivity<FirmOrderContract.View, FirmOrderPresenter>
        implements FirmOrderContract.View {

    /**
     * These fields are bound by ButterKnife.bind in onCreate, so they stay null until after
     * setContentView and must not be touched earlier.
     */
    @BindView(R.id.rv_goods_list)
    LinearLayout mRvGoodsList;
    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.tv_deduct_amt)
    TextView mTvDeductAmt;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.tv_presale_type)
    TextView mTvPresaleType;
    @BindView(R.id.tv_presale_time)
    TextView mTvPresaleTime;
    @BindView(R.id.ll_goods_content)
    LinearLayout mLlGoodsContent;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_order_integral)
    TextView mTvOrderIntegral;
    @BindView(R.id.tv_full_reduction)
    TextView mTvReduction;
    @BindView(R.id.tv_activity_price)
    TextView mTvActivityPrice;
    /**
     * Hidden in initData when the first cart item's price parses to zero, and also whenever tag is
     * 1.
     */
    @BindView(R.id.rl_deduct)
    RelativeLayout rlDeduct;
    @BindView(R.id.rl_integral_balance)
    RelativeLayout rlIntegralBalance;
    @BindView(R.id.ll_yh_view)
    LinearLayout llYhView;
    @BindView(R.id.et_remark)
    EditText mEtRemark;


    /**
     * Deserialized from the "firmOrderBean" extra. reLoadAddressMap rewrites its shaddressMap, so
     * that map always holds the last edited or added address, and reLoadDefaultAddress restores
     * from it.
     */
    private FirmOrderBean mFirmOrderBean;
    private int mGoodsNum;//订单生成时商品总数
    private double mTotalPriceW;//实付金额，有地址时含运费，减去优惠及积分抵扣
    /**
     * A non-empty mCid makes submit send the joined cart ids. Otherwise a non-empty mGid makes it
     * send an empty cart-id string.
     */
    private String mCid;
    private String mGid;
    /**
     * "-1" marks that no address is selected. The submit button refuses to place an order while it
     * holds that value.
     */
    private String mAid;  //收货地址id
    /**
     * The three area ids are matched against freight template area lists in compareFreight. All
     * three being zero is read in initData as "no address".
     */
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;

    /**
     * Taken from the first cart item's producttype in initData. It switches labels to the 欧花
     * suffix and chooses the password dialog over the pay-select dialog.
     */
    private int tag;//1:欧花专区
    private PayManager mPayManager;
    /**
     * Recomputed by setExpressDelivery only while an address exists. reloadTotalPrice adds it only
     * when hasAddress is true.
     */
    private double mFreight = 0;//订单运费 默认0
    private double mTotalPrice;//商品总价
    private double mTotalMarketPrice;//商品对应的总积分，展示用
    /**
     * Decides whether freight is calculated and added to the payable amount.
     */
    private boolean hasAddress = false;
    /**
     * Set by loadPreferPrice when a weight-type activity meets its threshold. While set, the
     * discount comes from a freight query instead of a fixed amount.
     */
    private boolean hasWeightActivity = false;
    private boolean hasDefaultAddress = false;
    /**
     * Created on the first open of the activity list and reused afterwards; onViewClicked only
     * toggles it once it exists.
     */
    private PayActivityDialog activityDialog;
    /**
     * True while the user has ticked the points deduction box. reloadTotalPrice then subtracts
     * dkAmt.
     */
    private boolean isDeduct = false;
    /**
     * True only when the voucher query returned a non-zero deductible points figure. Without it,
     * the deduction box just shows a toast.
     */
    private boolean isDeIntegral = false;
    /**
     * Epoch milliseconds taken once in initData. processCarList compares it with the first item's
     * start time to decide presale.
     */
    private long curTime;
    /**
     * An empty string means the items are treated as normal goods. A non-empty one holds the
     * presale start shown in the heading.
     */
    private String startTime = "";
    /**
     * Keyed by freight template id. It gathers the summed weight of all weight-priced items that
     * share a template, so each template is charged once.
     */
    private Map<Integer, FreightMapBean> mFreightMap;

    /**
     * The same list object as mFirmOrderBean.getCarList(). The freight fields that
     * proccessCarFreight writes onto its items are the ones later sent in every order payload.
     */
    private List<FirmOrderBean.ProductMapBean> goodsList;
    /**
     * Becomes false when any item that has freight templates finds none covering the address. This
     * separates "包邮" from a plain zero freight label.
     */
    private boolean existFreightItem = true;
    private double preferentialPrice = 0;// 优惠价格
    /**
     * The promotion currently applied. It is the first of the voucher list by default and is
     * replaced when the user confirms another in the dialog.
     */
    private VoucherBean.AcListBean acListBean;
    private List<VoucherBean.AcListBean> mActList;
    /**
     * Money removed from the payable amount when the deduction is ticked, parsed from the voucher
     * response.
     */
    private double dkAmt;
    /**
     * Points the deduction costs. The toggle checks it against the user's points balance before
     * allowing it.
     */
    private double deductionIntegral;
    /**
     * Saved from the pay-select dialog and read by onPaySuccess. The tag 1 path never assigns it,
     * so there it keeps its default 0, matching the 0 that path passes to onPay.
     */
    private int payType;

    /**
     * Packs the order bean, cart id, goods id and tag into extras for initData to read.
     */
    public static void start(Context context, FirmOrderBean bean, String cid, String gid, int tag) {
        Intent intent = new Intent(context, FirmOrderActivity1.class);
        intent.putExtra("firmOrderBean", bean);
        intent.putExtra("cid", cid);
        intent.putExtra("gid", gid);
        intent.putExtra("tag", tag);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. Views are bound before init touches them, initData must run before init
        // because init reads mFirmOrderBean, and reloadTotalPrice follows init so that mTotalPrice
        // and mFreight are already set.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_firm_order1);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so address and payment events reach this
        // screen for its whole life.
        EventBus.getDefault().register(this);

        initData();

        initTitle();

        init();

        reloadTotalPrice();

        // Runs last because its result may select an activity that replaces preferentialPrice and
        // calls reloadTotalPrice again.
        queryRedeemVoucher();
    }

    /**
     * Rebuilds the payable amount from its parts each time rather than adjusting the last value,
     * so repeated calls never compound. Example: goods 100, freight 10 with an address, discount
     * 15 and a ticked deduction of 5 gives 100 + 10 − 15 − 5 = 90.
     */
    private void reloadTotalPrice() {
        if (hasAddress) {
            mTotalPriceW = mTotalPrice + mFreight;
        } else {
            mTotalPriceW = mTotalPrice;
        }
        //减去优惠金额
        mTotalPriceW = mTotalPriceW - preferentialPrice;

        if (isDeduct) {
            mTotalPriceW = mTotalPriceW - dkAmt;
        }

        // getPrice(double) also appends the points total when mTotalMarketPrice is non-zero, so
        // this label can read as money plus points.
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * The payload is the Java toString of a list of HashMaps, in "[{key=value, ...}]" form with
     * the key order set by HashMap. freightId is whatever proccessCarFreight last stored for the
     * current address.
     */
    private void queryFreight(String actId) {
        List<Map<String, String>> productList = new ArrayList<>();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                FirmOrderBean.ProductMapBean tmpMapBean = goodsList.get(i);
                Map<String, String> tmpMap = new HashMap<>();
                tmpMap.put("productId", String.valueOf(tmpMapBean.getProduct_id()));
                tmpMap.put("attributeId", String.valueOf(tmpMapBean.getAttribute_id()));
                tmpMap.put("freightId", tmpMapBean.getFreightid() + "");
                tmpMap.put("num", tmpMapBean.getNum() + "");
                productList.add(tmpMap);
            }
        }
        // The answer comes back through queryFreightSuccess, which turns it into the
        // weight-activity discount.
        mPresenter.queryFreight(this, actId, productList.toString());
    }

    /**
     * Sends the same per-item payload as queryFreight. The result arrives in queryVoucherSuccess.
     */
    private void queryRedeemVoucher() {
        List<Map<String, String>> productList = new ArrayList<>();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                FirmOrderBean.ProductMapBean tmpMapBean = goodsList.get(i);
                Map<String, String> tmpMap = new HashMap<>();
                tmpMap.put("productId", String.valueOf(tmpMapBean.getProduct_id()));
                tmpMap.put("attributeId", String.valueOf(tmpMapBean.getAttribute_id()));
                tmpMap.put("freightId", tmpMapBean.getFreightid() + "");
                tmpMap.put("num", tmpMapBean.getNum() + "");
                productList.add(tmpMap);
            }
        }

        mPresenter.queryVoucher(this, productList.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume. The payment-success branch in onMessageEvent acts only while
        // this static still holds 2.
        PayManager.pay_from = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑EventBus
    }

    //以下是EventBus接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Either success code closes this screen and opens the order list on its send tab, but
        // only while pay_from is 2.
        if ((event.getCode() == 250 || event.getCode() == 251) && PayManager.pay_from == 2) {
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        }

        //设置密码
        if (event.getCode() == 324) {
            // The same code is posted by onPayForget in the password dialog of this class.
            startActivity(new Intent(this, PayPwdActivity.class));
        }

        //收货地址编辑完毕后，返回的event信息
        if (event.getCode() == 319) {
            // The edited address is first copied into the cached address map, then handled
            // according to whether an address is currently shown.
            AddressBean addressBean = (AddressBean) event.getData();
            reLoadAddressMap(addressBean);

            // With no address shown, the edited one becomes current. If it is the shown one, the
            // default badge is forced visible; otherwise the badge is hidden.
            if (mAid.equals("-1")) {
                hasDefaultAddress = true;
                reLoadCurAddress(addressBean);
            } else if (mAid.equals(String.valueOf(addressBean.getId()))) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }

        //新增地址后，返回结果
        if (event.getCode() == 320) {
            AddressBean addressBean = (AddressBean) event.getData();
            // The cached address map is overwritten only when the new address has the same id as
            // the cached one. The new address always becomes the current one.
            if (addressBean.getId() == mFirmOrderBean.getShaddressMap().getId()) {
                reLoadAddressMap(addressBean);
            }
            reLoadCurAddress(addressBean);
        }

        //删除默认收货地址成功,清空默认地址
        if (event.getCode() == 318) {
            // Clears the flag, and the shown address is removed only when it is the cached one
            // that was deleted.
            hasDefaultAddress = false;
            if (mAid.equals(mFirmOrderBean.getShaddressMap().getId() + "")) {
                reLoadNoAddress();
            }
        } else if (event.getCode() == 317) {
            // Restores the cached address with its freight when a default still exists; otherwise
            // falls back to the no-address state.
            if (hasDefaultAddress) {
                reLoadDefaultAddressAndFreight();
            } else {
                reLoadNoAddress();
            }
        }
    }

    /**
     * hasAddress must be set before reLoadFreight, or setExpressDelivery would skip the freight
     * calculation.
     */
    private void reLoadDefaultAddressAndFreight() {
        reLoadDefaultAddress();

        hasAddress = true;

        reLoadFreight();

        reloadTotalPrice();
    }

    /**
     * The contact number needs at least four characters, or substring throws. For example,
     * "13812345678" becomes "138****5678".
     */
    private void reLoadCurAddress(AddressBean event) {
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);

        mTvName.setText(event.getConsignee());
        String tel = event.getContactnumber();
        String telW = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
        mTvMobile.setText(telW);
        if (1 == event.getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }

        //选择收货地址后，切记刷新当前页面，选择运费
        String addressW;
        // The ids are compared as strings here. When area0 and area1 match, the area0 name is left
        // out of the address line.
        if (event.getArea0id().equals(event.getArea1id())) {
            addressW = event.getArea1name() +
                    event.getArea2name() + event.getXxaddress();
        } else {
            addressW = event.getArea0name() + event.getArea1name() +
                    event.getArea2name() + event.getXxaddress();
        }
        mTvAddress.setText(addressW);

        //总是保存默认的收货标识
        mAid = event.getId() + "";
        // parseInt throws NumberFormatException if an area id string is not numeric. These ints
        // feed compareFreight for the freight recalculation that follows.
        mArea0id = Integer.parseInt(event.getArea0id());
        mArea1id = Integer.parseInt(event.getArea1id());
        mArea2id = Integer.parseInt(event.getArea2id());

        hasAddress = true;

        reLoadFreight();

        reloadTotalPrice();
    }

    /**
     * Copies every address field into the cached shaddressMap, so a later 317 event, and the id
     * passed to AddressActivity.go, see the edited values.
     */
    private void reLoadAddressMap(AddressBean addressBean) {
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
     * mFreight keeps its old value here, but reloadTotalPrice ignores it once hasAddress is false,
     * and setExpressDelivery shows "运费 ¥0.0".
     */
    private void reLoadNoAddress() {
        mLlUserInfo.setVisibility(View.GONE);
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        mTvEmpty.setVisibility(View.VISIBLE);

        hasAddress = false;
        mAid = "-1";
        reLoadFreight();

        reloadTotalPrice();
    }
    //以上是EventBus接口


    private void initData() {
        // The first cart item must exist: its producttype becomes tag, and its price decides
        // whether the deduction row is shown.
        mFirmOrderBean = (FirmOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mCid = getIntent().getStringExtra("cid");
        mGid = getIntent().getStringExtra("gid");
        tag = mFirmOrderBean.getCarList().get(0).getProducttype();
        if(Double.parseDouble(mFirmOrderBean.getCarList().get(0).getPrice())==0){
            rlDeduct.setVisibility(View.GONE);

        }
        if (tag == 1) {
            rlIntegralBalance.setVisibility(View.GONE);//欧花专区不能用积分
            rlDeduct.setVisibility(View.GONE);//欧花专区不用优惠券
        }

        if (mFirmOrderBean == null && TextUtils.isEmpty(mCid)) {
            ToastUtils.showToast("数据有误");
            finish();
        }

        mFreightMap = new HashMap<>();

        goodsList = mFirmOrderBean.getCarList();

        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        // An address counts as present as soon as any one of the three area ids is non-zero.
        if (mArea0id == 0 && mArea1id == 0 && mArea2id == 0) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }

        mPayManager = new PayManager(this);

        // This yields the current epoch milliseconds, the value processCarList compares against
        // the presale start.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Date date = calendar.getTime();
        curTime = date.getTime();
    }

    /**
     * Each item is first reset to template id 0 and type 1, then takes the first template whose
     * area list covers the address. Type 0 is priced per piece, type 1 adds nothing, and any other
     * type is priced by weight per template. Items with no template list keep the reset values and
     * add nothing.
     */
    private double proccessCarFreight() {
        mFreightMap.clear();
        existFreightItem = true;
        double freight = 0;
        if (goodsList != null && goodsList.size() > 0) {
            for (FirmOrderBean.ProductMapBean bean : goodsList) {
                //先重置单个商品的运费策略
                bean.setFreightid(0);
                bean.setType(1);
                bean.setAmount("0.00");
                bean.setContinuation("0.00");
                if (bean.getFreightList() != null && bean.getFreightList().size() > 0) {
                    boolean isExist = false;
                    for (FirmOrderBean.FreightMapBean freightMapBean : bean.getFreightList()) {
                        boolean isSameArea = compareFreight(freightMapBean.getArea());
                        if (isSameArea) {
                            isExist = true;
                            bean.setFreightid(freightMapBean.getId());
                            bean.setType(freightMapBean.getType());
                            bean.setAmount(freightMapBean.getAmount());
                            bean.setContinuation(freightMapBean.getContinuation());
                            break;
                        }
                    }
                    if (!isExist) {
                        existFreightItem = false;
                    }

                    double tmpFreight = 0;
                    // Example: amount 8, continuation 2 and three pieces give 8 + 2 × (3 − 1) =
                    // 12.
                    if (bean.getType() == 0) {//按件计算
                        tmpFreight = Double.parseDouble(bean.getAmount());
                        if (bean.getNum() > 1) {
                            int goodsCount = bean.getNum() - 1;
                            double continuationFreight = Double.parseDouble(bean.getContinuation());
                            tmpFreight = tmpFreight + continuationFreight * goodsCount;
                        }
                    } else if (bean.getType() != 1) {
                        // Items with an empty weight add nothing. Otherwise their line weight
                        // (unit weight × count) is pooled under the template id.
                        String freWeight = bean.getFreWeight();
                        if (!TextUtils.isEmpty(freWeight)) {
                            //添加总重量，后续根据总重量计算运费
                            double totalWeight = Double.parseDouble(freWeight) * bean.getNum();
                            // A second item on the same template only adds its weight. The
                            // first-unit amount and continuation stay those of the item first seen
                            // for that template.
                            if (mFreightMap.get(bean.getFreightid()) != null) {
                                FreightMapBean tmpBean = mFreightMap.get(bean.getFreightid());
                                totalWeight = tmpBean.getTotalWeight() + totalWeight;
                                tmpBean.setTotalWeight(totalWeight);//暂不记录初始运费
                            } else {
                                FreightMapBean freightMapBean = new FreightMapBean(totalWeight,
                                        bean.getAmount(),
                                        bean.getContinuation());
                                mFreightMap.put(bean.getFreightid(), freightMapBean);
                            }
                        }
                    }

                    freight = freight + tmpFreight;
                }
            }

            if (!mFreightMap.isEmpty()) {
                for (HashMap.Entry<Integer, FreightMapBean> entry : mFreightMap.entrySet()) {
                    FreightMapBean freightMapBean = entry.getValue();
                    double tmpFreight;
                    // Up to 1 unit of weight is charged the first amount only. Above that, each
                    // started extra unit costs one continuation: weight 3.4 with amount 8 and
                    // continuation 2 gives 8 + 2 × ceil(2.4) = 14.
                    if (freightMapBean.getTotalWeight() <= 1) {
                        tmpFreight = Double.parseDouble(freightMapBean.getFreight());
                    } else {
                        double goodsCountDouble = Math.ceil((freightMapBean.getTotalWeight() - 1) / 1);
                        tmpFreight = Double.parseDouble(freightMapBean.getFreight()) +
                                Double.parseDouble(freightMapBean.getContinuation()) * goodsCountDouble;
                    }
                    freight = freight + tmpFreight;
                }
            }
        }
        return freight;
    }

    /**
     * 比较是否有同一运费模板
     */
    private boolean compareFreight(String compareStr) {
        // The template area string is a comma list of ids. The address matches if any one of its
        // three ids appears, so "5,12,40" matches an address whose area1 id is 12.
        String[] compareArray = compareStr.split(",");
        String area0W = mArea0id + "";
        String area1W = mArea1id + "";
        String area2W = mArea2id + "";

        int flag0 = 0, flag1 = 0, flag2 = 0;
        boolean isExist = false;
        if (compareArray != null && compareArray.length > 0) {
            for (String str : compareArray) {
                if (area0W.equals(str)) {
                    flag0 = 1;
                }

                if (area1W.equals(str)) {
                    flag1 = 1;
                }

                if (area2W.equals(str)) {
                    flag2 = 1;
                }

                // Stops at the first entry that equals any of the three ids. The flags never
                // reset, so the result is true from that point on.
                if (flag0 == 1 || flag1 == 1 || flag2 == 1) {
                    isExist = true;
                    break;
                }
            }
        }

        return isExist;
    }


    /******************************************* 网络请求成功及失败回调区 *********************************************/
    @Override
    public void onSubmitSuccess(final OrderBean event) {
        // The event posted with code 400 is not handled by this class. The payment dialog opens
        // right after.
        Log.e("TAG", "onSubmitSuccess");
        EventBus.getDefault().post(new EventBean(400, null));
        // 普通支付窗
        showSportsHarmDialog(event);
    }

    @Override
    public void onSubmitJfSuccess(final OrderBean event) {
        Log.e("TAG", "onSubmitJfSuccess");
        EventBus.getDefault().post(new EventBean(400, null));
        // 积分支付窗
        showSportsHarmDialog(event);
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        // The base class handles the failure first. Only this transaction code closes the screen
        // and opens the order list on its pay tab.
        super.handleFailResponse(netBean);
        if (Constants.TransCode.TransCode10117.equals(netBean.getTransCode())) {
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
        }
    }

    @Override
    public void onPaySuccess(JSONObject object) {
        if (payType == 0) {//积分
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        } else if (payType == 2) {//微信
            mPayManager.handleWxPay(object);
        } else if (payType == 1) {//支付宝
            mPayManager.handleAliPay(object.optString("zfb"));
        } else if (payType == 3) {//余额支付
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        }
    }

    @Override
    public void onPayError(String msg) {
        // Any payment error closes this screen and shows the order list on its pay tab.
        Log.e("TAG", "onPayError");
        finish();
        MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
    }

    /**
     * 查询可兑换优惠券，和可抵扣积分
     */
    @Override
    public void queryVoucherSuccess(VoucherBean event) {
        // Both fields must parse as numbers. A zero deduction leaves isDeIntegral false and the
        // deduction label unchanged.
        deductionIntegral = Double.parseDouble(event.getDeductionIntegral());

        //用户使用积分抵扣金额
        dkAmt = Double.parseDouble(event.getDkAmt());

        if (deductionIntegral == 0) {
            isDeIntegral = false;
        } else {
            isDeIntegral = true;
            mTvDeductAmt.setText(Utils.subTwoNumber(deductionIntegral) + "积分");
        }

        List<VoucherBean.AcListBean> acList = event.getAclist();
        // With an empty or null list, acListBean stays null, so submit sends no activity id and
        // the discount stays 0.
        if (acList != null && !acList.isEmpty()) {
            mActList = acList;
            // The first activity returned is selected by default.
            acListBean = acList.get(0);
            mTvReduction.setText(acListBean.getName() + ">");
            mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
            // Must run before the branch below, because it sets hasWeightActivity and
            // preferentialPrice for the chosen activity.
            loadPreferPrice();

            // For a weight activity that meets its threshold, the discount is unknown until the
            // freight query returns, so the price update waits for queryFreightSuccess.
            if (hasWeightActivity) {//按重量计算，记录活动id，刷新运费相关计算
                queryFreight(acListBean.getId() + "");
            } else {//更新运费相关
                if (tag == 1) {
                    mTvActivityPrice.setText("优惠 -"+Utils.subTwoNumber(preferentialPrice)+"欧花");
                } else {
                    mTvActivityPrice.setText("优惠 -¥" + Utils.subTwoNumber(preferentialPrice));
                }
                reloadTotalPrice();
            }
        }
    }

    @Override
    public void queryFreightSuccess(FreightBean event) {
        // yAmount is the freight under the activity, and the discount is the gap from the current
        // freight. Example: mFreight 14 and yAmount 6 give 8 off.
        double freight = Double.parseDouble(event.getyAmount());
        preferentialPrice = mFreight - freight;//优惠金额，然后更新



        mTvActivityPrice.setText("优惠 -¥" + Utils.subTwoNumber(preferentialPrice));
        reloadTotalPrice();
    }

    /**
     * 计算优惠价格
     */
    private void loadPreferPrice() {
        // Type 0 gives the fixed amount once acAmt reaches activity_price: 120 against 100 gives
        // 10. Type 1 multiplies the amount by the whole number of times the threshold fits: 250 /
        // 100 → 2 × 10 = 20. Any other type only sets the weight flag and leaves the discount at
        // 0.
        if (acListBean != null) {
            hasWeightActivity = false;//重置按重量计算状态
            preferentialPrice = 0;//重置优惠金额，未达条件时不沿用上一活动的优惠
            if (acListBean.getType() == 0) {//满钱扣钱形式
                //更新最新优惠信息
                double activityPrice = Double.parseDouble(acListBean.getActivity_price());
                double acAmt = Double.parseDouble(acListBean.getAcAmt());
                if (acAmt >= activityPrice) {//符合满足条件
                    preferentialPrice = Double.parseDouble(acListBean.getPreferential_price());
                }
            } else if (acListBean.getType() == 1) {//满钱扣钱，按比率扣除
                //更新最新优惠信息
                double acAmt = Double.parseDouble(acListBean.getAcAmt());
                double activityPrice = Double.parseDouble(acListBean.getActivity_price());
                // With activity_price 0, a positive acAmt gives Infinity, and the int cast turns
                // that into Integer.MAX_VALUE; 0 / 0 gives NaN, which casts to 0.
                double limitCount = acAmt / activityPrice;

                int count = (int) limitCount;
                double preferentialTotalPrice = Double.parseDouble(acListBean.getPreferential_price());
                preferentialPrice = preferentialTotalPrice * count;
            } else {//按重量计算
                //更新最新优惠信息
                double activityPrice = Double.parseDouble(acListBean.getActivity_price());
                double acAmt = Double.parseDouble(acListBean.getAcAmt());
                if (acAmt >= activityPrice) {//符合满足条件
                    hasWeightActivity = true;
                }
            }
        }
    }

    private void showPopListView() {
        // The dialog receives the list and the current activity id. On confirm it repeats the
        // selection flow of queryVoucherSuccess, always with the ¥ label.
        activityDialog = new PayActivityDialog(this);
        activityDialog.setData(mActList, acListBean.getId());
        activityDialog.setOnDialogListener(new PayActivityDialog.onDialogListener() {
            @Override
            public void onConfirm(VoucherBean.AcListBean voucherBean) {
                acListBean = voucherBean;
                mTvReduction.setText(voucherBean.getName() + ">");
                loadPreferPrice();

                if (hasWeightActivity) {//按重量计算，记录活动id，刷新运费相关计算
                    queryFreight(acListBean.getId() + "");
                } else {//更新运费相关
                    mTvActivityPrice.setText("优惠 -¥" + Utils.subTwoNumber(preferentialPrice));
                    reloadTotalPrice();
                }
            }
        });
        activityDialog.toggleDialog();
    }


    @Override
    public void onSubmitError(String msg) {
        // Only logs the message. No view or field changes.
        Log.e("TAG", "onSubmitError==" + msg);
    }




    /******************************************* 加载提交订单区 Start *********************************************/

    /**
     * 初始化
     */
    private void init() {
        tvCenterTitle.setText("确认订单");

        // Reset first, so it stays "-1" when the cached address has no consignee.
        // reLoadDefaultAddress replaces it otherwise.
        mAid = "-1";
        //1.处理默认信息
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {
            hasDefaultAddress = false;
            //重置默认信息
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        } else {
            hasDefaultAddress = true;
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            //加载地址，姓名等默认信息
            reLoadDefaultAddress();
        }

        // Builds the item views and freight before the totals below are read. setExpressDelivery
        // therefore sets mFreight before onCreate's first reloadTotalPrice.
        processCarList();

        //2.处理商品信息
        CarInfoBean carInfoBean = getCarInfoBean(goodsList);
        mTotalPrice = carInfoBean.getTotalPrice();
        mTotalMarketPrice = carInfoBean.getTotalMarketPrice();
        mGoodsNum = carInfoBean.getNum();


        //处理积分
        if (mFirmOrderBean.getKtmap() != null) {
            // Without a points map, the integral view keeps its layout text.
            String integral = mFirmOrderBean.getKtmap().getIntegral();
            mTvOrderIntegral.setText(Utils.decimalUtils(integral, 2));
        }
    }

    private void reLoadDefaultAddress() {
        // Restores the address view entirely from the cached map and sets mAid and the area ids
        // from it. Unlike reLoadCurAddress, the area ids here are compared as ints.
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());

        String tel = mFirmOrderBean.getShaddressMap().getContactnumber();
        String telW = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);//创建号码
        mTvMobile.setText(telW);

        mAid = mFirmOrderBean.getShaddressMap().getId() + "";

        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();

        String address;
        if (mArea0id == mArea1id) {
            address = mFirmOrderBean.getShaddressMap().getArea1name() +
                    mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        } else {
            address = (mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() +
                    mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress());
        }
        mTvAddress.setText(address);

        if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
    }

    //获取订单信息，包含总数量，总金额，总积分
    private CarInfoBean getCarInfoBean(List<FirmOrderBean.ProductMapBean> list) {
        // Blank price strings count as 0. Example: two items at price "10" and market price "5"
        // plus one with blank prices give amount 20, points 10 and count 3.
        double totalAmt = 0;
        double totalIntegral = 0;
        int countNum = 0;
        double price;
        double marketPrice ;
        for (FirmOrderBean.ProductMapBean so : list) {
            countNum += so.getNum();

            if (!TextUtils.isEmpty(so.getPrice())) {
                price = Double.parseDouble(so.getPrice());
            } else {
                price = 0;
            }
            if (!TextUtils.isEmpty(so.getMarketPrice())) {
                marketPrice = Double.parseDouble(so.getMarketPrice());
            } else {
                marketPrice = 0;
            }
            totalAmt += price * so.getNum();
            totalIntegral += marketPrice * so.getNum();
        }
        CarInfoBean carInfoBean = new CarInfoBean(totalAmt, totalIntegral, countNum);
        return carInfoBean;
    }

    private void processCarList() {
        // Only the first item's start time decides whether the whole list is labelled as presale.
        if (goodsList == null || goodsList.size() <= 0) return;

        FirmOrderBean.ProductMapBean tmpMapBean = goodsList.get(0);
        if (!TextUtils.isEmpty(tmpMapBean.getStarttime())) {
            Date startDate = null;
            try {
                startDate = CalendarUtils.string2Date(tmpMapBean.getStarttime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Presale only while the start time is still in the future. A past start time clears
            // startTime, and the items show as normal goods.
            if (curTime < startDate.getTime()) {
                startTime = tmpMapBean.getStarttime();
            } else {//开始时间已经过或者不存在预售时间，则按正常商品处理
                startTime = "";
            }
        } else {
            startTime = "";
        }

        if (TextUtils.isEmpty(startTime)) {
            if (tmpMapBean.getProducttype() == 1) {
                mTvPresaleType.setText("欧花商品");
            } else {
                mTvPresaleType.setText("商品清单");
            }
            mTvPresaleTime.setVisibility(View.GONE);
        } else {
            mTvPresaleType.setText("预售商品");
            mTvPresaleTime.setVisibility(View.VISIBLE);
            mTvPresaleTime.setText("开售时间" + CalendarUtils.getFormatDate(startTime));
        }

        processGoodsList();
    }

    //处理商品详情列表
    private void processGoodsList() {
        // Each item view is inflated and added to mRvGoodsList. The count and goods amount then
        // come from a fresh getCarInfoBean.
        if (goodsList.size() == 0) {
            mLlGoodsContent.setVisibility(View.GONE);
        } else {
            //动态添加商品视图
            for (FirmOrderBean.ProductMapBean so : goodsList) {
                View productView = View.inflate(this, R.layout.item_submit_order_view, null);
                processSubmitOrderView(productView, mRvGoodsList, so);
            }

            CarInfoBean carInfoBean = getCarInfoBean(goodsList);
            mTvGoodsCount.setText("共" + carInfoBean.getNum() + "件" + "  商品金额:");
            // getPrice(CarInfoBean) formats the goods money and points, with the 欧花 suffix when
            // tag is 1.
            mTvFreightCount.setText(getPrice(carInfoBean));

            //以上进行了地址及商品的相关的加载处理
            setExpressDelivery();
        }
    }

    private void setExpressDelivery() {
        // Without an address, mFreight is not recomputed and the label shows zero.
        if (!hasAddress) {//未增加收货地址不计算运费
            mTvExpressDelivery.setText("运费 ¥0.0");
        } else {
            //加载运费
            mFreight = proccessCarFreight();
            // A zero freight shows "包邮" only if every item with templates matched the address.
            // Otherwise it shows a plain zero.
            if (mFreight != 0) {
                mTvExpressDelivery.setText("运费 " + "¥" + Utils.subTwoNumber(mFreight));
            } else {
                if (existFreightItem) {
                    mTvExpressDelivery.setText("包邮");
                } else {
                    mTvExpressDelivery.setText("运费 ¥0.0");
                }
            }
        }
    }

    /**
     * 处理动态添加购物车之后的视图
     */
    private void processSubmitOrderView(View view, LinearLayout llContent, FirmOrderBean.ProductMapBean goodsModel) {
        //1.设置商品数据
        llContent.addView(view);
        //图片
        ImageView goodsIcon = view.findViewById(R.id.iv_only_goods_icon);
        String imgUrl = "";
        if (!TextUtils.isEmpty(goodsModel.getImg_zt())) {
            String[] imgArray = goodsModel.getImg_zt().trim().split(",");
            if (imgArray != null && imgArray.length > 0) {
                imgUrl = imgArray[0];
            }
        } else if (!TextUtils.isEmpty(goodsModel.getImgZt())) {
            String[] imgArray = goodsModel.getImgZt().trim().split(",");
            if (imgArray != null && imgArray.length > 0) {
                imgUrl = imgArray[0];
            }
        }
        GlideUtils.loadRoundImg(this, goodsIcon, imgUrl, R.mipmap.default_foods_icon, 4);

        //标题
        TextView goodsTitle = view.findViewById(R.id.tv_only_goods_title);
        // The title falls back to productName when tradename is blank.
        if (!TextUtils.isEmpty(goodsModel.getTradename())) {
            goodsTitle.setText(goodsModel.getTradename());
        } else {
            goodsTitle.setText(goodsModel.getProductName());
        }

        //描述
        TextView goodsInfo = view.findViewById(R.id.tv_only_goods_info);
        goodsInfo.setText(goodsModel.getgName());

        //金额
        TextView goodsPrice = view.findViewById(R.id.tv_goods_price);
        goodsPrice.setText(getPrice(goodsModel));

        //数量
        TextView goodsCount = view.findViewById(R.id.tv_count);
        goodsCount.setText("×" + goodsModel.getNum());
    }

    /**
     * 获取商品价格信息
     */
    private String getPrice(CarInfoBean carInfoBean) {
        // Joins money and points as "¥money+points积分", leaves out any zero part, and falls back to
        // "¥0.00". When tag is 1, the ¥ is stripped and 欧花 appended.
        String orderPrice = "";
        if (carInfoBean.getTotalPrice() != 0) {
            orderPrice += "¥" + Utils.subTwoNumber(carInfoBean.getTotalPrice());
        }

        if (carInfoBean.getTotalMarketPrice() != 0) {
            if (!TextUtils.isEmpty(orderPrice)) {
                orderPrice += "+";
                orderPrice += Utils.subTwoNumber(carInfoBean.getTotalMarketPrice());
                orderPrice += "积分";
            } else {
                orderPrice += Utils.subTwoNumber(carInfoBean.getTotalMarketPrice());
                orderPrice += "积分";
            }
        }

        if (TextUtils.isEmpty(orderPrice)) {
            orderPrice = "¥0.00";
        }

        if (tag == 1) {
            return orderPrice.replace("¥", "") + "欧花";
        } else {
            return orderPrice;
        }
    }

    /**
     * 获取单个商品价格信息
     */
    private String getPrice(FirmOrderBean.ProductMapBean goodModel) {
        // Like the CarInfoBean version, but it prints the raw price strings without passing them
        // through Utils.subTwoNumber.
        String orderPrice = "";
        if (!TextUtils.isEmpty(goodModel.getPrice()) && Double.parseDouble(goodModel.getPrice()) != 0) {
            orderPrice += "¥" + goodModel.getPrice();
        }

        if (!TextUtils.isEmpty(goodModel.getMarketPrice()) && Double.parseDouble(goodModel.getMarketPrice()) != 0) {
            if (!TextUtils.isEmpty(orderPrice)) {
                orderPrice += "+";
                orderPrice += goodModel.getMarketPrice();
                orderPrice += "积分";
            } else {
                orderPrice += goodModel.getMarketPrice();
                orderPrice += "积分";
            }
        }

        if (TextUtils.isEmpty(orderPrice)) {
            orderPrice = "¥0.00";
        }

        if (tag == 1) {
            return orderPrice.replace("¥", "") + "欧花";
        } else {
            return orderPrice;
        }
    }

    /**
     * 不带¥符号的价格信息
     */
    private String getPriceSpace(double totalPrice) {
        // Formats without the ¥ sign for the pay dialog. When the points total is non-zero and the
        // first item's price is zero, it also resets the freight label and returns points only.
        String orderPrice = "";
        if (totalPrice != 0) {
            orderPrice += (Utils.subTwoNumber(totalPrice));
        }

        if (TextUtils.isEmpty(orderPrice)) {
            orderPrice = "0.00";
        }

        if (tag == 1) {
            return orderPrice.replace("¥", "") + "欧花";
        } else {
            if (mTotalMarketPrice != 0) {
                if (!TextUtils.isEmpty(orderPrice)) {
                    orderPrice += "+";
                    orderPrice += Utils.subTwoNumber(mTotalMarketPrice);
                    orderPrice += "积分";
                } else {
                    orderPrice += Utils.subTwoNumber(mTotalMarketPrice);
                    orderPrice += "积分";
                }

                if(Double.parseDouble(goodsList.get(0).getPrice())==0){
                    mTvExpressDelivery.setText("运费 ¥0.0");
                    orderPrice=  Utils.subTwoNumber(mTotalMarketPrice)+"积分";
                }
            }
            return orderPrice;
        }
    }

    /**
     * 获取订单总价信息
     */
    private String getPrice(double totalPrice) {
        // Returns the payable amount with ¥. The points total is appended when non-zero, unless
        // tag is 1.
        String orderPrice = "";
        if (totalPrice != 0) {
            orderPrice += "¥" + (Utils.subTwoNumber(totalPrice));
        }

        if (TextUtils.isEmpty(orderPrice)) {
            orderPrice = "¥0.00";
        }

        if (tag == 1) {
            return orderPrice.replace("¥", "") + "欧花";
        } else {
            if (mTotalMarketPrice != 0) {
                if (!TextUtils.isEmpty(orderPrice)) {
                    orderPrice += "+";
                    orderPrice += Utils.subTwoNumber(mTotalMarketPrice);
                    orderPrice += "积分";
                } else {
                    orderPrice += Utils.subTwoNumber(mTotalMarketPrice);
                    orderPrice += "积分";
                }


                // Has a side effect on the freight label whenever the first item is points-only,
                // each time the price is redrawn.
                if(Double.parseDouble(goodsList.get(0).getPrice())==0){
                    mTvExpressDelivery.setText("运费 ¥0.0");
                    orderPrice=  Utils.subTwoNumber(mTotalMarketPrice)+"积分";
                }
            }
            return orderPrice;
        }
    }
    /********************************************* 加载提交订单区  End **********************************************/


    @OnClick({R.id.rl_full_reduction, R.id.rl_address, R.id.btn_submit, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_full_reduction:
                // The activity dialog is built only once activities exist, then reused by
                // toggling.
                if (activityDialog != null) {
                    activityDialog.toggleDialog();
                } else if (mActList != null && mActList.size() > 0) {
                    showPopListView();
                }
                break;
            case R.id.rl_address:  //收货方式
                // Request code 1001 is the one onActivityResult checks before reading the chosen
                // address.
                AddressActivity.go(FirmOrderActivity1.this, 1001, mAid, String.valueOf(mFirmOrderBean.getShaddressMap().getId()));
                break;
            case R.id.btn_submit:  //提交订单
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                } else {
                    submitFirmOrder();
                }
                break;
            case R.id.iv_select:
                // Flips the deduction without calling reloadTotalPrice, adding or removing dkAmt
                // directly and moving deductionIntegral in or out of the points total. Ticking is
                // refused when deductionIntegral exceeds the points balance in Ktmap, for example
                // 200 against "150".
                if (isDeIntegral) {
                    if (isDeduct) {
                        isDeduct = false;
                        mTotalPriceW = mTotalPriceW + dkAmt;
                        mTotalMarketPrice = mTotalMarketPrice-deductionIntegral;
                        mIvSelect.setImageResource(R.mipmap.cb_red_normal);
                    } else {
                        // Relies on Ktmap being present; init only guards the integral label
                        // against a null map.
                        String integral=mFirmOrderBean.getKtmap().getIntegral();
                        if(deductionIntegral>Double.parseDouble(integral)){
                            ToastUtils.showToast("余额积分不足以扣取");
                            return;
                        }
                        isDeduct = true;
                        mTotalPriceW = mTotalPriceW - dkAmt;
                        mTotalMarketPrice=mTotalMarketPrice+deductionIntegral;
                        mIvSelect.setImageResource(R.mipmap.cb_red_select);
                    }
                    // Redraws the payable amount from the adjusted field. The figure stays
                    // consistent with reloadTotalPrice because that method also honours isDeduct.
                    mTvRealPayment.setText(getPrice(mTotalPriceW));
                    Log.e("TAG","mTotalPriceW="+mTotalPriceW);
                } else {
                    ToastUtils.showToast("没有可抵扣的积分");
                }
                break;
        }
    }

    private void submitFirmOrder() {
        // The remark is trimmed and sent as the order memo.
        String memo = mEtRemark.getText().toString().trim();

        if (goodsList != null && goodsList.size() > 0) {
            FirmOrderBean.ProductMapBean tmpMapBean = goodsList.get(0);
            List<Map<String, String>> orderList = new ArrayList<>();
            String localProductCarId = "";
            // Builds the same per-item map as the freight and voucher queries, and joins the cart
            // ids with commas: ids 3 and 7 become "3,7".
            for (int i = 0; i < goodsList.size(); i++) {
                FirmOrderBean.ProductMapBean productMap = goodsList.get(i);
                Map<String, String> tmpMap = new HashMap<>();
                tmpMap.put("productId", String.valueOf(productMap.getProduct_id()));
                tmpMap.put("attributeId", String.valueOf(productMap.getAttribute_id()));
                tmpMap.put("freightId", productMap.getFreightid() + "");
                tmpMap.put("num", productMap.getNum() + "");
                orderList.add(tmpMap);

                localProductCarId += productMap.getId() + ",";
            }
            if (!TextUtils.isEmpty(localProductCarId)) {
                localProductCarId = localProductCarId.substring(0, localProductCarId.length() - 1);
            }

            //判断是否使用兑换券
            String activityId = "";
            String deductType = "";
            // "1" appears when points are deducted and "2" when an activity applies, combined as
            // "1,2" for both and "0" for neither. The activity id is sent only alongside "2".
            if (isDeIntegral) {//参与积分抵扣
                if (acListBean != null) {//有优惠券
                    if (isDeduct) {//积分抵扣
                        deductType = "1,2";
                    } else {//未使用积分抵现
                        deductType = "2";
                    }
                    activityId = acListBean.getId() + "";
                } else {//没有优惠券
                    if (isDeduct) {//积分抵扣
                        deductType = "1";
                    } else {//未使用积分抵现
                        deductType = "0";
                    }
                }
            } else {//不用积分抵扣
                if (acListBean != null) {//有优惠券
                    deductType = "2";
                    activityId = acListBean.getId() + "";
                } else {//都没有用
                    deductType = "0";
                }
            }
            Log.e("TAG","tmpMapBean.getPrice()=="+tmpMapBean.getPrice());
            // When the first item's price is zero, submitJf is used, without the deduct type or
            // activity, and the result comes to onSubmitJfSuccess.
            if(Double.parseDouble(tmpMapBean.getPrice())==0){
                mPresenter.submitJf(this, orderList.toString(), mAid, memo, localProductCarId);
                return;
            }

                // 确认订单
                if (!TextUtils.isEmpty(mCid)) {
                    // 确认订单
                    mPresenter.detailSubmit(this,
                            localProductCarId,
                            orderList.toString(),
                            mAid,
                            tmpMapBean.getFreightid() + "",
                            memo,
                            deductType,
                            activityId);
                } else if (!TextUtils.isEmpty(mGid)) {
                    // 商品详情立即购买
                    mPresenter.detailSubmit(this,
                            "",
                            orderList.toString(),
                            mAid,
                            tmpMapBean.getFreightid() + "",
                            memo,
                            deductType,
                            activityId);
                }

        }
    }

    /**
     * 弹出支付窗
     */
    private void showSportsHarmDialog(final OrderBean orderBean) {
        // When tag is 1, the password dialog pays with type 0 and the entered password. Its forget
        // action posts event 324, which opens PayPwdActivity.
        if (tag == 1) {
            PayPassDialog dialog = new PayPassDialog(this);
            dialog.getPayViewPass().setGone();
            dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
                @Override
                public void onPassFinish(String psw) {
                    mPresenter.onPay(FirmOrderActivity1.this, orderBean.getOrderId(), 0, psw);
                    dialog.dismiss();
                }

                @Override
                public void onPayClose() {
                    dialog.dismiss();
                }

                @Override
                public void onPayForget() {
                    dialog.dismiss();
                    EventBus.getDefault().post(new EventBean(324, null));
                }
            });
        } else {
            // The points-only case shows the points total with no balance. Otherwise the dialog
            // shows the amount without ¥ and the balance from the order's ktmap.
            final PaySelectDialog dialog = new PaySelectDialog(this, 2);
            FirmOrderBean.ProductMapBean tmpMapBean = goodsList.get(0);
            Log.e("TAG","tmpMapBean.getPrice()="+tmpMapBean.getPrice());
            Log.e("TAG","getPriceSpace(mTotalPriceW)="+getPriceSpace(mTotalPriceW));
            if(Double.parseDouble(tmpMapBean.getPrice())==0){
                dialog.setData(mTotalMarketPrice+"积分", "");
            }else {
                dialog.setData(getPriceSpace(mTotalPriceW), orderBean.getKtmap().getBalance());
            }

            dialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
                @Override
                public void onConfirm(int payType, String psw) {
                    // Stored so that onPaySuccess can branch on the method the user picked.
                    FirmOrderActivity1.this.payType = payType;
                    mPresenter.onPay(FirmOrderActivity1.this, orderBean.getOrderId(), payType, psw);
                }

                @Override
                public void onCancel() {
                    // The order already exists at this point, so cancelling leads to the order
                    // list on its pay tab.
                    finish();
                    MyOrderActivity.start(FirmOrderActivity1.this, MyOrderFragment.TYPE_PAY);
                }
            });
            dialog.toggleDialog();
        }

    }

    /**
     * 回调到当前页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address chosen in AddressActivity becomes current, as in reLoadCurAddress, but the
        // cached address map is not updated.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressBean addBean = (AddressBean) data.getSerializableExtra("data");
            if (addBean == null) {
                ToastUtils.showToast("地址选择失败!");
                return;
            }

            mTvName.setText(addBean.getConsignee());

            String tel = addBean.getContactnumber();
            String telW = tel.substring(0, 3) + "****" + tel.substring(tel.length() - 4);
            mTvMobile.setText(telW);

            if (1 == addBean.getIsdefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }

            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mLlUserInfo.setVisibility(View.VISIBLE);

            String addressW;
            if (addBean.getArea0id().equals(addBean.getArea1id())) {
                addressW = addBean.getArea1name() +
                        addBean.getArea2name() + addBean.getXxaddress();
            } else {
                addressW = addBean.getArea0name() + addBean.getArea1name() +
                        addBean.getArea2name() + addBean.getXxaddress();
            }

            mTvAddress.setText(addressW);

            //总是保存默认的收货标识
            mAid = addBean.getId() + "";
            mArea0id = Integer.parseInt(addBean.getArea0id());
            mArea1id = Integer.parseInt(addBean.getArea1id());
            mArea2id = Integer.parseInt(addBean.getArea2id());

            hasAddress = true;
            reLoadFreight();

            //更新商品金额
            reloadTotalPrice();
        }
    }

    private void reLoadFreight() {
        // Guards against an empty list only. goodsList must already be set by initData.
        if (goodsList.size() > 0) {
            setExpressDelivery();
        }
    }
}
