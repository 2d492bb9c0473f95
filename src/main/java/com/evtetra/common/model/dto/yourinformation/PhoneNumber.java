/*
 * Pairs a phone number string with its type label, bound by Gson under matching key names.
 */
package com.evtetra.common.model.dto.yourinformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {

    /**
     * Equals the JSON key of the phoneNumber field, next to the three type values home, work and
     * cell.
     */
    public static final String PHONE_NUMBER_TYPE = "phoneNumber";
    public static final String HOME_TYPE = "home";
    public static final String WORK_TYPE = "work";
    public static final String CELL_TYPE = "cell";

    @Expose
    @SerializedName(value = "phoneNumber")
    public String phoneNumber;

    @Expose
    @SerializedName(value = "type")
    public String type;

}
