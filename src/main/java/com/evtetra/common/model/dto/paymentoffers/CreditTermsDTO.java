/*
 * Gson-mapped holder that pairs a list of credit terms with an index and a SKU, using JSON keys
 * that match the field names.
 */
package com.evtetra.common.model.dto.paymentoffers;

import com.evtetra.common.model.dto.cart.CreditTerms;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditTermsDTO {
    @SerializedName("creditTermsList")
    public List<CreditTerms> creditTermsList;
    @SerializedName("index")
    public int index;
    @SerializedName("sku")
    public String sku;
}
