/*
 * Shows one table booking loaded by id and lets the user pay for it or cancel it. onCreate reads
 * id, price and balance from the intent, registers with EventBus and asks the presenter for
 * details. queryDetailSuccess fills the views and shows the pay and cancel buttons by state.
 * Paying picks a method in PaySelectDialog, stores it in payType and sends it to the presenter.
 * onPaySuccess then finishes at once for method 0 or hands the reply to PayManager for methods 1
 * and 2, and onMessageEvent also finishes on events with code 250 or 251. Cancelling goes through
 * a confirmation dialog, and a successful cancel reloads the details.
 */
package com.mz.ozy.activity.home;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BookDetailBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.OnlineListBean;
import com.mz.ozy.mvp.presenter.BookDetailPresenter;
import com.mz.ozy.mvp.view.BookDetailContract;
import com.mz.ozy.utils.PayManager;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.PaySelectDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class BookDetailActivity extends BaseActivity<BookDetailContract.View, BookDetailPresenter> implements BookDetailContract.View {
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_address)
    TextView mTvPrivateAddress;
    @BindView(R.id.tv_phone)
    TextView mTvPrivatePhone;
    @BindView(R.id.tv_box_name)
    TextView mTvBoxName;
    @BindView(R.id.tv_book_space)
    TextView mTvBookSpace;
    @BindView(R.id.tv_book_time)
    TextView mTvBookTime;
    @BindView(R.id.tv_book_info)
    TextView mTvBookInfo;
    @BindView(R.id.tv_book_remark)
    TextView mTvBookRemark;
    @BindView(R.id.tv_cancel_book)
    TextView mTvCancelBook;
    @BindView(R.id.tv_book_pay)
    TextView mTvBookPay;
    @BindView(R.id.tv_pay_msg)
    TextView mTvPayMsg;
    /**
     * Last non-null booking map; the cancel prompt reads date, time and room name from it.
     */
    private BookDetailBean.BookMapBean order_map1;
    private PayManager mPayManager;
    private String id;
    private String balance;
    private String price;
    /**
     * Method chosen in the payment dialog, kept so onPaySuccess knows how to read the presenter's
     * reply.
     */
    private int payType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_detail);
        // Binding must come before initTitle and before any use of the @BindView fields.
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("预定详情");
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        balance = getIntent().getStringExtra("balance");
        price = getIntent().getStringExtra("price");
        mPayManager = new PayManager(this);
        mPresenter.queryDetail(this, id);
    }

    @OnClick({R.id.tv_cancel_book, R.id.tv_book_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_book:
                // Joins the loaded booking's date, time and room name into one confirmation
                // question.
                String msg = "确定取消" + order_map1.getMealdata() +
                        " " + order_map1.getMealtime() +
                        "的" + order_map1.getBjname() + "的有机家宴?";
                BaseDialog dialog = new BaseDialog(this, R.layout.dialog_private, Gravity.CENTER, true);
                ((TextView) dialog.getView(R.id.tv_dialog_content)).setText(msg);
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
                        // Cancels the id from the intent; on success cancelBookSuccess queries
                        // again so the buttons reflect the new state.
                        mPresenter.cancelBook(BookDetailActivity.this, id + "");
                        dialog.toggleDialog();
                    }
                });
                // The same toggleDialog call the buttons make after their work.
                dialog.toggleDialog();
                break;
            case R.id.tv_book_pay:
                showSportsHarmDialog(id, price, balance);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean eventBean) {
        // Only codes 250 and 251 count as payment success; the 323 event this method posts also
        // reaches this subscriber and is ignored here.
        if (eventBean.getCode() != 250 && eventBean.getCode() != 251) {
            return;
        }
        ToastUtils.showToast("支付成功");
        // Same notification and close as the method-0 branch of onPaySuccess.
        EventBus.getDefault().post(new EventBean(323, null));
        finish();
    }

    private void showSportsHarmDialog(String id, String price, String balance) {
        PaySelectDialog paySelectDialog = new PaySelectDialog(this, 2);
        // The price is prefixed with the yuan sign; the balance passes unchanged.
        paySelectDialog.setData("¥" + price, balance);
        paySelectDialog.setOnDialogListener(new PaySelectDialog.onDialogListener() {
            @Override
            public void onConfirm(int payType, String pwdText) {
                // Stored before the request so the reply can be routed by method.
                BookDetailActivity.this.payType = payType;
                mPresenter.onPay(BookDetailActivity.this, id, payType + "", pwdText);
            }

            @Override
            public void onCancel() {

            }
        });
        paySelectDialog.toggleDialog();
    }

    @Override
    public void handleFailResponse(NetBean bean) {
        // Response code "1083" gets a centered custom toast; every other failure goes to the base
        // handler.
        if ("1083".equals(bean.getRespCode())) {
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            View inflate = View.inflate(this, R.layout.toast_private_view, null);
            ((TextView) inflate.findViewById(R.id.tv_private_msg)).setText("距离就餐时间小于1小时不可取消,请联系客服");
            toast.setView(inflate);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else {
            super.handleFailResponse(bean);
        }
    }

    @Override
    public void cancelBookSuccess(OnlineListBean bean) {
        // Reloads rather than editing views locally, so visibility follows the server's state.
        mPresenter.queryDetail(this, id);
    }

    @Override
    public void queryDetailSuccess(BookDetailBean bean) {
        BookDetailBean.BookMapBean order_map = bean.getOrder_map();
        // A null map leaves every view and order_map1 as they were.
        if (order_map != null) {
            order_map1 = order_map;
            mTvAddressName.setText(order_map.getDpname());
            mTvPrivateAddress.setText("地址：" + order_map.getAddress());
            mTvPrivatePhone.setText(order_map.getDpphone());
            mTvBoxName.setText(order_map.getBjname() + "(可坐" + order_map.getMiniman() + "-" + order_map.getMaxman() + "人)");
            mTvBookSpace.setText(order_map.getYman() + "人");
            mTvBookTime.setText(order_map.getMealdata() + " " + order_map.getMealtime());
            mTvBookInfo.setText(order_map.getName() + " " + order_map.getPhone());
            mTvBookRemark.setText(order_map.getRemark());
            // State 0 shows pay, its message and cancel; state 1 shows only cancel; any other
            // state hides all three.
            if (order_map.getState() == 0) {
                mTvBookPay.setVisibility(View.VISIBLE);
                mTvPayMsg.setVisibility(View.VISIBLE);
            } else {
                mTvBookPay.setVisibility(View.GONE);
                mTvPayMsg.setVisibility(View.GONE);
            }
            if (order_map.getState() == 0 || order_map.getState() == 1) {
                mTvCancelBook.setVisibility(View.VISIBLE);
            } else {
                mTvCancelBook.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPaySuccess(JSONObject object) {
        // Method 0 needs no outside step, so success is final here.
        if (payType == 0) {
            ToastUtils.showToast("支付成功");
            EventBus.getDefault().post(new EventBean(323, null));
            finish();
            return;
        }
        if (payType == 2) {
            // Method 2 passes the whole reply object, while method 1 passes only its "zfb" string.
            mPayManager.handleWxPay(object);
            return;
        }
        if (payType == 1) {
            mPayManager.handleAliPay(object.optString("zfb"));
        }
    }

    @Override
    public void onPayError(String message) {
        ToastUtils.showToast("支付失败");
    }
}
