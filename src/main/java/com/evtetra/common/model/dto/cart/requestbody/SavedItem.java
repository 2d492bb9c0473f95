/*
 * Models a saved-item request as an id, a quantity and an optional group set. The fields are
 * private and have no setters, so only the two factories assign them.
 */
package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

public class SavedItem {

    @Expose
    @SerializedName("id")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    private String id;

    /**
     * Primitive, so a missing value leaves 0, not null.
     */
    @Expose
    @SerializedName("quantity")
    private int quantity;

    @Expose
    @SerializedName("groupSet")
    private GroupSet groupSet;

    /**
     * @return the {@link com.evtetra.common.model.dto.cart.requestbody.SavedItem}
     * object.
     */
    public static SavedItem create(String id, int quantity) {
        SavedItem savedItem = new SavedItem();
        savedItem.id = id;
        savedItem.quantity = quantity;
        return savedItem;
    }

    /**
     * Creates the {@code savedItem} with {@code groupSet}.
     *
     * @return the {@link com.evtetra.common.model.dto.cart.requestbody.SavedItem}
     * object.
     */
    public static SavedItem createWithGroupSet(String id, int quantity, GroupSet groupSetObj) {
        // Reuses create for id and quantity, then adds the group set; create alone leaves groupSet
        // null.
        SavedItem savedItem = create(id, quantity);
        savedItem.groupSet = groupSetObj;
        return savedItem;
    }
}
