package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

/**
 * Short reference to another product, carrying its own pricing; pricing is null when absent.
 */
public class RelatedProduct {

    @SerializeControl
    @FieldAlias("productNumber")
    public String productNumber;

    @SerializeControl
    @FieldAlias("relatedProductType")
    public String relatedProductType;

    @SerializeControl
    @FieldAlias("shortDescription")
    public String shortDescription;

    @SerializeControl
    @FieldAlias("pricing")
    public Pricing pricing;

}
