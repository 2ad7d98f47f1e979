/*
 * Supplies fixed data for pickers and wallet lists. getPersonNum returns an inclusive range of
 * integers. getTimeScope returns 48 consecutive half-hour slots covering a whole day as
 * "HH:mm-HH:mm" strings. Both wallet lists hold two WalletBean entries with ids 0 and 1: one list
 * takes its labels from string resources, the other uses literal labels.
 */
package com.mz.ozy.utils;

import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.mz.ozy.bean.WalletBean;

import java.util.ArrayList;
import java.util.List;

public class SportsDataUtils {

    /**
     * The range is inclusive and a min of 0 becomes 1, so (0, 3) gives [1, 2, 3]. A max below the
     * min gives an empty list, and a negative min is kept as is.
     */
    public static List<Integer> getPersonNum(int minSize, int maxSize) {
        List<Integer> listData = new ArrayList<>();
        if (minSize == 0) {
            minSize = 1;
        }
        for (int size = minSize; size <= maxSize; size++) {
            listData.add(size);
        }
        return listData;
    }

    /**
     * Each slot's end equals the next slot's start. The fixed "HH:mm-HH:mm" form lets
     * OptionsPickerUtils.showTime split on "-" into exactly two parts and compare the
     * five-character times.
     */
    public static List<String> getTimeScope() {
        List<String> listData = new ArrayList<>();
        listData.add("00:00-00:30");
        listData.add("00:30-01:00");
        listData.add("01:00-01:30");
        listData.add("01:30-02:00");
        listData.add("02:00-02:30");
        listData.add("02:30-03:00");
        listData.add("03:00-03:30");
        listData.add("03:30-04:00");
        listData.add("04:00-04:30");
        listData.add("04:30-05:00");
        listData.add("05:00-05:30");
        listData.add("05:30-06:00");
        listData.add("06:00-06:30");
        listData.add("06:30-07:00");
        listData.add("07:00-07:30");
        listData.add("07:30-08:00");
        listData.add("08:00-08:30");
        listData.add("08:30-09:00");
        listData.add("09:00-09:30");
        listData.add("09:30-10:00");
        listData.add("10:00-10:30");
        listData.add("10:30-11:00");
        listData.add("11:00-11:30");
        listData.add("11:30-12:00");
        listData.add("12:00-12:30");
        listData.add("12:30-13:00");
        listData.add("13:00-13:30");
        listData.add("13:30-14:00");
        listData.add("14:00-14:30");
        listData.add("14:30-15:00");
        listData.add("15:00-15:30");
        listData.add("15:30-16:00");
        listData.add("16:00-16:30");
        listData.add("16:30-17:00");
        listData.add("17:00-17:30");
        listData.add("17:30-18:00");
        listData.add("18:00-18:30");
        listData.add("18:30-19:00");
        listData.add("19:00-19:30");
        listData.add("19:30-20:00");
        listData.add("20:00-20:30");
        listData.add("20:30-21:00");
        listData.add("21:00-21:30");
        listData.add("21:30-22:00");
        listData.add("22:00-22:30");
        listData.add("22:30-23:00");
        listData.add("23:00-23:30");
        // The last slot ends at "00:00" rather than "24:00", which OptionsPickerUtils.showTime
        // treats as a special case.
        listData.add("23:30-00:00");
        return listData;
    }

    /**
     * 钱包数据
     */
    public static List<WalletBean> getWalletData() {
        // Labels come from string resources through the application context WpkApp.mcx, so they
        // follow the app's locale.
        List<WalletBean> data = new ArrayList<>();
        data.add(new WalletBean(0, WpkApp.mcx.getResources().getString(R.string.assets_wallet)));
        data.add(new WalletBean(1, WpkApp.mcx.getResources().getString(R.string.bonus_wallet)));
        return data;
    }

    /**
     * 转账钱包
     */
    public static List<WalletBean> getTransferData() {
        // Same ids as getWalletData, but with fixed literal labels that do not change with the
        // locale.
        List<WalletBean> data = new ArrayList<>();
        data.add(new WalletBean(0, "奖金钱包(BAA)"));
        data.add(new WalletBean(1, "ETH余额"));
        return data;
    }
}
