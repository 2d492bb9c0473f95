package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * To be called when a user logs in your application.
 */
public class SMEventUserLogin extends SMEventUser {
    /**
     * {@hide}
     */
    public SMEventUserLogin() {
        // No-argument constructor used when deserializing; the empty user ID is replaced by
        // readExternal.
        super("SLGNT_USER_LOGIN_EVENT", "", null, null);
        this.action = SMEventActionEnum.UserLogin;
    }

    /**
     * @param aEmail    The user's email address or alternate ID.
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserLogin(String aEmail, Hashtable<String, String> aData, SMCallback aCallback) {
        // Must be set after super() returns, because the superclass constructor has no action
        // parameter.
        super("SLGNT_USER_LOGIN_EVENT", aEmail, aData, aCallback);
        this.action = SMEventActionEnum.UserLogin;
    }

    /**
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserLogin(Hashtable<String, String> aData, SMCallback aCallback) {
        // No email is given, so the user ID is empty; writeExternal then stores "".
        super("SLGNT_USER_LOGIN_EVENT", "", aData, aCallback);
        this.action = SMEventActionEnum.UserLogin;
    }
}
