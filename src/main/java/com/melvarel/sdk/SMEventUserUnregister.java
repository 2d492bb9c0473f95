package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * To be called when a user unregisters themself in your application.
 */
public class SMEventUserUnregister extends SMEventUser {
    /**
     * {@hide}
     */
    public SMEventUserUnregister() {
        // No-argument constructor used when deserializing; readExternal replaces the empty user
        // ID.
        super("SLGNT_USER_UNREGISTRATION_EVENT", "", null, null);
        this.action = SMEventActionEnum.UserUnregistration;
    }

    /**
     * @param aEmail    The user's email address or alternate ID.
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserUnregister(String aEmail, Hashtable<String, String> aData, SMCallback aCallback) {
        // action must follow super(), since the base class sets only the name, user ID, data
        // and callback.
        super("SLGNT_USER_UNREGISTRATION_EVENT", aEmail, aData, aCallback);
        this.action = SMEventActionEnum.UserUnregistration;
    }

    /**
     * @param aData     Optional. a name-value collection to associate custom data to this event.
     * @param aCallback Optional callback.
     */
    public SMEventUserUnregister(Hashtable<String, String> aData, SMCallback aCallback) {
        // The email is omitted, so Email and Profile are both the empty string and writeExternal
        // sends "".
        super("SLGNT_USER_UNREGISTRATION_EVENT", "", aData, aCallback);
        this.action = SMEventActionEnum.UserUnregistration;
    }
}
