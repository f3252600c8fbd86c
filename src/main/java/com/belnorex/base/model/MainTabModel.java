/*
 * Holds a tab's two icon resource ids, fixed at construction.
 */
package com.belnorex.base.model;

/**
 * A main-screen tab: its icon unselected (N) and selected (P).
 */
public class MainTabModel {
    private final int tabResN;
    private final int tabResP;

    public MainTabModel(int tabResN, int tabResP) {
        this.tabResN = tabResN;
        this.tabResP = tabResP;
    }

    public int getTabResN() {
        return tabResN;
    }

    public int getTabResP() {
        return tabResP;
    }
}
