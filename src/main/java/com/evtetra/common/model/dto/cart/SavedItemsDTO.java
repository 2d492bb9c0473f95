package com.evtetra.common.model.dto.cart;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * One page of saved items. number is the page index, while numberOfElements is how many entries
 * this page holds, at most size.
 */
public class SavedItemsDTO {

    @SerializeControl
    @FieldAlias("totalElements")
    public int totalElements;

    @SerializeControl
    @FieldAlias("totalPages")
    public int totalPages;

    /**
     * Null when absent; totalElements counts across all pages, not just this list.
     */
    @SerializeControl
    @FieldAlias("elements")
    public List<Element> elements = null;

    @SerializeControl
    @FieldAlias("sort")
    public Sort sort;

    /**
     * first and last mark the page's position; both read false if missing.
     */
    @SerializeControl
    @FieldAlias("first")
    public boolean first;

    @SerializeControl
    @FieldAlias("last")
    public boolean last;

    @SerializeControl
    @FieldAlias("number")
    public int number;

    @SerializeControl
    @FieldAlias("numberOfElements")
    public int numberOfElements;

    @SerializeControl
    @FieldAlias("size")
    public int size;
}
