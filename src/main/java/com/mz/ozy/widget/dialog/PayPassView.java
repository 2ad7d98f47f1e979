/*
 * Password keypad view: the constructor inflates a layout, then builds six square password boxes
 * and a 4×3 grid of key TextViews in code. Every key, the close icon and the forget link share one
 * onClick. Digits append to mPass, the delete key removes the last digit, and the boxes are
 * redrawn from mPass after each press. When the sixth digit lands, the buffer is cleared and the
 * full string goes to onPassFinish, so the next press starts a new entry.
 */
package com.mz.ozy.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mz.ozy.R;

/**
 * 支付密码输入：金额/余额行、6位密码格和数字键盘，输满6位回调onPassFinish
 */
public class PayPassView extends LinearLayout implements View.OnClickListener {

    private static final int PASS_LENGTH = 6;
    private static final String KEY_DEL = "删除";
    /**
     * Digits typed so far; its length stays between 0 and PASS_LENGTH, and it is emptied as soon
     * as it reaches six.
     */
    private final StringBuilder mPass = new StringBuilder();
    private final TextView[] mBoxes = new TextView[PASS_LENGTH];
    private TextView mTvTitle, mTvMoney, mTvBalance, mTvHint;
    private View mLlMoney;
    private OnPayClickListener mListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        LayoutInflater.from(context).inflate(R.layout.view_pay_pass, this, true);
        mTvTitle = findViewById(R.id.tv_pass_title);
        mTvMoney = findViewById(R.id.tv_pay_money);
        mTvBalance = findViewById(R.id.tv_pay_balance);
        mTvHint = findViewById(R.id.tv_pass_hint);
        mLlMoney = findViewById(R.id.ll_pay_money);
        findViewById(R.id.iv_pay_close).setOnClickListener(this);
        findViewById(R.id.tv_pay_forget).setOnClickListener(this);
        // 44dp converted to pixels, used for both box sides and key height; at density 3.0 this
        // gives 132 px.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout boxes = findViewById(R.id.ll_pass_boxes);
        boxes.setGravity(Gravity.CENTER);
        for (int i = 0; i < PASS_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(R.color.c_ececec);
            LayoutParams lp = new LayoutParams(size, size);
            // These margins are raw pixels, not dp.
            lp.setMargins(4, 4, 4, 4);
            boxes.addView(box, lp);
            mBoxes[i] = box;
        }
        LinearLayout keyboard = findViewById(R.id.ll_pay_keyboard);
        // Labels double as tags that onClick reads, taken row by row: row 3, col 1 gives index 10,
        // "0". The empty string fills the bottom-left slot and is ignored when pressed.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DEL};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                TextView key = new TextView(context);
                key.setText(keys[row * 3 + col]);
                key.setTag(keys[row * 3 + col]);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(20);
                key.setBackgroundResource(R.color.white);
                key.setOnClickListener(this);
                // Width 0 with weight 1 splits each row into three equal keys.
                LayoutParams lp = new LayoutParams(0, size, 1);
                lp.setMargins(1, 1, 1, 1);
                line.addView(key, lp);
            }
            keyboard.addView(line);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_pay_close) {
            if (mListener != null) mListener.onPayClose();
            return;
        }
        if (v.getId() == R.id.tv_pay_forget) {
            if (mListener != null) mListener.onPayForget();
            return;
        }
        // Close and forget were handled above, so v is a key here and its tag is its label.
        String key = (String) v.getTag();
        // Delete on an empty buffer does nothing; digits are refused once six are held, and the
        // blank key's empty tag is skipped.
        if (KEY_DEL.equals(key)) {
            if (mPass.length() > 0) mPass.deleteCharAt(mPass.length() - 1);
        } else if (!TextUtils.isEmpty(key) && mPass.length() < PASS_LENGTH) {
            mPass.append(key);
        }
        for (int i = 0; i < PASS_LENGTH; i++) {
            // Each entered digit shows as a dot: with three digits, boxes 0–2 get ● and boxes 3–5
            // are blanked.
            mBoxes[i].setText(i < mPass.length() ? "●" : "");
        }
        // Only a press that leaves six digits reports; fewer digits, or a delete, just returns
        // after the redraw.
        if (KEY_DEL.equals(key) || mPass.length() < PASS_LENGTH) {
            return;
        }
        String pass = mPass.toString();
        // Clearing before the callback means the boxes still show six dots, but the next key
        // redraws from a fresh one-digit entry.
        mPass.setLength(0);
        if (mListener != null) mListener.onPassFinish(pass);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 支付金额
     */
    public void setForgetText(String money) {
        // Prefixes ¥ to the amount, e.g. "88" shows as "¥88".
        mTvMoney.setText("¥" + money);
    }

    /**
     * 可用余额，空则不显示
     */
    public void setYeText(String balance) {
        // The text is set even when hidden, so an empty balance reads "余额：¥" if the view is later
        // made visible.
        mTvBalance.setVisibility(TextUtils.isEmpty(balance) ? GONE : VISIBLE);
        mTvBalance.setText("余额：¥" + balance);
    }

    public void setHintText(String hint) {
        mTvHint.setText(hint);
    }

    /**
     * 隐藏金额和余额
     */
    public void setGone() {
        mLlMoney.setVisibility(GONE);
    }

    public void setPayClickListener(OnPayClickListener listener) {
        mListener = listener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String password);

        void onPayClose();

        void onPayForget();
    }
}
