/*
 * Customer attributes read from JSON: the first and last order dates and several classification
 * codes. All of them are kept as strings exactly as received, so no dates are parsed here.
 */
package com.evtetra.common.model.dto.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAttributesDTO {

    @Expose
    @SerializedName("firstOrderDate")
    public String firstOrderDate;

    @Expose
    @SerializedName("lastOrderDate")
    public String lastOrderDate;

    @Expose
    @SerializedName("customerTypeCode")
    public String customerTypeCode;

    @Expose
    @SerializedName("customerSegmentCode")
    public String customerSegmentCode;

    @Expose
    @SerializedName("merchandisingPreferenceCode")
    public String merchandisingPreferenceCode;

    /**
     * Gson matches this field by its serialized name, so the JSON key must keep the lowercase
     * leading q.
     */
    @Expose
    @SerializedName("qCardIndicatorCode")
    public String qCardIndicatorCode;

    @Expose
    @SerializedName("multiBuyStrataCode")
    public String multiBuyStrataCode;
}
