/*
 * One user collection as Gson maps it: its ID, the owning global user ID, its name, type, sub-type
 * and visibility. All of these are plain strings, and none of them are checked here.
 */
package com.evtetra.common.model.dto.usercollections;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CollectionDTO {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("globalUserId")
    public String globalUserId;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("subType")
    public String subType;

    @Expose
    @SerializedName("visibility")
    public String visibility;

}
