/*
 * Groups FirmOrderBean product entries under one date string. The list starts empty, so addProduct
 * works without setCarList, and setCarList replaces it with the caller's list.
 */
package com.mz.ozy.bean;

import com.mz.ozy.utils.CalendarUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FirmGoodsBean {
    private String date;
    private List<FirmOrderBean.ProductMapBean> carList = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FirmOrderBean.ProductMapBean> getCarList() {
        return carList;
    }

    public void setCarList(List<FirmOrderBean.ProductMapBean> carList) {
        this.carList = carList;
    }
    /**
     * 添加商品
     */
    public void addProduct(FirmOrderBean.ProductMapBean cartListBean) {
        this.carList.add(cartListBean);
    }

    /**
     * Returns null when the date does not parse, otherwise the reformatted date.
     */
    public String getFormatDate() {
        Date date = null;
        try {
            date = CalendarUtils.string2Date(this.date);
        } catch (ParseException e) {

        }
        if (date == null) return null;
        return CalendarUtils.date2String(date);
    }
}
