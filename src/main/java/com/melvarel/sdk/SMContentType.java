/*
 * Maps message content kinds to ids 1 to 3; Gson accepts either the number string or the lowercase
 * name, and fromInteger reverses getValue.
 */
package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

public enum SMContentType {
    @SerializedName(value = "1", alternate = "html")
    Html(1),
    @SerializedName(value = "2", alternate = "url")
    Url(2),
    @SerializedName(value = "3", alternate = "image")
    Image(3);

    private final int id;

    SMContentType(int i) {
        id = i;
    }

    public static SMContentType fromInteger(int value) {
        switch(value) {
            case 1:
                return Html;
            case 2:
                return Url;
            case 3:
                return Image;
        }
        // Any other id yields null.
        return null;
    }

    public int getValue() { return id;}
}
