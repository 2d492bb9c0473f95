/*
 * Holds one voucher applied to a cart as Gson-bound public fields; for the serial number, the JSON
 * key name differs from the field name.
 */
package com.evtetra.common.model.dto.voucher;

import com.evtetra.common.model.dto.cart.promotions.ContentDTO;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartVoucherDTO {

    @Expose
    @SerializedName(value = "additionalCode")
    public String serialNumber;

    @Expose
    @SerializedName(value = "amount")
    public double amount;

    @Expose
    @SerializedName(value = "code")
    public String code;

    @Expose
    @SerializedName(value = "name")
    public String name;

    /**
     * Read from either "content" or "promotionalContent"; keeps the empty ContentDTO default when
     * neither key is present.
     */
    @Expose
    @SerializedName(value = "content", alternate = "promotionalContent")
    public ContentDTO promotionalContent = ContentDTO.Companion.getEmpty();
}
