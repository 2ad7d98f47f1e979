/*
 * Runs a four-pane screen for booking private family feasts, and only one pane is visible at a
 * time. The panes are a location-based family-feast list, a booking form for one chosen package, a
 * paged list of online bookings and a paged list of home orders. Views call the presenter, and
 * results come back through the contract callbacks, which refill the shared lists and adapters.
 * EventBus code 321 supplies the package that opens the form, submitting it books through
 * onBookPrivate, and the payment dialog that follows leads back to one of the two order lists.
 * Pending orders get per-second countdowns from a Handler, which onDestroy clears along with the
 * EventBus registration.
 */
package com.mz.ozy.activity.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.me.PayPwdActivity;
import com.mz.ozy.activity.shop.PrivateDetailActivity;
import com.mz.ozy.adapter.BookHomeAdapter;
import com.mz.ozy.adapter.BoxBookAdapter;
import com.mz.ozy.adapter.MyBookAdapter;
import com.mz.ozy.adapter.PrivateCustomAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.bean.FamilyFeastBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OnlineFamilyBean;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.bean.OnlineOrderBean;
import com.mz.ozy.bean.OrderBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.PrivateCustomPresenter;
import com.mz.ozy.mvp.view.PrivateCustomContract;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.OptionsPickerUtils;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.MyScrollView;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.PaySelectDialog;
import com.mz.ozy.widget.dialog.PrivateCardDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.yanzhenjie.permission.AndPermission;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PrivateCustomActivity extends BaseActivity<PrivateCustomContract.View, PrivateCustomPresenter>
        implements PrivateCustomContract.View {
    @BindView(R.id.scrollviewOne)
    MyScrollView scrollviewOne;
    @BindView(R.id.smartRefreshLayoutTwo)
    SmartRefreshLayout smartRefreshLayoutTwo;
    @BindView(R.id.smartRefreshLayoutThree)
    SmartRefreshLayout smartRefreshLayoutThree;
    @BindView(R.id.ll_no_data_One)
    LinearLayout llNoDataOne;
    @BindView(R.id.tv_private_title)
    TextView mTvPrivateTitle;
    @BindView(R.id.tv_desc1)
    TextView mTvPrivateDesc;
    @BindView(R.id.recyclerviewThree)
    RecyclerView recyclerviewThree;
    @BindView(R.id.ll_no_data_Three)
    LinearLayout llNoDataThree;
    @BindView(R.id.recyclerviewTwo)
    RecyclerView recyclerviewTwo;
    @BindView(R.id.ll_no_data_Two)
    LinearLayout llNoDataTwo;
    @BindView(R.id.smartRefreshLayoutOne)
    SmartRefreshLayout smartRefreshLayoutOne;
    @BindView(R.id.recyclerviewOne)
    RecyclerView recyclerviewOne;
    @BindView(R.id.tv_private_location)
    TextView mTvPrivateLocation;
    @BindView(R.id.rl_private_relocation)
    RelativeLayout mRlReLocation;
    @BindView(R.id.tv_relocation_msg)
    TextView mTvRelocationMsg;
    @BindView(R.id.tv_price)
    TextView mTvPrivatePrice;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_address)
    TextView mTvPrivateAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPrivatePhone;
    @BindView(R.id.rv_private_box)
    RecyclerView mRvPrivateBox;
    @BindView(R.id.et_input_name)
    EditText mEtInputName;
    @BindView(R.id.et_input_phone)
    EditText mEtInputPhone;
    @BindView(R.id.et_input_remark)
    EditText mEtInputRemark;
    @BindView(R.id.iv_man_select)
    ImageView mIvManSelect;
    @BindView(R.id.iv_woman_select)
    ImageView mIvWoManSelect;
    @BindView(R.id.tv_book_num)
    TextView mTvBookNum;
    @BindView(R.id.tv_book_date)
    TextView mTvBookDate;
    @BindView(R.id.tv_book_time)
    TextView mTvBookTime;
    @BindView(R.id.tv_full_reduction)
    TextView mTvReduction;
    @BindView(R.id.iv_image)
    ImageView mIvImage;

    /**
     * Backing list of mAdapter for the first pane. geAssetsInfoSuccess clears and refills it in
     * place, so the adapter keeps the same reference.
     */
    private List<FamilyFeastBean.FamilyListBean> mBeanList = new ArrayList<>();
    /**
     * mBeanList1 holds online bookings for smartRefreshLayoutTwo (countdown type 1, handler
     * message 1). mBeanList2 holds home orders for smartRefreshLayoutThree (type 2, message 2).
     */
    private List<OnlineListBean.PageBean.PageItemsBean> mBeanList1 = new ArrayList<>();
    private List<OnlineListBean.PageBean.PageItemsBean> mBeanList2 = new ArrayList<>();
    private PrivateCustomAdapter mAdapter;
    private MyBookAdapter mBookAdapter;
    private BookHomeAdapter mHomeAdapter;
    private BoxBookAdapter mBoxAdapter;

    //订座时间处理
    private String dateFormat, mDate;
    /**
     * Set together by the date picker: dateFormat is the shown text, mDate is the second
     * comma-separated part sent with the booking, and mDateObj is compared with calToday to choose
     * the earliest selectable time.
     */
    private Date mDateObj;
    /**
     * time is shown and sent with the booking, while timeFormatStr only appears in the confirm
     * dialog text. Both are cleared whenever the date changes or the form reopens.
     */
    private String time, timeFormatStr;
    /**
     * 0 while the male option is marked and 1 for female; it is sent as text with the booking.
     */
    private int sex = 0;
    /**
     * Chosen guest count as text, empty when none is picked. It is only set through the picker,
     * which needs a room, and it is cleared when the room changes.
     */
    private String personNum;

    /**
     * Package passed in by EventBus code 321. Tab two stays closed while it is null, and
     * switchTwoLayout sends its id and gid to getInfo.
     */
    private OnlineOrderBean orderBean;
    /**
     * Paging state per order list. pageNo is the page last requested; tag 0 means the next result
     * replaces the list and 1 means it is appended.
     */
    private int pageNo1 = 1, tag1 = 0,
            pageNo2 = 1, tag2 = 0;
    /**
     * Detail of the package in the form, set by getInfo. The time picker, the booking call and the
     * post-booking payment all read it.
     */
    private OnlineFamilyBean onlineFamilyBean;
    /**
     * Room that sets the guest limits and is booked. getInfo selects the first room, and tapping a
     * grid cell replaces it.
     */
    private OnlineFamilyBean.RoomListBean roomListBean;
    /**
     * Vouchers for the current package, or null when it has none.
     */
    private List<ExchangeOrderBean.CardMapBean> mCardList;
    private PrivateCardDialog cardDialog;
    /**
     * Balance info from the last online-order query, offered in the payment dialog and passed to
     * BookDetailActivity.
     */
    private OnlineListBean.KtMapBean balance_map;
    /**
     * Home-order balance and points; they keep their earlier values when a query returns them
     * empty.
     */
    private String user_balance = "0.00", user_integral = "0.00";
    /**
     * Package price and gname from getInfo, passed to RedeemVoucherActivity1 together with the
     * voucher list.
     */
    private String mPrice, mGname;
    /**
     * mPostion is the index of the chosen voucher in mCardList, or -1 for none.
     */
    private int mPostion = -1, mFamilyType = 0;
    /**
     * reLocation starts true, so the first located state fetches the family list once.
     * hasFamilyList decides whether tab one shows that list or the relocation panel.
     */
    private boolean reLocation = true, hasFamilyList = false;
    /**
     * Fixed when the activity is created. The date picker and the earliest booking time are
     * measured against this moment, not the live clock.
     */
    private Calendar calToday;
    /**
     * Voucher applied to the next booking; its id is sent as acId.
     */
    private ExchangeOrderBean.CardMapBean acListBean;
    private PayManager mPayManager;
    /**
     * Pay method from the last dialog confirm, read in onPaySuccess to choose how payment
     * completes.
     */
    private int payType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_custom);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // Paired with the unregister in onDestroy; onMessageEvent only receives payment and
        // navigation codes while this registration holds.
        EventBus.getDefault().register(this);
        initTitle();
        setTitleBarMargin();
        String title = getIntent().getStringExtra("title");
        tvCenterTitle.setText(title);
        mPayManager = new PayManager(this);
        calToday = Calendar.getInstance();
        calToday.setTime(new Date());

        initLocationState();
        iniFirstLayoutView();
        initSecondView();
        initThreeView();
        initFourView();
    }

    /**
     * Pending countdown ticks are dropped so handleMessage does not touch adapters after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each code is checked separately and leads to one screen change. 250 and 251 act like a
     * finished balance payment in onPaySuccess, 321 stores a new package and opens the form, 322
     * and 323 open the home and online lists, and 324 opens PayPwdActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        if (eventBean.getCode() == 250 || eventBean.getCode() == 251) {
            ToastUtils.showToast("支付成功");
            if (mFamilyType == 0) {
                switchThreeLayout();
            } else {
                switchFourLayout();
            }
        }
        if (eventBean.getCode() == 321) {
            orderBean = (OnlineOrderBean) eventBean.getData();
            switchTwoLayout();
        }
        if (eventBean.getCode() == 322) {
            switchFourLayout();
        }
        if (eventBean.getCode() == 323) {
            switchThreeLayout();
        }
        if (eventBean.getCode() == 324) {
            startActivity(new Intent(PrivateCustomActivity.this, PayPwdActivity.class));
        }
    }

    /**
     * When a location is known, the address text is updated, and the family list is requested only
     * while reLocation is set. The flag is then cleared, so later calls just refresh the text.
     * Without a location, the list is hidden and the relocation panel explains why.
     */
    final void initLocationState() {
        if (LocationHelper.isIsLocate()) {
            mTvPrivateLocation.setVisibility(View.VISIBLE);
            // An empty city shows a placeholder instead of the joined city, area and street.
            if (TextUtils.isEmpty(LocationHelper.getCity())) {
                mTvPrivateLocation.setText("未知");
            } else {
                mTvPrivateLocation.setText("您当前定位：" + LocationHelper.getCity() + LocationHelper.getmAddress() + LocationHelper.getmStreet());
            }
            if (reLocation) {
                if (mPresenter != null) {//请求数据
                    mPresenter.geAssetsInfo(this, LocationHelper.getCity(), LocationHelper.getmAddress(), true);
                }
                reLocation = false;
            }

        } else {
            hasFamilyList = false;
            mTvPrivateLocation.setVisibility(View.GONE);
            mTvRelocationMsg.setText("定位不到您的所在位置，请确认定位功能正常");
            mRlReLocation.setVisibility(View.VISIBLE);
            smartRefreshLayoutOne.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for location and storage permissions. Only when they are granted is a listener
     * installed and location started; a denial just shows a toast.
     */
    private void reLocationPrivate() {
        AndPermission.with(this).
                permission(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE

                ).onGranted(permissions -> {
            // The listener is set before initLocationOption so a success callback is not missed.
            // reLocation is set too, so that callback triggers a fresh family-list request.
            LocationHelper.setOnLocationListener(new LocationHelper.onLocationListener() {
                @Override
                public void locationSuccess() {
                    initLocationState();
                }
            });
            reLocation = true;
            LocationHelper.initLocationOption();
        })
                .onDenied(permissions -> {
                    ToastUtils.showToast("为了功能正常使用，请您开启定位与存储权限");
                })
                .start();
    }

    /**
     * The family list only has pull-to-refresh and no paging; each refresh re-requests with the
     * current city and address.
     */
    private void iniFirstLayoutView() {
        recyclerviewOne.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrivateCustomAdapter(mBeanList);
        recyclerviewOne.setAdapter(mAdapter);
        smartRefreshLayoutOne.setEnableLoadmore(false);
        smartRefreshLayoutOne.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.geAssetsInfo(PrivateCustomActivity.this, LocationHelper.getCity(), LocationHelper.getmAddress(), true);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // All three targets open PrivateDetailActivity with the tapped item's id. They
                // differ only in optype (1, 2 or 0) and in whether show=1 is passed; the item body
                // leaves show out.
                FamilyFeastBean.FamilyListBean item = mAdapter.getItem(position);
                Intent intent;
                switch (view.getId()) {
                    case R.id.tv_online_order:
                        intent = new Intent(PrivateCustomActivity.this, PrivateDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        intent.putExtra("optype", 1);
                        intent.putExtra("show", 1);
                        startActivity(intent);
                        break;
                    case R.id.ll_item_view:
                        intent = new Intent(PrivateCustomActivity.this, PrivateDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        intent.putExtra("optype", 2);
                        startActivity(intent);
                        break;
                    case R.id.tv_order_home://订座
                        intent = new Intent(PrivateCustomActivity.this, PrivateDetailActivity.class);
                        intent.putExtra("goodsId", item.getId() + "");
                        intent.putExtra("optype", 0);
                        intent.putExtra("show", 1);
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    /**
     * Wires the online-booking list, recyclerviewTwo inside smartRefreshLayoutTwo, backed by
     * mBeanList1.
     */
    private void initThreeView() {
        recyclerviewTwo.setLayoutManager(new LinearLayoutManager(this));
        mBookAdapter = new MyBookAdapter(mBeanList1);
        recyclerviewTwo.setAdapter(mBookAdapter);
        smartRefreshLayoutTwo.setEnableAutoLoadmore(true);
        smartRefreshLayoutTwo.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                // Load-more marks the next result as an append and asks for the following page. If
                // the request fails, handleFailResponse steps pageNo1 back so the next load asks
                // for the same page.
                tag1 = 1;
                pageNo1++;
                mPresenter.queryOnlineOrder(PrivateCustomActivity.this, pageNo1 + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                refreshOnlineOrder();
            }
        });
        mBookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineListBean.PageBean.PageItemsBean productListBean = mBookAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_pay_book:
                        // The balance falls back to an empty string when the last query returned
                        // no balance map or an empty balance.
                        String balance = "";
                        if (balance_map != null &&
                                !TextUtils.isEmpty(balance_map.getBalance())) {
                            balance = balance_map.getBalance();
                        }
                        // Existing orders pay with type 0 and isOnLine false, so a voucher never
                        // zeroes the price here, and cancelling the dialog stays on this list.
                        showSportsHarmDialog(productListBean.getId() + "", productListBean.getPrice(), balance, 0, false);
                        break;
                    case R.id.tv_cancel_book:
                        String before = "确定取消" + productListBean.getMealdata() + " " + Utils.formatTimeScopeStr(productListBean.getMealtime()) + "的" + productListBean.getBjname() + "的有机家宴?";
                        final BaseDialog dialog = new BaseDialog(PrivateCustomActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText(before);
                        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("取消订座");
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.toggleDialog();
                            }
                        });

                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancellation is by order id, and success reloads this list from
                                // page one through cancelBookSuccess.
                                mPresenter.cancelBook(PrivateCustomActivity.this, productListBean.getId() + "");
                                dialog.toggleDialog();
                            }
                        });
                        dialog.toggleDialog();
                        break;
                    case R.id.ll_item_view:
                        String balance2 = "";
                        if (balance_map != null &&
                                !TextUtils.isEmpty(balance_map.getBalance())) {
                            balance2 = balance_map.getBalance();
                        }
                        // The detail page gets the order id, the price and the same balance
                        // fallback as the pay button.
                        Intent intent = new Intent(PrivateCustomActivity.this, BookDetailActivity.class);
                        intent.putExtra("id", productListBean.getId() + "");
                        intent.putExtra("balance", balance2);
                        intent.putExtra("price", productListBean.getPrice());
                        startActivity(intent);
                        break;

                }
            }
        });
    }

    /**
     * Wires the home-order list, recyclerviewThree inside smartRefreshLayoutThree, backed by
     * mBeanList2. It is paged the same way as the online list, using pageNo2 and tag2.
     */
    private void initFourView() {
        recyclerviewThree.setLayoutManager(new LinearLayoutManager(this));
        mHomeAdapter = new BookHomeAdapter(mBeanList2);
        recyclerviewThree.setAdapter(mHomeAdapter);
        smartRefreshLayoutThree.setEnableAutoLoadmore(true);
        smartRefreshLayoutThree.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                tag2 = 1;
                pageNo2++;
                mPresenter.queryHomeOrder(PrivateCustomActivity.this, "", pageNo2 + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                refreshHomeOrder();
            }
        });
        mHomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OnlineListBean.PageBean.PageItemsBean productListBean = mHomeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_pay_book:
                        // Home orders pay with type 1 and the balance from the last home-order
                        // query, which is "0.00" if none has come back.
                        showSportsHarmDialog(productListBean.getId() + "", productListBean.getPrice(), user_balance, 1, false);
                        break;
                    case R.id.tv_cancel_book:
                        final BaseDialog dialog = new BaseDialog(PrivateCustomActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("确定取消当前有机家宴套餐?");
                        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("取消预定");
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.toggleDialog();
                            }
                        });

                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Home cancellations are keyed by getTesq rather than by id, and
                                // success reloads the list from page one.
                                mPresenter.cancelBookHome(PrivateCustomActivity.this, productListBean.getTesq());
                                dialog.toggleDialog();
                            }
                        });
                        dialog.toggleDialog();
                        break;

                }
            }
        });
    }

    /**
     * Resets to page one in replace mode. It is used by pull-to-refresh, tab switches and
     * cancellations.
     */
    private void refreshOnlineOrder() {
        tag1 = 0;
        pageNo1 = 1;
        mPresenter.queryOnlineOrder(this, pageNo1 + "");
    }

    /**
     * Same reset for the home-order list, with pageNo2 and tag2.
     */
    private void refreshHomeOrder() {
        tag2 = 0;
        pageNo2 = 1;
        mPresenter.queryHomeOrder(this, "", pageNo2 + "");
    }

    /**
     * Room grid with three columns; it stays empty until getInfo supplies rooms.
     */
    private void initSecondView() {
        mRvPrivateBox.setLayoutManager(new GridLayoutManager(this, 3));
        mBoxAdapter = new BoxBookAdapter(null);
        mRvPrivateBox.setAdapter(mBoxAdapter);
        mBoxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing the room clears the guest count, because the picker's allowed range
                // comes from the room's miniman and maxman.
                roomListBean = mBoxAdapter.getItem(position);
                mBoxAdapter.setSelectPosition(position);
                personNum = "";
                mTvBookNum.setText("");
            }
        });
    }

    @OnClick({R.id.ll_tab_four, R.id.rl_book_date, R.id.iv_man_select, R.id.tv_relocation, R.id.ll_tab_two,
            R.id.iv_woman_select, R.id.ll_tab_one, R.id.ll_tab_three, R.id.tv_order_submit, R.id.rl_full_reduction,
            R.id.rl_book_time, R.id.rl_book_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_relocation://重新定位
                reLocationPrivate();
                break;
            case R.id.ll_tab_one://切换按钮
                switchOneLayout();
                break;
            case R.id.ll_tab_two://切换按钮
                // orderBean is only set by EventBus code 321, so the form cannot open before a
                // package has been chosen.
                if (orderBean == null) {
                    ToastUtils.showToast("请先选择在线预定套餐");
                    return;
                }
                switchTwoLayout();
                break;
            case R.id.ll_tab_three://切换按钮
                switchThreeLayout();
                break;
            case R.id.ll_tab_four://切换按钮
                switchFourLayout();
                break;
            case R.id.rl_book_num://预定人数
                // Without a room the picker has no bounds, so the tap is ignored without a
                // message.
                if (roomListBean == null) {
                    return;
                }
                OptionsPickerUtils.showPersonNum(this, new OptionsPickerUtils.onSelectListener() {
                    @Override
                    public void onConfirm(Object num) {
                        personNum = (Integer) num + "";
                        mTvBookNum.setText(personNum);
                    }
                }, roomListBean.getMiniman(), roomListBean.getMaxman());
                break;
            case R.id.rl_book_date://预定日期
                OptionsPickerUtils.showDate(this, new OptionsPickerUtils.onDateListener() {
                    @Override
                    public void onConfirm(Object d, Date date) {
                        // The picker returns one comma-separated string: the first part is shown
                        // and the second is kept in mDate for the request. The time is cleared
                        // because its allowed window depends on the date.
                        String[] dates = ((String) d).split(",");
                        dateFormat = dates[0];
                        mDate = dates[1];
                        mDateObj = date;
                        mTvBookDate.setText(dateFormat);
                        time = "";
                        timeFormatStr = "";
                        mTvBookTime.setText("");
                    }
                }, calToday);
                break;
            case R.id.rl_book_time://预定时间
                // A date is needed first, and onlineFamilyBean must already be loaded, because its
                // restaurant hours set the window.
                if (TextUtils.isEmpty(mDate)) {
                    ToastUtils.showToast("请先选择预订日期");
                    return;
                }
                if (TextUtils.isEmpty(onlineFamilyBean.getRestaurant_map().getStarttime()) || TextUtils.isEmpty(onlineFamilyBean.getRestaurant_map().getEndtime())) {
                    ToastUtils.showToast("餐厅暂未营业");
                    return;
                }
                String mBeforeToday;
                // When compareDateStr is true for the chosen date against calToday, the window
                // opens at the restaurant start time. Otherwise it opens at calToday's hour and
                // minute, which is replaced by the start time when compareTimeStr(startTime, that
                // value) is true. The window always ends at the restaurant end time.
                if (Utils.compareDateStr(mDateObj, calToday.getTime())) {
                    mBeforeToday = onlineFamilyBean.getRestaurant_map().getStarttime();//最早时间为开口时间
                } else {
                    mBeforeToday = Utils.getHhMm(calToday.getTime().getTime());
                    String startTime = onlineFamilyBean.getRestaurant_map().getStarttime();
                    if (Utils.compareTimeStr(startTime, mBeforeToday)) {
                        mBeforeToday = startTime;
                    }
                }
                OptionsPickerUtils.showTime(PrivateCustomActivity.this, new OptionsPickerUtils.onTimeListener() {
                    @Override
                    public void onConfirm(Object t, String f) {
                        time = (String) t;
                        timeFormatStr = f;
                        mTvBookTime.setText(time);
                    }
                }, mBeforeToday, onlineFamilyBean.getRestaurant_map().getEndtime());
                break;
            case R.id.rl_full_reduction:
                // The voucher selection page opens only when the list is non-empty; it receives
                // the list, the current index, the price and gname.
                if (mCardList != null && mCardList.size() > 0) {
                    RedeemVoucherActivity1.go(PrivateCustomActivity.this, mCardList, mPostion, mPrice, mGname);
                } else {
                    ToastUtils.showToast("暂无兑换券");
                }
                break;
            case R.id.iv_man_select://设置预定人性别
                sex = 0;
                mIvManSelect.setImageResource(R.mipmap.icon_choose_press);
                mIvWoManSelect.setImageResource(R.mipmap.icon_choose_normal);
                break;
            case R.id.iv_woman_select://设置预定人性别
                sex = 1;
                mIvManSelect.setImageResource(R.mipmap.icon_choose_normal);
                mIvWoManSelect.setImageResource(R.mipmap.icon_choose_press);
                break;
            case R.id.tv_order_submit://提交订单
                // Checks run in order and stop at the first failure with a toast: name, phone,
                // phone length, guest count, date, then time.
                String name = mEtInputName.getText().toString().trim();
                String phone = mEtInputPhone.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入联系电话");
                    return;
                }
                // Only a minimum length is enforced. "1380013" (7 characters) is rejected, while
                // 11 or more characters of any kind pass.
                if (phone.length() < 11) {
                    ToastUtils.showToast("请输入合法的联系电话");
                    return;
                }
                if (TextUtils.isEmpty(personNum)) {
                    ToastUtils.showToast("请选择预订人数");
                    return;
                }
                if (TextUtils.isEmpty(mDate)) {
                    ToastUtils.showToast("请选择预订日期");
                    return;
                }
                if (TextUtils.isEmpty(time)) {
                    ToastUtils.showToast("请选择就餐时间");
                    return;
                }
                // roomListBean is not checked here, but a non-empty personNum can only come from
                // the picker, which requires a room.
                confirmOrder();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1002 carries the picked voucher index in "pos", defaulting to 0 when the extra
        // is absent. -1 means no voucher, and the label goes back to the available count in grey.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (data != null) {
                mPostion = data.getIntExtra("pos", 0);
                if (mPostion == -1) {
                    acListBean = null;
                    mTvReduction.setText(mCardList.size() + "张可用>");
                    mTvReduction.setTextColor(ContextCompat.getColor(PrivateCustomActivity.this, R.color.c_a5a5a5));
                } else {
                    // A non-negative index applies that voucher and shows its name in green.
                    acListBean = mCardList.get(mPostion);
                    mTvReduction.setText(acListBean.getCardname() + ">");
                    mTvReduction.setTextColor(ContextCompat.getColor(PrivateCustomActivity.this, R.color.c_73b21a));
                }
            }

        }

    }

    /**
     * Shows only the home-order list and reloads it from page one every time.
     */
    private void switchFourLayout() {
        smartRefreshLayoutOne.setVisibility(View.GONE);
        mRlReLocation.setVisibility(View.GONE);
        scrollviewOne.setVisibility(View.GONE);
        smartRefreshLayoutTwo.setVisibility(View.GONE);
        smartRefreshLayoutThree.setVisibility(View.VISIBLE);
        refreshHomeOrder();
    }

    /**
     * Shows only the online-booking list and reloads it from page one every time.
     */
    private void switchThreeLayout() {
        smartRefreshLayoutOne.setVisibility(View.GONE);
        mRlReLocation.setVisibility(View.GONE);
        scrollviewOne.setVisibility(View.GONE);
        smartRefreshLayoutThree.setVisibility(View.GONE);
        smartRefreshLayoutTwo.setVisibility(View.VISIBLE);
        refreshOnlineOrder();
    }

    /**
     * No request is made here; the pane reflects the last family-list outcome through
     * hasFamilyList.
     */
    private void switchOneLayout() {
        scrollviewOne.setVisibility(View.GONE);
        smartRefreshLayoutTwo.setVisibility(View.GONE);
        smartRefreshLayoutThree.setVisibility(View.GONE);
        if (hasFamilyList) {
            mRlReLocation.setVisibility(View.GONE);
            smartRefreshLayoutOne.setVisibility(View.VISIBLE);
        } else {
            mRlReLocation.setVisibility(View.VISIBLE);
            smartRefreshLayoutOne.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the booking form with every field cleared and the first room selected, then loads the
     * package details. The male option is shown as chosen and sex is reset to match.
     */
    private void switchTwoLayout() {
        smartRefreshLayoutOne.setVisibility(View.GONE);
        mRlReLocation.setVisibility(View.GONE);
        smartRefreshLayoutTwo.setVisibility(View.GONE);
        smartRefreshLayoutThree.setVisibility(View.GONE);
        scrollviewOne.setVisibility(View.VISIBLE);
        scrollviewOne.scrollTo(0, 0);
        mEtInputName.setText("");
        mEtInputPhone.setText("");
        mEtInputRemark.setText("");
        // Selecting index 0 matches getInfo choosing the first room as roomListBean.
        mBoxAdapter.setSelectPosition(0);
        mTvBookNum.setText("");
        mTvBookDate.setText("");
        mTvBookTime.setText("");
        personNum = "";
        dateFormat = "";
        mDate = "";
        time = "";
        timeFormatStr = "";
        sex = 0;
        mIvManSelect.setImageResource(R.mipmap.icon_choose_press);
        mIvWoManSelect.setImageResource(R.mipmap.icon_choose_normal);
        mPresenter.getInfo(this, LocationHelper.getCity(), LocationHelper.getmAddress(), orderBean.getId(), orderBean.getGid());
    }


    /**
     * The booking is only sent if the user confirms the dialog, which names the date, time and
     * room.
     */
    private void confirmOrder() {
        String before = "您确定预订了" + dateFormat + " " + timeFormatStr + "的" + roomListBean.getName() + "的有机家宴";
        final BaseDialog dialog = new BaseDialog(this, R.layout.dialog_private, Gravity.CENTER, true);
        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText(before);
        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("在线订座");
        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
            }
        });

        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inputs are read again when confirm is pressed. The voucher id is an empty string
                // when no voucher is applied.
                String name = mEtInputName.getText().toString().trim();
                String phone = mEtInputPhone.getText().toString().trim();
                String remark = mEtInputRemark.getText().toString().trim();
                String acId = "";
                if (acListBean != null) {
                    acId = acListBean.getId() + "";
                }
                // Package, attribute, restaurant and room ids come from the loaded detail; success
                // arrives in onBookPrivateSuccess.
                mPresenter.onBookPrivate(PrivateCustomActivity.this, onlineFamilyBean.getId(), onlineFamilyBean.getAttribute_id() + "",
                        acId, onlineFamilyBean.getRestaurant_map().getId() + "", roomListBean.getId() + "", personNum + "", mDate,
                        time, sex + "", name, phone, remark);
                dialog.toggleDialog();
            }
        });
        dialog.toggleDialog();
    }

    /**
     * Lets the user pick a voucher from a dialog, passing the first card's id to setData. Because
     * of get(0), mCardList must be non-empty. The choice becomes acListBean, and its name becomes
     * the label.
     */
    private void showPopListView() {
        cardDialog = new PrivateCardDialog(this);
        cardDialog.setData(mCardList, mCardList.get(0).getId());
        cardDialog.setOnDialogListener(new PrivateCardDialog.onDialogListener() {
            @Override
            public void onConfirm(ExchangeOrderBean.CardMapBean acListBean) {
                PrivateCustomActivity.this.acListBean = acListBean;
                mTvReduction.setText(acListBean.getCardname() + ">");
            }
        });
        cardDialog.toggleDialog();
    }

    /**
     * A success reveals the list pane, hides the relocation panel and ends any pull-to-refresh,
     * whichever tab is showing.
     */
    @Override
    public void geAssetsInfoSuccess(FamilyFeastBean familyFeastBean) {
        hasFamilyList = true;
        mRlReLocation.setVisibility(View.GONE);
        smartRefreshLayoutOne.setVisibility(View.VISIBLE);
        smartRefreshLayoutOne.finishRefresh();
        List<FamilyFeastBean.FamilyListBean> beanList = familyFeastBean.getFamily_list();
        // The list is cleared and refilled in place. A null or empty result shows the no-data view
        // and leaves the adapter empty.
        mBeanList.clear();
        if (beanList != null && beanList.size() > 0) {
            llNoDataOne.setVisibility(View.GONE);
        } else {
            llNoDataOne.setVisibility(View.VISIBLE);
        }
        if (beanList != null) {
            mBeanList.addAll(beanList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleFailResponse(NetBean result) {
        // For respCode 1083, a custom centered toast says the order cannot be cancelled within an
        // hour of the meal.
        if ("1083".equals(result.getRespCode())) {
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            View view = View.inflate(this, R.layout.toast_private_view, null);
            TextView tvMsg = view.findViewById(R.id.tv_private_msg);
            tvMsg.setText("距离就餐时间小于1小时不可取消,请联系客服");
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else if ("1077".equals(result.getRespCode())) {
            Toast.makeText(this, result.getRespMsg(), Toast.LENGTH_SHORT).show();
            hasFamilyList = false;
            mTvRelocationMsg.setText("当前所在地区未开通");
            mRlReLocation.setVisibility(View.VISIBLE);
            smartRefreshLayoutOne.setVisibility(View.GONE);
        } else {
            // Other failures go to the base handler. Then every pane's refresh or load spinner is
            // stopped, because this path does not know which request failed.
            super.handleFailResponse(result);
            smartRefreshLayoutOne.finishRefresh();
            // A failed load-more steps its page back. For example, pageNo1 raised to 3 returns to
            // 2, so the next load asks for page 3 again.
            if (smartRefreshLayoutTwo.isLoading()) {
                pageNo1--;
            }
            smartRefreshLayoutTwo.finishRefresh();
            smartRefreshLayoutTwo.finishLoadmore();
            if (smartRefreshLayoutThree.isLoading()) {
                pageNo2--;
            }
            smartRefreshLayoutThree.finishRefresh();
            smartRefreshLayoutThree.finishLoadmore();
            // Failures with TransCode10094 also switch to the online-booking list.
            if (Constants.TransCode.TransCode10094.equals(result.getTransCode())) {
                switchThreeLayout();
            }
        }
    }

    /**
     * Fills the form header, price, restaurant, rooms and vouchers from the package detail, and
     * keeps the detail for the time picker and the booking.
     */
    @Override
    public void getInfo(OnlineFamilyBean onlineFamilyBean) {
        this.onlineFamilyBean = onlineFamilyBean;
        mTvPrivateTitle.setText(onlineFamilyBean.getName());
        mTvPrivateDesc.setText(onlineFamilyBean.getTradname());
        String img = "";
        // Only the first entry of the comma-separated img_zt is loaded. An empty value passes ""
        // to GlideUtils along with R.mipmap.default_foods_icon.
        if (!TextUtils.isEmpty(onlineFamilyBean.getImg_zt())) {
            String[] imgList = onlineFamilyBean.getImg_zt().trim().split(",");
            if (imgList.length > 0) {
                img = imgList[0];
            }
        }
        GlideUtils.loadRoundImg(this, mIvImage, img, R.mipmap.default_foods_icon, 4);
        mPrice = onlineFamilyBean.getPrice();
        mGname = onlineFamilyBean.getGname();
        mTvPrivatePrice.setText("¥" + onlineFamilyBean.getPrice());
        mTvAddressName.setText(onlineFamilyBean.getRestaurant_map().getName());
        mTvPrivateAddress.setText("地址：" + onlineFamilyBean.getRestaurant_map().getAddress());
        mTvPrivatePhone.setText(onlineFamilyBean.getRestaurant_map().getPhone());
        List<OnlineFamilyBean.RoomListBean> roomListBeanList = onlineFamilyBean.getRoom_list();
        // With no rooms, the grid and roomListBean keep their earlier values.
        if (roomListBeanList != null && roomListBeanList.size() > 0) {
            roomListBean = roomListBeanList.get(0);
            mBoxAdapter.setNewData(roomListBeanList);
        }
        List<ExchangeOrderBean.CardMapBean> cardList = onlineFamilyBean.getCard_list();
        // The first voucher is preselected (mPostion 0) and shown in green. With none, index -1
        // and a null acListBean mean the booking goes without a voucher.
        if (cardList != null && cardList.size() > 0) {
            mCardList = cardList;
            mPostion = 0;
            acListBean = cardList.get(0);
            mTvReduction.setText(acListBean.getCardname() + ">");
            mTvReduction.setTextColor(ContextCompat.getColor(PrivateCustomActivity.this, R.color.c_73b21a));
        } else {
            mCardList = null;
            mPostion = -1;
            acListBean = null;
            mTvReduction.setText("无可用卡券>");
        }

    }

    /**
     * Pays the newly created order as an online booking (type 0, isOnLine true), so an applied
     * voucher shows the price as "0.00". The balance comes from the package detail, or is empty.
     */
    @Override
    public void onBookPrivateSuccess(OrderBean orderBean) {
        String balance = "";
        if (onlineFamilyBean.getBalance_map() != null &&
                !TextUtils.isEmpty(onlineFamilyBean.getBalance_map().getBalance())) {
            balance = onlineFamilyBean.getBalance_map().getBalance();
        }
        showSportsHarmDialog(orderBean.getOrderId(), onlineFamilyBean.getPrice(), balance, 0, true);
    }

    /**
     * type 0 is an online order and type 1 a home order; mFamilyType keeps it so the tab shown
     * after payment matches. With a voucher a newly booked online order shows price "0.00". acListBean is
     * cleared after the dialog opens, so a voucher applies to only one payment dialog.
     */
    private void showSportsHarmDialog(String orderId, String money, String balance, int type, boolean isOnLine) {
        mFamilyType = type;
        String price = money;
        if (type == 0 && isOnLine && acListBean != null) {
            price = "0.00";
        }
        PaySelectDialog seleDialog = new PaySelectDialog(this, 2);
        seleDialog.setData(price, balance);
        seleDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payType, String pwd) {
                // Stored so onPaySuccess knows whether payment has already finished by balance or
                // must be handed to a third-party flow.
                PrivateCustomActivity.this.payType = payType;
                mPresenter.onPay(PrivateCustomActivity.this, orderId, payType + "", pwd, type);
            }

            @Override
            public void onCancel() {
                // Cancelling payment for a new booking still moves to the online-booking list and
                // reloads it.
                if (isOnLine) {//取消
                    switchThreeLayout();
                }
            }
        });
        seleDialog.toggleDialog();
        acListBean = null;
    }

    /**
     * Seeds remaining time for every state-0 item in list 1, or list 2 for any other type, using
     * the server date as now. Returns true if at least one item has time left, which tells the
     * caller to start ticking.
     */
    private boolean setCountDownTime(String date, int type) {
        boolean isTiming = false;
        List<OnlineListBean.PageBean.PageItemsBean> mList;
        if (type == 1) {
            mList = mBeanList1;
        } else {
            mList = mBeanList2;
        }
        if (mList.size() > 0) {
            for (OnlineListBean.PageBean.PageItemsBean bean : mList) {
                if (bean.getState() == 0) {
                    if (startCountDown(bean, date)) {
                        isTiming = true;
                    }
                }
            }
        }
        return isTiming;
    }

    /**
     * Remaining time is (end − now) / 1000 from Utils.parseDateIntTime; a difference of 90000
     * gives 90 one-second ticks. An end that is not after now marks the item timed out, and a
     * parse error leaves it untouched and returns false.
     */
    private boolean startCountDown(OnlineListBean.PageBean.PageItemsBean bean, String date) {
        try {
            String endTime = bean.getEndtime();
            long curTime = Utils.parseDateIntTime(date);
            long orderTime = Utils.parseDateIntTime(endTime);
            if (orderTime > curTime) {
                bean.setSpaceTime((orderTime - curTime) / 1000);
                return true;
            } else {
                bean.setTimeOut(true);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs once per tick. Each state-0 item with time left loses one, and an item reaching zero is
     * marked timed out.
     */
    private boolean countDownTime(int type) {
        boolean isTiming = false;
        boolean hasTimeOut = false;
        List<OnlineListBean.PageBean.PageItemsBean> mList;
        if (type == 1) {
            mList = mBeanList1;
        } else {
            mList = mBeanList2;
        }
        if (mList.size() > 0) {
            for (OnlineListBean.PageBean.PageItemsBean bean : mList) {
                if (bean.getState() == 0 && bean.getSpaceTime() > 0) {
                    bean.setSpaceTime(bean.getSpaceTime() - 1);
                    if (bean.getSpaceTime() > 0) {
                        isTiming = true;
                    } else {
                        hasTimeOut = true;
                        bean.setTimeOut(true);
                    }
                }
            }
        }
        // Any expiry in this tick returns false, so the handler stops rescheduling and the other
        // items freeze until the next query. For example, items at 1 and 5 become 0 and 4, and the
        // tick chain ends.
        if (hasTimeOut) {//有超时的停止计时
            return false;
        } else {
            return isTiming;
        }
    }

    @Override
    public void queryOnlineOrderSuccess(OnlineListBean orderListBean) {
        // Kept for the payment dialog and the detail page launched from this list.
        balance_map = orderListBean.getBalance_map();

        // A refresh result (tag1 0) re-enables load-more, clears the list and sets the no-data
        // view. A load-more result only closes its spinner before the page is appended.
        if (tag1 == 0) {
            smartRefreshLayoutTwo.setLoadmoreFinished(false);
            smartRefreshLayoutTwo.finishRefresh();
            mBeanList1.clear();
            if (orderListBean.getPage().getPageItems().size() == 0) {
                llNoDataTwo.setVisibility(View.VISIBLE);
            } else {
                llNoDataTwo.setVisibility(View.GONE);
            }
        } else if (tag1 == 1) {//加载
            smartRefreshLayoutTwo.finishLoadmore();
        }
        mBeanList1.addAll(orderListBean.getPage().getPageItems());
        // Countdowns are only reseeded when the server sends its current date; otherwise any
        // running tick chain continues.
        if (!TextUtils.isEmpty(orderListBean.getDate())) {
            boolean needCountDown = setCountDownTime(orderListBean.getDate(), 1);
            // The pending tick is removed before rescheduling, so two chains never decrement the
            // same list twice a second.
            handler.removeMessages(1);
            if (needCountDown) {//有定时
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
        mBookAdapter.notifyDataSetChanged();
        // Load-more stops on an empty page or when pageSize × pageNumber reaches pageTotle. For
        // example, 10 × 2 = 20 < 25 keeps it on, and 10 × 3 = 30 ≥ 25 stops it.
        if (orderListBean.getPage().getPageItems().size() == 0 ||
                orderListBean.getPage().getPageSize() * orderListBean.getPage().getPageNumber() >= orderListBean.getPage().getPageTotle()) {
            smartRefreshLayoutTwo.setLoadmoreFinished(true);
        }
    }

    @Override
    public void queryHomeOrderSuccess(OnlineListBean orderListBean) {
        if (!TextUtils.isEmpty(orderListBean.getUser_balance())) {
            user_balance = orderListBean.getUser_balance();
        }
        if (!TextUtils.isEmpty(orderListBean.getUser_integral())) {
            user_integral = orderListBean.getUser_integral();
        }
        // Same replace-or-append handling as the online list, using tag2, mBeanList2,
        // llNoDataThree and tick message 2.
        if (tag2 == 0) {
            smartRefreshLayoutThree.setLoadmoreFinished(false);
            smartRefreshLayoutThree.finishRefresh();
            mBeanList2.clear();
            if (orderListBean.getPage().getPageItems().size() == 0) {
                llNoDataThree.setVisibility(View.VISIBLE);
            } else {
                llNoDataThree.setVisibility(View.GONE);
            }
        } else if (tag2 == 1) {//加载
            smartRefreshLayoutThree.finishLoadmore();
        }
        mBeanList2.addAll(orderListBean.getPage().getPageItems());
        if (!TextUtils.isEmpty(orderListBean.getDate())) {
            boolean needCountDown = setCountDownTime(orderListBean.getDate(), 2);
            handler.removeMessages(2);
            if (needCountDown) {//有定时
                handler.sendEmptyMessageDelayed(2, 1000);
            }

        }
        mHomeAdapter.notifyDataSetChanged();
        if (orderListBean.getPage().getPageItems().size() == 0 ||
                orderListBean.getPage().getPageSize() * orderListBean.getPage().getPageNumber() >= orderListBean.getPage().getPageTotle()) {
            smartRefreshLayoutThree.setLoadmoreFinished(true);
        }
    }

    /**
     * The list is reloaded from page one rather than edited locally.
     */
    @Override
    public void cancelBookSuccess(OnlineListBean orderListBean) {
        refreshOnlineOrder();
    }

    @Override
    public void cancelBookHomeSuccess(OnlineListBean orderListBean) {
        refreshHomeOrder();
    }

    @Override
    public void onPayError(String respMsg) {
        ToastUtils.showToast("支付失败");
    }

    /**
     * A balance payment is complete once the server answers, so the matching order list opens
     * here. WeChat gets the whole response and Alipay only its "zfb" field, both handled by
     * PayManager.
     */
    @Override
    public void onPaySuccess(JSONObject responseObj) {
        if (payType == 0) {//余额支付
            ToastUtils.showToast("支付成功");
            if (mFamilyType == 0) {
                switchThreeLayout();
            } else {
                switchFourLayout();
            }
        } else if (payType == 2) {//微信
            mPayManager.handleWxPay(responseObj);
        } else if (payType == 1) {//支付宝
            mPayManager.handleAliPay(responseObj.optString("zfb"));
        }
    }

    /**
     * Created while the activity is constructed, so it runs on the main thread. Message 1 ticks
     * the online list and message 2 the home list, and each reschedules itself a second later
     * while countDownTime reports time left.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (countDownTime(1)) {
                        mBookAdapter.notifyDataSetChanged();
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                case 2:
                    if (countDownTime(2)) {
                        mHomeAdapter.notifyDataSetChanged();
                        handler.sendEmptyMessageDelayed(2, 1000);
                    }
                    break;
            }
        }
    };

}
