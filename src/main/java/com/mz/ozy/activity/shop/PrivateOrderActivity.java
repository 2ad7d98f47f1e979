/*
 * Confirm-order screen for a single item. It reads an ExchangeOrderBean and a goods id from the
 * launching intent, then shows the shipping address, the goods row and the voucher. Freight comes
 * from matching the address's area ids against the bean's freight templates. The payable amount is
 * goods price plus freight, or freight alone once a voucher is applied. Submitting calls the
 * presenter's detailSubmit, and its success opens a pay selection dialog whose choice goes to the
 * presenter's onPay. Address changes arrive from the address screen's result and from EventBus
 * codes 317 to 320, and payment outcomes that end the flow post event 322 and finish this screen
 * and the detail screen handed to start().
 */
package com.mz.ozy.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.RedeemVoucherActivity1;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.adapter.ExchangeOrderAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.PrivateOrderPresenter;
import com.mz.ozy.mvp.view.PrivateOrderContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PayCardDialog;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: the presenter reports back through onSubmitSuccess,
 * onSubmitError, onPaySuccess, onPayError and handleFailResponse, which all rely on the state
 * built in onCreate.
 */
public class PrivateOrderActivity extends BaseActivity<PrivateOrderContract.View, PrivateOrderPresenter> implements PrivateOrderContract.View {

    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_full_reduction)
    TextView mTvReduction;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;

    /**
     * Goods id from the intent, passed unchanged as the goods argument of detailSubmit.
     */
    private String mGid;
    private ExchangeOrderBean mFirmOrderBean;
    private ExchangeOrderAdapter mAdapter;
    /**
     * Id of the address the order ships to, kept as text; "-1" means no address is chosen, and
     * submit is refused while it holds that value.
     */
    private String mAid;
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;
    /**
     * Set only in init, to 1; it is the piece count used by the per-piece and by-weight freight
     * rules.
     */
    private int mGoodsNum;
    /**
     * Goods price parsed from the bean's price string in init; a non-numeric price throws
     * NumberFormatException there.
     */
    private double mTotalPrice;
    /**
     * Goods price plus freight when an address is set, otherwise the goods price alone; this is
     * the payable amount while no voucher is applied.
     */
    private double mTotalPriceW;
    /**
     * True when the current address has at least one non-zero area id, which is the condition for
     * computing freight.
     */
    private boolean hasAddress = false;
    //是否使用了默认地址
    private boolean hasDefaultAddress = false;

    private PayManager mPayManager;
    /**
     * Payment platform picked in the pay dialog; onPaySuccess branches on it, so it is set before
     * onPay is called.
     */
    private int payType;
    /**
     * Result of the last initFreight run; stays 0 when there is no address or no template list.
     */
    private double mFreight = 0;
    private PayCardDialog cardDialog;
    /**
     * Voucher currently applied, or null for none; while it is set the payable amount is the
     * freight alone.
     */
    private ExchangeOrderBean.CardMapBean acListBean;
    /**
     * Voucher list from the bean, kept only when it is non-empty; mPostion indexes into it.
     */
    private List<ExchangeOrderBean.CardMapBean> mCardList;
    private String mPrice;
    private String mGname;
    /**
     * Index of the applied voucher in mCardList, passed to the voucher screen and read back from
     * the pos extra, where -1 means no voucher.
     */
    private int mPostion = 0;
    /**
     * Static so that start() can pass the detail screen in. Payment exits finish it and set it to
     * null, and onDestroy clears it, so it is finished only once and not held after this screen closes.
     */
    private static PrivateDetailActivity detailActivity;
    /**
     * False when a template list exists but none of its entries covers the address; a zero freight
     * then shows as a 0.0 charge instead of free shipping.
     */
    private boolean existFreightItem = true;

    /**
     * Stores the detail screen in the static field before launching, so the payment exits here can
     * finish it; the bean travels as a Serializable extra.
     */
    public static void start(Context context, ExchangeOrderBean list, String gid, PrivateDetailActivity activity) {
        detailActivity = activity;
        Intent intent = new Intent(context, PrivateOrderActivity.class);
        intent.putExtra("firmOrderBean", list);
        intent.putExtra("gid", gid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_order);
        ButterKnife.bind(this);
        // Registered before initData, so onDestroy's unregister stays balanced even when initData
        // finishes the screen for a missing bean.
        EventBus.getDefault().register(this);
        initData();
        // initData has already called finish(); returning here keeps init and initFreight from
        // touching a null bean.
        if (mFirmOrderBean == null) {
            return;
        }
        initTitle();
        // init must run before initFreight: it sets mGoodsNum, mTotalPrice and mAid, which the
        // freight rules and the total depend on.
        init();

        if (hasAddress) {
            initFreight();
            mTotalPriceW = mTotalPrice + mFreight;
        } else {
            // Without an address no template can match, so the total is the goods price and
            // freight shows as zero.
            mTotalPriceW = mTotalPrice;
            mTvExpressDelivery.setText("运费:¥" + "0.0");
        }

        loadTotalPrice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the static reference stops it holding the detail screen after this one is gone.
        detailActivity = null;
    }

    private void initData() {
        mFirmOrderBean = (ExchangeOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mGid = getIntent().getStringExtra("gid");
        if (mFirmOrderBean == null) {
            ToastUtils.showToast("数据有误");
            finish();
            return;
        }
        //是否有收货地址(不存在时地区Id为0)
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        // All three area ids being 0 means the bean carries no shipping address; any non-zero id
        // turns freight calculation on.
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        if (mArea0id == 0 && mArea1id == 0 && mArea2id == 0) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        mPayManager = new PayManager(this);
    }

    /**
     * 计算运费
     */
    private void initFreight() {
        // The bean is first reset to free shipping with template id 0, so a template matched for
        // an earlier address never carries over. If nothing matches, the free type stays and
        // freightid 0 is what detailSubmit sends.
        mFreight = 0;
        existFreightItem = true;
        //运费模板处理
        mFirmOrderBean.setFreightid(0);//重置ID
        mFirmOrderBean.setType(1);//重置运费
        mFirmOrderBean.setAmount("0.00");
        mFirmOrderBean.setContinuation("0.00");

        // With a null or empty template list, freight stays 0 and the delivery label keeps its
        // previous text.
        List<ExchangeOrderBean.FreightMapBean> freightList = mFirmOrderBean.getFreightList();
        if (freightList != null && freightList.size() > 0) {

            boolean existFreightMapBean = false;
            // The first template whose area list covers the address wins, and later matches are
            // ignored.
            for (ExchangeOrderBean.FreightMapBean freightMapBean : freightList) {
                if (compareFreight(freightMapBean.getArea())) {
                    existFreightMapBean = true;
                    mFirmOrderBean.setFreightid(freightMapBean.getId());
                    mFirmOrderBean.setType(freightMapBean.getType());
                    mFirmOrderBean.setAmount(freightMapBean.getAmount());
                    mFirmOrderBean.setContinuation(freightMapBean.getContinuation());
                    break;
                }
            }
            //用户无邮递的运费模板
            if (!existFreightMapBean) existFreightItem = false;

            //无运费模板,按包邮算(1)
            double freight = 0;
            // Per piece: the first piece costs amount and each extra piece adds continuation; e.g.
            // amount 10, continuation 2 and three pieces give 10 + 2 × 2 = 14.
            if (mFirmOrderBean.getType() == 0) {//按件算
                freight = Double.parseDouble(mFirmOrderBean.getAmount());
                if (mGoodsNum > 1) {//超过一件，按续件加价
                    double v = Double.parseDouble(mFirmOrderBean.getContinuation());
                    double rise_price = v * (mGoodsNum - 1);
                    freight = freight + rise_price;
                }
            } else if (mFirmOrderBean.getType() == 1) {//包邮
                freight = 0;
            } else {//按重量算
                // By weight: total weight is unit weight times pieces. Up to 1 costs amount, and
                // each started unit above 1 adds continuation; e.g. 0.6 × 3 = 1.8, ceil(0.8) = 1,
                // so amount + continuation. An empty weight leaves freight at 0.
                String freWeight = mFirmOrderBean.getFreWeight();//重量
                if (!TextUtils.isEmpty(freWeight)) {
                    double fw = Double.parseDouble(freWeight);
                    double fg_w = fw * mGoodsNum;//总重
                    if (fg_w <= 1) {
                        freight = Double.parseDouble(mFirmOrderBean.getAmount());
                    } else {
                        double am = Double.parseDouble(mFirmOrderBean.getAmount());
                        double very = Math.ceil((fg_w - 1) / 1.0);
                        double i = Double.parseDouble(mFirmOrderBean.getContinuation()) * very;
                        freight = am + i;
                    }
                }
            }
            mFreight = freight;
            // A zero freight reads as free shipping only when a template matched; with no matching
            // template it shows as a 0.0 charge.
            if (mFreight != 0) {
                mTvExpressDelivery.setText("运费" + " ¥" + Utils.subTwoNumber(mFreight));
            } else {
                if (existFreightItem) {
                    mTvExpressDelivery.setText("包邮");
                } else {
                    mTvExpressDelivery.setText("运费" + " ¥" + "0.0");
                }
            }
        }
    }

    /**
     * Returns true at the first comma-separated token equal to the province, city or district id,
     * compared as decimal strings; e.g. area "5,17" with ids 3, 17 and 40 matches on the second
     * token.
     */
    private boolean compareFreight(String area) {
        String[] areas = area.split(",");
        String goods_area0id = mArea0id + "";
        String goods_area1id = mArea1id + "";
        String goods_area2id = mArea2id + "";

        if (areas != null && areas.length > 0) {
            boolean flag0 = false;
            boolean flag1 = false;
            boolean flag2 = false;
            for (String s : areas) {
                if (goods_area0id.equals(s)) flag0 = true;
                if (goods_area1id.equals(s)) flag1 = true;
                if (goods_area2id.equals(s)) flag2 = true;
                if (flag0 || flag1 || flag2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles codes 250 and 251 as payment success, 324 to set a pay password, and 317 to 320 for
     * address changes made elsewhere; it runs on the main thread because the branches update
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Payment confirmed outside this screen: posts 322, then finishes this and the detail
        // screen, and clears the static field so the detail screen is finished only once.
        if (eventBean.getCode() == 250 || eventBean.getCode() == 251) {
            ToastUtils.showToast("支付成功");
            EventBus.getDefault().post(new EventBean(322, null));
            finish();
            if (detailActivity != null) {
                detailActivity.finish();
                detailActivity = null;
            }
        }
        //去设置支付密码
        if (eventBean.getCode() == 324) {
            // Opens the pay password screen and leaves this one open.
            Intent intent = new Intent(this, PayPwdActivity.class);
            startActivity(intent);
        }
        //默认收货地址设置
        if (eventBean.getCode() == 319) {
            // The new default is copied into the order's address map first, so a later 317 restore
            // or 318 comparison sees it.
            AddressBean addressBean = (AddressBean) eventBean.getData();
            //默认地址设置成功 默认订单地址信息
            reLoadAddressMap(addressBean);
            // With no address chosen, the new default becomes the current one; otherwise only the
            // default tag changes, shown when the current address is the new default.
            if (mAid.equals("-1")) {//原来没有地址，设置了默认地址
                hasDefaultAddress = true;
                //重新加载当前地址
                reLoadCurAddress(addressBean);
            } else if (mAid.equals(String.valueOf(addressBean.getId()))) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }

        //地址编辑
        if (eventBean.getCode() == 320) {
            // The order's address map is updated only when it holds the edited address, but the
            // edited address always becomes the current one and freight is recomputed.
            AddressBean addressBean = (AddressBean) eventBean.getData();
            //修改订单地址内容
            if (addressBean.getId() == mFirmOrderBean.getShaddressMap().getId()) {
                reLoadAddressMap(addressBean);
            }
            //修改当前地址界面
            reLoadCurAddress(addressBean);
        }
        //地址删除
        if (eventBean.getCode() == 318) {
            // A deletion clears the address only when the current id equals the order map's id;
            // any other current address stays.
            hasDefaultAddress = false;
            //删除的是否是订单使用的默认地址
            if (mAid.equals(mFirmOrderBean.getShaddressMap().getId() + "")) {
                reLoadNoAddress();
            }
        } else if (eventBean.getCode() == 317) { //地址管理
            // Restores the order map's address when a default was set while no address was chosen;
            // otherwise clears the address.
            if (hasDefaultAddress) {
                reLoadDefaultAddress();
            } else {
                reLoadNoAddress();
            }
        }
    }

    /**
     * 刷新当前无邮递地址信息
     */
    private void reLoadNoAddress() {
        //地址移除
        mLlUserInfo.setVisibility(View.GONE);
        // Returns the screen to its no-address state: "-1" blocks submit, and the total falls back
        // to the goods price.
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        mTvEmpty.setVisibility(View.VISIBLE);
        hasAddress = false;
        mAid = "-1";
        mTotalPriceW = mTotalPrice;
        mTvExpressDelivery.setText("运费 ¥" + "0.0");
        loadTotalPrice();
    }

    /**
     * 刷新改用默认地址的地址信息
     */
    private void reLoadDefaultAddress() {
        //修改当前地址界面
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        // Rebuilds the view from the order's address map, which reLoadAddressMap keeps up to date.
        String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
        // Keeps the first 3 and last 4 characters and masks the rest, e.g. 12345678901 becomes
        // 123****8901; the number needs at least 4 characters.
        String phone = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(phone);
        mAid = mFirmOrderBean.getShaddressMap().getId() + "";
        //省市区ID
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        String address = "";
        // When the province and city ids are equal the province name is left out, so the text does
        // not repeat it.
        if (mArea0id == mArea1id) {
            address = mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        } else {
            address = mFirmOrderBean.getShaddressMap().getArea0name() +
                    mFirmOrderBean.getShaddressMap().getArea1name() +
                    mFirmOrderBean.getShaddressMap().getArea2name() +
                    mFirmOrderBean.getShaddressMap().getXxaddress();
        }
        mTvAddress.setText(address);

        //设置默认地址
        if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        hasAddress = true;
        //重新计算运费
        initFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        loadTotalPrice();
    }

    /**
     * Makes the given address the current one on screen, then switches the area ids and recomputes
     * freight and total; its string area ids must parse as integers.
     */
    private void reLoadCurAddress(AddressBean addressBean) {
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);

        //修改当前地址界面
        mTvName.setText(addressBean.getConsignee());
        String contactnumber = addressBean.getContactnumber();
        String phone = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(phone);

        //设置默认地址
        if (1 == addressBean.getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        String address = "";
        if (addressBean.getArea0id().equals(addressBean.getArea1id())) {
            address = addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        } else {
            address = addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        }
        mTvAddress.setText(address);

        //更新订单数据对象
        mAid = addressBean.getId() + "";
        mArea0id = Integer.parseInt(addressBean.getArea0id());
        mArea1id = Integer.parseInt(addressBean.getArea1id());
        mArea2id = Integer.parseInt(addressBean.getArea2id());
        hasAddress = true;
        //重新计算运费
        initFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        loadTotalPrice();
    }

    /**
     * 重置订单地址信息
     *
     * @param addressBean
     */
    private void reLoadAddressMap(AddressBean addressBean) {
        // Overwrites each field of the order's address map in place, parsing the string area ids
        // to int; the display is left unchanged.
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

    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        // Transaction code 10091 ends the flow like a payment exit: it posts 322 and finishes both
        // screens, while other failures get only the base handling.
        if (Constants.TransCode.TransCode10091.equals(netBean.getTransCode())) {
            EventBus.getDefault().post(new EventBean(322, null));
            finish();
            if (detailActivity != null) {
                detailActivity.finish();
                detailActivity = null;
            }
        }
    }

    @Override
    public void onSubmitSuccess(OrderBean orderBean) {
        // A created order goes straight to payment selection, and its order id is what onPay
        // receives.
        showSportsHarmDialog(orderBean);
    }

    @Override
    public void onSubmitError(String error) {
        ToastUtils.showToast("提交订单失败");
    }

    @Override
    public void onPaySuccess(JSONObject jsonObject) {
        // Platform 0 completes in this response, so success is shown and both screens close. For 2
        // and 1 the JSON goes to PayManager (1 reads its "zfb" field), and the screen stays open
        // until a later event or callback.
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
            EventBus.getDefault().post(new EventBean(322, null));
            finish();
            if (detailActivity != null) {
                detailActivity.finish();
                detailActivity = null;
            }
        } else if (payType == 2) {
            mPayManager.handleWxPay(jsonObject);
        } else if (payType == 1) {
            mPayManager.handleAliPay(jsonObject.optString("zfb"));
        }
    }

    @Override
    public void onPayError(String error) {
        // A pay error posts 322 and closes both screens, with no message shown here.
        EventBus.getDefault().post(new EventBean(322, null));
        finish();
        if (detailActivity != null) {
            detailActivity.finish();
            detailActivity = null;
        }
    }

    private void init() {
        tvCenterTitle.setText("确认订单");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new ExchangeOrderAdapter(null);
        mRvGoodsList.setLayoutManager(layoutManager);
        mRvGoodsList.setAdapter(mAdapter);
        // Stays "-1" when the bean's address has no consignee.
        mAid = "-1";

        // An empty consignee counts as no address here, separately from the area-id check in
        // initData.
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {//无地址
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
            String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
            String phone = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
            mTvMobile.setText(phone);
            mAid = mFirmOrderBean.getShaddressMap().getId() + "";
            String address = "";
            if (mFirmOrderBean.getShaddressMap().getArea0id() == mFirmOrderBean.getShaddressMap().getArea1id()) {
                address = mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
            } else {
                address = mFirmOrderBean.getShaddressMap().getArea0name() +
                        mFirmOrderBean.getShaddressMap().getArea1name() +
                        mFirmOrderBean.getShaddressMap().getArea2name() +
                        mFirmOrderBean.getShaddressMap().getXxaddress();
            }
            mTvAddress.setText(address);

            if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }


        // The bean itself is the adapter's single row.
        List<ExchangeOrderBean> datas = new ArrayList<>();
        if (mFirmOrderBean != null) {
            datas.add(mFirmOrderBean);
            mAdapter.setNewData(datas);
        }

        mPrice = mFirmOrderBean.getPrice();
        mGname = mFirmOrderBean.getGname();
        mTotalPrice = Double.parseDouble(mFirmOrderBean.getPrice());
        // The count is fixed at one, so mTotalPrice is the unit price.
        mGoodsNum = 1;

        //设置优惠券
        initOrderCard();

        mTvGoodsCount.setText("共" + mGoodsNum + "件" + "  商品金额" + ":");
        mTvFreightCount.setText("¥" + Utils.subTwoNumber(mTotalPrice));
    }

    private void initOrderCard() {
        List<ExchangeOrderBean.CardMapBean> card_list = mFirmOrderBean.getCard_list();
        // The first voucher is applied by default, so whenever any voucher exists the opening
        // total is freight only.
        if (card_list != null && card_list.size() > 0) {
            mCardList = card_list;
            mPostion = 0;
            acListBean = card_list.get(0);
            mTvReduction.setText(acListBean.getCardname() + ">");
            mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
        } else {
            mTvReduction.setText("无可用卡券>");
        }
    }

    private void loadTotalPrice() {
        // E.g. goods 99.00 and freight 8.00 show 107.00 without a voucher and 8.00 with one.
        if (acListBean != null) {
            mTvRealPayment.setText("¥" + Utils.subTwoNumber(mFreight));
        } else {
            mTvRealPayment.setText("¥" + Utils.subTwoNumber(mTotalPriceW));
        }
    }

    /**
     * Mirrors loadTotalPrice and supplies the amount shown in the pay dialog.
     */
    private String getTotalPrice() {
        if (acListBean != null) {
            return Utils.subTwoNumber(mFreight);
        } else {
            return Utils.subTwoNumber(mTotalPriceW);
        }
    }

    @OnClick({R.id.rl_address, R.id.btn_submit, R.id.rl_full_reduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address://地址
                // The result comes back as request 1001 in onActivityResult; both the current id
                // and the order map's id are passed.
                AddressActivity.go(this, 1001, mAid, mFirmOrderBean.getShaddressMap().getId() + "");
                break;
            case R.id.btn_submit://提交订单
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                    return;
                }

                String desc = mEtRemark.getText().toString().trim();
                String coupons = "";
                if (acListBean != null) {
                    coupons = acListBean.getId() + "";
                }
                // The coupon is empty when no voucher is applied, and freightid is the template
                // matched by the last initFreight run, or 0 when none matched.
                mPresenter.detailSubmit(this, mGid, mFirmOrderBean.getAttribute_id() + "", mAid, mFirmOrderBean.getFreightid() + "", desc, coupons);
                break;
            case R.id.rl_full_reduction://优惠活动
                if (mCardList != null && mCardList.size() > 0) {
                    // onActivityResult's request 1002 reads a pos index into the same mCardList
                    // passed here.
                    RedeemVoucherActivity1.go(this, mCardList, mPostion, mPrice, mGname);
                } else {
                    ToastUtils.showToast("暂无兑换券");
                }
                break;
        }
    }

    /**
     * 优惠券显示
     */
    private void showPopListView() {
        cardDialog = new PayCardDialog(this);
        // Preselects the first card, so mCardList must hold at least one entry; confirming
        // replaces the applied voucher and its label.
        cardDialog.setData(mCardList, mCardList.get(0).getId());
        cardDialog.setOnDialogListener(new PayCardDialog.onDialogListener() {
            @Override
            public void onConfirm(ExchangeOrderBean.CardMapBean cardMapBean) {
                acListBean = cardMapBean;
                //设置卡券名称
                mTvReduction.setText(acListBean.getCardname() + ">");
            }
        });
        cardDialog.toggleDialog();
    }

    private void showSportsHarmDialog(OrderBean orderBean) {
        String balance = "";
        // Balance is sent empty when the bean has no balance map or its balance is empty.
        if (mFirmOrderBean.getBalance_map() != null && !TextUtils.isEmpty(mFirmOrderBean.getBalance_map().getBalance())) {
            balance = mFirmOrderBean.getBalance_map().getBalance();
        }
        PaySelectDialog paySelectDialog = new PaySelectDialog(this, 2);
        paySelectDialog.setData(getTotalPrice(), balance);
        paySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payment_platform, String pwd) {
                // Stored before onPay so that onPaySuccess knows which platform answered.
                payType = payment_platform;
                mPresenter.onPay(PrivateOrderActivity.this, orderBean.getOrderId(), payment_platform + "", pwd);
            }

            @Override
            public void onCancel() {
                // Cancelling payment ends the flow the same way a pay error does.
                EventBus.getDefault().post(new EventBean(322, null));
                finish();
                if (detailActivity != null) {
                    detailActivity.finish();
                    detailActivity = null;
                }
            }
        });
        paySelectDialog.toggleDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址选择
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // Result of the address screen opened with request 1001; a missing address bean is
            // reported and ignored.
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
            if (addressBean == null) {
                ToastUtils.showToast("地址选择失败!");
                return;
            }
            //设置地址
            mTvName.setText(addressBean.getConsignee());
            String contactnumber = addressBean.getContactnumber();
            String phone = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
            mTvMobile.setText(phone);

            //设置默认地址
            if (1 == addressBean.getIsdefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }

            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mLlUserInfo.setVisibility(View.VISIBLE);

            String address = "";
            if (addressBean.getArea0id().equals(addressBean.getArea1id())) {
                address = addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
            } else {
                address = addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
            }
            mTvAddress.setText(address);

            // Same update as reLoadCurAddress, but the order's address map is not changed, so 317
            // and 318 still compare against the earlier one.
            mAid = addressBean.getId() + "";
            mArea0id = Integer.parseInt(addressBean.getArea0id());
            mArea1id = Integer.parseInt(addressBean.getArea1id());
            mArea2id = Integer.parseInt(addressBean.getArea2id());
            hasAddress = true;
            //重新计算运费
            initFreight();
            if (!hasAddress) {
                mTotalPriceW = mTotalPrice;
            } else {
                mTotalPriceW = mTotalPrice + mFreight;
            }
            loadTotalPrice();
        }

        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // pos -1 removes the voucher and the label shows how many cards are available in grey;
            // any other index applies that card. A missing extra defaults to index 0.
            mPostion = data.getIntExtra("pos", 0);
            if (mPostion == -1) {
                acListBean = null;
                loadTotalPrice();
                mTvReduction.setText(mCardList.size() + "张可用>");
                mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_a5a5a5));
            } else {
                acListBean = mCardList.get(mPostion);
                loadTotalPrice();
                mTvReduction.setText(acListBean.getCardname() + ">");
                mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
            }
        }
    }
}
