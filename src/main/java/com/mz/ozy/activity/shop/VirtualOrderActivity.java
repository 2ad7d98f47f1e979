/*
 * Shows an order confirmation screen for the single item passed in by start, lets the user pick a
 * delivery address, prices freight for that address, then submits and pays the order. onCreate
 * reads the extras and renders the address and item totals in init. Only then does it run
 * initFreight, because freight uses the goods count that init computes. When an address is chosen
 * in onActivityResult or arrives by EventBus event, the area id fields and mAid are replaced,
 * initFreight reruns and mTotalPriceW is recomputed; clearing the address drops the payable amount
 * back to the goods total. Submitting goes through the presenter, and onSubmitSuccess opens the
 * payment dialog, whose choice is kept in payType so onPaySuccess can branch on it.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.me.MyOrderFragment;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.adapter.VirtualOrderAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.VirtualOrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.VirtualOrderPresenter;
import com.mz.ozy.mvp.view.VirtualOrderContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: onSubmitSuccess, onPaySuccess, onPayError and handleFailResponse
 * are its callbacks, while onMessageEvent receives address and payment events posted on EventBus.
 */
public class VirtualOrderActivity extends BaseActivity<VirtualOrderContract.View, VirtualOrderPresenter> implements VirtualOrderContract.View {


    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.rl_goods_list)
    RelativeLayout mRlGoodsList;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.ll_freight)
    LinearLayout mLlFreight;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;


    /**
     * Adapter for the goods list; it is created with no data and later given a one-element list
     * holding mFirmOrderBean.
     */
    private VirtualOrderAdapter mAdapter;
    /**
     * Order data from the intent; reLoadAddressMap and initFreight rewrite its address map and
     * freight fields in place, and its freight id is what the submit button sends.
     */
    private VirtualOrderBean mFirmOrderBean;
    @BindView(R.id.tv_presale_type)
    TextView mTvPresaleType;
    @BindView(R.id.tv_presale_time)
    TextView mTvPresaleTime;

    /**
     * Selected address id as a string; "-1" means no address is selected, which init and
     * reLoadNoAddress set and the submit handler rejects.
     */
    private String mAid;

    /**
     * Area ids of the address that freight is priced for; compareFreight matches them as decimal
     * strings against a template's area list.
     */
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;
    private String mGid;
    private String startTime;
    /**
     * Decides whether onCreate prices freight at all; initData sets it from the intent's area ids
     * and the reload methods set it again.
     */
    private boolean hasAddress = false;
    /**
     * Set by event 319 when no address was selected and cleared by 318; event 317 uses it to
     * choose between restoring the order's stored address and clearing the selection.
     */
    private boolean hasDefaultAddress = false;
    private PayManager mPayManager;
    /**
     * Freight computed by initFreight; it stays 0 when no template list exists or the matched
     * template has type 1.
     */
    private double mFreight = 0;
    /**
     * False when a template list exists but none matches the address, which switches the
     * zero-freight label from the free-delivery text to a zero amount.
     */
    private boolean existFreightItem = true;
    /**
     * mTotalPrice is the sum of price times quantity, mTotalPriceW is that sum plus mFreight when
     * an address is set, and mTotalMarketPrice is the market-price sum shown as points beside
     * either amount.
     */
    private double mTotalPrice;
    private double mTotalPriceW;
    private double mTotalMarketPrice;
    /**
     * Total quantity set in init; initFreight multiplies by it, so init must run before
     * initFreight.
     */
    private int mGoodsNum;
    /**
     * Payment method chosen in the dialog, stored before the pay request so onPaySuccess can
     * branch on it: 0 finishes at once, while 1 and 2 hand the response to PayManager.
     */
    private int payType;


    /**
     * The extra keys written here are the ones initData reads back; starttime may be null or
     * empty, which makes init show the plain goods-list header instead of a presale line.
     */
    public static void start(Context activity, VirtualOrderBean firmOrderBean, String gid, String starttime) {
        Intent intent = new Intent(activity, VirtualOrderActivity.class);
        intent.putExtra("firmOrderBean", firmOrderBean);
        intent.putExtra("gid", gid);
        intent.putExtra("starttime", starttime);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_order);
        ButterKnife.bind(this);
        // Registration happens before the early return below, so the unregister in onDestroy stays
        // balanced even when the order data was missing and the screen finishes.
        EventBus.getDefault().register(this);
        initData();
        // initData has already called finish when the bean was absent; returning here keeps init
        // and initFreight from dereferencing it.
        if (mFirmOrderBean == null) {
            return;
        }
        initTitle();
        // init must come before initFreight because it sets mGoodsNum, which per-item and
        // per-weight freight multiply by.
        init();
        if (hasAddress) {
            initFreight();
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }

        // Without an address mFreight is still 0, so the payable amount equals the goods total;
        // with an address, goods of 19.8 and freight of 14 give 33.8.
        mTotalPriceW = mTotalPrice + mFreight;
        mTvRealPayment.setText(getPrice(mTotalPriceW));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onMessageEvent treats events 250 and 251 as this screen's payment result only while this
        // static flag is 2, so it is rewritten each time the screen comes to the front.
        PayManager.pay_from = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads the extras written by start, finishes the screen when the order bean is missing, and
     * derives hasAddress from the order's address map.
     */
    private void initData() {
        mFirmOrderBean = (VirtualOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mGid = getIntent().getStringExtra("gid");
        startTime = getIntent().getStringExtra("starttime");
        if (null == mFirmOrderBean) {
            ToastUtils.showToast("数据有误");
            finish();
            return;
        }
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        // An all-zero area triple counts as no address on file; any non-zero level counts as
        // having one.
        if (mArea0id == 0 && mArea1id == 0 && mArea2id == 0) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        mPayManager = new PayManager(this);
    }

    /**
     * Resets the order's freight fields to a free template (id 0, type 1, zero amounts), takes the
     * first template whose area list matches the current area ids, then prices freight by the
     * template type and updates the delivery label.
     */
    private void initFreight() {
        mFreight = 0;
        existFreightItem = true;
        List<VirtualOrderBean.FreightMapBean> freightList;
        mFirmOrderBean.setFreightid(0);
        mFirmOrderBean.setType(1);
        mFirmOrderBean.setAmount("0.00");
        mFirmOrderBean.setContinuation("0.00");
        freightList = mFirmOrderBean.getFreightList();
        // With no templates the method returns here, leaving mFreight at 0 and the freight fields
        // at their free defaults, and leaving the delivery label as it was.
        if (null == freightList || freightList.size() <= 0) return;
        boolean isFind = false;
        //找到匹配的运费模板地址
        for (VirtualOrderBean.FreightMapBean freight : freightList) {
            if (compareFreight(freight.getArea())) {
                mFirmOrderBean.setFreightid(freight.getId());
                mFirmOrderBean.setType(freight.getType());
                mFirmOrderBean.setAmount(freight.getAmount());
                mFirmOrderBean.setContinuation(freight.getContinuation());
                isFind = true;
                break;
            }
        }
        // When nothing matches, the defaults stay in place, so type 1 gives zero freight and the
        // label below shows a zero amount rather than free delivery.
        if (!isFind) {
            existFreightItem = false;
        }
        // Type 0 charges the first-item amount plus the continuation amount for each further item:
        // an amount of 10, a continuation of 2 and 3 goods give 10 + 2 × 2 = 14.
        if (mFirmOrderBean.getType() == 0) {
            mFreight = Double.parseDouble(mFirmOrderBean.getAmount());
            if (mGoodsNum > 1) {
                mFreight = mFreight + Double.parseDouble(mFirmOrderBean.getContinuation()) * (mGoodsNum - 1);
            }
        } else if (mFirmOrderBean.getType() == 1) {
            mFreight = 0;
        } else {
            // Any type other than 0 and 1 is priced by weight: unit weight times quantity, with
            // the first amount covering up to 1 and each started unit beyond it adding the
            // continuation. For example, 0.6 × 3 = 1.8 gives amount + ceil(0.8) × continuation,
            // which is one continuation. An empty freWeight leaves mFreight at 0.
            String freWeight = mFirmOrderBean.getFreWeight();
            if (!TextUtils.isEmpty(freWeight)) {
                double fWeight = Double.parseDouble(freWeight) * mGoodsNum;
                if (fWeight <= 1) {//起始重量1
                    mFreight = Double.parseDouble(mFirmOrderBean.getAmount());
                } else {
                    mFreight = Double.parseDouble(mFirmOrderBean.getAmount()) +
                            //续重1
                            (Math.ceil((fWeight - 1) / 1) * Double.parseDouble(mFirmOrderBean.getContinuation()));
                }
            }
        }
        // A non-zero freight shows its formatted amount; zero freight shows the free-delivery text
        // only when a template matched, otherwise a zero amount.
        if (mFreight != 0) {
            mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(mFreight));
        } else {
            if (existFreightItem) {
                mTvExpressDelivery.setText("包邮");
            } else {
                mTvExpressDelivery.setText("运费 ¥0.0");
            }
        }
    }

    /**
     * Returns true as soon as any comma-separated entry equals any of the three area ids as text,
     * so a match at any one level is enough. For example, areas "110000,120000" with mArea1id
     * 120000 match on the second entry. An empty string splits into one empty entry, which never
     * equals an int's text, so the result is false.
     */
    private boolean compareFreight(String areas) {
        String[] area = areas.split(",");
        String area0 = mArea0id + "";
        String area1 = mArea1id + "";
        String area2 = mArea2id + "";
        if (area != null && area.length > 0) {
            boolean a0 = false, a1 = false, a2 = false;
            for (String s : area) {
                if (area0.equals(s)) {
                    a0 = true;
                }
                if (area1.equals(s)) {
                    a1 = true;
                }
                if (area2.equals(s)) {
                    a2 = true;
                }
                if (a0 == true || a1 == true || a2 == true) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * The created order's id is carried into the payment dialog, which sends it along with the
     * chosen pay type.
     */
    @Override
    public void onSubmitSuccess(OrderBean bean) {
        showSportsHarmDialog(bean);
    }

    /**
     * Event codes are handled in independent checks, except 318 and 317, which share one if/else
     * chain; all address events expect mAid to have been set by init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // Codes 250 and 251 close the screen and open MyOrderActivity on the TYPE_SEND tab, but
        // only while PayManager.pay_from is 2.
        if (event.getCode() == 250 || event.getCode() == 251) {
            if (PayManager.pay_from == 2) {
                ToastUtils.showToast("支付成功");
                finish();
                MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
            }
        }
        if (event.getCode() == 324) {
            startActivity(new Intent(this, PayPwdActivity.class));
        }
        // Code 319 first copies the address into the order's address map. With no address
        // selected, that address becomes the shown one and hasDefaultAddress is set; otherwise
        // only the default tag is toggled, depending on whether it is the address in use.
        if (event.getCode() == 319) {
            AddressBean bean = (AddressBean) event.getData();
            reLoadAddressMap(bean);
            if (mAid.equals("-1")) {
                hasDefaultAddress = true;
                reLoadCurAddress(bean);
            } else if (mAid.equals(String.valueOf(bean.getId()))) {//正在使用
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }
        // Code 320 copies the address into the order's map only when the ids match, but always
        // makes it the shown address and reprices freight.
        if (event.getCode() == 320) {
            AddressBean bean = (AddressBean) event.getData();
            if (bean.getId() == mFirmOrderBean.getShaddressMap().getId()) {
                reLoadAddressMap(bean);
            }
            reLoadCurAddress(bean);
        }
        // Code 318 clears the selection only when the selected id is the order's address id; code
        // 317 restores the order's stored address if 319 flagged one, and otherwise clears the
        // selection.
        if (event.getCode() == 318) {
            hasDefaultAddress = false;
            if (mAid.equals(mFirmOrderBean.getShaddressMap().getId() + "")) {
                reLoadNoAddress();
            }
        } else if (event.getCode() == 317) {
            if (hasDefaultAddress) {
                reLoadDefaultAddress();
            } else {
                reLoadNoAddress();
            }
        }
    }

    /**
     * Returns the screen to its no-address state: it hides the contact info, sets mAid back to
     * "-1" and hasAddress to false, and shows the goods total alone as the payable amount;
     * mFreight keeps its value but is not added.
     */
    private void reLoadNoAddress() {
        mLlUserInfo.setVisibility(View.GONE);
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);//右边箭头显示
        mTvEmpty.setVisibility(View.VISIBLE);
        hasAddress = false;
        mAid = "-1";
        mTvExpressDelivery.setText("运费 ¥0.0");
        //没有地址订单只需要计算商品总额
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Redisplays the address stored in the order's map, which reLoadAddressMap keeps in step with
     * events 319 and 320, then reprices freight from its area ids.
     */
    private void reLoadDefaultAddress() {
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
        // Masks the middle of the number, keeping the first three and last four characters, so
        // 12345678901 becomes 123****8901; numbers shorter than four characters make substring
        // throw.
        contactnumber = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(contactnumber);
        mAid = mFirmOrderBean.getShaddressMap().getId() + "";
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        String address;
        // When the first two area levels share an id, only the second level's name is used, so
        // that name appears once in the address line.
        if (mArea0id == mArea1id) {
            address = mFirmOrderBean.getShaddressMap().getArea1name() +
                    mFirmOrderBean.getShaddressMap().getArea2name() +
                    mFirmOrderBean.getShaddressMap().getXxaddress();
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
        hasAddress = true;
        initFreight();
        //没有地址订单只需要计算商品总额
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Makes an AddressBean the selected address: shows its contact and address text, takes its id
     * as mAid, parses its string area ids into the int fields, then reprices freight and the
     * payable amount.
     */
    private void reLoadCurAddress(AddressBean bean) {
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);//右边箭头显示
        mIvFirmLocation.setVisibility(View.VISIBLE);
        mTvName.setText(bean.getConsignee());
        String contactnumber = bean.getContactnumber();
        contactnumber = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(contactnumber);
        if (1 == bean.getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        String address;
        if (bean.getArea0id().equals(bean.getArea1id())) {
            address = bean.getArea1name() + bean.getArea2name()
                    + bean.getXxaddress();
        } else {
            address = bean.getArea0name() + bean.getArea1name() + bean.getArea2name()
                    + bean.getXxaddress();
        }
        mTvAddress.setText(address);
        mAid = String.valueOf(bean.getId());
        // AddressBean keeps area ids as strings, so they must hold decimal integers or parseInt
        // throws.
        mArea0id = Integer.parseInt(bean.getArea0id());
        mArea1id = Integer.parseInt(bean.getArea1id());
        mArea2id = Integer.parseInt(bean.getArea2id());

        hasAddress = true;
        initFreight();
        //没有地址订单只需要计算商品总额
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Copies every address field of the bean into the order's address map, so later reloads of the
     * stored address and the id checks in events 320 and 318 see the updated values.
     */
    private void reLoadAddressMap(AddressBean bean) {
        mFirmOrderBean.getShaddressMap().setId(bean.getId());
        mFirmOrderBean.getShaddressMap().setArea0id(Integer.parseInt(bean.getArea0id()));
        mFirmOrderBean.getShaddressMap().setArea1id(Integer.parseInt(bean.getArea1id()));
        mFirmOrderBean.getShaddressMap().setArea2id(Integer.parseInt(bean.getArea2id()));
        mFirmOrderBean.getShaddressMap().setArea0name(bean.getArea0name());
        mFirmOrderBean.getShaddressMap().setArea1name(bean.getArea1name());
        mFirmOrderBean.getShaddressMap().setArea2name(bean.getArea2name());
        mFirmOrderBean.getShaddressMap().setXxaddress(bean.getXxaddress());
        mFirmOrderBean.getShaddressMap().setContactnumber(bean.getContactnumber());
        mFirmOrderBean.getShaddressMap().setConsignee(bean.getConsignee());
        mFirmOrderBean.getShaddressMap().setIsdefault(bean.getIsdefault());
    }

    /**
     * Beyond the base handling, response code TransCode10059 closes the screen and opens the order
     * list on the TYPE_PAY tab.
     */
    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        if (Constants.TransCode.TransCode10059.equals(netBean.getTransCode())) {
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
        }
    }

    /**
     * payType 0 needs no client-side step, so the order is treated as paid at once; types 2 and 1
     * pass the server response to PayManager, with type 1 passing only its "zfb" string.
     */
    @Override
    public void onPaySuccess(JSONObject optJSONObject) {
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
        } else if (payType == 2) {//微信支付
            mPayManager.handleWxPay(optJSONObject);
        } else if (payType == 1) {//支付宝
            mPayManager.handleAliPay(optJSONObject.optString("zfb"));
        }
    }

    /**
     * Any payment error closes the screen and opens the order list on the TYPE_PAY tab.
     */
    @Override
    public void onPayError(String message) {
        finish();
        MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
    }

    @Override
    public void onSubmitError(String message) {

    }


    /**
     * Sets the title and goods list, shows the order's address when its consignee is non-empty,
     * computes the goods totals, and chooses between the goods-list and presale headers.
     */
    private void init() {
        tvCenterTitle.setText("确认订单");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mAdapter = new VirtualOrderAdapter(null);
        mRvGoodsList.setLayoutManager(layoutManager);
        mRvGoodsList.setAdapter(mAdapter);
        // Starts as the no-address sentinel and is replaced by the order's address id only when a
        // consignee is present, whereas hasAddress came from the area ids.
        mAid = "-1";//初始化没有地址
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);//右边箭头显示
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
            String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
            contactnumber = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
            mTvMobile.setText(contactnumber);
            mAid = mFirmOrderBean.getShaddressMap().getId() + "";
            String address;
            if (mFirmOrderBean.getShaddressMap().getArea0id() == mFirmOrderBean.getShaddressMap().getArea1id()) {
                address = mFirmOrderBean.getShaddressMap().getArea1name() +
                        mFirmOrderBean.getShaddressMap().getArea2name() +
                        mFirmOrderBean.getShaddressMap().getXxaddress();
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
        // The list holds exactly the one order bean, so the loop below sums a single item.
        List<VirtualOrderBean> list = new ArrayList<>();
        if (mFirmOrderBean != null) {
            list.add(mFirmOrderBean);
            mAdapter.setNewData(list);
        }
        double p = 0;
        double m = 0;
        int n = 0;
        // An empty price string counts as 0; for example, price "9.90" with num 2 adds 19.8 to the
        // goods total and 2 to the count.
        for (VirtualOrderBean fb : list) {
            n += fb.getNum();
            double p_p = TextUtils.isEmpty(fb.getPrice()) ? 0.00d : Double.parseDouble(fb.getPrice());
            double p_m = TextUtils.isEmpty(fb.getMarketPrice()) ? 0.00d : Double.parseDouble(fb.getMarketPrice());
            p += p_p * fb.getNum();
            m += p_m * fb.getNum();
        }
        mTotalPrice = p;
        mTotalMarketPrice = m;
        mGoodsNum = n;
        mTvGoodsCount.setText("共" + n + "件" + "  商品金额:");
        // Both labels first show the goods total alone; onCreate then overwrites the payable label
        // once freight is known.
        mTvFreightCount.setText(getPrice());
        mTvRealPayment.setText(getPrice());

        // A non-empty start time switches to the presale header and shows the date as formatted by
        // CalendarUtils.
        if (TextUtils.isEmpty(startTime)) {
            mTvPresaleType.setText("商品清单");
            mTvPresaleTime.setVisibility(View.GONE);
        } else {
            mTvPresaleType.setText("预售商品");
            mTvPresaleTime.setVisibility(View.VISIBLE);
            mTvPresaleTime.setText("开售时间" + CalendarUtils.getFormatDate(startTime));
        }
    }

    /**
     * Builds the amount text for the payment dialog: the price without a currency sign, then "+"
     * and the market total with the points suffix when that total is non-zero, falling back to
     * "0.00" when both are zero.
     */
    private String getPriceSpace(double price) {
        String text = "";
        if (price != 0) {
            text = text + Utils.subTwoNumber(price);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(text)) {
                text = text + "+";
                text = text + Utils.subTwoNumber(mTotalMarketPrice);
                text = text + "积分";
            } else {
                text = text + Utils.subTwoNumber(mTotalMarketPrice);
                text = text + "积分";
            }
        }
        text = TextUtils.isEmpty(text) ? "0.00" : text;
        return text;
    }

    /**
     * Same layout as getPriceSpace, but prefixed with ¥ and falling back to "¥0.00"; a price of 0
     * with a market total of 5 yields only the formatted 5 and the points suffix. The points part
     * is always mTotalMarketPrice, whatever price is passed.
     */
    private String getPrice(double price) {
        String text1 = "";
        if (price != 0) {
            text1 = text1 + "¥" + Utils.subTwoNumber(price);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(text1)) {
                text1 = text1 + "+";
                text1 = text1 + Utils.subTwoNumber(mTotalMarketPrice);
                text1 = text1 + "积分";
            } else {
                text1 = text1 + Utils.subTwoNumber(mTotalMarketPrice);
                text1 = text1 + "积分";
            }
        }
        text1 = TextUtils.isEmpty(text1) ? "¥0.00" : text1;
        return text1;
    }

    /**
     * Formats the goods total mTotalPrice the same way as getPrice(double), without freight.
     */
    private String getPrice() {
        String text1 = "";
        if (mTotalPrice != 0) {
            text1 = text1 + "¥" + Utils.subTwoNumber(mTotalPrice);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(text1)) {
                text1 = text1 + "+";
                text1 = text1 + Utils.subTwoNumber(mTotalMarketPrice);
                text1 = text1 + "积分";
            } else {
                text1 = text1 + Utils.subTwoNumber(mTotalMarketPrice);
                text1 = text1 + "积分";
            }
        }
        text1 = TextUtils.isEmpty(text1) ? "¥0.00" : text1;
        return text1;
    }

    /**
     * The address row opens AddressActivity with request code 1001, which onActivityResult checks
     * for, passing both the selected id and the order's address id.
     */
    @OnClick({R.id.rl_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                //选择收货地址
                AddressActivity.go(this, 1001, mAid, String.valueOf(mFirmOrderBean.getShaddressMap().getId()));
                break;
            case R.id.btn_submit:
                //提交订单
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                    return;
                }
                String msg = mEtRemark.getText().toString().trim();
                mPresenter.detailSubmit(this, mGid, mFirmOrderBean.getAttribute_id() + "",
                        mAid, mFirmOrderBean.getFreightid() + "", msg);
                break;
        }
    }

    /**
     * Opens the payment dialog showing the payable amount and the account balance, or an empty
     * balance when the order carries none.
     */
    private void showSportsHarmDialog(OrderBean bean) {
        PaySelectDialog dialog = new PaySelectDialog(this, 2);
        String balance = "";
        if (null != mFirmOrderBean.getBalance_map() && !TextUtils.isEmpty(mFirmOrderBean.getBalance_map().getBalance())) {
            balance = mFirmOrderBean.getBalance_map().getBalance();
        }
        dialog.setData(getPriceSpace(mTotalPriceW), balance);
        dialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payType, String pwd) {
                // Stored before the request so that onPaySuccess, which receives only the
                // response, knows which method was chosen.
                VirtualOrderActivity.this.payType = payType;
                mPresenter.onPay(VirtualOrderActivity.this, bean.getOrderId(), "" + payType, pwd);
            }

            // Cancelling leaves the order unpaid: the screen closes and the order list opens on
            // the TYPE_PAY tab.
            @Override
            public void onCancel() {
                finish();
                MyOrderActivity.start(VirtualOrderActivity.this, MyOrderFragment.TYPE_PAY);
            }
        });
        dialog.toggleDialog();
    }

    /**
     * Acts only on request 1001 with RESULT_OK and data, and a null bean shows an error toast and
     * keeps the previous selection. It updates the display, mAid and the area id fields as
     * reLoadCurAddress does, but does not copy the address into the order's map.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("data");
            if (bean == null) {
                ToastUtils.showToast("地址选择失败!");
                return;
            }
            mTvName.setText(bean.getConsignee());
            String contactnumber = bean.getContactnumber();
            contactnumber = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
            mTvMobile.setText(contactnumber);
            if (1 == bean.getIsdefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);//右边箭头显示
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mLlUserInfo.setVisibility(View.VISIBLE);
            String address;
            if (bean.getArea0id().equals(bean.getArea1id())) {
                address = bean.getArea1name() + bean.getArea2name()
                        + bean.getXxaddress();
            } else {
                address = bean.getArea0name() + bean.getArea1name() + bean.getArea2name()
                        + bean.getXxaddress();
            }
            mTvAddress.setText(address);
            mAid = String.valueOf(bean.getId());
            mArea0id = Integer.parseInt(bean.getArea0id());
            mArea1id = Integer.parseInt(bean.getArea1id());
            mArea2id = Integer.parseInt(bean.getArea2id());
            // With hasAddress just set, the payable amount below is the goods total plus the
            // freight initFreight has just computed.
            hasAddress = true;
            initFreight();
            //没有地址订单只需要计算商品总额
            if (!hasAddress) {
                mTotalPriceW = mTotalPrice;
            } else {
                mTotalPriceW = mTotalPrice + mFreight;
            }
            mTvRealPayment.setText(getPrice(mTotalPriceW));
        }
    }


}
