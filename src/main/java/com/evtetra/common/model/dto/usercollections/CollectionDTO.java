package com.evtetra.common.model.dto.usercollections;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

/**
 * Summary of a user collection; type, subType and visibility arrive as raw strings.
 */
public class CollectionDTO {

    @SerializeControl
    @FieldAlias("id")
    public String id;

    @SerializeControl
    @FieldAlias("globalUserId")
    public String globalUserId;

    @SerializeControl
    @FieldAlias("name")
    public String name;

    @SerializeControl
    @FieldAlias("type")
    public String type;

    @SerializeControl
    @FieldAlias("subType")
    public String subType;

    @SerializeControl
    @FieldAlias("visibility")
    public String visibility;

}
