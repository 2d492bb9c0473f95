/*
 * Wraps a single final String value as a show-more identifier.
 */
package com.evtetra.common.model.bo.productlist;

public class ShowMoreId {

    public final String value;

    public ShowMoreId(String value) {
        this.value = value;
    }
}
