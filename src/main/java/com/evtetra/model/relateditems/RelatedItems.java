package com.evtetra.model.relateditems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Serialized response of the related-products request: the products related to one product.
 */
@Deprecated
public class RelatedItems {
    @Expose
    @SerializedName("relatedProducts")
    private List<RelatedProduct> relatedProducts;

    public List<RelatedProduct> getRelatedProducts() {
        return relatedProducts;
    }
}
