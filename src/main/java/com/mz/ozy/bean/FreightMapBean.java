/*
 * Holds a total weight and two amounts kept as text, all set by the one constructor and changeable
 * afterwards through setters; it is Serializable.
 */
package com.mz.ozy.bean;

import java.io.Serializable;

public class FreightMapBean implements Serializable {
    private String freight ="0.00";
    private String continuation = "0.00";
    private double totalWeight;

    /**
     * Field initializers run before this body, so the "0.00" defaults are always replaced by the
     * arguments here, null included.
     */
    public FreightMapBean(double totalWeight,String freight, String continuation) {
        this.totalWeight = totalWeight;
        this.freight = freight;
        this.continuation = continuation;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getContinuation() {
        return continuation;
    }

    public void setContinuation(String continuation) {
        this.continuation = continuation;
    }
}
