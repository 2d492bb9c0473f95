package com.evtetra.common.model.bo.search;

/**
 * Mutable holder for a single product number string, null until set.
 */
public class EmptyProductData {
    public String productNbr;
}
