/*
 * Payment methods, each carrying a fixed integer code returned by getCode.
 */
package constants;

public enum PayType {
    aliPay(0), wechat(1), bank(2);

    private final int code;

    PayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
