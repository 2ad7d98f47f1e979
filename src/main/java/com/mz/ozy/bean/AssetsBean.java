/*
 * Holds one snapshot of balances and totals as plain properties with no logic. Almost every value
 * is a String, so it is shown as received, and any sum or comparison needs the caller to parse it
 * and to handle null or non-numeric text. Only iftz and num are ints, and both default to 0. Each
 * field sits beside its own getter and setter rather than in one block, so the order of
 * declarations has no effect on behaviour.
 */
package com.mz.ozy.bean;

public class AssetsBean {

    /**
     * Two time values are held here, endtime and now, both as raw Strings; nothing in this class
     * parses them or compares one with the other.
     */
    private String endtime;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * Stored as an int with default 0; the class defines no named values for it, so any int is
     * kept as given.
     */
    private int iftz;

    public int getIftz() {
        return iftz;
    }

    public void setIftz(int iftz) {
        this.iftz = iftz;
    }

    private String jrsy;

    public String getJrsy() {
        return jrsy;
    }

    public void setJrsy(String jrsy) {
        this.jrsy = jrsy;
    }

    private String usdtbalance;

    public String getUsdtbalance() {
        return usdtbalance;
    }

    public void setUsdtbalance(String usdtbalance) {
        this.usdtbalance = usdtbalance;
    }

    private String tzktamt;

    public String getTzktamt() {
        return tzktamt;
    }

    public void setTzktamt(String tzktamt) {
        this.tzktamt = tzktamt;
    }

    private String gqbalance;

    public String getGqbalance() {
        return gqbalance;
    }

    public void setGqbalance(String gqbalance) {
        this.gqbalance = gqbalance;
    }

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    private String kttotaling;

    public String getKttotaling() {
        return kttotaling;
    }

    public void setKttotaling(String kttotaling) {
        this.kttotaling = kttotaling;
    }

    private String yjsy;

    public String getYjsy() {
        return yjsy;
    }

    public void setYjsy(String yjsy) {
        this.yjsy = yjsy;
    }

    private String ktsytotal;

    public String getKtsytotal() {
        return ktsytotal;
    }

    public void setKtsytotal(String ktsytotal) {
        this.ktsytotal = ktsytotal;
    }

    private String ftktamt;

    public String getFtktamt() {
        return ftktamt;
    }

    public void setFtktamt(String ftktamt) {
        this.ftktamt = ftktamt;
    }

    private String ljsy;

    public String getLjsy() {
        return ljsy;
    }

    public void setLjsy(String ljsy) {
        this.ljsy = ljsy;
    }

    private String now;

    public String getNow() {
        return now;
    }

    public void setNow(String now) {
        this.now = now;
    }

    /**
     * ktbalance and kttotal are declared together but are independent; setting one never updates
     * the other, and no total is recomputed from its parts.
     */
    private String ktbalance;
    private String kttotal;

    public String getKtbalance() {
        return ktbalance;
    }

    public void setKtbalance(String ktbalance) {
        this.ktbalance = ktbalance;
    }

    public String getKttotal() {
        return kttotal;
    }

    public void setKttotal(String kttotal) {
        this.kttotal = kttotal;
    }

    private String ftbalance;

    public String getFtbalance() {
        return ftbalance;
    }

    public void setFtbalance(String ftbalance) {
        this.ftbalance = ftbalance;
    }

    private String xfbalance;

    public String getXfbalance() {
        return xfbalance;
    }

    public void setXfbalance(String xfbalance) {
        this.xfbalance = xfbalance;
    }

    private String ftsytotal;

    public String getFtsytotal() {
        return ftsytotal;
    }

    public void setFtsytotal(String ftsytotal) {
        this.ftsytotal = ftsytotal;
    }

    private String qqbalance;

    public String getQqbalance() {
        return qqbalance;
    }

    public void setQqbalance(String qqbalance) {
        this.qqbalance = qqbalance;
    }

    /**
     * ljtotal is not derived from ljsy or any other field; each value changes only through its own
     * setter.
     */
    private String ljtotal;

    public String getLjtotal() {
        return ljtotal;
    }

    public void setLjtotal(String ljtotal) {
        this.ljtotal = ljtotal;
    }
}
