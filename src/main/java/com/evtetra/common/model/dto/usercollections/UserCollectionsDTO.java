package com.evtetra.common.model.dto.usercollections;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.List;

/**
 * One page of collections plus the paging metadata sent with it.
 */
public class UserCollectionsDTO {

    @SerializeControl
    @FieldAlias("collections")
    public List<CollectionDTO> collections;

    @SerializeControl
    @FieldAlias("totalPages")
    public int totalPages;

    @SerializeControl
    @FieldAlias("totalElements")
    public int totalElements;

    @SerializeControl
    @FieldAlias("size")
    public int size;

    @SerializeControl
    @FieldAlias("numberOfElements")
    public int numberOfElements;

    /**
     * Index of this page; the first and last flags mark the ends of the page range.
     */
    @SerializeControl
    @FieldAlias("number")
    public int number;

    @SerializeControl
    @FieldAlias("first")
    public boolean first;

    @SerializeControl
    @FieldAlias("last")
    public boolean last;

}
