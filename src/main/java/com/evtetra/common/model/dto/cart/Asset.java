package com.evtetra.common.model.dto.cart;

import android.nfc.Tag;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;

import java.util.List;

/**
 * Cart-side asset attached to a product; fields map one-to-one to the payload keys named in each
 * alias.
 */
public class Asset {

    @SerializeControl
    @FieldAlias("title")
    public String title;

    @SerializeControl
    @FieldAlias("tags")
    public List<Tag> tags;

    @SerializeControl
    @FieldAlias("type")
    public String type;

    @SerializeControl
    @FieldAlias("typeCode")
    public String typeCode;

    @SerializeControl
    @FieldAlias("url")
    public String url;

    @SerializeControl
    @FieldAlias("relationshipType")
    public String relationshipType;

    /**
     * Primitive, so a payload without this key leaves it 0 rather than null.
     */
    @SerializeControl
    @FieldAlias("sequence")
    public long sequence;

}
