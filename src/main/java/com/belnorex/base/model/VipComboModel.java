/*
 * Keeps the package fields public and unset by default, filled by a JSON parse or by hand.
 */
package com.belnorex.base.model;

/**
 * A VIP package offered for sale: its id, the months it gives and its price in yuan.
 */
public class VipComboModel {
    public int id;
    public String monthTip;
    public String rmb;

    public String getMonthTip() {
        return monthTip;
    }

    public String getRmb() {
        return rmb;
    }
}
