/*
 * Carries one address: three levels of area name and id pairs, a consignee, a contact number, a
 * detail line, a numeric id and a default flag. Only isdefault has a setter, so every other field
 * keeps its Java default unless it is filled reflectively or by deserialization.
 */
package com.mz.ozy.bean;

import java.io.Serializable;

/**
 * Being Serializable with no declared serialVersionUID, its stream version is computed from the
 * class shape, so adding or removing fields breaks reading older serialized copies.
 */
public class AddressBean implements Serializable {

    private String area2name;
    private String area1name;
    private String area0name;
    private String area2id;
    private String area1id;
    private String area0id;
    private String consignee;
    private String contactnumber;
    private int id;
    private int isdefault;
    private String xxaddress;

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getArea2name() {
        return area2name;
    }

    public String getArea1name() {
        return area1name;
    }

    public String getArea0name() {
        return area0name;
    }

    public String getArea2id() {
        return area2id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public int getId() {
        return id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public String getXxaddress() {
        return xxaddress;
    }

    public String getArea1id() {
        return area1id;
    }

    public String getArea0id() {
        return area0id;
    }

}
