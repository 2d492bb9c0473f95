package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * To be called when a user logs out of your application.
 */
public class SMEventUserLogout extends SMEventUser {
    /**
     * {@hide}
     */
    public SMEventUserLogout() {
        // No-argument constructor used when deserializing; readExternal fills in the user ID after
        // construction.
        super("SLGNT_USER_LOGOUT_EVENT", "", null, null);
        this.action = SMEventActionEnum.UserLogout;
    }

    /**
     * @param aEmail    The user's email address or alternate ID.
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserLogout(String aEmail, Hashtable<String, String> aData, SMCallback aCallback) {
        // action is assigned after super() because the base constructors take no action value.
        super("SLGNT_USER_LOGOUT_EVENT", aEmail, aData, aCallback);
        this.action = SMEventActionEnum.UserLogout;
    }

    /**
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserLogout(Hashtable<String, String> aData, SMCallback aCallback) {
        // The email is omitted, so the event carries an empty user ID on both Email and Profile.
        super("SLGNT_USER_LOGOUT_EVENT", "", aData, aCallback);
        this.action = SMEventActionEnum.UserLogout;
    }
}
