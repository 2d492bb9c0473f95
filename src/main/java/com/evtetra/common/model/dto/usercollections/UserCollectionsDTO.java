/*
 * One page of user collections together with the paging fields that came with it, all filled by
 * Gson from a single JSON response.
 */
package com.evtetra.common.model.dto.usercollections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCollectionsDTO {

    @Expose
    @SerializedName("collections")
    public List<CollectionDTO> collections;

    @Expose
    @SerializedName("totalPages")
    public int totalPages;

    @Expose
    @SerializedName("totalElements")
    public int totalElements;

    /**
     * When their keys are missing from the JSON, the int paging fields default to zero and the
     * first and last flags default to false.
     */
    @Expose
    @SerializedName("size")
    public int size;

    @Expose
    @SerializedName("numberOfElements")
    public int numberOfElements;

    @Expose
    @SerializedName("number")
    public int number;

    @Expose
    @SerializedName("first")
    public boolean first;

    @Expose
    @SerializedName("last")
    public boolean last;

}
