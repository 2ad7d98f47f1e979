/*
 * Builds and shows bottom picker dialogs from the pickerview library: a people-count picker, a
 * date picker and a half-hour time-slot picker. Each static method builds its option list, sets
 * the confirm and cancel text and colours from resources, shows the dialog, and on confirm maps
 * the selected index back into that list before passing the value to a caller-supplied callback
 * interface. Cancelling calls no callback. The time picker filters the fixed slots from
 * SportsDataUtils against the given opening hours and shows a toast instead of a picker when no
 * slot survives.
 */
package com.mz.ozy.utils;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mz.ozy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OptionsPickerUtils {

    private onSelectListener mListener;

    /**
     * Options are the inclusive range from SportsDataUtils.getPersonNum, where a min of 0 is
     * raised to 1, so min 0 and max 4 offers 1, 2, 3 and 4.
     */
    public static void showPersonNum(final Context context, final onSelectListener listener, int min, int max) {
        final List<Integer> weightListData = SportsDataUtils.getPersonNum(min, max);
        final OptionsPickerView weightView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is an index into the list, so with min 2 the first row reports the
                // Integer 2, not 0.
                listener.onConfirm(weightListData.get(options1));
            }
        })
                .setSubmitText(context.getString(R.string.confirm))
                .setCancelText(context.getString(R.string.cancel))
                .setCancelColor(ContextCompat.getColor(context, R.color.c_7e7e7e))
                .setSubmitColor(ContextCompat.getColor(context, R.color.c_73b21a))
                .build();
        weightView.setPicker(weightListData);
        weightView.show();
    }


    /**
     * The given calendar is the start of the selectable range and no end is set. The callback
     * receives two Utils renderings of the chosen date joined by a comma, plus the Date itself.
     */
    public static void showDate(Context context, final onDateListener listener, Calendar calendar) {
        TimePickerView pvTime;
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String desc = Utils.getDate(date);
                String dateFormat = Utils.getDateFormat(date);
                listener.onConfirm(desc + "," + dateFormat, date);
            }
        })
                .setSubmitText(context.getString(R.string.confirm))
                .setCancelText(context.getString(R.string.cancel))
                .setRangDate(calendar, null)
                .setCancelColor(ContextCompat.getColor(context, R.color.c_7e7e7e))
                .setSubmitColor(ContextCompat.getColor(context, R.color.c_73b21a))
                .build();
        pvTime.show();
    }


    /**
     * Only the first five characters (HH:mm) of each time are used, so "09:00:00" becomes "09:00";
     * a string shorter than five characters throws StringIndexOutOfBoundsException.
     */
    public static void showTime(Context context, final onTimeListener listener, String startmStartTime, String mEndTime) {
        final List<String> timeListData = SportsDataUtils.getTimeScope();
        final List<String> timeListDataW = new ArrayList<>();
        String mStartTime = startmStartTime.substring(0, 5);
        String mEndTimeHM = mEndTime.substring(0, 5);
        for (int i = 0; i < timeListData.size(); i++) {
            String s = timeListData.get(i);
            String[] split = s.split("-");
            // An end time of "00:00" means open until midnight: only each slot's start is checked
            // against the opening time, so the last slot, "23:30-00:00", can be kept.
            if ("00:00".equals(mEndTimeHM)) {
                if (Utils.compareTimeStr(split[0], mStartTime)) {
                    timeListDataW.add(s);
                }
            } else {
                // Otherwise slots ending at "00:00" are dropped, and a slot is kept only when all
                // three compareTimeStr checks pass: slot start against opening time, closing time
                // against slot start, and closing time against slot end.
                if (!split[1].equals("00:00")) {
                    if (Utils.compareTimeStr(split[0], mStartTime)) {
                        if (Utils.compareTimeStr(mEndTimeHM, split[0])) {
                            if (Utils.compareTimeStr(mEndTimeHM, split[1])) {
                                timeListDataW.add(s);
                            }
                        }
                    }
                }
            }
        }
        // An empty filtered list gives a toast and no dialog, so the callback is never called.
        if (timeListDataW.size() > 0) {
            final OptionsPickerView timeView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The callback gets the raw slot string, such as "12:00-12:30", and also
                    // Utils' formatted form of it.
                    String scopeTime = Utils.formatTimeScopeStr(timeListDataW.get(options1));
                    listener.onConfirm(timeListDataW.get(options1), scopeTime);
                }
            })
                    .setSubmitText(context.getString(R.string.confirm))
                    .setCancelText(context.getString(R.string.cancel))
                    .setCancelColor(ContextCompat.getColor(context, R.color.c_7e7e7e))
                    .setSubmitColor(ContextCompat.getColor(context, R.color.c_73b21a))
                    .build();
            timeView.setPicker(timeListDataW);
            timeView.show();
        } else {
            ToastUtils.showToast("餐厅暂未营业");
        }
    }

    public interface onSelectListener {
        void onConfirm(Object obj);
    }

    public interface onDateListener {
        void onConfirm(Object obj, Date date);
    }

    public interface onTimeListener {
        void onConfirm(Object obj, String scopeTime);
    }


    public void setOnSelectListener(onSelectListener listener) {
        this.mListener = listener;
    }
}
