package com.evtetra.common.model.dto.paymentoffers;

import com.evtetra.common.model.dto.cart.CreditTerms;

import app.serialization.FieldAlias;

import java.util.List;

/**
 * Carries the credit terms offered for one cart item, identified by its index and SKU.
 */
public class CreditTermsDTO {
    @FieldAlias("creditTermsList")
    public List<CreditTerms> creditTermsList;
    @FieldAlias("index")
    public int index;
    @FieldAlias("sku")
    public String sku;
}
