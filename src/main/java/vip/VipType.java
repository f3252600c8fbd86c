/*
 * getValue gives the fixed int that is sent as the VIP page's type extra: 0 for normal, 1 for
 * unlock.
 */
package vip;

/**
 * Why the VIP page opens: from the VIP button (normal) or from a locked function (unlock).
 */
public enum VipType {
    normal(0), unlock(1);

    private final int value;

    VipType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
