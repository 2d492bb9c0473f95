/*
 * Gson request body for a voucher; create fills both fields in one call, and either may be passed
 * as null.
 */
package com.evtetra.models.dto.voucher;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApplyVoucherPostDTO
{

    @Expose
    @SerializedName("code")
    public String code;

    /**
     * The Java name differs from the wire name: this value is sent under the JSON key
     * additionalCode.
     */
    @Expose
    @SerializedName("additionalCode")
    public String serialNumber;

    public static ApplyVoucherPostDTO create(String code, String serialNumber)
    {

        ApplyVoucherPostDTO post = new ApplyVoucherPostDTO();
        post.code = code;
        post.serialNumber = serialNumber;
        return post;
    }
}
