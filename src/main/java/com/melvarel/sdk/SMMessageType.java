package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * The type of message
 */
public enum SMMessageType {

    /**
     * Undefined (-2) and Hidden (-1) use negative codes, so codes 0 and above are the displayable
     * kinds.
     */
    @SerializedName(alternate = "undefined", value = "-2") Undefined(-2),

    /**
     * The message is hidden
     */
    @SerializedName(alternate = "hidden", value = "-1") Hidden(-1),

    /**
     * A simple alert message
     */
    @SerializedName(alternate = "alert", value = "0") Alert(0),

    /**
     * An html message
     */
    @SerializedName(alternate = "html", value = "1") Html(1),

    /**
     * The url of the html message has to be fetched.
     */
    @SerializedName(alternate = "url", value = "2") Url(2),

    /**
     * An image with buttons
     */
    @SerializedName(alternate = "image", value = "3") Image(3),

    /**
     * A map with information around a location
     */
    @SerializedName(alternate = "map", value = "4") Map(4),

    @SerializedName(alternate = "passbook", value = "5") Passbook(5);

    /**
     * The numeric code that FieldAlias also accepts as a string, for example "4" for Map.
     */
    private final int id;
    SMMessageType(int value) {
        this.id = value;
    };

    public int getValue() {
        return id;
    }
}
