/*
 * Runs the order-confirmation screen for a ScheduledOrderBean passed in the launch Intent. It
 * shows the delivery address and goods, works out freight and the amount payable, submits the
 * order through the presenter, and then opens a payment dialog. onCreate must call initData before
 * init, because initData fills the area ids and hasAddress that freight matching and the freight
 * label read. Address changes arrive through onActivityResult (request 1001) and EventBus codes
 * 317–320. Each one rewrites mAid, the area ids and hasAddress, then reruns reLoadFreight and
 * recomputes mTotalPriceW so the payable label stays in step.
 */
package com.mz.ozy.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.DeliveryListActivity;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.CarInfoBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.FreightMapBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.ScheduledOrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.ScheduledOrderPresenter;
import com.mz.ozy.mvp.view.ScheduledOrderContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @Description 订单确定
 */

public class ScheduledOrderActivity1 extends BaseActivity<ScheduledOrderContract.View, ScheduledOrderPresenter> implements ScheduledOrderContract.View {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are usable only after that call.
     */
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.rv_goods_list)
    LinearLayout mRvGoodsList;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.ll_goods_content)
    LinearLayout mLlGoodsContent;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;

    /**
     * Freight from the last proccessCarFreight run; it is added to the total only while hasAddress
     * is true.
     */
    private double mFreight = 0d;
    /**
     * Order data read from the Intent; its shaddressMap holds the address that address events and
     * reLoadDefaultAddress work from.
     */
    private ScheduledOrderBean mFirmOrderBean;
    private List<FirmOrderBean.ProductMapBean> goodsList;
    private int mGoodsNum;
    /**
     * Sum of price × num over the goods; mTotalMarketPrice is the same sum in points.
     */
    private double mTotalPrice;
    private double mTotalMarketPrice;
    /**
     * Amount payable: mTotalPrice plus mFreight when an address is present, otherwise mTotalPrice
     * alone.
     */
    private double mTotalPriceW;
    /**
     * True once any address (default or picked) supplies area ids; setExpressDelivery and every
     * total recalculation read it.
     */
    private boolean hasAddress = false; //是否有地址
    private boolean hasDefaultAddress = false; //是否有默认地址
    /**
     * Id of the address shown; "-1" means none, and onViewClicked blocks submission in that state.
     */
    private String mAid;
    /**
     * Province/city/district ids of the current address, compared as strings against freight
     * template areas in compareFreight.
     */
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;
    private PayManager mPayManager;
    /**
     * Payment method chosen in the dialog (0 wallet, 1 Alipay, 2 WeChat); it is stored before
     * onPay so onPaySuccess can branch on it.
     */
    private int payType;
    /**
     * Weight-based freight grouped by template id, rebuilt on each proccessCarFreight call.
     */
    private Map<Integer, FreightMapBean> mFreightMap = new HashMap<>();
    /**
     * Cleared when a product has freight templates but none matches the current area;
     * setExpressDelivery uses it to choose between "包邮" and "¥0.0".
     */
    private boolean existFreightItem = true; //是否所有商品都匹配到运费模板


    /**
     * The bean goes in as a Serializable extra under "firmOrderBean", the same key initData reads.
     */
    public static void start(Context context, ScheduledOrderBean firmOrderBean) {
        Intent intent = new Intent(context, ScheduledOrderActivity1.class);
        intent.putExtra("firmOrderBean", firmOrderBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        initTitle();
        // init has computed mTotalPrice and, when an address exists, mFreight, so the payable
        // total can only be formed after it.
        init();
        if (hasAddress) {
            mTotalPriceW = mTotalPrice + mFreight;
        } else {
            mTotalPriceW = mTotalPrice;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the payment origin; onMessageEvent handles the 250/251 payment
        // events only while pay_from is 2.
        PayManager.pay_from = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus drops its reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSubmitSuccess(OrderBean orderBean) {
        // Event 402 is posted to other subscribers as soon as the order is created, before any
        // payment step.
        EventBus.getDefault().post(new EventBean(402, null));
        showSportsHarmDialog(orderBean);
    }

    @Override
    public void onSubmitError(String msg) {

    }

    /**
     * Transaction code 10086 leaves this screen for the delivery list; other failures are handled
     * only by the base class.
     */
    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        if (Constants.TransCode.TransCode10086.equals(netBean.getTransCode())) {
            finish();
            startActivity(new Intent(this, DeliveryListActivity.class));
        }
    }

    @Override
    public void onPaySuccess(JSONObject jsonObject) {
        // Wallet payment (0) is complete once the server responds. Alipay (1) and WeChat (2) hand
        // the response to PayManager, and their completion comes back through events 250/251.
        if (payType == 0) {
            // 钱包支付成功
            ToastUtils.showToast("支付成功");
            finish();
            startActivity(new Intent(this, DeliveryListActivity.class));
        } else if (payType == 2) {
            // 微信支付
            mPayManager.handleWxPay(jsonObject);
        } else if (payType == 1) {
            // 支付宝
            mPayManager.handleAliPay(jsonObject.optString("zfb"));
        }
    }

    @Override
    public void onPayError(String msg) {
        // A payment error also ends on the delivery list, where the unpaid order can be reached.
        finish();
        startActivity(new Intent(this, DeliveryListActivity.class));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // 支付成功
        if (eventBean.getCode() == 250 || eventBean.getCode() == 251) {
            // 支付由本页面发起
            if (PayManager.pay_from == 2) {
                ToastUtils.showToast("支付成功");
                finish();
                startActivity(new Intent(this, DeliveryListActivity.class));
            }
        }

        // Event 324 opens the payment-password screen.
        if (eventBean.getCode() == 324) {
            startActivity(new Intent(this, PayPwdActivity.class));
        }

        // An address was edited: its data is copied into the bean's address map first, and then
        // the display is updated depending on whether an address is shown and whether it is the
        // one that was edited.
        if (319 == eventBean.getCode()) {
            AddressBean addressBean = (AddressBean) eventBean.getData();
            reLoadAddressMap(addressBean);
            //更改后对原默认地址的是否默认标示 做出相应的变化
            if (mAid.equals("-1")) {
                hasDefaultAddress = true;
                reLoadCurAddress(addressBean);
            } else if (mAid.equals(String.valueOf(addressBean.getId()))) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }
        // 新增地址后的通知
        if (320 == eventBean.getCode()) {
            AddressBean addressBean = (AddressBean) eventBean.getData();
            // A new address replaces the bean's address map only when the ids match, but it always
            // becomes the address shown, with freight recalculated.
            if (addressBean.getId() == mFirmOrderBean.getShaddressMap().getId()) {
                reLoadAddressMap(addressBean);
            }
            reLoadCurAddress(addressBean);
        }
        //当地址列表没有地址的时候，
        if (318 == eventBean.getCode()) {
            hasDefaultAddress = false;
            if (mAid.equals(mFirmOrderBean.getShaddressMap().getId() + "")) {
                reLoadNoAddress();
            }
        }
        //新增默认地址之后
        else if (317 == eventBean.getCode()) {
            if (hasDefaultAddress) {
                reLoadDefaultAddressAndFreight();
            }
            // 之前有默认地址，现在都被取消，无默认地址
            else {
                reLoadNoAddress();
            }
        }
    }

    /**
     * 重新获取默认地址和运费
     */
    private void reLoadDefaultAddressAndFreight() {
        // Display and area ids are refreshed from the bean's address map before the freight is
        // recomputed, so matching uses the new ids.
        reLoadDefaultAddress();
        hasAddress = true;
        reLoadFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Shows the given address and makes it current: the mobile number is masked to its first three
     * and last four digits, e.g. "12345678901" becomes "123****8901". This needs at least four
     * characters, since substring throws on shorter input. The area ids are then parsed from
     * strings (a non-numeric value throws NumberFormatException), and freight and the total are
     * recomputed.
     */
    private void reLoadCurAddress(AddressBean addressBean) {
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);
        mTvName.setText(addressBean.getConsignee());
        String contactnumber = addressBean.getContactnumber();
        String mobile = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(mobile);
        if (1 == addressBean.getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        String address;
        // Area ids are compared as strings; when province and city ids are equal, the province
        // name is left out so it is not shown twice.
        if (addressBean.getArea0id().equals(addressBean.getArea1id())) {
            address = addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        } else {
            address = addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        }
        mTvAddress.setText(address);
        mAid = String.valueOf(addressBean.getId());
        mArea0id = Integer.parseInt(addressBean.getArea0id());
        mArea1id = Integer.parseInt(addressBean.getArea1id());
        mArea2id = Integer.parseInt(addressBean.getArea2id());
        hasAddress = true;
        reLoadFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Copies every address field into the bean's shared address map so later reLoadDefaultAddress
     * calls show the edited values; string area ids are parsed to int here.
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
     * Returns to the no-address state: mAid becomes "-1" and hasAddress false. The freight label
     * then reads "运费 ¥0.0", and the total excludes mFreight, though mFreight keeps its old value.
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
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Reads the Intent bean and derives hasAddress. The address counts as missing only when all
     * three area ids are 0; a single non-zero id is enough to set it.
     */
    private void initData() {
        mFirmOrderBean = (ScheduledOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        if (mFirmOrderBean == null) {
            ToastUtils.showToast("数据有误");
            finish();
        }
        goodsList = mFirmOrderBean.getCarList();
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        if ((mArea0id == 0) && (mArea1id == 0) && (mArea2id == 0)) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        // PayManager is bound to this activity and later handles the WeChat and Alipay responses
        // in onPaySuccess.
        mPayManager = new PayManager(this);
    }

    /**
     * 商品运费
     *
     * @param mCount Count
     * @return double Freight
     */
    private double proccessGoodsFreight(int mCount) {
        // Works on the bean-level template list. The first template whose area matches is written
        // into the bean; if none matches, the bean's earlier type, freight and continuation values
        // are used as they are. Type 0 example: freight "10", continuation "2", mCount 3 gives 10
        // + 2 × 2 = 14. Weight example: weight 0.8 × 3 = 2.4, freight 8, continuation 3 gives 8 +
        // ceil(1.4) × 3 = 14. Totals of 1 or less pay only the first charge.
        List<FirmOrderBean.FreightMapBean> freightList = mFirmOrderBean.getFreightList();
        double freight = 0.0d;
        if (freightList != null && freightList.size() > 0) {
            for (FirmOrderBean.FreightMapBean m : freightList) {
                if (compareFreight(m.getArea())) {
                    mFirmOrderBean.setFreightid(m.getId());
                    mFirmOrderBean.setType(m.getType());
                    mFirmOrderBean.setFreight(m.getAmount());
                    mFirmOrderBean.setContinuation(m.getContinuation());
                    break;
                }
            }

            //0表示首续重 1表示包邮
            if (mFirmOrderBean.getType() == 0) {
                freight = Double.parseDouble(mFirmOrderBean.getFreight());
                if (mCount > 1) {
                    freight = freight + Double.parseDouble(mFirmOrderBean.getContinuation()) * (mCount - 1d);
                }
            } else if (mFirmOrderBean.getType() == 1) {
                //包邮
            }
            //按重量
            else {
                //商品重量
                double weight = Double.parseDouble(mFirmOrderBean.getGmap().getWeight());
                //总重量
                double afterWeight = weight * mCount;
                // Up to one weight unit pays only the first charge; each further started unit adds
                // one continuation charge.
                if (afterWeight <= 1) {
                    freight = Double.parseDouble(mFirmOrderBean.getFreight());
                } else {
                    freight = Double.parseDouble(mFirmOrderBean.getFreight()) + Math.ceil((afterWeight - 1) / 1d) * Double.parseDouble(mFirmOrderBean.getContinuation());
                }
            }
        }
        return freight;
    }

    /**
     * 购物车运费
     *
     * @return Freight
     */
    private double proccessCarFreight() {

        // Map and flag are reset so a call after an address change starts from scratch and earlier
        // template groups do not carry over.
        mFreightMap.clear();
        existFreightItem = true;

        double freight = 0.0d;
        if (goodsList != null && goodsList.size() > 0) {
            for (FirmOrderBean.ProductMapBean p : goodsList) {
                // Each product is reset to template 0 and type 1 (free shipping) before matching,
                // so a product with no match or no templates adds nothing. The freightid left here
                // is what submitFirmOrder sends.
                p.setFreightid(0);
                p.setType(1);
                p.setAmount("0.00");
                p.setContinuation("0.00");
                //循环商品 找到每个商品自己的运费模板id
                boolean freightMatch = false;
                if (p.getFreightList() != null && p.getFreightList().size() > 0) {
                    for (FirmOrderBean.FreightMapBean m : p.getFreightList()) {
                        if (compareFreight(m.getArea())) {
                            p.setFreightid(m.getId());
                            p.setType(m.getType());
                            p.setAmount(m.getAmount());
                            p.setContinuation(m.getContinuation());
                            freightMatch = true;
                            break;
                        }
                    }

                    if (!freightMatch) {
                        //存在没有运费的商品
                        existFreightItem = false;
                    }

                    //0表示首续重 1表示包邮
                    if (p.getType() == 0) {
                        double itemFreight = Double.parseDouble(p.getAmount());
                        if (p.getNum() > 1) {
                            itemFreight = itemFreight + Double.parseDouble(p.getContinuation()) * (p.getNum() - 1);
                        }
                        freight = freight + itemFreight;
                    } else if (p.getType() == 1) {
                        //包邮
                    }
                    //按重量
                    else {
                        // Any type other than 0 or 1 is charged by weight; products with an empty
                        // freWeight are skipped and add nothing.
                        String freWeight = p.getFreWeight();
                        if (!TextUtils.isEmpty(freWeight)) {
                            //商品重量
                            double weight = Double.parseDouble(freWeight);
                            //重量 * 商品数量
                            double afterWeight = weight * p.getNum();


                            // Weights of products sharing a template are summed so the
                            // first-weight charge is applied once per template, not once per
                            // product.
                            if (mFreightMap.get(p.getFreightid()) != null) {
                                FreightMapBean freightMapBean = mFreightMap.get(p.getFreightid());
                                freightMapBean.setTotalWeight(freightMapBean.getTotalWeight() + afterWeight);
                            } else {
                                FreightMapBean freightMapBean = new FreightMapBean(afterWeight, p.getAmount(), p.getContinuation());
                                mFreightMap.put(p.getFreightid(), freightMapBean);
                            }

                        }
                    }
                }
            }

            // Each weight group pays the first charge, plus continuation times each started unit
            // above one. For example, 0.4 × 2 and 0.5 × 1 on one template total 1.3, which gives
            // freight + ceil(0.3) × continuation = freight + 1 × continuation.
            if (!mFreightMap.isEmpty()) {
                for (Map.Entry<Integer, FreightMapBean> entry :
                        mFreightMap.entrySet()) {
                    FreightMapBean fm = entry.getValue();
                    //计算运费
                    if (fm.getTotalWeight() <= 1) {
                        freight = freight + Double.parseDouble(fm.getFreight());
                    } else {
                        freight = freight + Double.parseDouble(fm.getFreight()) + Math.ceil((fm.getTotalWeight() - 1) / 1d) * Double.parseDouble(fm.getContinuation());
                    }
                }
            }
        }
        return freight;
    }

    /**
     * 地址是否匹配 true 匹配 false 不匹配
     *
     * @param area Area
     * @return Boolean
     */
    private boolean compareFreight(String area) {
        String mArea0;
        String mArea1;
        String mArea2;
        //比对哪个区域的运费
        String[] sArea = area.split(",");
        mArea0 = mArea0id + "";
        mArea1 = mArea1id + "";
        mArea2 = mArea2id + "";

        if (sArea != null && sArea.length > 0) {
            boolean contains0 = false;
            boolean contains1 = false;
            boolean contains2 = false;
            for (String s : sArea) {
                if (mArea0.equals(s)) {
                    contains0 = true;
                }
                if (mArea1.equals(s)) {
                    contains1 = true;
                }
                if (mArea2.equals(s)) {
                    contains2 = true;
                }
                //有运费
                if (contains0 || contains1 || contains2) {
                    return true;
                }
            }
        }
        //没有运费
        return false;
    }

    /**
     * Sets up the screen. A consignee on the bean's address map decides whether an address is
     * shown, and mAid stays "-1" unless reLoadDefaultAddress replaces it. processGoodsList runs
     * first because it builds the rows and the freight label. The totals are then computed from
     * goodsList.
     */
    private void init() {
        tvCenterTitle.setText("确认订单");
        mAid = "-1";
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {
            hasDefaultAddress = false;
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
            reLoadDefaultAddress();
        }
        processGoodsList();
        CarInfoBean carInfoBean = getCarInfoBean(goodsList);
        mTotalPrice = carInfoBean.getTotalPrice();
        mTotalMarketPrice = carInfoBean.getTotalMarketPrice();
        mGoodsNum = carInfoBean.getNum();
    }

    /**
     * Shows the bean's address map and copies its id and area ids into the current state; it does
     * not change hasAddress, so callers set that themselves. The mobile masking needs at least
     * four characters, as in reLoadCurAddress.
     */
    private void reLoadDefaultAddress() {
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
        String mobile = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
        mTvMobile.setText(mobile);
        mAid = String.valueOf(mFirmOrderBean.getShaddressMap().getId());
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        String address;
        // Here the ids are ints, so equality is numeric; the province name is dropped when it
        // equals the city id.
        if (mArea0id == mArea1id) {
            address = mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        } else {
            address = mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        }
        mTvAddress.setText(address);
        if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Sums quantity, price × num and marketPrice × num over the list; an empty price string counts
     * as 0, and an empty list gives all zeros. A non-empty, non-numeric price throws
     * NumberFormatException.
     */
    private CarInfoBean getCarInfoBean(List<FirmOrderBean.ProductMapBean> goodsList) {
        double mTotalPrice = 0;
        double mTotalMarketPrice = 0;
        int num = 0;
        for (FirmOrderBean.ProductMapBean p : goodsList) {
            num += p.getNum();
            double price = 0d;
            if (!TextUtils.isEmpty(p.getPrice())) {
                price = Double.parseDouble(p.getPrice());
            }
            double marketPrice = 0d;
            if (!TextUtils.isEmpty(p.getMarketPrice())) {
                marketPrice = Double.parseDouble(p.getMarketPrice());
            }
            mTotalPrice += price * p.getNum();
            mTotalMarketPrice += marketPrice * p.getNum();
        }
        return new CarInfoBean(mTotalPrice, mTotalMarketPrice, num);
    }

    /**
     * An empty list hides the goods section and skips setExpressDelivery, so mFreight stays 0 and
     * the freight label is not set.
     */
    private void processGoodsList() {
        if (goodsList.size() == 0) {
            mLlGoodsContent.setVisibility(View.GONE);
        } else {

            for (FirmOrderBean.ProductMapBean goods : goodsList) {
                // One inflated row per product is appended to the goods container in list order.
                View item = View.inflate(this, R.layout.item_submit_order_view, null);
                processSubmitOrderView(item, mRvGoodsList, goods);
            }

            CarInfoBean carInfoBean = getCarInfoBean(goodsList);
            mTvGoodsCount.setText("共" + carInfoBean.getNum() + "件  商品金额:");
            mTvFreightCount.setText(getPrice(carInfoBean));

            setExpressDelivery();
        }
    }

    /**
     * Without an address, freight is not computed and the label shows ¥0.0. Otherwise mFreight is
     * refreshed, and a zero result reads "包邮" only when every product with templates found a
     * match.
     */
    private void setExpressDelivery() {
        if (!hasAddress) {
            mTvExpressDelivery.setText("运费 ¥0.0");
        } else {
            mFreight = proccessCarFreight();
            if (mFreight != 0.0d) {
                mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(mFreight));
            } else {
                //有的包邮有的无运费
                if (existFreightItem) {
                    mTvExpressDelivery.setText("包邮");
                } else {
                    mTvExpressDelivery.setText("运费 ¥0.0");
                }
            }
        }
    }

    /**
     * Fills one goods row. The image is the first comma-separated entry of img_zt, or of imgZt
     * when that is empty; if both are empty, an empty path goes to Glide with the default icon as
     * placeholder. The title falls back from tradename to productName.
     */
    private void processSubmitOrderView(View item, LinearLayout llGroupGoods, FirmOrderBean.ProductMapBean goods) {
        llGroupGoods.addView(item);
        ImageView iv_only_goods_icon = item.findViewById(R.id.iv_only_goods_icon);

        String img = "";
        if (!TextUtils.isEmpty(goods.getImg_zt())) {
            String[] split = goods.getImg_zt().trim().split(",");
            if (split.length > 0) {
                img = split[0];
            }
        } else {
            if (!TextUtils.isEmpty(goods.getImgZt())) {
                String[] split = goods.getImgZt().trim().split(",");
                if (split.length > 0) {
                    img = split[0];
                }
            }
        }
        GlideUtils.loadRoundImg(this, iv_only_goods_icon, img, R.mipmap.default_foods_icon, 4);

        TextView tv_only_goods_title = item.findViewById(R.id.tv_only_goods_title);
        if (!TextUtils.isEmpty(goods.getTradename())) {
            tv_only_goods_title.setText(goods.getTradename());
        } else {
            tv_only_goods_title.setText(goods.getProductName());
        }

        TextView tv_only_goods_info = item.findViewById(R.id.tv_only_goods_info);
        tv_only_goods_info.setText(goods.getgName());

        TextView tv_goods_price = item.findViewById(R.id.tv_goods_price);
        tv_goods_price.setText(getPrice(goods));

        TextView tv_count = item.findViewById(R.id.tv_count);
        tv_count.setText("×" + goods.getNum());
    }

    /**
     * Builds a "¥cash+points积分" label and leaves out either part when it is zero. Points alone
     * appear without "¥", and with both zero the result is "¥0.00".
     */
    private String getPrice(CarInfoBean carInfoBean) {
        String physicalPrice = "";
        if (carInfoBean.getTotalPrice() != 0) {
            physicalPrice = "¥" + Utils.subTwoNumber(carInfoBean.getTotalPrice());
        }
        if (carInfoBean.getTotalMarketPrice() != 0) {
            if (!TextUtils.isEmpty(physicalPrice)) {
                physicalPrice = physicalPrice + "+" + Utils.subTwoNumber(carInfoBean.getTotalMarketPrice()) + "积分";
            } else {
                physicalPrice = physicalPrice + Utils.subTwoNumber(carInfoBean.getTotalMarketPrice()) + "积分";
            }
        }
        if (TextUtils.isEmpty(physicalPrice)) {
            physicalPrice = "¥0.00";
        }
        return physicalPrice;
    }

    /**
     * Same layout as the CarInfoBean version, but it uses the product's raw price strings
     * unformatted. The strings are parsed only to test for zero, so "0.00" counts as absent.
     */
    private String getPrice(FirmOrderBean.ProductMapBean goods) {
        String physicalPrice = "";
        if (!TextUtils.isEmpty(goods.getPrice()) && Double.parseDouble(goods.getPrice()) != 0) {
            physicalPrice = "¥" + goods.getPrice();
        }
        if (!TextUtils.isEmpty(goods.getMarketPrice()) && Double.parseDouble(goods.getMarketPrice()) != 0) {
            if (!TextUtils.isEmpty(physicalPrice)) {
                physicalPrice = physicalPrice + "+" + goods.getMarketPrice() + "积分";
            } else {
                physicalPrice = physicalPrice + goods.getMarketPrice() + "积分";
            }
        }
        if (TextUtils.isEmpty(physicalPrice)) {
            physicalPrice = "¥0.00";
        }
        return physicalPrice;
    }

    /**
     * 有加号和无加号的商品金额
     *
     * @param mTotalPrice Total price
     * @return String
     */
    private String getPriceSpace(double mTotalPrice) {
        String physicalPrice = "";
        if (mTotalPrice != 0) {
            physicalPrice = physicalPrice + Utils.subTwoNumber(mTotalPrice);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(physicalPrice)) {
                physicalPrice = physicalPrice + "+" + Utils.subTwoNumber(mTotalMarketPrice) + "积分";
            } else {
                physicalPrice = physicalPrice + Utils.subTwoNumber(mTotalMarketPrice) + "积分";
            }
        }
        if (TextUtils.isEmpty(physicalPrice)) {
            physicalPrice = "0.00";
        }
        return physicalPrice;
    }

    /**
     * The parameter hides the field of the same name; the cash part is the argument, while the
     * points part is always the field mTotalMarketPrice. For example, 25 cash and 0 points give
     * "¥" plus the formatted 25.
     */
    private String getPrice(double mTotalPrice) {
        String physicalPrice = "";
        if (mTotalPrice != 0) {
            physicalPrice = "¥" + Utils.subTwoNumber(mTotalPrice);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(physicalPrice)) {
                physicalPrice = physicalPrice + "+" + Utils.subTwoNumber(mTotalMarketPrice) + "积分";
            } else {
                physicalPrice = physicalPrice + Utils.subTwoNumber(mTotalMarketPrice) + "积分";
            }
        }
        if (TextUtils.isEmpty(physicalPrice)) {
            physicalPrice = "¥0.00";
        }
        return physicalPrice;
    }

    @OnClick({R.id.btn_submit, R.id.rl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // "-1" is the no-address marker, so an order cannot be submitted without a
                // delivery address.
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                    return;
                }
                submitFirmOrder();
                break;
            case R.id.rl_address:
                // Request code 1001 is matched in onActivityResult; the current id and the bean's
                // address id are passed to the address screen.
                AddressActivity.go(this, 1001, mAid, String.valueOf(mFirmOrderBean.getShaddressMap().getId()));
                break;
            default:
                break;
        }
    }

    /**
     * Builds one map per product with productId, attributeId, freightId and num, and sends the
     * list as text produced by List/Map toString, e.g. "[{num=2, productId=5, ...}]". HashMap key
     * order is not fixed. Nothing is sent for an empty list.
     */
    private void submitFirmOrder() {
        String mRemark = mEtRemark.getText().toString().trim();
        if (goodsList != null && goodsList.size() > 0) {
            // 接口要求的商品列表格式
            List<Map<String, String>> mRequestData = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                FirmOrderBean.ProductMapBean mProductMapBean = goodsList.get(i);
                Map<String, String> mMap = new HashMap<>();
                mMap.put("productId", String.valueOf(mProductMapBean.getProduct_id()));
                mMap.put("attributeId", String.valueOf(mProductMapBean.getAttribute_id()));
                mMap.put("freightId", mProductMapBean.getFreightid() + "");
                mMap.put("num", mProductMapBean.getNum() + "");
                mRequestData.add(mMap);
            }
            mPresenter.detailSubmit(this, mRequestData.toString(), mAid, mRemark);
        }
    }

    /**
     * Opens the payment dialog with the string-formatted payable amount and the balance returned
     * with the order; confirming pays the order, and cancelling leaves for the delivery list.
     */
    private void showSportsHarmDialog(final OrderBean orderBean) {
        PaySelectDialog mPaySelectDialog = new PaySelectDialog(this, 2);
        mPaySelectDialog.setData(getPriceSpace(mTotalPriceW), orderBean.getKtmap().getBalance());
        mPaySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int mPayType, String pwd) {
                // Stored before the request so onPaySuccess knows which payment response it is
                // handling.
                payType = mPayType;
                mPresenter.onPay(ScheduledOrderActivity1.this, orderBean.getOrderId(), mPayType, pwd);
            }

            @Override
            public void onCancel() {
                finish();
                Intent intent = new Intent(ScheduledOrderActivity1.this, DeliveryListActivity.class);
                startActivity(intent);
            }
        });
        mPaySelectDialog.toggleDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // A cancelled pick or a missing Intent changes nothing. A null address shows a
                // toast and keeps the current one.
                if (resultCode == RESULT_OK && data != null) {
                    AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
                    if (addressBean == null) {
                        ToastUtils.showToast("地址选择失败!");
                        return;
                    }

                    // Repeats the steps of reLoadCurAddress: show the picked address, make it
                    // current, then recompute freight and the payable total.
                    mTvName.setText(addressBean.getConsignee());
                    String contactnumber = addressBean.getContactnumber();
                    String mobile = contactnumber.substring(0, 3) + "****" + contactnumber.substring(contactnumber.length() - 4);
                    mTvMobile.setText(mobile);
                    if (1 == addressBean.getIsdefault()) {
                        mTvDefault.setVisibility(View.VISIBLE);
                    } else {
                        mTvDefault.setVisibility(View.GONE);
                    }
                    mTvEmpty.setVisibility(View.GONE);
                    mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
                    mIvFirmLocation.setVisibility(View.VISIBLE);
                    mLlUserInfo.setVisibility(View.VISIBLE);
                    String address;
                    if (addressBean.getArea0id().equals(addressBean.getArea1id())) {
                        address = addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
                    } else {
                        address = addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
                    }
                    mTvAddress.setText(address);
                    mAid = String.valueOf(addressBean.getId());
                    mArea0id = Integer.parseInt(addressBean.getArea0id());
                    mArea1id = Integer.parseInt(addressBean.getArea1id());
                    mArea2id = Integer.parseInt(addressBean.getArea2id());
                    hasAddress = true;
                    reLoadFreight();
                    if (!hasAddress) {
                        mTotalPriceW = mTotalPrice;
                    } else {
                        mTotalPriceW = mTotalPrice + mFreight;
                    }
                    mTvRealPayment.setText(getPrice(mTotalPriceW));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重新获取运费
     */
    private void reLoadFreight() {
        // With no goods, setExpressDelivery is skipped and mFreight keeps its previous value.
        if (goodsList.size() > 0) {
            setExpressDelivery();
        }
    }

}
