/*
 * Shows one after-sales (refund or return) request and lets the buyer act on it. The request id
 * comes from the launching intent. Each onResume asks ReturnPresenter for the detail, and the
 * onlistDetail callback fills the views and picks which sections to show from the refund state and
 * apply_service. For state 0 it starts a per-second Handler countdown that reloads the detail when
 * it reaches zero. The buttons cancel the request, reopen the request editor, browse the evidence
 * photos or submit shipping details. The cancel and submit success callbacks close the screen.
 */
package com.mz.ozy.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.PhotoScanActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.bean.CarGoodsDetailBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.ReturnPresenter;
import com.mz.ozy.mvp.view.RetunContract;
import com.mz.ozy.utils.TimeUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReturnGoodsListDetailsActivity extends BaseActivity<RetunContract.View, ReturnPresenter> implements RetunContract.View {
    @BindView(R.id.tv_return_voucher)
    TextView tvReturnVoucher;
    @BindView(R.id.tv_tj)
    TextView tv_tj;
    @BindView(R.id.tv_order_success)
    TextView tv_order_success;


    @BindView(R.id.ll_wu)
    LinearLayout ll_wu;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.image_one)
    ImageView imageOne;
    @BindView(R.id.image_two)
    ImageView imageTwo;
    @BindView(R.id.image_three)
    ImageView imageThree;
    @BindView(R.id.image_grid)
    LinearLayout imageGrid;
    @BindView(R.id.ll_visi)
    LinearLayout llVisi;
    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_over_time)
    TextView tvOrderOverTime;
    @BindView(R.id.et_wu_name)
    EditText etWuName;
    @BindView(R.id.et_wl_num)
    EditText etWlNum;

    /**
     * Stays null until the first onlistDetail callback. Every click handler except tv_tj reads it,
     * so those buttons do nothing until the detail has loaded.
     */
    private CarGoodsDetailBean dataItem;
    @BindView(R.id.line)
     LinearLayout  line;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_list_detail);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("退换货详情");
        // The id is read once here and reused by every detail reload and by the shipping
        // submission.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only in onCreate, so the page refreshes after returning
        // from the editor or photo viewer. The reload also restarts a countdown that onPause
        // stopped.
        mPresenter.onlistDetail(this, id);
    }

    /**
     * Stops the countdown while the page is not in front. The reload in onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
    }


    @OnClick({R.id.btn_change,R.id.btn_cancl, R.id.image_one, R.id.image_two, R.id.image_three, R.id.tv_tj})
    public void onViewClicked(View view) {
        // tv_tj is exempt because its branch uses only the id field and the two text inputs, never
        // the loaded detail.
        if (dataItem == null && view.getId() != R.id.tv_tj) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancl:
                // Builds a confirmation dialog. The final toggleDialog call below opens it, and
                // each button listener calls toggleDialog again after its own work.
                final BaseDialog dialogConfirm = new BaseDialog(this, R.layout.dialog_normal, Gravity.CENTER, true);
                TextView tvDialogContent = (TextView) dialogConfirm.getView(R.id.tv_dialog_content);
                tvDialogContent.setText("确定撤销售后退款？");
                TextView diaTitle = (TextView) dialogConfirm.getView(R.id.tv_dialog_title);
                diaTitle.setText("撤销退款");
                (dialogConfirm.getView(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogConfirm.toggleDialog();
                    }
                });
                (dialogConfirm.getView(R.id.btn_confirm)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel request is keyed by the refund's tesq value, not by the
                        // intent id.
                        mPresenter.onCanclInvite(ReturnGoodsListDetailsActivity.this, dataItem.getRefund_map().getTesq());
                        dialogConfirm.toggleDialog();
                    }
                });
                dialogConfirm.toggleDialog();
                break;
            case R.id.btn_change:
                // Opens the request editor prefilled with the current refund's amounts, count
                // (converted to a string), tesq, service type, reason, three image URLs,
                // instructions and producttype. The constants 2 and TransCode10039 are passed
                // through unchanged.
                ReturnGoodsDetailsActivity.start(ReturnGoodsListDetailsActivity.this, dataItem.getRefund_map().getAmount_zt()
                        , dataItem.getRefund_map().getAmount_xf(), dataItem.getRefund_map().getNum() + "", dataItem.getRefund_map().getTesq(), 2, Constants.TransCode.TransCode10039, dataItem.getRefund_map().getApply_service(), dataItem.getRefund_map().getRefund_reason(), dataItem.getRefund_map().getImg1()
                        ,  dataItem.getRefund_map().getImg2(),  dataItem.getRefund_map().getImg3(), dataItem.getRefund_map().getInstructions(), 2, dataItem.getRefund_map().getProducttype());
                break;
            case R.id.image_two:

                // All three image values are added even when empty, so list positions always match
                // the three image views. That is why each branch only changes the start index (0,
                // 1 or 2).
                List<String> list = new ArrayList<>();
                list.add(dataItem.getRefund_map().getImg1());
                list.add(dataItem.getRefund_map().getImg2());
                list.add(dataItem.getRefund_map().getImg3());
                PhotoScanActivity.startPhotoScan(this, list, 1);
                break;
            case R.id.image_one:

                List<String> list1 = new ArrayList<>();
                list1.add(dataItem.getRefund_map().getImg1());
                list1.add(dataItem.getRefund_map().getImg2());
                list1.add(dataItem.getRefund_map().getImg3());
                PhotoScanActivity.startPhotoScan(this, list1, 0);
                break;
            case R.id.image_three:

                List<String> list2 = new ArrayList<>();
                list2.add(dataItem.getRefund_map().getImg1());
                list2.add(dataItem.getRefund_map().getImg2());
                list2.add(dataItem.getRefund_map().getImg3());
                PhotoScanActivity.startPhotoScan(this, list2, 2);
                break;
            case R.id.tv_tj:

                // Both inputs must be non-empty before the shipping company and tracking number
                // are sent with the request id. Otherwise a toast names the missing one and
                // nothing is sent.
                String s = etWuName.getText().toString();
                String s1 = etWlNum.getText().toString();
                if (TextUtils.isEmpty(s)) {

                    ToastUtils.showToast("请输入物流");
                    return;
                }
                if (TextUtils.isEmpty(s1)) {

                    ToastUtils.showToast("请输入物流单号");
                    return;
                }
                mPresenter.onJu(this, id, s, s1);
                break;
        }
    }

    /**
     * RetunContract.View requires this callback, but this screen leaves it empty.
     */
    @Override
    public void onlist(CarGoodsBean item) {

    }

    /**
     * Branch order matters because the checks combine state with apply_service. For example, state
     * 2 with apply_service 0 matches none of them and falls through to the closed label. This
     * method first resets the state-dependent sections, then makes the ones for the current state
     * visible.
     */
    @Override
    public void onlistDetail(CarGoodsDetailBean item) {
        // Kept for the click handlers, which read refund fields from it later.
        dataItem = item;

        tvOrderOverTime.setText("申请时间: " + item.getRefund_map().getCreated());
        tvOrderNo.setText("订单号: " + item.getRefund_map().getTesq());
        tvOrderPayTime.setText("售后单号: " + item.getRefund_map().getTesq());
        // This method runs again on every resume and at each countdown end. Sections and disabled
        // inputs left over from an earlier state must be cleared before the current state's branch
        // applies.
        line.setVisibility(View.GONE);
        llVisi.setVisibility(View.GONE);
        ll_wu.setVisibility(View.GONE);
        tv_tj.setVisibility(View.GONE);
        tv_order_success.setVisibility(View.GONE);
        tvOrderNo.setVisibility(View.VISIBLE);
        tvOrderOverTime.setVisibility(View.VISIBLE);
        etWlNum.setEnabled(true);
        etWuName.setEnabled(true);
        // Without this, a reload during a running countdown would start a second message chain,
        // and the timer would tick twice per second.
        mHandler.removeMessages(1);
        if (item.getRefund_map().getState() == 0){
            line.setVisibility(View.VISIBLE);
            llVisi.setVisibility(View.VISIBLE);
            // Seconds left until the refund's endtime, measured against the date value in the
            // response.
            countDownSec = TimeUtils.getCountDownTime(item.getRefund_map().getEndtime(), item.getDate());
            if (countDownSec > 0) {
                // The first message is handled at once. The handler decrements before drawing, so
                // the first text shows countDownSec − 1 and replaces the order number in
                // tvOrderNo.
                mHandler.sendEmptyMessage(1);

            }
            tvOrderState.setText("待商家确认");
        }else if (item.getRefund_map().getState() == 1
                && item.getRefund_map().getApply_service() == 0){
            tvOrderState.setText("待买家发货");
            llVisi.setVisibility(View.VISIBLE);

        }else if (item.getRefund_map().getState() == 1
                && item.getRefund_map().getApply_service() == 1){
            ll_wu.setVisibility(View.VISIBLE);
            tv_tj.setVisibility(View.VISIBLE);
            tvOrderState.setText("待买家发货");
        } else if (item.getRefund_map().getState() == 2
                && item.getRefund_map().getApply_service() != 0) {
            tvOrderState.setText("待商家收货");
            ll_wu.setVisibility(View.VISIBLE);
            // In this state the logistics already submitted are shown read-only. The tracking
            // number is turned into text by concatenation.
            etWuName.setText(item.getRefund_map().getCompany());
            etWlNum.setText("" + item.getRefund_map().getNumber());
            etWlNum.setEnabled(false);
            etWuName.setEnabled(false);
        }else if (item.getRefund_map().getState() == 3){
            llVisi.setVisibility(View.VISIBLE);
            tv_order_success.setVisibility(View.VISIBLE);
            tvOrderNo.setVisibility(View.GONE);
            tvOrderState.setText("退款成功");
            // For a completed refund the labels move: tv_order_success carries the after-sales
            // number, tvOrderPayTime the apply time and tvOrderOverTime the endtime.
            tv_order_success.setText("售后单号: " +item.getRefund_map().getTesq());
            tvOrderPayTime.setText("申请时间: " +item.getRefund_map().getCreated());
            tvOrderOverTime.setText("退换时间: " + item.getRefund_map().getEndtime());
        }else if (item.getRefund_map().getState() == 4
                && item.getRefund_map().getApply_service() == 0){
            tvOrderState.setText("待平台退款");
            tvOrderNo.setVisibility(View.GONE);
            llVisi.setVisibility(View.VISIBLE);
            tv_order_success.setVisibility(View.VISIBLE);
            tvOrderOverTime.setVisibility(View.GONE);
            tv_order_success.setText("售后单号: " + item.getRefund_map().getTesq());
            tvOrderPayTime.setText("申请时间: " +item.getRefund_map().getCreated());

        }else if (item.getRefund_map().getState() == 4
                && item.getRefund_map().getApply_service() == 1){
            ll_wu.setVisibility(View.VISIBLE);
            // This is the same read-only logistics display as state 2, for a return-and-refund
            // still waiting on the platform.
            etWuName.setText(item.getRefund_map().getCompany());
            etWlNum.setEnabled(false);
            etWuName.setEnabled(false);
            etWlNum.setText(""+ item.getRefund_map().getNumber());
            tvOrderState.setText("待平台退款");
        }else {
            tvOrderState.setText("售后关闭");
        }
        String pic = "";

        // ztimg is a comma-separated list and only its first entry is used. A value of only
        // commas, such as ",", splits to an empty array, which the length check catches. In that
        // case pic stays empty and the default icon resource is passed with it.
        if (!TextUtils.isEmpty(item.getRefund_map().getZtimg())) {

            String[] split = item.getRefund_map().getZtimg().split(",");
            if (split.length > 0) {
                pic = split[0];
            }
        }

        GlideUtils.loadRoundImg(this, ivIcon, pic, R.mipmap.default_foods_icon, 4);

        tvTitle.setText(item.getRefund_map().getProduct_name());
        tvInfo.setText(item.getRefund_map().getArrribute_name());

        tvMoney.setText(getPrice(item.getRefund_map()));
        tvCount.setText("x" + item.getRefund_map().getNum());

        tvMoney1.setText(getPrice(item.getRefund_map()));
        // Any apply_service other than 0 or 1 leaves tvType with whatever text it already had.
        if (item.getRefund_map().getApply_service() == 0){
            tvType.setText("仅退款");
        }else if (item.getRefund_map().getApply_service() == 1) {
            tvType.setText("退货退款 ");

        }
        // A refund_reason outside 0–7 leaves tvVersion unchanged.
        switch (item.getRefund_map().getRefund_reason()) {
            case 0:
                tvVersion.setText("七天无理由退货");
                break;
            case 1:
                tvVersion.setText("质量问题");
                break;
            case 2:
                tvVersion.setText("商品描述不符");
                break;
            case 3:
                tvVersion.setText("生产日期/保质期描述不符 ");
                break;
            case 4:
                tvVersion.setText("商家发错货");
                break;
            case 5:
                tvVersion.setText("假冒品牌");
                break;
            case 6:
                tvVersion.setText("主商品破损");
                break;
            case 7:
                tvVersion.setText("其他");
                break;
        }

        tvSpeak.setText(item.getRefund_map().getInstructions());
        // Each image view is shown only when its URL is non-empty. tvReturnVoucher is set to "无"
        // only when none of the three is present.
        boolean hasRes = false;
        if (!TextUtils.isEmpty(item.getRefund_map().getImg1())) {
            imageOne.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(ReturnGoodsListDetailsActivity.this, imageOne, item.getRefund_map().getImg1());
            hasRes = true;
        }

        if (!TextUtils.isEmpty(item.getRefund_map().getImg2())) {
            imageTwo.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(ReturnGoodsListDetailsActivity.this, imageTwo, item.getRefund_map().getImg2());
            hasRes = true;
        }
        if (!TextUtils.isEmpty(item.getRefund_map().getImg3())) {
            imageThree.setVisibility(View.VISIBLE);
            GlideUtils.loadImg(ReturnGoodsListDetailsActivity.this, imageThree, item.getRefund_map().getImg3());
            hasRes = true;
        }
        if (!hasRes) {

            tvReturnVoucher.setText("无");
        }


    }

    /**
     * Builds the price text from the cash part (amount_zt) and the points part (amount_xf). A part
     * is skipped when it is empty or parses to zero, and "+" joins them only when both appear.
     * With both amounts "0" the result is "¥0.00". For producttype 1 every "¥" is removed and "欧花"
     * is appended, giving "0.00欧花". A non-numeric amount makes Double.parseDouble throw.
     */
    private String getPrice(CarGoodsDetailBean.RefundMapBean item) {
        StringBuilder builder = new StringBuilder();

        if (!TextUtils.isEmpty(item.getAmount_zt()) && 0 != Double.parseDouble(item.getAmount_zt())) {
            builder.append("¥" + Utils.decimalUtils(item.getAmount_zt(), 2));
        }

        if (!TextUtils.isEmpty(item.getAmount_xf()) && 0 != Double.parseDouble(item.getAmount_xf())) {
            if (!TextUtils.isEmpty(builder.toString()))
                builder.append("+");
            builder.append(Utils.decimalUtils(item.getAmount_xf(), 2));
            builder.append("积分");
        }
        if (TextUtils.isEmpty(builder.toString()))
            builder.append("¥0.00");
        if (item.getProducttype() == 1) {
            return builder.toString().replace("¥", "") + "欧花";
        } else {
            return builder.toString();
        }
    }

    /**
     * RetunContract.View requires this callback, but this screen leaves it empty.
     */
    @Override
    public void onShDetail(CarGoodsDetailBean item) {

    }

    /**
     * RetunContract.View requires this callback, but this screen leaves it empty.
     */
    @Override
    public void onUpReturn(JSONObject item) {

    }
    /**
     * Shows a toast and closes the page. The JSON response is not read.
     */
    @Override
    public void onCanclInvite(JSONObject item) {

        ToastUtils.showToast("撤销成功");
        finish();
    }

    /**
     * Shows a toast and closes the page. The JSON response is not read.
     */
    @Override
    public void onJh(JSONObject item) {
        ToastUtils.showToast("提交成功");
        finish();
    }

    /**
     * This value is shared state. onlistDetail sets it, and the handler decrements it once per
     * tick.
     */
    private   int countDownSec;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. It is also the only message removed in onPause and before
            // each reload.
            if (msg.what == 1) {
                countDownSec--;

                if (countDownSec > 0) {
                    // The remaining seconds are split into days, hours, minutes and seconds. For
                    // example, 90060 gives minute 1501 and second 0, then hour 25 and minute 1,
                    // then day 1 and hour 1. That draws "还剩1天" followed by formatHMS(1, 1, 0).
                    int day = 0;
                    int hour = 0;
                    int minute = 0;
                    int second = countDownSec;
                    if (second >= 60) {
                        minute = second / 60;
                        second = second % 60;
                        if (minute >= 60) {
                            hour = minute / 60;
                            minute = minute % 60;
                            if (hour >= 24) {
                                day = hour / 24;
                                hour = hour % 24;
                            }
                        }
                    }
                    tvOrderNo.setText("还剩" + day + "天" + Utils.formatHMS(hour, minute, second));//拼出当前倒计时时间的字符串
                    // Each tick schedules the next one a second later. The chain ends only when
                    // the count reaches zero or message 1 is removed.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // 倒计时结束，重新请求详情
                    mPresenter.onlistDetail(ReturnGoodsListDetailsActivity.this, getIntent().getStringExtra("id"));
                }
            }
        }
    };
}
