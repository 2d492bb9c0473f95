package com.evtetra.common.model.bo.search;

/**
 * Top of a search result tree, holding one mutable Products field.
 */
public class ProductSearchData {
    public Products products;
}
