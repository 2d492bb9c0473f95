package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant has a numeric code and a name. FieldAlias maps both the number string and the name
 * (including lowercase variants) to the constant.
 */
public enum SMLinkAction {

    /**
     * Do nothing
     */
    @SerializedName(alternate = "simple", value = "0") simple(0),
    /**
     * Start the phone app
     */
    @SerializedName(alternate = "phone", value = "1") phone(1),
    /**
     * Open an sms message
     */
    @SerializedName(alternate = "sms", value = "2") sms(2),
    /**
     * Open an email message
     */
    @SerializedName(alternate = "mail", value = "3") mail(3),
    /**
     * Open the url passed in the link
     */
    @SerializedName(alternate = "url", value = "4") url(4),
    /**
     * Start the application passed in the button
     */
    @SerializedName(alternate = {"externalApp", "externalapp"}, value = "5") externalApp(5),
    /**
     * Rate the app
     */
    @SerializedName(alternate = {"rateApp", "rateapp"}, value = "6") rateApp(6),
    /**
     * Send the broadcast passed in the link
     */
    @SerializedName(alternate = {"broadcastEvent", "broadcastevent"}, value = "7") broadcastEvent(7),
    /**
     * Codes are not contiguous: 8 to 10 and 12 are not assigned.
     */
    @SerializedName(alternate = "passbook", value = "11") passbook(11),
    /**
     * Launch a deep link
     */
    @SerializedName(alternate = {"deepLink", "deeplink"}, value = "13") deeplink(13);

    private final int id;
    SMLinkAction(int value)
    {
        this.id = value;
    }

    /**
     * Maps a numeric code back to its constant, for example 13 to deeplink. Unknown codes such as
     * 8 or 12 return null.
     */
    public static SMLinkAction fromInteger(int value) {
        switch(value) {
            case 0:
                return SMLinkAction.simple;
            case 1:
                return SMLinkAction.phone;
            case 2:
                return SMLinkAction.sms;
            case 3:
                return SMLinkAction.mail;
            case 4:
                return SMLinkAction.url;
            case 5:
                return SMLinkAction.externalApp;
            case 6:
                return SMLinkAction.rateApp;
            case 7:
                return SMLinkAction.broadcastEvent;
            case 11:
                return SMLinkAction.passbook;
            case 13:
                return SMLinkAction.deeplink;
        }
        return null;
    }
    public int getValue(){
        return this.id;
    }
}
