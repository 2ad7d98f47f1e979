/*
 * Shows the shopping cart: it loads the cart through the presenter, sorts the lines into sections,
 * builds each section's header and rows into a plain LinearLayout, and keeps running totals of the
 * checked lines for the bottom bar. Sections are presale groups keyed by an exact start-time
 * string, or dateless groups keyed by product type. Click handlers set mSelectCartBean and
 * mSelectIndex before they change totals or call the presenter, and onEditGoodsCountSuccess reads
 * those fields back when the server answers. Before each load, the totals and bottom bar are
 * reset. A tag 0 response clears the lists and views before regrouping, and submit and delete send
 * the ids of the checked lines.
 */
package com.mz.ozy.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.adapter.CartListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CartListBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.FirmCartBean;
import com.mz.ozy.bean.FirmOrderBean;
import com.mz.ozy.bean.GoodsListBean;
import com.mz.ozy.bean.ShoppingCartListBean;
import com.mz.ozy.mvp.presenter.CarPresenter;
import com.mz.ozy.mvp.view.CarContract;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the cart contract's view. The presenter answers through onInitSuccess,
 * onEditGoodsCountSuccess, onDeleteGoodsSuccess and the submit callbacks.
 */
public class CarActivity extends BaseActivity<CarContract.View, CarPresenter> implements CarContract.View {

    /**
     * Stores the caller before starting the cart, so the back-home link can finish the caller as
     * well as this screen.
     */
    public static void go(Activity from) {
        sPreActivity = from;
        from.startActivity(new Intent(from, CarActivity.class));
    }

    /**
     * Static reference to the launching activity, cleared in onDestroy.
     */
    private static Activity sPreActivity;

    @BindView(R.id.fl_view_empty)
    LinearLayout mFlViewEmpty;
    @BindView(R.id.iv_all_select)
    ImageView mIvAllSelect;
    @BindView(R.id.tv_back_home)
    TextView mTvBackHome;
    @BindView(R.id.gridview)
    RecyclerView mGridview;
    @BindView(R.id.tv_real_num)
    TextView mTvRealNum;
    @BindView(R.id.tv_real_payment)
    TextView mTvRealPayment;
    @BindView(R.id.tv_discount_price)
    TextView mTvDiscountPrice;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.iv_icon_empty)
    ImageView mIvIconEmpty;
    @BindView(R.id.ll_top_title)
    LinearLayout mLlTopTitle;
    /**
     * Holds one inflated header view per section, and each header holds that section's rows.
     */
    @BindView(R.id.rv_presales_list)
    LinearLayout mRvPresaleList;
    @BindView(R.id.rl_mall_bottom)
    RelativeLayout mRlMallBottom;
    /**
     * Pull-to-refresh only; initEvents turns load-more off.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.ll_real_payment)
    LinearLayout mLlRealPayment;
    /**
     * Mirrors the select-all icon. The select-all button flips it, and setAllCheckState recomputes
     * it after each header or row toggle.
     */
    private boolean isAllCarCheck = false;

    /**
     * The two-column recommendation grid starts on this empty list; onInitSuccess swaps in the
     * response list with setNewData.
     */
    private List<GoodsListBean.GoodsPageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * The raw cart lines from the last response. processCarList regroups them into
     * mFirmGoodsBeans.
     */
    private List<CartListBean> mCarList = new ArrayList<>();
    /**
     * Sections built by processCarList. Each one owns its lines and the row views registered on
     * it, and every total, submit and delete walks this list.
     */
    private List<FirmCartBean> mFirmGoodsBeans = new ArrayList<>();
    private List<FirmCartBean> diffFirmGoodsBeans = new ArrayList<>();
    /**
     * Set to 0 before each load. With 0, onInitSuccess clears lists and views before adding; with
     * 1, it only finishes load-more.
     */
    private int tag;
    /**
     * Page number sent to the presenter; set back to 1 before each load.
     */
    private int page = 1;
    /**
     * True until the first onResume finishes, so only that first resume loads the cart. The value
     * is also passed to the presenter.
     */
    private boolean isFirstLoad = true;
    private CartListAdapter mSearchAdapter;
    /**
     * Running totals over the checked lines of all sections. The bottom bar shows totalNum, and
     * price text comes from getPrice(totalPrice - totalDiscountPrice).
     */
    private int totalNum = 0;
    private double totalPrice = 0;
    private double totalMarketPrice = 0;
    private double totalDiscountPrice = 0;
    /**
     * True while the title's right button is in edit mode; the bottom button then deletes instead
     * of checking out.
     */
    private boolean isEditType;
    /**
     * Current time in milliseconds, taken once in onCreate. Every later regrouping compares start
     * times against this same value, even after a refresh.
     */
    private long curTime;
    /**
     * The section last touched by a click. minusTotal, addTotal and onEditGoodsCountSuccess use
     * it, so it must be set first.
     */
    private FirmCartBean mSelectCartBean;
    /**
     * Position of the clicked line inside mSelectCartBean, taken from the index set in
     * processPresalesList.
     */
    private int mSelectIndex;
    /**
     * Header views created for the current sections; cleared together with mRvPresaleList on a
     * fresh load.
     */
    private List<View> mPresaleListView = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.bind(this);
        // Registered until onDestroy; this screen receives EventBean code 400 to reload after a
        // delete.
        EventBus.getDefault().register(this);
        initTitle();
        tvCenterTitle.setText(R.string.shop_car);
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        // curTime is set here, before onResume's first load uses it for grouping.
        initData();
        initView();

    }

    /**
     * Setting the calendar to a new Date and reading it back gives the current time in
     * milliseconds.
     */
    private void initData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        curTime = calendar.getTime().getTime();
    }

    /**
     * Only the first resume loads. After coming back from detail or checkout the list stays as it
     * was, until a pull-to-refresh or an event 400 reloads it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstLoad) {
            refreshList();
        }
        isFirstLoad = false;
    }

    /**
     * Called with each cart response. A tag 0 response resets the sections, the selection and the
     * built views before the new lines are grouped.
     */
    @Override
    public void onInitSuccess(ShoppingCartListBean shoppingCartListBeans) {
        if (tag == 0) {
            mSrlRefresh.setLoadmoreFinished(false);
            mSrlRefresh.finishRefresh();
            mCarList.clear();
            mFirmGoodsBeans.clear();
            // The old selection points at sections that are about to be dropped, so it is cleared
            // with them.
            mSelectCartBean = null;
            mSelectIndex = 0;
            mRvPresaleList.removeAllViews();
            mPresaleListView.clear();
            // An empty cart hides the edit button and the bottom bar and shows the empty view;
            // otherwise the reverse.
            if (shoppingCartListBeans.getpList().size() == 0) {
                rightTextView.setVisibility(View.GONE);
                mFlViewEmpty.setVisibility(View.VISIBLE);
                mRlMallBottom.setVisibility(View.GONE);
            } else {
                rightTextView.setVisibility(View.VISIBLE);
                mFlViewEmpty.setVisibility(View.GONE);
                mRlMallBottom.setVisibility(View.VISIBLE);
            }
        } else if (tag == 1) {
            mSrlRefresh.finishLoadmore();
        }
        // The new lines are appended, and processCarList then walks the whole mCarList again,
        // building sections into mFirmGoodsBeans.
        mCarList.addAll(shoppingCartListBeans.getpList());
        processCarList();
        // The grid is replaced only by a non-empty list; a null or empty list keeps the previous
        // recommendations.
        if (shoppingCartListBeans.getList() != null && shoppingCartListBeans.getList().size() > 0) {
            mSearchAdapter.setNewData(shoppingCartListBeans.getList());
        }
    }

    // Groups cart items into sections by sale start time and product type
    private void processCarList() {
        if (mCarList != null) {
            for (CartListBean cartListBean : mCarList) {
                // A cart line of type 1 is re-tagged as product type 3, which the header labels
                // 积分, so it is grouped with that type.
                if (cartListBean.getType() == 1) {
                    cartListBean.setProducttype(3);
                }
                Date date = null;
                if (!TextUtils.isEmpty(cartListBean.getStarttime())) {
                    try {
                        // The start time is parsed only to compare it with curTime; grouping later
                        // uses the original string, not the parsed date.
                        date = CalendarUtils.string2Date(cartListBean.getStarttime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Passed start: the line is on sale, so it joins the last dateless section
                    // of its product type.
                    if (curTime >= date.getTime()) {
                        FirmCartBean temp = null;
                        for (FirmCartBean firmCartBean : mFirmGoodsBeans) {
                            if (TextUtils.isEmpty(firmCartBean.getDate()) && firmCartBean.getProducttype() == cartListBean.getProducttype()) {
                                temp = firmCartBean;
                            }
                        }
                        // Once the start has passed, the time is blanked, so the line counts as a
                        // normal on-sale line and its section stays dateless.
                        cartListBean.setStarttime("");
                        if (temp == null) {
                            temp = new FirmCartBean();
                            temp.setProducttype(cartListBean.getProducttype());
                            // An empty market price counts as 0, as in the line-price code; a
                            // non-numeric value throws here and aborts the whole regrouping.
                            temp.setMarket_price(TextUtils.isEmpty(cartListBean.getMarket_price()) ? 0 : Double.parseDouble(cartListBean.getMarket_price()));
                            // The start time was just blanked, so the new section's date is empty,
                            // and of the checks below only the dateless type branch runs.
                            temp.setDate(cartListBean.getStarttime());
                            temp.addProduct(cartListBean);
                            // Only product types 1, 0 and 3 are added. A line of any other type
                            // gets a section that is never put in the list, so it is not shown.
                            if (!TextUtils.isEmpty(cartListBean.getStarttime())) {
                                mFirmGoodsBeans.add(temp);
                            } else {
                                if (cartListBean.getProducttype() == 1) {
                                    mFirmGoodsBeans.add(temp);
                                } else if (cartListBean.getProducttype() == 0) {
                                    mFirmGoodsBeans.add(temp);
                                } else if (cartListBean.getProducttype() == 3) {
                                    mFirmGoodsBeans.add(temp);
                                }
                            }
                            // The new section already holds the line, so the loop skips the
                            // addProduct below.
                            continue;
                        } else {
                            temp.setProducttype(cartListBean.getProducttype());
                        }
                        // Adds the line to the dateless section of its type that the loop above
                        // found.
                        temp.addProduct(cartListBean);
                    } else {
                        // Not yet on sale: lines with an identical start string share one presale
                        // section whatever their type. That section's type is overwritten by each
                        // line, so the last line added decides it.
                        FirmCartBean firmCartBean = getFirmGoodsBeanList(cartListBean.getStarttime(), cartListBean.getProducttype());
                        if (firmCartBean != null) {
                            firmCartBean.setProducttype(cartListBean.getProducttype());
                        }
                        if (firmCartBean != null) {
                            firmCartBean.addProduct(cartListBean);
                        } else {
                            firmCartBean = new FirmCartBean();
                            firmCartBean.setProducttype(cartListBean.getProducttype());
                            firmCartBean.setMarket_price(TextUtils.isEmpty(cartListBean.getMarket_price()) ? 0 : Double.parseDouble(cartListBean.getMarket_price()));
                            firmCartBean.setDate(cartListBean.getStarttime());
                            firmCartBean.addProduct(cartListBean);
                            // The start string is non-empty on this path, so the new presale
                            // section is always added.
                            if (!TextUtils.isEmpty(cartListBean.getStarttime())) {
                                mFirmGoodsBeans.add(firmCartBean);
                            } else {
                                if (cartListBean.getProducttype() == 1) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                } else if (cartListBean.getProducttype() == 0) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                } else if (cartListBean.getProducttype() == 3) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                }
                            }
                        }
                    }
                } else {
                    // No start time: getFirmGoodsBeanList("") returns the first dateless section
                    // of the line's type, and a new section is made when there is none.
                    cartListBean.setStarttime("");
                    // Dateless lines of the same type collect in one section; a type 0 line and a
                    // type 1 line end up in two sections.
                    FirmCartBean firmCartBean = getFirmGoodsBeanList("", cartListBean.getProducttype());

                    if (firmCartBean != null) {
                        if (cartListBean.getProducttype() == firmCartBean.getProducttype()) {
                            firmCartBean.addProduct(cartListBean);
                        } else {
                            firmCartBean = new FirmCartBean();
                            firmCartBean.setProducttype(cartListBean.getProducttype());
                            firmCartBean.setMarket_price(TextUtils.isEmpty(cartListBean.getMarket_price()) ? 0 : Double.parseDouble(cartListBean.getMarket_price()));
                            firmCartBean.setDate(cartListBean.getStarttime());
                            firmCartBean.addProduct(cartListBean);
                            // The start time was set to an empty string just above, so only the
                            // type checks in the else branch decide whether the section is added.
                            if (!TextUtils.isEmpty(cartListBean.getStarttime())) {
                                mFirmGoodsBeans.add(firmCartBean);
                            } else {
                                if (cartListBean.getProducttype() == 1) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                } else if (cartListBean.getProducttype() == 0) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                } else if (cartListBean.getProducttype() == 3) {
                                    mFirmGoodsBeans.add(firmCartBean);
                                }
                            }
                        }
                    } else {
                        // No dateless section of this type exists yet. The line starts one, and
                        // the section's market price is taken from this first line.
                        firmCartBean = new FirmCartBean();
                        firmCartBean.setProducttype(cartListBean.getProducttype());
                        firmCartBean.setMarket_price(TextUtils.isEmpty(cartListBean.getMarket_price()) ? 0 : Double.parseDouble(cartListBean.getMarket_price()));
                        firmCartBean.setDate(cartListBean.getStarttime());
                        firmCartBean.addProduct(cartListBean);
                        if (!TextUtils.isEmpty(cartListBean.getStarttime())) {
                            mFirmGoodsBeans.add(firmCartBean);
                        } else {
                            if (cartListBean.getProducttype() == 1) {
                                mFirmGoodsBeans.add(firmCartBean);
                            } else if (cartListBean.getProducttype() == 0) {
                                mFirmGoodsBeans.add(firmCartBean);
                            } else if (cartListBean.getProducttype() == 3) {
                                mFirmGoodsBeans.add(firmCartBean);
                            }
                        }
                    }
                }
            }
            // Views are built only after every line is grouped, so each section is rendered with
            // all of its lines.
            processPresalesList();
        }
    }

    /**
     * Appends one header view per section plus one row per line. Callers must clear mRvPresaleList
     * first, or the views stack up. If there are no sections the container is hidden until a
     * later call has sections again.
     */
    private void processPresalesList() {
        if (mFirmGoodsBeans.size() == 0) {
            mRvPresaleList.setVisibility(View.GONE);
        } else {
            mRvPresaleList.setVisibility(View.VISIBLE);
            for (FirmCartBean firmCartBean : mFirmGoodsBeans) {
                View root = View.inflate(this, R.layout.item_car_order_presale, null);
                // The header is attached to the container before it is filled, and it is tracked
                // in mPresaleListView.
                mPresaleListView.add(root);
                mRvPresaleList.addView(root);
                processPresalesView(root, firmCartBean);
                LinearLayout rvPresaleGoodsList = (LinearLayout) root.findViewById(R.id.rv_presale_goods_list);
                if (firmCartBean.getCarList().size() == 0) {
                    rvPresaleGoodsList.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < firmCartBean.getCarList().size(); i++) {
                        CartListBean cartListBean = firmCartBean.getCarList().get(i);
                        // The index is set again to the line's position within its section. The
                        // plus, minus and check handlers pass it on as mSelectIndex, so it must
                        // match the order of getCarList.
                        cartListBean.setIndex(i);
                        // Each row is inflated with no parent; processSubmitOrderView attaches it
                        // to the section's row list.
                        processSubmitOrderView(View.inflate(this, R.layout.view_item_car_goods, null), rvPresaleGoodsList, cartListBean, firmCartBean);
                    }
                }
            }
        }
    }

    /**
     * Fills a section header and wires its select control. The label depends on the formatted date
     * first and on the product type second; a dateless section of a type other than 3, 1 or 0
     * keeps the layout's default texts.
     */
    private void processPresalesView(View root, FirmCartBean firmCartBean) {
        TextView presaleTimeTv = root.findViewById(R.id.tv_presale_time);
        TextView presaleGoodsTv = root.findViewById(R.id.tv_order_name);
        RelativeLayout selectItemView = root.findViewById(R.id.rl_select);
        ImageView selectRadioIv = root.findViewById(R.id.iv_select);
        String formatDate = firmCartBean.getFormatDate();
        if (!TextUtils.isEmpty(formatDate)) {
            Log.e("TAG", "预售商品");
            presaleGoodsTv.setText("预售商品");
            presaleGoodsTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_car_order, 0, 0, 0);
            presaleTimeTv.setText("开售时间" + formatDate);
        } else if (firmCartBean.getProducttype() == 3) {
            Log.e("TAG", "积分");
            presaleGoodsTv.setText("积分");
            presaleGoodsTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_car_oh, 0, 0, 0);
            presaleTimeTv.setVisibility(View.GONE);
        } else if (firmCartBean.getProducttype() == 1) {
            Log.e("TAG", "欧花商品");
            presaleGoodsTv.setText("欧花商品");
            presaleGoodsTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_car_oh, 0, 0, 0);
            presaleTimeTv.setVisibility(View.GONE);
        } else if (firmCartBean.getProducttype() == 0) {
            Log.e("TAG", "商品清单");
            presaleGoodsTv.setText("商品清单");
            presaleGoodsTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_car_shop, 0, 0, 0);
            presaleTimeTv.setVisibility(View.GONE);
        }

        // The header's radio image is handed to the section, which keeps the view.
        firmCartBean.setCurImageView(selectRadioIv);
        selectItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the whole section. Its old share of the totals is removed, it is
                // flipped, and its new share is added. For example: total 5 items, section share
                // 2, after minusTotal 3; if the section then counts 4, after addTotal 7.
                mSelectCartBean = firmCartBean;
                minusTotal();
                mSelectCartBean.setCarCheck();
                addTotal();
                mTvRealNum.setText("共" + totalNum + "件");
                setBtnSubmit();
                // Payment text is built from the price minus the discount; getPrice(double) then
                // splits the result into cash, 积分 and 欧花 parts.
                mTvRealPayment.setText(getPrice(totalPrice - totalDiscountPrice));
                setTotalDiscountPrice();
                // Runs after the totals are updated, so the select-all icon reflects this toggle.
                setAllCheckState();
            }
        });
    }

    /**
     * Binds one cart line to a row view and attaches it. The row's count text and check image are
     * also given to the section that owns the line.
     */
    private void processSubmitOrderView(View goodsParent, LinearLayout rvPresaleGoodsList, CartListBean productMapBean, FirmCartBean firmCartBean) {
        rvPresaleGoodsList.addView(goodsParent);
        TextView minusView = goodsParent.findViewById(R.id.iv_minus);
        TextView minusBig = goodsParent.findViewById(R.id.iv_minus_big);
        TextView addView = goodsParent.findViewById(R.id.iv_add);
        TextView addBig = goodsParent.findViewById(R.id.iv_add_big);
        RelativeLayout rlSelect = goodsParent.findViewById(R.id.rl_select);
        RelativeLayout rlItemView = goodsParent.findViewById(R.id.rl_item_view);
        TextView countTv = goodsParent.findViewById(R.id.tv_goods_count);
        ImageView selectImageView = goodsParent.findViewById(R.id.iv_select);
        TextView goodsTitleTv = goodsParent.findViewById(R.id.tv_title);
        ImageView iconImageView = goodsParent.findViewById(R.id.iv_icon);
        TextView infoTv = goodsParent.findViewById(R.id.tv_info);
        TextView moneyTv = goodsParent.findViewById(R.id.tv_money);
        TextView carActivityTv = goodsParent.findViewById(R.id.tv_car_activity);

        firmCartBean.addTextViews(countTv);
        firmCartBean.addImageViews(selectImageView);
        // The larger minus and plus views get the count handlers; the row's select area and the
        // row body get the other two.
        addOrderViewEvents(minusBig, addBig, rlSelect, selectImageView, rlItemView, productMapBean, firmCartBean);
        String url = "";

        // The image field can list several images separated by commas; only the first is loaded.
        // For example "a.jpg,b.jpg" gives "a.jpg". An empty field leaves url empty, and the
        // default icon is passed in as the placeholder.
        String[] split;
        if (!TextUtils.isEmpty(productMapBean.getImg_zt())) {
            split = productMapBean.getImg_zt().trim().split(",");
            if (split.length > 0) {
                url = split[0];
            }
        }
        GlideUtils.loadRoundImg(this, iconImageView, url, R.mipmap.default_foods_icon, 4);
        // The check image is drawn from the line's check flag, so a rebuild after a load shows the
        // state the bean carries.
        if (productMapBean.check()) {
            selectImageView.setImageResource(R.mipmap.cb_red_select);
        } else {
            selectImageView.setImageResource(R.mipmap.cb_red_normal);
        }
        if (TextUtils.isEmpty(productMapBean.getActivityName())) {
            carActivityTv.setVisibility(View.GONE);
        } else {
            carActivityTv.setVisibility(View.VISIBLE);
            carActivityTv.setText(productMapBean.getActivityName());
        }
        // Per-line price text from getPrice(CartListBean), for example "¥12" or "5积分".
        moneyTv.setText(getPrice(productMapBean));
        countTv.setText(String.valueOf(productMapBean.getNum()));
        goodsTitleTv.setText(productMapBean.getTradename());
        infoTv.setText(productMapBean.getName());
    }


    /**
     * Wires one row's controls. Plus and minus only send a request and store which line it was
     * for; the totals change later in onEditGoodsCountSuccess, once the server confirms.
     */
    private void addOrderViewEvents(TextView onlyMinusView, TextView onlyPlusView, RelativeLayout rlSelect,
                                    ImageView selectImageView, RelativeLayout rlItemView, CartListBean productMapBean, FirmCartBean firmGoodsBean) {
        onlyPlusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectCartBean = firmGoodsBean;
                mSelectIndex = productMapBean.getIndex();
                // Operation "1" asks the server to add one to this cart line, identified by the
                // line's id.
                mPresenter.operateGoods(CarActivity.this, String.valueOf(productMapBean.getId()), "1");
            }
        });
        onlyMinusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A count of 1 cannot go lower here; the toast is shown and no request is sent.
                if (productMapBean.getNum() < 2) {
                    ToastUtils.showToast("商品数不能小于1");
                    return;
                }
                mSelectCartBean = firmGoodsBean;
                mSelectIndex = productMapBean.getIndex();
                // Operation "2" asks the server to take one off. onEditGoodsCountSuccess receives
                // the same code back.
                mPresenter.operateGoods(CarActivity.this, String.valueOf(productMapBean.getId()), "2");
            }
        });
        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelectCartBean = firmGoodsBean;
                // The line's flag is flipped first, then the section is updated through
                // setItemCheck. The section's share is removed before that call and added after
                // it, so only this section's contribution to the totals changes.
                productMapBean.setCheck(!productMapBean.check());
                minusTotal();
                mSelectCartBean.setItemCheck(productMapBean.getIndex());
                addTotal();
                mTvRealNum.setText("共" + totalNum + "件");
                setBtnSubmit();
                mTvRealPayment.setText(getPrice(totalPrice - totalDiscountPrice));
                setTotalDiscountPrice();
                setAllCheckState();
            }
        });
        rlItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CarActivity.this, ShopDetailActivity.class);
                // Row taps open details by the line's product_id, while the grid below sends the
                // item's id.
                intent.putExtra("goodsId", productMapBean.getProduct_id());
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the total discount split into a cash part and a 欧花 part. The 欧花 part comes from
     * sections that have a checked type 1 line. For example, total 10 and 欧花 4 gives 6 元 + 4 欧花;
     * total 4 and 欧花 4 gives only 4 欧花; 欧花 0 gives 10 元.
     */
    private void setTotalDiscountPrice() {
        if (totalDiscountPrice > 0) {
            mTvDiscountPrice.setVisibility(View.VISIBLE);
            double youNumber = culObTotalDiscountPrice();
            if (youNumber > 0) {
                if (totalDiscountPrice - youNumber == 0.0) {
                    mTvDiscountPrice.setText("共优惠" + Utils.subTwoNumber(youNumber) + "欧花");
                } else {
                    mTvDiscountPrice.setText("共优惠" + Utils.subTwoNumber(totalDiscountPrice - youNumber) + "元+" + Utils.subTwoNumber(youNumber) + "欧花");
                }
            } else {
                mTvDiscountPrice.setText("共优惠" + Utils.subTwoNumber(totalDiscountPrice - youNumber) + "元");
            }
        } else {
            mTvDiscountPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first dateless section of the product type when formatDate is empty. Otherwise
     * it returns the first section whose date string is equal, whatever its type.
     */
    private FirmCartBean getFirmGoodsBeanList(String formatDate, int producttype) {
        for (FirmCartBean firmGoodsBean : mFirmGoodsBeans) {
            // Sections are checked in list order, and the first one that passes either test below
            // is returned.
            if (TextUtils.isEmpty(firmGoodsBean.getDate()) && TextUtils.isEmpty(formatDate) && firmGoodsBean.getProducttype() == producttype) {
                return firmGoodsBean;
            }
            if (!TextUtils.isEmpty(firmGoodsBean.getDate()) && firmGoodsBean.getDate().equals(formatDate)) {
                return firmGoodsBean;
            }
        }
        return null;
    }

    /**
     * Stops the refresh spinner and shows the empty view. The sections and rows already built stay
     * in place.
     */
    @Override
    public void onInitError(String res) {
        mSrlRefresh.finishRefresh();
        mFlViewEmpty.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDeleteGoodsSuccess() {
        // Code 400 reaches onMessageEvent in this screen, which reloads the cart; any other
        // subscriber to the default bus also receives it.
        EventBus.getDefault().post(new EventBean(400, null));
    }

    /**
     * The type echoes the operation sent: "1" for plus and "2" for minus. The section and line
     * stored at click time get their count changed, and the totals are rebalanced with the same
     * minus, change, add steps. Any other type is ignored here.
     */
    @Override
    public void onEditGoodsCountSuccess(String type) {
        if ("1".equals(type)) {
            minusTotal();
            mSelectCartBean.addSelectNum(mSelectIndex);
            addTotal();
            mTvRealNum.setText("共" + totalNum + "件");
            setBtnSubmit();
            mTvRealPayment.setText(getPrice(totalPrice - totalDiscountPrice));
            setTotalDiscountPrice();
        } else if ("2".equals(type)) {
            minusTotal();
            mSelectCartBean.minusSelectNum(mSelectIndex);
            addTotal();
            mTvRealNum.setText("共" + totalNum + "件");
            setBtnSubmit();
            mTvRealPayment.setText(getPrice(totalPrice - totalDiscountPrice));
            setTotalDiscountPrice();
        }
    }

    /**
     * Removes mSelectCartBean's current figures from the running totals. Always called just before
     * the section changes and paired with addTotal just after, or the totals drift.
     */
    private void minusTotal() {
        totalNum -= mSelectCartBean.getTotalNum();
        totalPrice -= mSelectCartBean.getTotalPrice();
        totalMarketPrice -= mSelectCartBean.getTotalMarketPrice();
        totalDiscountPrice -= mSelectCartBean.getTotalDiscountPrice();
    }

    /**
     * Adds mSelectCartBean's figures back after the change. Together with minusTotal, this
     * replaces only that section's share of the totals.
     */
    private void addTotal() {
        totalNum += mSelectCartBean.getTotalNum();
        totalPrice += mSelectCartBean.getTotalPrice();
        totalMarketPrice += mSelectCartBean.getTotalMarketPrice();
        totalDiscountPrice += mSelectCartBean.getTotalDiscountPrice();
    }


    @Override
    public void onSubmitSuccess(FirmOrderBean firmOrderBeans, String orderSn) {
        // Opens order confirmation with the returned order data and order number.
        FirmOrderActivity1.start(this, firmOrderBeans, orderSn, "", 0);
    }

    @Override
    public void onSubmitError(String res) {
        ToastUtils.showToast("提交失败!");
    }

    /**
     * Builds one line's price label. A non-zero price gives "¥" plus the price, and a non-zero
     * market price adds that amount with 积分, joined by "+". Both zero or empty gives "¥0.00". Type
     * 1 drops "¥" and appends 欧花, so "¥12" becomes "12欧花". A non-numeric string makes parseDouble
     * throw.
     */
    private String getPrice(CartListBean productMapBean) {
        String result = "";
        if (!TextUtils.isEmpty(productMapBean.getPrice()) && Double.parseDouble(productMapBean.getPrice()) != 0) {
            result += "¥" + productMapBean.getPrice();
        }
        if (!TextUtils.isEmpty(productMapBean.getMarket_price()) && Double.parseDouble(productMapBean.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(result)) {
                result += "+";
                result += "" + productMapBean.getMarket_price();
                result += "积分";
            } else {
                result += "" + productMapBean.getMarket_price();
                result += "积分";
            }
        }

        if (TextUtils.isEmpty(result)) {
            result = "¥0.00";
        }
        if (productMapBean.getProducttype() == 1) {
            result = result.replace("¥", "") + "欧花";
        }
        return result;
    }

    /**
     * Splits the checked total into cash, 积分 and 欧花. For example, totalPrice 40 and discount 10
     * give 30. If the 欧花 lines cost 20 with section discount 4, cash is 30 - 20 + 4 = 14 and 欧花 is
     * 20 - 4 = 16. totalMarketPrice becomes the 积分 part; each part appears only when non-zero, and
     * "¥0.00" is shown when all are zero.
     */
    private String getPrice(double pricePrice) {
        String result = "";
        double PriceEuropeOfFlowerSum = culObPrice();
        double PriceYiTotalDiscounSum = culObTotalDiscountPrice();
        double totalpricePrice = pricePrice - PriceEuropeOfFlowerSum + PriceYiTotalDiscounSum;
        if (totalpricePrice != 0) {
            result += "¥" + Utils.subTwoNumber(totalpricePrice);
        }
        if (totalMarketPrice != 0) {
            if (!TextUtils.isEmpty(result)) {
                result += "+";
                result += "" + Utils.subTwoNumber(totalMarketPrice);
                result += "积分";
            } else {
                result += "" + Utils.subTwoNumber(totalMarketPrice);
                result += "积分";
            }
        }

        if (PriceEuropeOfFlowerSum > 0) {
            if (!TextUtils.isEmpty(result)) {
                result += "+";
                result += "" + Utils.subTwoNumber(PriceEuropeOfFlowerSum - PriceYiTotalDiscounSum);
                result += "欧花";
            } else {
                result += "" + Utils.subTwoNumber(PriceEuropeOfFlowerSum - PriceYiTotalDiscounSum);
                result += "欧花";
            }
        }
        if (TextUtils.isEmpty(result)) {
            result = "¥0.00";
        }
        return result;
    }


    /**
     * Sums price times count over the checked lines of product type 1 in every section. For
     * example, two checked lines at "8.5" with count 2 each give 34.
     */
    public double culObPrice() {
        double ProductCheckPriceCener = 0;
        for (int i = 0; i < mFirmGoodsBeans.size(); i++) {
            FirmCartBean firmGoodsBean = mFirmGoodsBeans.get(i);
            for (int j = 0; j < firmGoodsBean.getCarList().size(); j++) {
                CartListBean productMapBean = firmGoodsBean.getCarList().get(j);
                if (productMapBean.isCheck() && productMapBean.getProducttype() == 1) {
                    ProductCheckPriceCener += (Double.parseDouble(productMapBean.getPrice()) * productMapBean.getNum());
                }
            }
        }
        return ProductCheckPriceCener;
    }

    /**
     * Adds each section's whole discount once if it has at least one checked type 1 line. For
     * example, a section with two such lines and a discount of 3 adds 3, not 6.
     */
    public double culObTotalDiscountPrice() {
        double TotalDiscountSum = 0;
        for (int i = 0; i < mFirmGoodsBeans.size(); i++) {
            FirmCartBean firmGoodsBean = mFirmGoodsBeans.get(i);
            double ProductCheckTotalDiscounPrice = 0;
            for (int j = 0; j < firmGoodsBean.getCarList().size(); j++) {
                CartListBean productMapBean = firmGoodsBean.getCarList().get(j);
                if (productMapBean.isCheck() && productMapBean.getProducttype() == 1) {
                    ProductCheckTotalDiscounPrice = firmGoodsBean.getTotalDiscountPrice();
                }
            }
            TotalDiscountSum += ProductCheckTotalDiscounPrice;
        }
        return TotalDiscountSum;
    }


    private void initView() {
        tvTitle.setText(getString(R.string.shop_car));
        rightTextView.setText(R.string.edit_label);
        isEditType = false;
        mFlViewEmpty.setVisibility(View.GONE);
        // The recommendation grid shows two columns.
        mGridview.setLayoutManager(new GridLayoutManager(this, 2));
        mSearchAdapter = new CartListAdapter(mBeanList);
        mGridview.setAdapter(mSearchAdapter);
        // Runs after the adapter exists, because it sets the grid's child-click listener on
        // mSearchAdapter.
        initEvents();
    }


    private void initEvents() {
        // With load-more off, every load goes through the tag 0 refresh path.
        mSrlRefresh.setEnableLoadmore(false);
        mSrlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });
        mIvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chooses between clearing and selecting all sections from the current state of
                // the select-all flag.
                if (isAllCarCheck) {
                    setAllCheckFalse();
                } else {
                    setAllCheckTrue();
                }
            }
        });

        mTvBackHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches MainActivity's static tab host to its first tab, then finishes both the
                // launching screen and the cart.
                MainActivity.tabHost.setCurrentTab(0);
                if (sPreActivity != null) {
                    sPreActivity.finish();
                }
                finish();
            }
        });
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListBean.GoodsPageBean.PageItemsBean pageItemsBean = mSearchAdapter.getItem(position);
                switch (view.getId()) {
                    // The cart icon on a grid item opens details with show set to 1; a tap on the
                    // item body opens them without it.
                    case R.id.iv_search_car:
                        Intent intent = new Intent(CarActivity.this, ShopDetailActivity.class);
                        intent.putExtra("goodsId", pageItemsBean.getId() + "");
                        intent.putExtra("show", 1);
                        startActivity(intent);
                        break;
                    case R.id.ll_item_view:
                        Intent intent1 = new Intent(CarActivity.this, ShopDetailActivity.class);
                        intent1.putExtra("goodsId", pageItemsBean.getId() + "");
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    /**
     * Zeros the totals and resets the bottom bar and select-all before the request, so nothing
     * stale shows while the new response regroups the cart.
     */
    private void refreshList() {
        totalNum = 0;
        totalPrice = 0;
        totalMarketPrice = 0;
        totalDiscountPrice = 0;
        mTvRealNum.setText("共0件");
        setBtnSubmit();
        mTvRealPayment.setText("¥0.00");
        // With the discount total at 0, this hides the discount line.
        setTotalDiscountPrice();
        mIvAllSelect.setImageResource(R.mipmap.cb_red_normal);
        isAllCarCheck = false;
        tag = 0;
        page = 1;
        mPresenter.initData(this, String.valueOf(page), isFirstLoad);
    }

    /**
     * Unchecks every section, then sets the totals to zero directly; with nothing checked, no
     * per-section subtraction is needed.
     */
    private void setAllCheckFalse() {
        for (FirmCartBean firmGoodsBean : mFirmGoodsBeans) {
            firmGoodsBean.setAllCheck(false);
        }
        totalNum = 0;
        totalPrice = 0;
        totalMarketPrice = 0;
        totalDiscountPrice = 0;
        mTvRealNum.setText("共0件");
        setBtnSubmit();
        mTvRealPayment.setText("¥0.00");
        setTotalDiscountPrice();
        isAllCarCheck = false;
        mIvAllSelect.setImageResource(R.mipmap.cb_red_normal);
    }

    /**
     * Rebuilds the totals from zero by summing each section after it is fully checked. With no
     * sections, the totals stay 0 but the icon still shows as selected.
     */
    private void setAllCheckTrue() {
        totalNum = 0;
        totalPrice = 0;
        totalMarketPrice = 0;
        totalDiscountPrice = 0;
        for (FirmCartBean mFirmGoodsBean : mFirmGoodsBeans) {
            mFirmGoodsBean.setAllCheck(true);
            totalNum += mFirmGoodsBean.getTotalNum();
            totalPrice += mFirmGoodsBean.getTotalPrice();
            totalMarketPrice += mFirmGoodsBean.getTotalMarketPrice();
            totalDiscountPrice += mFirmGoodsBean.getTotalDiscountPrice();
        }
        mTvRealNum.setText("共" + totalNum + "件");
        setBtnSubmit();
        mTvRealPayment.setText(getPrice(totalPrice - totalDiscountPrice));
        setTotalDiscountPrice();
        isAllCarCheck = true;
        mIvAllSelect.setImageResource(R.mipmap.cb_red_select);

    }

    /**
     * Stops at the first section that reports not being fully checked. An empty section list
     * leaves allChecked true, so the icon shows as selected.
     */
    private void setAllCheckState() {
        boolean allChecked = true;
        for (FirmCartBean firmGoodsBean : mFirmGoodsBeans) {
            if (!firmGoodsBean.setAllCheckState()) {
                allChecked = false;
                break;
            }
        }
        isAllCarCheck = allChecked;
        if (allChecked) {
            mIvAllSelect.setImageResource(R.mipmap.cb_red_select);
        } else {
            mIvAllSelect.setImageResource(R.mipmap.cb_red_normal);
        }
    }


    @OnClick({R.id.right, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right:
                // Leaving edit mode flips isEditType first, because setBtnSubmit writes the
                // checkout label and color only outside edit mode.
                if (isEditType) {
                    isEditType = false;
                    rightTextView.setText(R.string.edit_label);
                    setBtnSubmit();
                    mLlRealPayment.setVisibility(View.VISIBLE);
                } else {
                    isEditType = true;
                    rightTextView.setText(R.string.complete_label);
                    mBtnSubmit.setText("删除商品");
                    mBtnSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.c_fbcc14));
                    mLlRealPayment.setVisibility(View.GONE);
                }
                // Both directions clear every selection and total, so no lines are still checked
                // after switching between delete and checkout.
                setAllCheckFalse();
                break;
            case R.id.btn_submit:
                // In edit mode the button asks for confirmation and deletes on confirm; otherwise
                // it checks out.
                if (isEditType) {
                    BaseDialog dialog = new BaseDialog(this, R.layout.dialog_normal, Gravity.CENTER, true);
                    TextView contentTextView = (TextView) dialog.getView(R.id.tv_dialog_content);
                    contentTextView.setText("确认删除吗?");
                    dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.toggleDialog();
                        }
                    });
                    dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            deleteGoods();
                            dialog.toggleDialog();
                        }
                    });
                    dialog.toggleDialog();
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so it can update views. Code 400 resets the selection state
     * and reloads the cart as a fresh load (tag 0).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean event) {
        if (event.getCode() == 400) {
            if (mPresenter != null) {
                totalNum = 0;
                totalPrice = 0;
                totalDiscountPrice = 0;
                mTvRealNum.setText("共0件");
                setBtnSubmit();
                mTvRealPayment.setText("¥0.00");
                setTotalDiscountPrice();
                mIvAllSelect.setImageResource(R.mipmap.cb_red_normal);
                isAllCarCheck = false;
                tag = 0;
                page = 1;
                mPresenter.initData(this, String.valueOf(page), isFirstLoad);
            }
        }
    }

    /**
     * In edit mode it leaves the delete label and color alone. Otherwise it shows the checkout
     * label with the count when one is set, for example "去结算(3)".
     */
    private void setBtnSubmit() {
        if (!isEditType) {
            if (totalNum != 0) {
                mBtnSubmit.setText("去结算(" + totalNum + ")");
            } else {
                mBtnSubmit.setText("去结算");
            }
            mBtnSubmit.setBackgroundColor(ContextCompat.getColor(this, R.color.c_73b21a));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus and drops the static reference to the launching screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        sPreActivity = null;
    }

    /**
     * Collects the checked ids of every section and enforces the ordering rules. Checked dateless
     * and presale sections cannot be mixed; at most one presale section may be checked; type 1
     * cannot go with type 0 or type 3. For example, one checked presale line plus one checked type
     * 0 line gives "预售商品请单独提交".
     */
    private void submit() {
        if (mFirmGoodsBeans.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        boolean isNoDate = false;
        boolean isHaveDate = false;
        int dateCount = 0;
        boolean productsForOh = false;
        boolean readyShopping = false;
        boolean readyIntegral = false;
        for (int i = 0; i < mFirmGoodsBeans.size(); i++) {
            FirmCartBean firmGoodsBean = mFirmGoodsBeans.get(i);
            // The last character of the joined string is cut off at the end, so the code relies on
            // each section's id string ending with a separator.
            String ids = firmGoodsBean.getCheckIds();
            sb.append(ids);
            if (TextUtils.isEmpty(firmGoodsBean.getDate()) && !TextUtils.isEmpty(ids)) {
                isNoDate = true;
                if (firmGoodsBean.getProducttype() == 1) {
                    productsForOh = true;
                }
                if (firmGoodsBean.getProducttype() == 0) {
                    readyShopping = true;
                }
                if (firmGoodsBean.getProducttype() == 3) {
                    readyIntegral = true;
                }
            }

            if (!TextUtils.isEmpty(firmGoodsBean.getDate()) && !TextUtils.isEmpty(ids)) {
                isHaveDate = true;
                dateCount++;
            }
        }
        if (isNoDate && isHaveDate) {
            ToastUtils.showToast("预售商品请单独提交");
            return;
        }
        if (dateCount > 1) {
            ToastUtils.showToast("开售时间不同，请分开提交");
            return;
        }
        if (productsForOh && readyShopping) {
            ToastUtils.showToast("欧花商品请单独提交订单");
            return;
        }
        if (productsForOh && readyIntegral) {
            ToastUtils.showToast("积分商品请单独提交订单");
            return;
        }

        // Nothing checked sets none of the flags above, so this is the check that stops an empty
        // selection.
        if (sb.length() < 1) {
            ToastUtils.showToast("请选择商品");
            return;
        }
        // The same id list goes to the presenter twice, with "1" and the checked item count.
        mPresenter.submit(this, sb.substring(0, sb.length() - 1), "1", sb.substring(0, sb.length() - 1), totalNum);
    }

    /**
     * Gathers the checked ids of all sections and sends them through operateGoods with code "0",
     * the call that plus and minus use with "1" and "2". Nothing checked shows a toast instead.
     */
    public void deleteGoods() {
        if (mFirmGoodsBeans.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mFirmGoodsBeans.size(); i++) {
            FirmCartBean firmGoodsBean = mFirmGoodsBeans.get(i);
            String ids = firmGoodsBean.getCheckIds();
            sb.append(ids);
        }
        if (sb.length() < 1) {
            ToastUtils.showToast("请选择商品");
            return;
        }
        mPresenter.operateGoods(this, sb.substring(0, sb.length() - 1), "0");
    }


}
