/*
 * Binds the days of a sign-in strip to item_sign_day rows, each with a prize indicator, a day
 * label and a connecting line on its left. The day that matches today's date is labelled "今天" and
 * gets a highlighted line. The state field decides whether the prize text or an image indicator is
 * shown. Taps on the text indicator reach the owner as child clicks.
 */
package com.mz.ozy.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.bean.SignDayBean;
import com.mz.ozy.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SignDayAdapter extends BaseQuickAdapter<SignDayBean, BaseViewHolder> {


    private String todayStr;
    public SignDayAdapter(List<SignDayBean> list) {
        super(R.layout.item_sign_day, list);
        // Today's date is formatted once as yyyy-MM-dd when the adapter is built. Rows compare
        // against that string, so the highlight stays on that day for the adapter's whole life.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(curDate);
        todayStr = sdf.format(now.getTime());
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDayBean item) {
        helper.setText(R.id.tv_indicator, StringUtils.changeSN(item.getPrize()));
        // The first row removes its left line as GONE, and every later row shows it.
        if (helper.getAdapterPosition() != 0) {
            helper.setVisible(R.id.line_left, true);
        } else {
            helper.setGone(R.id.line_left, false);
        }
        // getDay() must be non-null for equals, and must use the same yyyy-MM-dd form to match
        // today.
        if (item.getDay().equals(todayStr)){
            helper.setText(R.id.tv_day, "今天");
            helper.setBackgroundColor(R.id.line_left, ContextCompat.getColor(mContext,R.color.c_ffecb0));
        }else {
            // Characters 5 to 7 and 8 to 10 of a yyyy-MM-dd string are the month and the day,
            // joined as MM.dd. A string shorter than 10 characters throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_day, item.getDay().substring(5,7)+"."+item.getDay().substring(8,10));
            helper.setBackgroundColor(R.id.line_left,ContextCompat.getColor(mContext,R.color.c_ececec));
        }

        // State 0 shows the prize text and state 1 hides the text in favour of the signed image.
        // Any other value shows the text replaced by "补". The iv_indicator image is set even in
        // the branches that hide it.
        if (item.getState() == 0) {
            helper.setVisible(R.id.tv_indicator, true);
            helper.setGone(R.id.iv_indicator, false);
            helper.setImageResource(R.id.iv_indicator, R.mipmap.indicator_pre);
        } else if (item.getState() == 1) {
            helper.setGone(R.id.tv_indicator, false);
            helper.setVisible(R.id.iv_indicator, true);
            helper.setImageResource(R.id.iv_indicator, R.mipmap.indicator_signed);
        } else {
            helper.setVisible(R.id.tv_indicator, true);
            helper.setGone(R.id.iv_indicator, false);
            helper.setText(R.id.tv_indicator, "补");
            helper.setImageResource(R.id.iv_indicator, R.mipmap.indicator_normal);
        }

        helper.addOnClickListener(R.id.tv_indicator);
    }
}
