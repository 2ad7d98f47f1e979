/*
 * Shows an order confirmation screen for a ScheduledOrderBean taken from the starting Intent. It
 * splits the order's products into normal goods and presale groups keyed by start time, then lets
 * the user pick an address, see freight and totals, submit, and pay. Freight comes from per-area
 * templates matched against the current address's three area ids: the cid path prices each cart
 * product on its own template, and the gid path prices one product from the order-level template.
 * Each address change, whether from onActivityResult or an EventBus event, updates the area ids,
 * then freight, then the payable total. A successful submit opens a PaySelectDialog, and the
 * chosen channel in payType decides how onPaySuccess completes payment.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mz.ozy.R;
import com.mz.ozy.activity.home.DeliveryListActivity;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.CarInfoBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.FirmGoodsBean;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.bean.ScheduledOrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.ScheduledOrderPresenter;
import com.mz.ozy.mvp.view.ScheduledOrderContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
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

public class ScheduledOrderActivity extends BaseActivity<ScheduledOrderContract.View, ScheduledOrderPresenter>
        implements ScheduledOrderContract.View {

    @BindView(R.id.iv_firm_right)
    ImageView mIvFirmRight;

    /**
     * Order data from the Intent; onCreate stops early when it is null. Its shaddressMap is
     * rewritten in place by reLoadAddressMap, so later id checks, freight and the address picker
     * all see the edited address.
     */
    private ScheduledOrderBean mFirmOrderBean;
    /**
     * Id of the selected address as text, or the sentinel "-1" when none is selected. Submit is
     * refused while it is "-1", and event 319 uses "-1" to decide whether a new address becomes
     * current.
     */
    private String mAid;
    /**
     * Pay channel from the dialog, set before onPay is requested so the reply can be routed.
     * onPaySuccess treats 0 as finished, 1 as needing the "zfb" field passed to handleAliPay, and
     * 2 as needing the object passed to handleWxPay.
     */
    private int payType;

    @BindView(R.id.ll_freight)
    LinearLayout mLlFreight;
    @BindView(R.id.tv_express_delivery)
    TextView mTvExpressDelivery;
    @BindView(R.id.rv_goods_list)
    LinearLayout mRvGoodsList;
    @BindView(R.id.tv_goods_count)
    TextView mTvGoodsCount;
    @BindView(R.id.tv_freight_count)
    TextView mTvFreightCount;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Presale groups, one per distinct future start-time string, filled by processCarList; its
     * order matches mTextViews index for index.
     */
    private List<FirmGoodsBean> mFirmGoodsBeans = new ArrayList<>();
    /**
     * Products whose start time is empty or not after curTime; they are rendered in the main list
     * and priced for freight as one set on the cid path.
     */
    private List<FirmOrderBean.ProductMapBean> goodsList = new ArrayList<>();
    private static final String CID = "cid";
    private static final String GID = "gid";
    /**
     * Freight, submit and presale code tests mCid first and uses mGid only when mCid is empty;
     * with both empty, no freight is computed and nothing is submitted.
     */
    private String mCid;
    private String mGid;
    /**
     * Epoch milliseconds read once in initData; a product counts as presale only when its start
     * time is strictly after this.
     */
    private long curTime;
    /**
     * Freight labels of presale groups, added in the same order as mFirmGoodsBeans so
     * reLoadFreight can pair each group with its label by index.
     */
    private List<TextView> mTextViews = new ArrayList<>();
    /**
     * Freight total written by initFreight and added to mTotalPrice only while hasAddress is true.
     */
    private double mFreight = 0;
    //用户地址的信息
    private int mArea0id, mArea1id, mArea2id;
    /**
     * hasAddress means the area ids can be used for freight; initData treats all three ids being
     * zero as no address. hasDefaultAddress records whether the order arrived with a consignee,
     * and event 317 uses it to choose between reloading that address and clearing it.
     */
    private boolean hasAddress = false, hasDefaultAddress = false;//判断有无地址和默认地址
    private PayManager mPayManager;
    /**
     * Total quantity over the whole car list, set in init; the gid path uses it as the piece count
     * for freight and as "num" on submit.
     */
    private int mGoodsNum;
    /**
     * Sum of price × num over the whole car list, presale and normal products together.
     */
    private double mTotalPrice;
    /**
     * Sum of market price × num, shown with 积分 by getPrice(double) and getPriceSpace whatever
     * amount they are given.
     */
    private double mTotalMarketPrice;
    /**
     * Amount payable: mTotalPrice plus mFreight when an address exists, else mTotalPrice alone;
     * the pay dialog shows it.
     */
    private double mTotalPriceW;

    /**
     * Stores the bean under "firmOrderBean" and the ids under CID and GID; initData reads the bean
     * back with getSerializableExtra under the same keys.
     */
    public static void start(Context context, ScheduledOrderBean firmOrderBean, String cid, String gid) {
        Intent intent = new Intent(context, ScheduledOrderActivity.class);
        intent.putExtra("firmOrderBean", firmOrderBean);
        intent.putExtra(CID, cid);
        intent.putExtra(GID, gid);
        context.startActivity(intent);
    }


    /**
     * Order matters here: initData must run first to set mFirmOrderBean, hasAddress and the area
     * ids. init then computes mTotalPrice and mGoodsNum, which the gid freight path and the
     * payable total below both need.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_order);
        ButterKnife.bind(this);
        // Registered before initData can finish the screen; onDestroy unregisters on every path,
        // including the early return.
        EventBus.getDefault().register(this);
        initData();
        if (mFirmOrderBean == null) {
            return;
        }
        initTitle();
        init();
        // The opening freight uses the area ids from the stored address map; with no address, the
        // label shows zero and the total is goods only.
        if (hasAddress) {
            //计算运费
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        if (hasAddress)
            mTotalPriceW = mTotalPrice + mFreight;
        else mTotalPriceW = mTotalPrice;
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen as the payment source; onMessageEvent acts on codes 250 and 251 only
        // while pay_from is still 2.
        PayManager.pay_from = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because every branch touches views. Each code is checked
     * separately, except that 318 and 317 form one if/else chain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // The pay_from check keeps a payment result meant for another screen from closing this
        // one; on success it leaves for DeliveryListActivity.
        if ((eventBean.getCode() == 250 || eventBean.getCode() == 251) && PayManager.pay_from == 2) {//微信或支付宝支付成功
            ToastUtils.showToast("支付成功");
            this.finish();
            startActivity(new Intent(this, DeliveryListActivity.class));
        }
        if (eventBean.getCode() == 324) {
            startActivity(new Intent(this, PayPwdActivity.class));
        }
        // Code 319 follows an address add or edit. The stored map is always overwritten, then
        // either the new address becomes current or only the default badge changes.
        if (eventBean.getCode() == 319) {//新添加或编辑地址
            AddressBean addressBean = (AddressBean) eventBean.getData();
            //修改默认地址数据
            reLoadAddressMap(addressBean);
            // With no address selected, the added address becomes current and freight and the
            // total are recomputed; otherwise the badge is shown only when the event's id equals
            // the selected one.
            if (mAid.equals("-1")) {//如果原地址 -1
                hasDefaultAddress = true;
                reLoadCurAddress(addressBean);
            } else {
                if (mAid.equals(String.valueOf(addressBean.getId()))) {
                    mTvDefault.setVisibility(View.VISIBLE);
                } else {//默认不显示
                    mTvDefault.setVisibility(View.GONE);
                }
            }
        }
        if (eventBean.getCode() == 320) {
            AddressBean addressBean = (AddressBean) eventBean.getData();
            // Code 320 overwrites the stored map only when the edited address is the stored one,
            // but always makes the event's address current.
            if (addressBean.getId() == mFirmOrderBean.getShaddressMap().getId()) {//编辑地址
                reLoadAddressMap(addressBean);
            }
            reLoadCurAddress(addressBean);
        }
        if (eventBean.getCode() == 318) {//当前移出地址为默认地址
            hasDefaultAddress = false;
            // Removing the default address clears the screen only when the selected address is the
            // stored one; a different selection stays.
            if (mAid.equals(mFirmOrderBean.getShaddressMap().getId() + "")) {
                reLoadNoAddress();
            }
        } else if (eventBean.getCode() == 317) {//默认地址修改
            // Code 317 reloads from the stored map when the order started with a default address,
            // otherwise it resets to no address.
            if (hasDefaultAddress) {//说明之前有默认地址现在重新加载默认地址
                reLoadDefaultAddressAndFreight();
            } else {
                reLoadNoAddress();//之前没有地址 则不起作用
            }
        }
    }

    /**
     * Shares its sequence with reLoadCurAddress and reLoadNoAddress: set the address and area ids,
     * mark hasAddress, refresh the labels through reLoadFreight, recompute mFreight through
     * initFreight, then show the payable total. The address data comes from the stored map, so it
     * reflects whatever reLoadAddressMap last copied in.
     */
    private void reLoadDefaultAddressAndFreight() {
        reLoadDefaultAddress();
        hasAddress = true;//有默认地址
        //重新加载运费
        reLoadFreight();
        if (hasAddress) {
            //计算运费
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else mTotalPriceW = mTotalPrice + mFreight;
        //更新总价
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Makes the given address current, both on screen and for freight matching, then refreshes
     * freight and the total.
     */
    private void reLoadCurAddress(AddressBean addressBean) {
        mLlUserInfo.setVisibility(View.VISIBLE);
        mTvEmpty.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
        mIvFirmLocation.setVisibility(View.VISIBLE);
        mTvName.setText(addressBean.getConsignee());
        String moblie = addressBean.getContactnumber();
        // Keeps the first three and last four characters, so "12345678901" becomes "123****8901";
        // the number needs at least four characters for the second substring to succeed.
        moblie = moblie.substring(0, 3) + "****" + moblie.substring(moblie.length() - 4);
        mTvMobile.setText(moblie);
        if (1 == addressBean.getIsdefault()) {//默认地址
            mTvDefault.setVisibility(View.VISIBLE);
        } else {//默认不显示
            mTvDefault.setVisibility(View.GONE);
        }
        // When the area0 and area1 ids are equal as strings, the area0 name is left out and the
        // text starts at the area1 name.
        String addr = addressBean.getArea0id().equals(addressBean.getArea1id()) ?
                addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress()
                : addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
        mTvAddress.setText(addr);
        mAid = String.valueOf(addressBean.getId());
        // Area ids arrive as strings and are parsed to int for compareFreight; a non-numeric id
        // throws NumberFormatException.
        mArea0id = Integer.parseInt(addressBean.getArea0id());
        mArea1id = Integer.parseInt(addressBean.getArea1id());
        mArea2id = Integer.parseInt(addressBean.getArea2id());
        hasAddress = true;//有默认地址
        //重新加载运费
        reLoadFreight();
        if (hasAddress) {
            //计算运费
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else mTotalPriceW = mTotalPrice + mFreight;
        //更新总价
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    /**
     * Copies every address field into the order's stored address, parsing the three area ids to
     * int. This lets later reads of getShaddressMap, such as the event 318 id check and
     * reLoadDefaultAddress, see the new values.
     */
    private void reLoadAddressMap(AddressBean addressBean) {
        //防数据错乱 初始化map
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
     * Returns the screen to its no-address state. Freight labels show 运费 ¥0.0 and the payable
     * total falls back to goods only.
     */
    private void reLoadNoAddress() {
        mLlUserInfo.setVisibility(View.GONE);
        mTvAddress.setText("");
        mIvFirmLocation.setVisibility(View.GONE);
        mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        mTvEmpty.setVisibility(View.VISIBLE);
        hasAddress = false;//无默认地址
        // Resetting to the sentinel is what makes the submit click refuse until an address is
        // chosen again.
        mAid = "-1";
        //重新加载运费
        reLoadFreight();
        if (hasAddress) {
            //计算运费
            initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
        } else {
            mTvExpressDelivery.setText("运费 ¥0.0");
        }
        if (!hasAddress) {
            mTotalPriceW = mTotalPrice;
        } else mTotalPriceW = mTotalPrice + mFreight;
        //更新总价
        mTvRealPayment.setText(getPrice(mTotalPriceW));
    }

    private void initData() {
        mFirmOrderBean = (ScheduledOrderBean) getIntent().getSerializableExtra("firmOrderBean");
        mCid = getIntent().getStringExtra(CID);
        mGid = getIntent().getStringExtra(GID);
        // finish() is reached when the bean is missing, and the method returns before the lines
        // below, which read mFirmOrderBean.
        if (mFirmOrderBean == null) {
            ToastUtils.showToast("数据有误");
            this.finish();
            return;
        }
        //判断是否有地址 处理运费
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        if (mArea0id == 0 && mArea1id == 0 && mArea2id == 0) {
            hasAddress = false;
        } else {
            hasAddress = true;
        }
        mPayManager = new PayManager(this);
        // 当前时间
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());
        // Captured once, so a start time that passes while the screen is open does not regroup
        // products.
        curTime = mCalendar.getTime().getTime();
    }

    /**
     * Recomputes mFreight from zero. On the cid path it sums each product's freight, first copying
     * the template picked by compareFreight onto the product; if no template matches, the product
     * keeps the template values it already had. The cid path leaves textView alone, and
     * reLoadFreight or processGoodsList sets that label instead. On the gid path, mFreight is the
     * order's freight for mGoodsNum pieces, and the label is set here.
     */
    private void initFreight(List<FirmOrderBean.ProductMapBean> carList, TextView textView) {
        mFreight = 0;
        if (!TextUtils.isEmpty(mCid)) {
            if (carList != null && carList.size() > 0) {
                for (FirmOrderBean.ProductMapBean productMapBean : carList) {
                    if (productMapBean.getFreightList() != null && productMapBean.getFreightList().size() > 0) {
                        for (FirmOrderBean.FreightMapBean freightMapBean : productMapBean.getFreightList()) {
                            String area = freightMapBean.getArea();
                            // The first template whose area list contains any of the address's ids
                            // wins, and the break skips the rest.
                            boolean isFreight = compareFreight(area);
                            if (isFreight) {//设置运费模板
                                productMapBean.setFreightid(freightMapBean.getId());
                                productMapBean.setType(freightMapBean.getType());
                                productMapBean.setAmount(freightMapBean.getAmount());
                                productMapBean.setContinuation(freightMapBean.getContinuation());
                                break;
                            }
                        }
                        double freight = 0;
                        // Type 0 charges amount for the first piece and continuation for each
                        // extra piece. For example, amount "10", continuation "2" and num 3 give
                        // 10 + 2 × 2 = 14.
                        if (productMapBean.getType() == 0) {//按件数计算运费
                            freight = Double.parseDouble(productMapBean.getAmount());
                            if (productMapBean.getNum() > 1) {
                                int cont = productMapBean.getNum() - 1;
                                double contNum = Double.parseDouble(productMapBean.getContinuation());
                                freight += cont * contNum;//续件费用
                            }
                        } else if (productMapBean.getType() == 1) {
                            freight = 0;
                        } else {
                            //总重量计算运费
                            double weight = Double.parseDouble(productMapBean.getFreWeight()) * productMapBean.getNum();
                            // Other types price by total weight, which is freWeight × num. Up to 1
                            // costs amount; above 1, each started unit past the first adds
                            // continuation. For example, 0.6 × 3 = 1.8 gives ceil(0.8) = 1 extra
                            // unit, and 2.5 gives ceil(1.5) = 2.
                            if (weight <= 1) {
                                freight = Double.parseDouble(productMapBean.getAmount());
                            } else {
                                double weightAmount = Double.parseDouble(productMapBean.getAmount());
                                double weightNum = 1;
                                double totalNum = weight - weightNum;
                                double continuationNum = Math.ceil(totalNum / 1);
                                freight = Double.parseDouble(productMapBean.getContinuation()) * continuationNum + weightAmount;
                            }
                        }
                        // Products with an empty template list add nothing to the sum.
                        mFreight += freight;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(mGid)) {
            // The gid path uses the order-level template list and writes the match onto the order
            // itself; submitFirmOrder later sends that freight id.
            List<FirmOrderBean.FreightMapBean> freightMapBeanList = mFirmOrderBean.getFreightList();
            if (freightMapBeanList != null && freightMapBeanList.size() > 0) {
                for (FirmOrderBean.FreightMapBean freightMapBean : freightMapBeanList) {
                    String area = freightMapBean.getArea();
                    boolean isFreight = compareFreight(area);
                    if (isFreight) {//设置运费模板
                        mFirmOrderBean.setFreightid(freightMapBean.getId());
                        mFirmOrderBean.setType(freightMapBean.getType());
                        mFirmOrderBean.setFreight(freightMapBean.getAmount());
                        mFirmOrderBean.setContinuation(freightMapBean.getContinuation());
                        break;
                    }
                }
                double freight = 0;
                if (mFirmOrderBean.getType() == 0) {//按件数计算运费
                    freight = Double.parseDouble(mFirmOrderBean.getFreight());
                    // Continuation pieces are counted from mGoodsNum, the quantity over the whole
                    // car list set in init.
                    if (mGoodsNum > 1) {
                        int cont = mGoodsNum - 1;
                        double contNum = Double.parseDouble(mFirmOrderBean.getContinuation());
                        freight += cont * contNum;//续件费用
                    }
                } else if (mFirmOrderBean.getType() == 1) {
                    freight = 0;
                } else {
                    //总重量计算运费
                    double weight = Double.parseDouble(mFirmOrderBean.getGmap().getWeight()) * mGoodsNum;
                    // Same weight rule as the cid path, with the product weight read from getGmap
                    // instead of freWeight.
                    if (weight <= 1) {
                        freight = Double.parseDouble(mFirmOrderBean.getFreight());
                    } else {
                        double weightAmount = Double.parseDouble(mFirmOrderBean.getFreight());
                        double weightNum = 1;
                        double totalNum = weight - weightNum;
                        double continuationNum = Math.ceil(totalNum / 1);

                        freight = Double.parseDouble(mFirmOrderBean.getContinuation()) * continuationNum + weightAmount;
                    }
                }
                // Assigned rather than added, since the gid path prices the order as a single
                // product.
                mFreight = freight;
                //设置运费
                if (textView != null) {
                    // Zero freight is shown as 包邮 on this path, and the label is left untouched
                    // when the order has no template list.
                    if (freight != 0) {
                        textView.setText("运费 ¥" + Utils.subTwoNumber(mFreight));
                    } else {
                        textView.setText("包邮");
                    }
                }
            }
        }
    }

    /**
     * 处理单个商品的运费
     */
    private double proccessGoodsFreight(int mGoodsNum) {
        // Uses the same matching and pricing as the gid path of initFreight, but returns the
        // amount for the given count instead of storing mFreight or setting a label. The parameter
        // shadows the field, so each presale group is priced by its own piece count.
        List<FirmOrderBean.FreightMapBean> freightMapBeanList = mFirmOrderBean.getFreightList();
        double freight = 0;
        if (freightMapBeanList != null && freightMapBeanList.size() > 0) {
            for (FirmOrderBean.FreightMapBean freightMapBean : freightMapBeanList) {
                String area = freightMapBean.getArea();
                boolean isFreight = compareFreight(area);
                if (isFreight) {//设置运费模板
                    mFirmOrderBean.setFreightid(freightMapBean.getId());
                    mFirmOrderBean.setType(freightMapBean.getType());
                    mFirmOrderBean.setFreight(freightMapBean.getAmount());
                    mFirmOrderBean.setContinuation(freightMapBean.getContinuation());
                    break;
                }
            }
            if (mFirmOrderBean.getType() == 0) {//按件数计算运费
                freight = Double.parseDouble(mFirmOrderBean.getFreight());
                if (mGoodsNum > 1) {
                    int cont = mGoodsNum - 1;
                    double contNum = Double.parseDouble(mFirmOrderBean.getContinuation());
                    freight += cont * contNum;//续件费用
                }
            } else if (mFirmOrderBean.getType() == 1) {
                freight = 0;
            } else {
                //总重量计算运费
                double weight = Double.parseDouble(mFirmOrderBean.getGmap().getWeight()) * mGoodsNum;
                if (weight <= 1) {
                    freight = Double.parseDouble(mFirmOrderBean.getFreight());
                } else {
                    double weightAmount = Double.parseDouble(mFirmOrderBean.getFreight());
                    double weightNum = 1;
                    double totalNum = weight - weightNum;
                    double continuationNum = Math.ceil(totalNum / 1);

                    freight = Double.parseDouble(mFirmOrderBean.getContinuation()) * continuationNum + weightAmount;
                }
            }
        }
        return freight;
    }

    /**
     * 处理列表中所有商品的运费
     */
    private double proccessCarFreight(List<FirmOrderBean.ProductMapBean> list) {
        // Cart counterpart of the above: sums per-product freight over the given list, copying
        // each matched template onto its product as initFreight does, without touching mFreight.
        // It is called separately for the main list and for each presale group.
        double freight = 0;
        if (list != null && list.size() > 0) {
            for (FirmOrderBean.ProductMapBean productMapBean : list) {
                if (productMapBean.getFreightList() != null && productMapBean.getFreightList().size() > 0) {
                    for (FirmOrderBean.FreightMapBean freightMapBean : productMapBean.getFreightList()) {
                        String area = freightMapBean.getArea();
                        boolean isFreight = compareFreight(area);
                        if (isFreight) {//设置运费模板
                            productMapBean.setFreightid(freightMapBean.getId());
                            productMapBean.setType(freightMapBean.getType());
                            productMapBean.setAmount(freightMapBean.getAmount());
                            productMapBean.setContinuation(freightMapBean.getContinuation());
                            break;
                        }
                    }
                    double pfreight = 0;
                    if (productMapBean.getType() == 0) {//按件数计算运费
                        pfreight = Double.parseDouble(productMapBean.getAmount());
                        if (productMapBean.getNum() > 1) {
                            int cont = productMapBean.getNum() - 1;
                            double contNum = Double.parseDouble(productMapBean.getContinuation());
                            pfreight += cont * contNum;//续件费用
                        }
                    } else if (productMapBean.getType() == 1) {
                        pfreight = 0;
                    } else {
                        //总重量计算运费
                        double weight = Double.parseDouble(productMapBean.getFreWeight()) * productMapBean.getNum();
                        if (weight <= 1) {
                            pfreight = Double.parseDouble(productMapBean.getAmount());
                        } else {
                            double weightAmount = Double.parseDouble(productMapBean.getAmount());
                            double weightNum = 1;
                            double totalNum = weight - weightNum;
                            double continuationNum = Math.ceil(totalNum / 1);
                            pfreight = Double.parseDouble(productMapBean.getContinuation()) * continuationNum + weightAmount;
                        }
                    }
                    freight += pfreight;
                }
            }
        }
        return freight;
    }


    //对比运费且设置运费对象
    private boolean compareFreight(String area) {
        // The area is a comma-separated id list from the template. The method returns true as soon
        // as any entry equals any of the three address ids written as decimal text, so a match on
        // any one level is enough. For example, area "110000,120000" with mArea1id 120000 matches.
        String[] split = area.split(",");//服务器传的值
        int a = 0, b = 0, c = 0;
        String aId = "" + mArea0id;//地址
        String bId = "" + mArea1id;
        String cId = "" + mArea2id;
        if (split != null && split.length > 0) {
            for (String id : split) {
                if (aId.equals(id)) {//地址列表的id与服务器传的值相同
                    a = 1;
                }
                if (bId.equals(id)) {
                    b = 1;
                }
                if (cId.equals(id)) {
                    c = 1;
                }
                if (a == 1 || b == 1 || c == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSubmitSuccess(final OrderBean orderBean) {
        // Posts event 402 for other subscribers before opening the pay dialog for the created
        // order.
        EventBus.getDefault().post(new EventBean(402, null));
        showSportsHarmDialog(orderBean);
    }

    @Override
    public void onSubmitError(String msg) {

    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        // After the base handling, this transaction code closes the screen and opens the delivery
        // list.
        if (Constants.TransCode.TransCode10086.equals(netBean.getTransCode())) {
            this.finish();
            startActivity(new Intent(this, DeliveryListActivity.class));
        }
    }

    @Override
    public void onPaySuccess(JSONObject object) {
        // Balance payment completes on this reply, while the other channels hand the reply to
        // PayManager and wait for event 250 or 251.
        if (payType == 0) {//余额支付
            ToastUtils.showToast("支付成功");
            this.finish();
            startActivity(new Intent(this, DeliveryListActivity.class));
        } else if (payType == 2) {
            mPayManager.handleWxPay(object);
        } else if (payType == 1) {
            // The Alipay order string is read from the "zfb" field; optString yields an empty
            // string when the field is absent.
            String info = object.optString("zfb");
            mPayManager.handleAliPay(info);
        }
    }

    @Override
    public void onPayError(String msg) {
        // Any payment error closes the screen and opens the delivery list, the same as cancelling
        // the dialog.
        this.finish();
        startActivity(new Intent(this, DeliveryListActivity.class));
    }

    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_firm_location)
    ImageView mIvFirmLocation;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.rl_goods_list)
    RelativeLayout mRlGoodsList;
    @BindView(R.id.ll_goods_content)
    LinearLayout mLlGoodsContent;
    @BindView(R.id.rv_presales_list)
    LinearLayout mRvPresaleList;

    /**
     * mAid starts at "-1", and reLoadDefaultAddress replaces it only when the stored address has a
     * consignee. An empty consignee is the no-address signal here, separate from the all-zero area
     * id check in initData.
     */
    private void init() {
        tvCenterTitle.setText("确认订单");
        mAid = "-1";
        if (TextUtils.isEmpty(mFirmOrderBean.getShaddressMap().getConsignee())) {
            hasDefaultAddress = false;//无默认地址
            mLlUserInfo.setVisibility(View.GONE);
            mTvAddress.setText("");
            mIvFirmLocation.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
            mIvFirmRight.setImageResource(R.mipmap.empty_right_arrow);
        } else {
            hasDefaultAddress = true;//有默认地址
            mTvEmpty.setVisibility(View.GONE);
            mIvFirmRight.setVisibility(View.VISIBLE);
            mIvFirmLocation.setVisibility(View.VISIBLE);
            reLoadDefaultAddress();
        }
        //对数据进行分类
        processCarList();
        // Totals cover the whole car list, presale and normal together, so the payable total spans
        // both even though submit accepts only one kind.
        CarInfoBean info = getCarInfoBean(mFirmOrderBean.getCarList());
        mTotalPrice = info.getTotalPrice();
        mTotalMarketPrice = info.getTotalMarketPrice();
        mGoodsNum = info.getNum();
    }

    /**
     * Fills the views, mAid and the area ids from the stored address map. It compares area0 and
     * area1 as ints, whereas reLoadCurAddress compares their string forms, and omits the area0
     * name when they are equal.
     */
    private void reLoadDefaultAddress() {
        mTvName.setText(mFirmOrderBean.getShaddressMap().getConsignee());
        String moblie = mFirmOrderBean.getShaddressMap().getContactnumber();
        moblie = moblie.substring(0, 3) + "****" + moblie.substring(moblie.length() - 4);
        mTvMobile.setText(moblie);
        mAid = String.valueOf(mFirmOrderBean.getShaddressMap().getId());
        mArea0id = mFirmOrderBean.getShaddressMap().getArea0id();
        mArea1id = mFirmOrderBean.getShaddressMap().getArea1id();
        mArea2id = mFirmOrderBean.getShaddressMap().getArea2id();
        String addr = mArea0id == mArea1id ?
                mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress()
                : mFirmOrderBean.getShaddressMap().getArea0name() + mFirmOrderBean.getShaddressMap().getArea1name() + mFirmOrderBean.getShaddressMap().getArea2name() + mFirmOrderBean.getShaddressMap().getXxaddress();
        mTvAddress.setText(addr);
        if (1 == mFirmOrderBean.getShaddressMap().getIsdefault()) {//默认地址
            mTvDefault.setVisibility(View.VISIBLE);
        } else {//默认不显示
            mTvDefault.setVisibility(View.GONE);
        }
    }

    /**
     * 根据数据获取当前的价格和数量
     */
    private CarInfoBean getCarInfoBean(List<FirmOrderBean.ProductMapBean> list) {
        // Empty price strings count as 0. For example, price "10" × 2 plus an empty price × 1
        // gives totalPrice 20 and num 3.
        double totalPrice = 0;
        double totalPoint = 0;
        int num = 0;
        for (FirmOrderBean.ProductMapBean productMapBean : list) {
            num += productMapBean.getNum();
            double price = 0;
            double marketPrice = 0;
            if (!TextUtils.isEmpty(productMapBean.getPrice())) {
                price = Double.parseDouble(productMapBean.getPrice());
            }
            if (!TextUtils.isEmpty(productMapBean.getMarketPrice())) {
                marketPrice = Double.parseDouble(productMapBean.getMarketPrice());
            }
            totalPrice += (price * productMapBean.getNum());
            totalPoint += (marketPrice * productMapBean.getNum());//积分
        }
        return new CarInfoBean(totalPrice, totalPoint, num);
    }

    /**
     * Each product with a start time after curTime joins the group whose date string equals its
     * start time exactly, and a new group is created when none matches. All other products go to
     * goodsList. Both lists are rendered only when the car list is non-null.
     */
    private void processCarList() {
        if (mFirmOrderBean.getCarList() != null) {
            for (FirmOrderBean.ProductMapBean productMapBean : mFirmOrderBean.getCarList()) {
                if (!TextUtils.isEmpty(productMapBean.getStarttime())) {
                    Date date = null;
                    try {
                        date = CalendarUtils.string2Date(productMapBean.getStarttime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Strict comparison, so a product whose start time equals curTime is sold
                    // normally.
                    if (curTime < date.getTime()) {//预售
                        FirmGoodsBean firmGoodsBean = getFirmGoodsBeanList(productMapBean.getStarttime());
                        if (firmGoodsBean == null) {
                            FirmGoodsBean firmGoodsBean1 = new FirmGoodsBean();
                            firmGoodsBean1.setDate(productMapBean.getStarttime());
                            firmGoodsBean1.addProduct(productMapBean);
                            mFirmGoodsBeans.add(firmGoodsBean1);
                        } else {
                            firmGoodsBean.addProduct(productMapBean);
                        }
                    } else {//正常销售
                        goodsList.add(productMapBean);
                    }
                } else {//正常销售
                    goodsList.add(productMapBean);
                }
            }
            //处理默认商品
            processGoodsList();
            //处理预售商品
            processPresalesList();
        }
    }

    private void processPresalesList() {
        // With no presale groups the whole section is hidden and mTextViews stays empty.
        if (mFirmGoodsBeans.size() == 0) {
            mRvPresaleList.setVisibility(View.GONE);
        } else {
            for (FirmGoodsBean firmGoodsBean : mFirmGoodsBeans) {
                // For each group this inflates a header, adds one item view per product, and shows
                // the group's count, amount and freight.
                View itemView = View.inflate(this, R.layout.item_firm_order_presale, null);
                mRvPresaleList.addView(itemView);
                processPresalesView(itemView, firmGoodsBean);
                LinearLayout rvPresale = itemView.findViewById(R.id.rv_presale_goods_list);
                if (firmGoodsBean.getCarList().size() == 0) {
                    rvPresale.setVisibility(View.GONE);
                } else {
                    for (FirmOrderBean.ProductMapBean productMapBean : firmGoodsBean.getCarList()) {
                        processSubmitOrderView(View.inflate(this, R.layout.item_submit_order_view, null),
                                rvPresale, productMapBean);
                    }
                    CarInfoBean info = getCarInfoBean(firmGoodsBean.getCarList());
                    TextView tvCount = itemView.findViewById(R.id.tv_presale_count);
                    TextView tvGoodsAmount = itemView.findViewById(R.id.tv_presale_freight);
                    TextView tvFreightAmount = itemView.findViewById(R.id.tv_presale_delivery);
                    tvCount.setText("共" + info.getNum() + "件  商品金额:");
                    tvGoodsAmount.setText(getPrice(info));
                    double freight = 0;
                    // The group's freight uses the cart rule on the cid path and the
                    // single-product rule with the group's piece count on the gid path.
                    if (!TextUtils.isEmpty(mCid)) {
                        freight = proccessCarFreight(firmGoodsBean.getCarList());
                    } else if (!TextUtils.isEmpty(mGid)) {
                        freight = proccessGoodsFreight(info.getNum());
                    }
                    // Zero freight reads 包邮 only when an address exists, otherwise 运费 ¥0.0, the
                    // same as reLoadFreight.
                    if (freight != 0) {
                        tvFreightAmount.setText("运费 ¥" + Utils.subTwoNumber(freight));
                    } else {
                        if (hasAddress) {
                            tvFreightAmount.setText("包邮");
                        } else {
                            tvFreightAmount.setText("运费 ¥0.0");
                        }
                    }
                    // Stored in group order so that reLoadFreight can find this label by the
                    // group's index.
                    mTextViews.add(tvFreightAmount);
                }
            }
        }
    }

    private void processPresalesView(View itemView, FirmGoodsBean firmGoodsBean) {
        TextView tvTime = itemView.findViewById(R.id.tv_presale_time);
        tvTime.setText("开售时间" + firmGoodsBean.getFormatDate());
    }

    /**
     * On the cid path the main freight label is set here from the normal goods alone; on the gid
     * path it is left for initFreight.
     */
    private void processGoodsList() {
        if (goodsList.size() == 0) {
            mLlGoodsContent.setVisibility(View.GONE);
        } else {
            for (FirmOrderBean.ProductMapBean productMapBean : goodsList) {
                processSubmitOrderView(View.inflate(this, R.layout.item_submit_order_view, null),
                        mRvGoodsList, productMapBean);
            }
            CarInfoBean info = getCarInfoBean(goodsList);
            mTvGoodsCount.setText("共" + info.getNum() + "件  商品金额:");
            mTvFreightCount.setText(getPrice(info));
            if (!TextUtils.isEmpty(mCid)) {
                double freight = proccessCarFreight(goodsList);
                if (freight != 0) {
                    mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(freight));
                } else {
                    if (hasAddress) {
                        mTvExpressDelivery.setText("包邮");
                    } else {
                        mTvExpressDelivery.setText("运费 ¥0.0");
                    }
                }
            }
        }
    }

    /**
     * Adds the view to its list before filling it. The image is the first entry of the
     * comma-separated getImg_zt value, then of getImgZt, and the app logo is used when both are
     * empty.
     */
    private void processSubmitOrderView(View container, LinearLayout rv, FirmOrderBean.ProductMapBean productMapBean) {
        rv.addView(container);
        ImageView goodsIcon = container.findViewById(R.id.iv_only_goods_icon);
        String images_new = productMapBean.getImg_zt();
        String imageUrl = productMapBean.getImgZt();//商品主图
        if (!TextUtils.isEmpty(images_new)) {
            String[] split = images_new.trim().split(",");
            Glide.with(this).load(split[0]).transition(DrawableTransitionOptions.withCrossFade()).into(goodsIcon);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            String[] split = imageUrl.trim().split(",");
            Glide.with(this).load(split[0]).transition(DrawableTransitionOptions.withCrossFade()).into(goodsIcon);
        } else {
            GlideUtils.loadImg(this, goodsIcon, R.mipmap.logo);
        }
        TextView tvTitle = container.findViewById(R.id.tv_only_goods_title);
        // The trade name is preferred, and the product name is used when it is empty.
        if (!TextUtils.isEmpty(productMapBean.getTradename())) {//商品名称
            tvTitle.setText(productMapBean.getTradename());
        } else {
            tvTitle.setText(productMapBean.getProductName());
        }
        TextView tvInfo = container.findViewById(R.id.tv_only_goods_info);
        tvInfo.setText(productMapBean.getgName());//规格
        TextView tvAmount = container.findViewById(R.id.tv_goods_price);
        tvAmount.setText(getPrice(productMapBean));
        TextView tvCount = container.findViewById(R.id.tv_count);
        tvCount.setText("×" + productMapBean.getNum());
    }

    /**
     * Linear search by exact start-time string; groups with an empty date never match.
     */
    private FirmGoodsBean getFirmGoodsBeanList(String starttime) {
        for (FirmGoodsBean goodsBean : mFirmGoodsBeans) {
            if (!TextUtils.isEmpty(goodsBean.getDate())) {
                if (goodsBean.getDate().equals(starttime)) {
                    return goodsBean;
                }
            }
        }
        return null;
    }

    /**
     * Builds "¥price", "points积分" or "¥price+points积分", skipping zero parts, and returns "¥0.00"
     * when both are zero. For example, price 0 with points 30 gives the formatted 30 followed by
     * 积分, with no ¥ and no plus sign.
     */
    private String getPrice(CarInfoBean info) {
        String result1 = "";
        String result2 = "";
        if (info.getTotalPrice() != 0) {
            result1 += "¥" + Utils.subTwoNumber(info.getTotalPrice());
        }
        if (info.getTotalMarketPrice() != 0) {
            if (!TextUtils.isEmpty(result1)) {
                result1 += "+";
            }
            result1 += Utils.subTwoNumber(info.getTotalMarketPrice());
            result2 += "积分";
        }
        result1 += result2;
        if (TextUtils.isEmpty(result1)) {
            result1 = "¥0.00";
        }
        return result1;
    }

    /**
     * Same layout for one product, but it prints the raw price strings rather than formatted
     * numbers. A string that parses to 0 is skipped, and a non-numeric one throws.
     */
    private String getPrice(FirmOrderBean.ProductMapBean productMapBean) {
        String result1 = "";
        String result2 = "";
        if (!TextUtils.isEmpty(productMapBean.getPrice()) && Double.parseDouble(productMapBean.getPrice()) != 0) {
            result1 += "¥" + productMapBean.getPrice();
        }
        if (!TextUtils.isEmpty(productMapBean.getMarketPrice()) && Double.parseDouble(productMapBean.getMarketPrice()) != 0) {
            if (!TextUtils.isEmpty(result1)) {
                result1 += "+";
            }
            result1 += productMapBean.getMarketPrice();
            result2 += "积分";
        }
        result1 += result2;
        if (TextUtils.isEmpty(result1)) {
            result1 = "¥0.00";
        }
        return result1;
    }

    /**
     * Same as getPrice(double) but without the ¥ sign, and it returns "0.00" when empty; the pay
     * dialog uses this form.
     */
    private String getPriceSpace(double totalPrice) {
        String result1 = "";
        String result2 = "";
        if (totalPrice != 0) {
            result1 += "" + Utils.subTwoNumber(totalPrice);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(result1)) {
                result1 += "+";
            }
            result1 += Utils.subTwoNumber(mTotalMarketPrice);
            result2 += "积分";
        }
        result1 += result2;
        if (TextUtils.isEmpty(result1)) {
            result1 = "0.00";
        }
        return result1;
    }

    /**
     * The points part is always the order-wide mTotalMarketPrice, whatever amount is passed in.
     */
    private String getPrice(double price) {
        String result1 = "";
        String result2 = "";
        if (price != 0) {
            result1 += "¥" + Utils.subTwoNumber(price);
        }
        if (mTotalMarketPrice != 0) {
            if (!TextUtils.isEmpty(result1)) {
                result1 += "+";
            }
            result1 += Utils.subTwoNumber(mTotalMarketPrice);
            result2 += "积分";
        }
        result1 += result2;
        if (TextUtils.isEmpty(result1)) {
            result1 = "¥0.00";
        }
        return result1;
    }

    @OnClick({R.id.rl_address, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // Request code 1001 links the address picker to onActivityResult; both the
                // selected and the stored address ids are passed along.
                AddressActivity.go(this, 1001, mAid,
                        String.valueOf(mFirmOrderBean.getShaddressMap().getId()));
                break;
            case R.id.btn_submit:
                // Submit checks run in this order: an address must be selected, presale and normal
                // goods cannot be mixed, and presale goods must share one start time.
                if ("-1".equals(mAid)) {
                    ToastUtils.showToast("请添加收货地址");
                    return;
                }
                if (mFirmGoodsBeans.size() > 0 && goodsList.size() > 0) {
                    ToastUtils.showToast("预售商品请单独提交");
                    return;
                }
                if (mFirmGoodsBeans.size() > 1) {
                    ToastUtils.showToast("开售时间不同，请分开提交");
                    return;
                }
                submitFirmOrder();
                break;
        }
    }

    private void submitFirmOrder() {
        // Builds one map per product and sends maps.toString(), which is the Java text form such
        // as [{num=2, productId=5, ...}] with HashMap key order. The cid path sends every car
        // product with the freight id matched onto it; the gid path sends a single entry.
        if (!TextUtils.isEmpty(mCid)) {
            String remark = mEtRemark.getText().toString().trim();
            List<FirmOrderBean.ProductMapBean> productMapBeanList = mFirmOrderBean.getCarList();
            if (productMapBeanList != null && productMapBeanList.size() > 0) {
                List<Map<String, String>> maps = new ArrayList<>();
                for (int i = 0; i < productMapBeanList.size(); i++) {
                    FirmOrderBean.ProductMapBean productMapBean = productMapBeanList.get(i);
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("productId", String.valueOf(productMapBean.getProduct_id()));
                    hashMap.put("attributeId", String.valueOf(productMapBean.getAttribute_id()));
                    hashMap.put("freightId", "" + productMapBean.getFreightid());
                    hashMap.put("num", productMapBean.getNum() + "");
                    maps.add(hashMap);
                }
                String jsonPrams = maps.toString();
                mPresenter.detailSubmit(this,
                        jsonPrams, mAid, remark);
            }
        } else if (!TextUtils.isEmpty(mGid)) {
            String remark = mEtRemark.getText().toString().trim();
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("productId", mGid);
            // The gid entry takes the attribute id from getGmap, the freight id matched onto the
            // order by initFreight, and mGoodsNum as the count.
            hashMap.put("attributeId", "" + mFirmOrderBean.getGmap().getId());
            hashMap.put("freightId", "" + mFirmOrderBean.getFreightid());
            hashMap.put("num", mGoodsNum + "");
            List<Map<String, String>> maps = new ArrayList<>();
            maps.add(hashMap);
            String jsonPrams = maps.toString();
            mPresenter.detailSubmit(this,
                    jsonPrams, mAid, remark);
        }

    }

    /**
     * Shows mTotalPriceW without ¥ alongside the balance from the order reply. Confirm stores the
     * channel in payType before asking the presenter to pay, and cancel leaves for the delivery
     * list.
     */
    private void showSportsHarmDialog(final OrderBean orderBean) {
        PaySelectDialog paySelectDialog = new PaySelectDialog(this, 2);
        paySelectDialog.setData(getPriceSpace(mTotalPriceW), orderBean.getKtmap().getBalance());
        paySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payChannal, String transPwd) {
                payType = payChannal;
                mPresenter.onPay(ScheduledOrderActivity.this, orderBean.getOrderId(), payChannal, transPwd);
            }

            @Override
            public void onCancel() {
                ScheduledOrderActivity.this.finish();
                startActivity(new Intent(ScheduledOrderActivity.this, DeliveryListActivity.class));
            }

        });
        paySelectDialog.toggleDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the address picked in AddressActivity the way reLoadCurAddress does, but leaves
        // the stored address map unchanged. Event 318 and the next picker launch therefore still
        // see the stored id.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
                // A result without an address object changes nothing on screen.
                if (addressBean == null) {
                    ToastUtils.showToast("地址选择失败!");
                    return;
                }
                mTvName.setText(addressBean.getConsignee());
                String moblie = addressBean.getContactnumber();
                moblie = moblie.substring(0, 3) + "****" + moblie.substring(moblie.length() - 4);
                mTvMobile.setText(moblie);
                if (1 == addressBean.getIsdefault()) {//默认地址
                    mTvDefault.setVisibility(View.VISIBLE);
                } else {//默认不显示
                    mTvDefault.setVisibility(View.GONE);
                }
                mTvEmpty.setVisibility(View.GONE);
                mIvFirmRight.setImageResource(R.mipmap.firm_right_arrow);
                mIvFirmLocation.setVisibility(View.VISIBLE);
                mLlUserInfo.setVisibility(View.VISIBLE);
                String addr = addressBean.getArea0id().equals(addressBean.getArea1id()) ?
                        addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress()
                        : addressBean.getArea0name() + addressBean.getArea1name() + addressBean.getArea2name() + addressBean.getXxaddress();
                mTvAddress.setText(addr);
                mAid = String.valueOf(addressBean.getId());
                mArea0id = Integer.parseInt(addressBean.getArea0id());
                mArea1id = Integer.parseInt(addressBean.getArea1id());
                mArea2id = Integer.parseInt(addressBean.getArea2id());
                // Any picked address enables freight, so the labels and total below are recomputed
                // with its area ids.
                hasAddress = true;
                //计算运费
                initFreight(mFirmOrderBean.getCarList(), mTvExpressDelivery);
                //重新加载运费
                reLoadFreight();
                if (!hasAddress) {
                    mTotalPriceW = mTotalPrice;
                } else mTotalPriceW = mTotalPrice + mFreight;
                //更新总价
                mTvRealPayment.setText(getPrice(mTotalPriceW));
            }
        }
    }

    /**
     * Refreshes only the labels: the main label on the cid path, when normal goods exist, and each
     * presale group's label. It leaves mFreight unchanged, so callers run initFreight for the
     * total.
     */
    private void reLoadFreight() {
        if (!TextUtils.isEmpty(mCid)) {
            if (goodsList.size() > 0) {
                //重新加载邮费
                if (!hasAddress) {
                    mTvExpressDelivery.setText("运费 ¥0.0");
                } else {
                    double freight = proccessCarFreight(goodsList);
                    //更新邮费
                    if (freight != 0) {
                        mTvExpressDelivery.setText("运费 ¥" + Utils.subTwoNumber(freight));
                    } else {
                        mTvExpressDelivery.setText("包邮");
                    }
                }
            }
        }
        if (mFirmGoodsBeans.size() > 0) {
            for (int i = 0; i < mFirmGoodsBeans.size(); i++) {
                FirmGoodsBean goodsBean = mFirmGoodsBeans.get(i);
                // Index pairing relies on processPresalesList adding one label per group, in the
                // same order as mFirmGoodsBeans.
                TextView textView = mTextViews.get(i);
                //重新加载邮费
                if (!hasAddress) {
                    textView.setText("运费 ¥0.0");
                } else {
                    CarInfoBean info = getCarInfoBean(goodsBean.getCarList());
                    double freight = 0;
                    if (!TextUtils.isEmpty(mCid)) {
                        freight = proccessCarFreight(goodsBean.getCarList());
                    } else if (!TextUtils.isEmpty(mGid)) {
                        freight = proccessGoodsFreight(info.getNum());
                    }
                    if (freight != 0) {
                        textView.setText("运费 ¥" + Utils.subTwoNumber(freight));
                    } else {
                        textView.setText("包邮");
                    }
                }
            }
        }
    }

}
