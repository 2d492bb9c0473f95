/*
 * Four account flags read from JSON: closed, delinquent, password exists and PIN exists. Each one
 * is a primitive boolean, so a missing key stays false.
 */
package com.evtetra.common.model.dto.signin.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flags {
    @Expose
    @SerializedName("closed")
    public boolean closed;
    @Expose
    @SerializedName("delinquent")
    public boolean delinquent;
    @Expose
    @SerializedName("passwordExists")
    public boolean passwordExists;
    @Expose
    @SerializedName("pinExists")
    public boolean pinExists;
}
