package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import app.serialization.FieldAlias;
import app.serialization.SerializeControl;
import app.serialization.TypeAdapterBinding;

/**
 * Saved item request body; the fields are private, so values can only be set through the factories
 * or by deserialization.
 */
public class SavedItem {

    @SerializeControl
    @FieldAlias("id")
    @TypeAdapterBinding(EmptyStringAsNullTypeAdapter.class)
    private String id;

    @SerializeControl
    @FieldAlias("quantity")
    private int quantity;

    @SerializeControl
    @FieldAlias("groupSet")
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
        // Reuses create so both factories fill id and quantity the same way; groupSet stays null
        // unless it is set through this factory.
        SavedItem savedItem = create(id, quantity);
        savedItem.groupSet = groupSetObj;
        return savedItem;
    }
}
