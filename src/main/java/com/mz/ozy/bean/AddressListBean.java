/*
 * Adds a list of AddressBean to NetBean; the getter may return null.
 */
package com.mz.ozy.bean;

import java.util.List;

public class AddressListBean extends NetBean {

    private List<AddressBean> addresslist;

    public List<AddressBean> getAddressList() {
        return addresslist;
    }
}
