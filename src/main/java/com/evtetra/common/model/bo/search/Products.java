package com.evtetra.common.model.bo.search;

import java.util.List;

/**
 * Holds a mutable list of EmptyProductData entries in the field product.
 */
public class Products {
    public List<EmptyProductData> product;
}
