/*
 * Login methods, each carrying a fixed integer code returned by getCode.
 */
package constants;

public enum LoginType {
    phone(0), qq(1), wechat(2);

    private final int code;

    LoginType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
