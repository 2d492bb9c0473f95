/*
 * One refinement group with its values and count. Gson reads the JSON key localName into
 * displayName, while name keeps its own key.
 */
package com.evtetra.v2.snpl.datalayer.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefinementDTO {
    public int count;
    @Expose
    @SerializedName("localName")
    public String displayName;
    public String multiSelect;
    public String name;
    public ShowMoreId showMoreIds;
    public List<RefinementValue> values;
}
