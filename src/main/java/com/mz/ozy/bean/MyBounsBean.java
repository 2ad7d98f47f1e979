/*
 * Holds bonus and grade figures as a flat record: totals, balances and profits as strings, and
 * counts, grades and states as ints. Most fields have a getter and setter; stating, nowgrade and
 * wenan have getters only, so code outside the class cannot assign them. Nothing here computes one
 * figure from another, so totals and their parts agree only if whatever fills them makes them
 * agree.
 */
package com.mz.ozy.bean;

public class MyBounsBean {

    /**
     * nowgrade and grade are separate ints with no link between them here.
     */
    private int nowgrade;
    private String bonusBalance;
    private String txBonus;
    /**
     * stating is an int while state below is a String; they are separate fields.
     */
    private int stating;
    /**
     * Totals are text, so summing or comparing them needs parsing first, and a null string stays
     * null rather than becoming zero.
     */
    private String total_bonus;
    private String wenan;
    private String state;
    private String bonus_profit;
    /**
     * one_seven_num and two_four_num each have a zz_ counterpart stored separately; setting one
     * never changes the other.
     */
    private int one_seven_num;
    private int two_four_num;
    private int grade_state;
    private int distributor;
    private String integral_profit;
    private int servies_dot;
    private int zz_two_four_num;
    private String total_integral;
    private int zz_one_seven_num;
    private int grade;
    private String total_bv;
    private int zzztnum;
    /**
     * ztnum and zzztnum are independent ints, both zero by default.
     */
    private int ztnum;

    public String getTxBonus() {
        return txBonus;
    }

    public void setTxBonus(String txBonus) {
        this.txBonus = txBonus;
    }

    /**
     * Returns the stored string as is, with no formatting or rounding.
     */
    public String getBonusBalance() {
        return bonusBalance;
    }

    public void setBonusBalance(String bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public int getStating() {
        return stating;
    }

    public int getNowgrade() {
        return nowgrade;
    }

    public String getWenan() {
        return wenan;
    }

    public int getZtnum() {
        return ztnum;
    }

    public void setZtnum(int ztnum) {
        this.ztnum = ztnum;
    }

    public String getTotal_bonus() {
        return total_bonus;
    }

    public void setTotal_bonus(String total_bonus) {
        this.total_bonus = total_bonus;
    }

    public int getServies_dot() {
        return servies_dot;
    }

    public void setServies_dot(int servies_dot) {
        this.servies_dot = servies_dot;
    }

    public int getZz_two_four_num() {
        return zz_two_four_num;
    }

    public void setZz_two_four_num(int zz_two_four_num) {
        this.zz_two_four_num = zz_two_four_num;
    }

    public int getDistributor() {
        return distributor;
    }

    public void setDistributor(int distributor) {
        this.distributor = distributor;
    }

    public int getGrade_state() {
        return grade_state;
    }

    public void setGrade_state(int grade_state) {
        this.grade_state = grade_state;
    }

    public int getTwo_four_num() {
        return two_four_num;
    }

    public void setTwo_four_num(int two_four_num) {
        this.two_four_num = two_four_num;
    }

    public int getOne_seven_num() {
        return one_seven_num;
    }

    public void setOne_seven_num(int one_seven_num) {
        this.one_seven_num = one_seven_num;
    }

    public String getBonus_profit() {
        return bonus_profit;
    }

    public void setBonus_profit(String bonus_profit) {
        this.bonus_profit = bonus_profit;
    }

    public int getZz_one_seven_num() {
        return zz_one_seven_num;
    }

    public void setZz_one_seven_num(int zz_one_seven_num) {
        this.zz_one_seven_num = zz_one_seven_num;
    }

    public String getTotal_integral() {
        return total_integral;
    }

    public void setTotal_integral(String total_integral) {
        this.total_integral = total_integral;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getTotal_bv() {
        return total_bv;
    }

    public void setTotal_bv(String total_bv) {
        this.total_bv = total_bv;
    }

    public int getZzztnum() {
        return zzztnum;
    }

    public void setZzztnum(int zzztnum) {
        this.zzztnum = zzztnum;
    }

    public String getIntegral_profit() {
        return integral_profit;
    }

    public void setIntegral_profit(String integral_profit) {
        this.integral_profit = integral_profit;
    }

    public String getState() {
        return state;
    }

    /**
     * Accepts any string, null included; nothing restricts its values.
     */
    public void setState(String state) {
        this.state = state;
    }
}
