package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * To be called when a user registers themself in your application.
 */
public class SMEventUserRegister extends SMEventUser {
    /**
     * {@hide}
     */
    public SMEventUserRegister() {
        // No-argument constructor used when deserializing; the empty user ID is overwritten by
        // readExternal afterwards.
        super("SLGNT_USER_REGISTRATION_EVENT", "", null, null);
        this.action = SMEventActionEnum.UserRegistration;
    }

    /**
     * @param aEmail    The user's email address or alternate ID.
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserRegister(String aEmail, Hashtable<String, String> aData, SMCallback aCallback) {
        // action is assigned after super() because SMEventUser's constructor takes only name,
        // email, data and callback.
        super("SLGNT_USER_REGISTRATION_EVENT", aEmail, aData, aCallback);
        this.action = SMEventActionEnum.UserRegistration;
    }

    /**
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserRegister(Hashtable<String, String> aData, SMCallback aCallback) {
        // Registers without an email, so the user ID is the empty string, not null.
        super("SLGNT_USER_REGISTRATION_EVENT", "", aData, aCallback);
        this.action = SMEventActionEnum.UserRegistration;
    }
}
