/*
 * Holds the user fields the server returns on login; AppUtil stores this object as JSON and reads
 * it back.
 */
package com.belnorex.base.model;

/**
 * A login as the server answers it. An empty model (no userId) is "logged out".
 */
public class LoginModel {
    public String userId;
    public String phone;
    public boolean vip;

    public String getUserId() {
        return userId;
    }

    public boolean isVip() {
        return vip;
    }
}
