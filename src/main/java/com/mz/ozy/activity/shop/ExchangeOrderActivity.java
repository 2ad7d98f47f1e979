/*
 * Confirms and pays for a single-item exchange order. start() passes in the order bean, the goods
 * id and an optional presale start time; onCreate reads them, fills the address block, goods list
 * and voucher label, then works out freight and the payable amount. The shared fields
 * mArea0id/1id/2id, hasAddress, mAid, mFreight, mTotalPrice and acListBean drive that result. Each
 * path that sets a current address, whether the picker result, an EventBus event or a reload,
 * re-runs initFreight and then loadTotalPrice. Submitting needs an address, and then a password
 * dialog hands the order data to the presenter.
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
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.me.MyOrderFragment;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.adapter.ExchangeOrderAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.ExchangeOrderPresenter;
import com.mz.ozy.mvp.view.ExchangeOrderContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.PayCardDialog;
import com.mz.ozy.widget.dialog.PayPassDialog;
import com.mz.ozy.widget.dialog.PayPassView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p/>
 * 选品确认订单页面
 *
 */
public class ExchangeOrderActivity extends BaseActivity<ExchangeOrderContract.View, ExchangeOrderPresenter> implements ExchangeOrderContract.View {
    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;
    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoodsList;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_full_reduction)
    TextView mTvReduction;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_presale_type)
    TextView mTvPresaleType;
    @BindView(R.id.tv_presale_time)
    TextView mTvPresaleTime;


    /**
     * Presale start time from the "starttime" extra; when empty or null init shows the plain
     * goods-list header, otherwise the presale label and the formatted date.
     */
    private String startTime;

    /**
     * Region ids of the current shipping address, compared as strings with each freight rule's
     * comma-separated area list in compareFreight; all three being 0 means there is no address.
     */
    private int mArea0id;
    private int mArea1id;
    private int mArea2id;
    /**
     * True while a shipping address is in effect; it decides whether mFreight is added into
     * mTotalPriceW.
     */
    private boolean hasAddress = false;
    /**
     * Id of the address on screen, as a string; "-1" means none, which blocks submission and lets
     * event 319 tell that nothing is displayed.
     */
    private String mAid;
    /**
     * Set when event 319 fills an empty address slot; event 317 then restores the stored address
     * instead of clearing the view.
     */
    private boolean hasDefaultAddress = false;
    private ExchangeOrderBean mFirmOrderBean;
    private ExchangeOrderAdapter mAdapter;
    // 实付款
    private double mTotalPriceW;
    /**
     * Freight for the current address, recomputed from zero on every initFreight call.
     */
    private double mFreight = 0.00;
    private String mGid;
    private PayManager mPayManager;
    /**
     * Index into mCardList of the chosen voucher; it is passed to the voucher screen and updated
     * from the "pos" result extra.
     */
    private int mPostion = 0;
    private PayCardDialog cardDialog;
    private List<ExchangeOrderBean.CardMapBean> mCardList;
    private String mPrice;
    private int payType;
    /**
     * Chosen voucher; while it is non-null the payable amount is the freight alone rather than
     * goods plus freight.
     */
    private ExchangeOrderBean.CardMapBean acListBean;
    private String mGname;
    /**
     * Goods amount parsed from the bean's price; mTotalPriceW is this plus mFreight when
     * hasAddress is true.
     */
    private double mTotalPrice;
    /**
     * Quantity used by the per-item and per-weight freight formulas; init sets it to 1.
     */
    private int mGoodsNum;
    /**
     * False when freight rules exist but none covers the address, so zero freight is labelled "运费
     * ¥0.0" instead of "包邮".
     */
    private boolean existFreightItem = true;

    /**
     * The bean travels as a Serializable extra and is read back in initData; gid is passed
     * unchanged to the presenter on submit.
     */
    public static void start(Context context, ExchangeOrderBean bean, String gid, String startTime) {
        Intent intent = new Intent(context, ExchangeOrderActivity.class);
        intent.putExtra("firmOrderBean", bean);
        intent.putExtra("gid", gid);
        intent.putExtra("starttime", startTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onMessageEvent only runs while this screen
        // exists.
        EventBus.getDefault().register(this);
        //初始化数据
        initData();
        // initData already calls finish() for a missing bean, but finish() does not stop onCreate,
        // so this return keeps init from dereferencing null.
        if (mFirmOrderBean == null) {
            return;
        }
        //初始化头部
        initTitle();
        //页面初始化
        init();

        // Order matters: init must run first because it sets mTotalPrice and mGoodsNum, which
        // initFreight and this sum read.
        if (hasAddress) {
            //设置运费
            initFreight();
            //设置总金額和,运費
            mTotalPriceW = mTotalPrice + mFreight;
        } else {
            // Without an address no freight rule is applied, so the payable amount is the goods
            // amount alone.
            mTotalPriceW = mTotalPrice;
            mTvExpressDelivery.setText("运费:¥0.0");
        }

        //计算实付金额
        loadTotalPrice();
    }

    /**
     * 计算实付金额
     */
    private void loadTotalPrice() {
        //设置实付金額
        if (acListBean != null) {
            // With a voucher selected only the freight is shown as payable; e.g. price 99.00 and
            // freight 12.00 show ¥12.00 rather than ¥111.00.
            mTvRealPayment.setText("¥" + Utils.subTwoNumber(mFreight));
        } else {
            mTvRealPayment.setText("¥" + Utils.subTwoNumber(mTotalPriceW));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        mFirmOrderBean = (ExchangeOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mGid = getIntent().getStringExtra("gid");
        startTime = getIntent().getStringExtra("starttime");
        if (mFirmOrderBean == null) {
            ToastUtils.showToast("数据有误");
            finish();
            return;
        }
        // The address map must be present even when there is no address; absence is recognised by
        // all three region ids being 0, e.g. (0,0,0) gives hasAddress false while (0,0,5) gives
        // true.
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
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
     * Starts from defaults (rule id 0, type 1, zero amounts) so a previous address's rule never
     * carries over, then copies the first rule whose area list matches the current region ids into
     * the bean; submit sends that freightid.
     */
    private void initFreight() {
        mFreight = 0.00;
        existFreightItem = true;
        mFirmOrderBean.setFreightid(0);
        mFirmOrderBean.setType(1);
        mFirmOrderBean.setAmount("0.00");
        mFirmOrderBean.setContinuation("0.00");
        List<ExchangeOrderBean.FreightMapBean> freightList = mFirmOrderBean.getFreightList();
        boolean flag = false;

        // When the rule list is null or empty, mFreight stays 0 and the freight label keeps
        // whatever text it already had.
        if (freightList != null && freightList.size() > 0) {
            for (ExchangeOrderBean.FreightMapBean bean : freightList) {
                String area1 = bean.getArea();
                // flag holds only the result for the last rule checked, so after the loop it is
                // true only if the loop broke on a match.
                flag = compareFreight(area1);
                if (!flag) {
                    continue;
                }
                mFirmOrderBean.setFreightid(bean.getId());
                mFirmOrderBean.setType(bean.getType());
                mFirmOrderBean.setAmount(bean.getAmount());
                mFirmOrderBean.setContinuation(bean.getContinuation());
                break;
            }

            // No match leaves the defaults in place, i.e. type 1 with zero freight.
            if (!flag) {
                existFreightItem = false;
            }
            // 0按件（按数量收费）, 1不收运费, 其余按重量（千克）累计收费
            if (mFirmOrderBean.getType() == 0) { // 按件
                // Per item: the first item costs amount, each extra item adds continuation; e.g.
                // amount 10, continuation 2 and 3 items give 10 + 2 × 2 = 14.
                mFreight = Double.parseDouble(mFirmOrderBean.getAmount());
                if (mGoodsNum > 1) {
                    mFreight = mFreight + Double.parseDouble(mFirmOrderBean.getContinuation()) * (mGoodsNum - 1);
                }
            } else if (mFirmOrderBean.getType() == 1) {
                //空白
            } else {
                // By weight: unit weight times quantity, the first kilogram costs amount and each
                // started extra kilogram costs continuation. E.g. 0.4 × 3 = 1.2 kg with amount 8
                // and continuation 3 gives 8 + ceil(0.2) × 3 = 11. An empty weight leaves freight
                // at 0.
                String fre_weight = mFirmOrderBean.getFreWeight();
                if (!TextUtils.isEmpty(fre_weight)) {
                    double curWeight = Double.parseDouble(fre_weight);
                    double weightRe = curWeight * mGoodsNum;
                    // A total of exactly 1 kg or less is charged the first amount only.
                    if (weightRe <= 1) {
                        mFreight = Double.parseDouble(mFirmOrderBean.getAmount());
                    } else {
                        double prepay = Double.parseDouble(mFirmOrderBean.getAmount());
                        double v = (weightRe - 1) / 1;
                        double subsequent = Math.ceil(v) * Double.parseDouble(mFirmOrderBean.getContinuation());
                        mFreight = prepay + subsequent;
                    }
                }
            }
            //设置运费view
            if (mFreight != 0) {
                mTvExpressDelivery.setText("运费:¥" + Utils.subTwoNumber(mFreight));
            } else {
                // Zero freight from a matched rule (including type 1) reads "包邮"; zero freight
                // because no rule matched reads "运费 ¥0.0".
                if (existFreightItem) {
                    mTvExpressDelivery.setText("包邮");
                } else {
                    mTvExpressDelivery.setText("运费 ¥0.0");
                }

            }
        }


    }

    /**
     * 收获地址信息和可选属性字符串中的数据一比较
     *
     * @param area1
     * @return true 可比较success , false不可比较
     */
    private boolean compareFreight(String area1) {
        // area must be non-null. The address matches when any of its three ids equals any list
        // element; e.g. area "3,7" with ids (3,40,512) matches on 3.
        String[] split = area1.split(",");

        String a0 = mArea0id + "";
        String a1 = mArea1id + "";
        String a2 = mArea2id + "";

        if (split == null || split.length <= 0) {
        } else {
            boolean is1 = false;
            boolean is2 = false;
            boolean is3 = false;
            for (String s : split) {
                if (a0.equals(s)) {
                    is1 = true;
                }
                if (a1.equals(s)) {
                    is2 = true;
                }
                if (a2.equals(s)) {
                    is3 = true;
                }

                // Returns on the first hit at any level, so levels are not ranked: the first rule
                // in freightList containing any of the ids wins, whether it lists the top-level or
                // the lowest-level region.
                if (is1 || is2 || is3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on the main thread because every branch updates views; the code checks are independent
     * ifs, except that 318 and 317 are alternatives of one chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        // This code opens the payment-password screen.
        if (event.getCode() == 0x144) {
            Intent intent = new Intent(this, PayPwdActivity.class);
            startActivity(intent);
        }

        // Code 319 carries an AddressBean and always overwrites the stored address map. If nothing
        // is displayed it becomes the current address and is priced; otherwise only mTvDefault is
        // toggled by whether its id equals the shown one.
        if (event.getCode() == 319) {
            AddressBean data = (AddressBean) event.getData();
            reLoadAddressMap(data);
            if (mAid.equals("-1")) {
                hasDefaultAddress = true;
                reLoadCurAddress(data);
            } else {
                String id = data.getId() + "";
                if (mAid.equals(id)) {
                    mTvDefault.setVisibility(View.VISIBLE);
                } else {
                    mTvDefault.setVisibility(View.GONE);
                }
            }
        }
        // Code 320 updates the stored map only when the ids match, but always shows and prices the
        // event's address.
        if (event.getCode() == 320) {
            AddressBean data = (AddressBean) event.getData();
            if (data.getId() == mFirmOrderBean.getShaddressMap().getId()) {
                reLoadAddressMap(data);
            }
            reLoadCurAddress(data);
        }

        // Code 318 clears the view only when the shown address is the stored one.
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
     * Resets the view to "no address"; mAid becomes "-1" so submit is refused, and the payable
     * amount falls back through loadTotalPrice.
     */
    private void reLoadNoAddress() {
        //无地址，都不显示
        mLlUserInfo.setVisibility(View.GONE);
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        mTvEmpty.setVisibility(View.VISIBLE);

        hasAddress = false;
        mAid = "-1";

        mTvExpressDelivery.setText("运费:¥0.0");
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        loadTotalPrice();
    }

    /**
     * Rebuilds the address view from the bean's stored address map rather than from an event, then
     * recomputes freight and the payable amount.
     */
    private void reLoadDefaultAddress() {
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
        int length = contactnumber.length();
        // Masks the phone number as first three characters, "****", last four, e.g. "12345678901"
        // → "123****8901"; a number shorter than four characters throws
        // StringIndexOutOfBoundsException, here and in the same masking elsewhere.
        String substring1 = contactnumber.substring(0, 3);
        String substring2 = contactnumber.substring(length - 4);
        String phone = substring1 + "****" + substring2;
        mTvMobile.setText(phone);
        mAid = mFirmOrderBean.getShaddressMap().getId() + "";

        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        String address;
        // When the first two region ids are equal the first-level name is left out of the address
        // text.
        if (mArea0id == mArea1id) {
            //直辖市
            address = mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        } else {
            address = mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        }
        mTvAddress.setText(address);
        int isdefault = mFirmOrderBean.getShaddressMap().getIsdefault();
        if (1 == isdefault) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }

        hasAddress = true;

        //设置运费
        initFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        loadTotalPrice();
    }

    /**
     * Shows and prices an address from an event; AddressBean holds region ids as strings, so they
     * are compared with equals and parsed with Integer.parseInt, which throws on non-numeric ids.
     */
    private void reLoadCurAddress(AddressBean data) {
        //地址不为空，都显示
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);

        mTvName.setText(data.getConsignee());
        String contactnumber = data.getContactnumber();
        int length = contactnumber.length();
        String substring1 = contactnumber.substring(0, 3);
        String substring2 = contactnumber.substring(length - 4);
        String phone = substring1 + "****" + substring2;
        mTvMobile.setText(phone);
        int isdefault1 = data.getIsdefault();
        if (1 == isdefault1) {
            mTvDefault.setVisibility(View.VISIBLE);
        } else {
            mTvDefault.setVisibility(View.GONE);
        }
        String area0id = data.getArea0id();
        String area1id = data.getArea1id();
        String address1;
        if (area0id.equals(area1id)) {
            //直辖市
            address1 = data.getArea1name() + data.getArea2name() + data.getXxaddress();
        } else {
            address1 = data.getArea0name() + data.getArea1name() + data.getArea2name() + data.getXxaddress();
        }

        mTvAddress.setText(address1);
        mAid = data.getId() + "";

        // compareFreight reads these ids, so they must be set before initFreight below.
        mArea0id = Integer.parseInt(data.getArea0id());
        mArea1id = Integer.parseInt(data.getArea1id());
        mArea2id = Integer.parseInt(data.getArea2id());

        hasAddress = true;

        //设置运费
        initFreight();
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else {
            mTotalPriceW = mTotalPrice + mFreight;
        }
        loadTotalPrice();
    }

    /**
     * Copies every address field from the event into the bean's stored address map, which
     * reLoadDefaultAddress, initData-style checks and the address picker launch read; it changes
     * neither the view nor the price.
     */
    private void reLoadAddressMap(AddressBean data) {
        //修改地址
        mFirmOrderBean.getShaddressMap().setId(data.getId());
        mFirmOrderBean.getShaddressMap().setArea0id(Integer.parseInt(data.getArea0id()));
        mFirmOrderBean.getShaddressMap().setArea1id(Integer.parseInt(data.getArea1id()));
        mFirmOrderBean.getShaddressMap().setArea2id(Integer.parseInt(data.getArea2id()));

        mFirmOrderBean.getShaddressMap().setArea0name(data.getArea0name());
        mFirmOrderBean.getShaddressMap().setArea1name(data.getArea1name());
        mFirmOrderBean.getShaddressMap().setArea2name(data.getArea2name());

        mFirmOrderBean.getShaddressMap().setXxaddress(data.getXxaddress());
        mFirmOrderBean.getShaddressMap().setContactnumber(data.getContactnumber());
        mFirmOrderBean.getShaddressMap().setConsignee(data.getConsignee());
        mFirmOrderBean.getShaddressMap().setIsdefault(data.getIsdefault());
    }


    @Override
    public void handleFailResponse(NetBean data) {
        super.handleFailResponse(data);
        // After the base handling, transaction code 10059 closes this screen and opens the order
        // list on its pay tab.
        if (Constants.TransCode.TransCode10059.equals(data.getTransCode())) {
            finish();
            MyOrderActivity.start(this, MyOrderFragment.TYPE_PAY);
        }
    }

    @Override
    public void onSubmitSuccess(OrderBean order) {
        // On success the screen closes and the order list opens on its TYPE_SEND tab.
        ToastUtils.showToast("支付成功");
        finish();
        MyOrderActivity.start(this, MyOrderFragment.TYPE_SEND);
    }

    @Override
    public void onSubmitError(String msg) {
        ToastUtils.showToast("支付失败");
    }

    /**
     * mAid starts at "-1" and only takes the stored address id when a consignee name exists; the
     * goods list always holds just this one bean.
     */
    private void init() {
        tvCenterTitle.setText("确认订单");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mAdapter = new ExchangeOrderAdapter(null);
        mRvGoodsList.setLayoutManager(linearLayoutManager);
        mRvGoodsList.setAdapter(mAdapter);
        ExchangeOrderBean sourceBean = mFirmOrderBean;
        //地址
        mAid = "-1";
        // Presence is judged by consignee name here, but by region ids in initData, so both must
        // agree for the view and the price to match.
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {
            //无地址，都不显示
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);

        } else {
            //地址不为空，都显示
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
            String contactnumber = mFirmOrderBean.getShaddressMap().getContactnumber();
            int length = contactnumber.length();
            String substring1 = contactnumber.substring(0, 3);
            String substring2 = contactnumber.substring(length - 4);
            String phone = substring1 + "****" + substring2;
            mTvMobile.setText(phone);
            mAid = mFirmOrderBean.getShaddressMap().getId() + "";
            String address1;
            if (mFirmOrderBean.getShaddressMap().getArea0id() == mFirmOrderBean.getShaddressMap().getArea1id()) {
                //直辖市
                address1 = mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
            } else {
                address1 = mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
            }
            mTvAddress.setText(address1);
            int isdefault = mFirmOrderBean.getShaddressMap().getIsdefault();
            if (1 == isdefault) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }
        }
        //商品
        List<ExchangeOrderBean> firmOrderBeans = new ArrayList<>();
        if (sourceBean != null) {
            firmOrderBeans.add(sourceBean);
            mAdapter.setNewData(firmOrderBeans);
        }
        // 商品总件数,价格
        mPrice = sourceBean.getPrice();
        mGname = sourceBean.getGname();
        // The price must parse as a double; it is both the displayed goods amount and the base of
        // mTotalPriceW.
        mTotalPrice = Double.parseDouble(sourceBean.getPrice());
        mGoodsNum = 1;
        //卡券

        initOrderCard();
        mTvGoodsCount.setText("共" + mGoodsNum + "件 商品金额:");
        mTvFreightCount.setText("¥" + Utils.subTwoNumber(mTotalPrice));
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
     * Preselects the first voucher, so a non-empty card list makes only freight payable until
     * another is picked; with no cards mCardList stays null and acListBean unset.
     */
    private void initOrderCard() {
        List<ExchangeOrderBean.CardMapBean> card_list = mFirmOrderBean.getCard_list();
        if (card_list != null && card_list.size() > 0) {
            mCardList = card_list;
            acListBean = card_list.get(0);

            mTvReduction.setText(acListBean.getCardname() + ">");
            mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
        } else {
            mTvReduction.setText("无可用卡券>");
        }
    }

    @OnClick({R.id.rl_address, R.id.btn_submit, R.id.rl_full_reduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 1001 matches the address branch of onActivityResult; both the shown
                // and the stored address ids are passed.
                AddressActivity.go(this, 1001, mAid, mFirmOrderBean.getShaddressMap().getId() + "");
                break;
            case R.id.rl_full_reduction:
                // The 1002 branch of onActivityResult indexes mCardList, which is only non-null
                // when vouchers exist.
                if (mCardList != null && mCardList.size() > 0) {
                    RedeemVoucherActivity1.go(this, mCardList, mPostion, mPrice, mGname);
                } else {
                    ToastUtils.showToast("暂无兑换券");
                }
                break;
            case R.id.btn_submit:
                // "-1" in mAid means no address has been set.
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                } else {
                    showPayDialog();
                }
                break;
            default:
        }
    }

    /**
     * Opens an in-page voucher picker that highlights the first card's id; mCardList must be
     * non-empty, and a confirmed card replaces acListBean and its label.
     */
    private void showPopListView() {
        cardDialog = new PayCardDialog(this);
        cardDialog.setData(mCardList, mCardList.get(0).getId());
        cardDialog.setOnDialogListener(new PayCardDialog.onDialogListener() {
            @Override
            public void onConfirm(ExchangeOrderBean.CardMapBean listBean) {
                acListBean = listBean;
                mTvReduction.setText(acListBean.getCardname() + ">");
            }
        });
        cardDialog.toggleDialog();
    }


    /**
     * Shows the same payable amount as loadTotalPrice (freight with a voucher, otherwise
     * mTotalPriceW) and the balance, which is empty when the map or value is absent.
     */
    private void showPayDialog() {
        final PayPassDialog dialog = new PayPassDialog(this);
        String balance = "";
        if (mFirmOrderBean.getBalance_map() != null && !TextUtils.isEmpty(mFirmOrderBean.getBalance_map().getBalance())) {
            balance = mFirmOrderBean.getBalance_map().getBalance();
        }

        dialog.setTitle("兑换券支付");
        if (acListBean != null) {
            dialog.getPayViewPass().setForgetText(Utils.subTwoNumber(mFreight));
        } else {
            dialog.getPayViewPass().setForgetText(Utils.subTwoNumber(mTotalPriceW));
        }
        dialog.getPayViewPass().setYeText(balance);
        dialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                // Sends goods id, attribute id, address id, the freight rule id chosen by
                // initFreight, the trimmed remark, the password and the voucher id, which is an
                // empty string without a voucher.
                String remark = mEtRemark.getText().toString().trim();
                String cardId = "";
                if (acListBean != null) {
                    cardId = acListBean.getId() + "";
                }
                mPresenter.detailSubmit(ExchangeOrderActivity.this, mGid, mFirmOrderBean.getAttribute_id() + "", mAid, mFirmOrderBean.getFreightid() + "", remark, passContent, cardId);
                dialog.dismiss();
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                // Forgotten password: the dialog closes and the payment-password screen opens.
                dialog.dismiss();
                Intent intent = new Intent(ExchangeOrderActivity.this, PayPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Address picker result; it mirrors reLoadCurAddress but leaves the stored address map
        // untouched, so event 317 still restores the stored address.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("data");
            if (bean == null) {
                ToastUtils.showToast("地址选择失败!");
                return;
            }

            mTvName.setText(bean.getConsignee());
            String contactnumber = bean.getContactnumber();
            int length = contactnumber.length();
            String substring1 = contactnumber.substring(0, 3);
            String substring2 = contactnumber.substring(length - 4);
            String phone = substring1 + "****" + substring2;
            mTvMobile.setText(phone);
            if (1 == bean.getIsdefault()) {
                mTvDefault.setVisibility(View.VISIBLE);
            } else {
                mTvDefault.setVisibility(View.GONE);
            }

            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            mLlUserInfo.setVisibility(View.VISIBLE);

            String area0id = bean.getArea0id();
            String area1id = bean.getArea1id();
            String address;
            if (area0id.equals(area1id)) {
                //直辖市
                address = bean.getArea1name() + bean.getArea2name() + bean.getXxaddress();
            } else {
                address = bean.getArea0name() + bean.getArea1name() + bean.getArea2name() + bean.getXxaddress();
            }

            mTvAddress.setText(address);
            mAid = bean.getId() + "";

            mArea0id = Integer.parseInt(bean.getArea0id());
            mArea1id = Integer.parseInt(bean.getArea1id());
            mArea2id = Integer.parseInt(bean.getArea2id());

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
            // 选中的卡券 position
            mPostion = data.getIntExtra("pos", 0);
            acListBean = mCardList.get(mPostion);
            mTvReduction.setText(acListBean.getCardname() + ">");
            mTvReduction.setTextColor(ContextCompat.getColor(this, R.color.c_73b21a));
        }


    }

}
