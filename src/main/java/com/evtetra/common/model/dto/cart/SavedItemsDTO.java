/*
 * Gson-mapped page of saved entries. elements holds Element objects, and the remaining fields
 * carry paging counts, first and last markers, and a Sort.
 */
package com.evtetra.common.model.dto.cart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.util.List;

public class SavedItemsDTO {

    @Expose
    @SerializedName("totalElements")
    public int totalElements;

    @Expose
    @SerializedName("totalPages")
    public int totalPages;

    /**
     * Starts as null, so an absent elements key leaves no list to iterate.
     */
    @Expose
    @SerializedName("elements")
    public List<Element> elements = null;

    @Expose
    @SerializedName("sort")
    public Sort sort;

    @Expose
    @SerializedName("first")
    public boolean first;

    @Expose
    @SerializedName("last")
    public boolean last;

    @Expose
    @SerializedName("number")
    public int number;

    @Expose
    @SerializedName("numberOfElements")
    public int numberOfElements;

    @Expose
    @SerializedName("size")
    public int size;
}
