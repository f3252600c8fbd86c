/*
 * Static, unsynchronized field that SessionUtil.clear resets to null.
 */
package core;

/**
 * The session token that the server issued for this run of the app.
 */
public class UserSession {
    public static String token;
}
