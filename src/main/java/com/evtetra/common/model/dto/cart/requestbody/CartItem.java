/*
 * Builds a cart-item request body. The static factories fill sku, quantity and index, and
 * optionally personalization text, gift options and a group set. Callers assign creditTerms,
 * taggingMetaData and analyticsCategory directly. A transient edit SKU can override sku when the
 * effective SKU is read, and Gson skips transient fields by default.
 */
package com.evtetra.common.model.dto.cart.requestbody;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.jsonadapter.EmptyStringAsNullTypeAdapter;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

public class CartItem {

    @Expose
    @SerializedName("sku")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String sku;
    /**
     * Primitive, so an item that never gets a quantity holds 0 rather than null; index works the
     * same way.
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;
    @Expose
    @SerializedName("index")
    public int index;
    @Expose
    @SerializedName("personalizationText")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String personalizationText;

    @Expose
    @SerializedName("analyticsCategory")
    @JsonAdapter(EmptyStringAsNullTypeAdapter.class)
    public String analyticsCategory;

    @Expose
    @SerializedName("telsaTia")
    public List<GiftOption> telsaTia;

    @Expose
    @SerializedName("creditTerms")
    public CartItemCreditTermsRequestDTO creditTerms;

    @Expose
    @SerializedName("taggingMetaData")
    public TaggingMetaData taggingMetaData;

    @Expose
    @SerializedName("groupSet")
    public GroupSet groupSet;

    /**
     * Read only by getEffectiveSku and written only by setEditSku.
     */
    private transient String editSku;

    public static CartItem createItem(String sku, int quantity, int index) {
        // Passes null for personalization, gift options and group set, so the item carries only
        // sku, quantity and index.
        return create(sku, quantity, index, null, null, null);
    }

    public static CartItem createItemWithPersonalization(String sku, int quantity, int index, String personalizationText) {
        return create(sku, quantity, index, personalizationText, null, null);
    }

    /**
     * @return the {@link com.evtetra.common.model.dto.cart.requestbody.CartItem}
     * object.
     */
    public static CartItem create(String sku, int quantity, int index, String personalizationText, List<GiftOption> telsaTia, GroupSet groupSet) {
        CartItem cartItem = new CartItem();
        cartItem.sku = sku;
        cartItem.quantity = quantity;
        cartItem.index = index;
        cartItem.personalizationText = personalizationText;
        // Keeps the list only when ReferenceCheckerHelper.isNonEmptyCollection accepts it;
        // otherwise the field is set to null instead of the passed list.
        cartItem.telsaTia = ReferenceCheckerHelper.isNonEmptyCollection(telsaTia) ? telsaTia : null;
        cartItem.groupSet = groupSet;
        return cartItem;
    }

    /**
     * @return the {@link com.evtetra.common.model.dto.cart.requestbody.CartItem}
     * object.
     */
    public static CartItem createItemWithTelsaTia(String sku, int quantity, int index, List<GiftOption> telsaTia) {
        return create(sku, quantity, index, null, telsaTia, null);
    }

    /**
     * Return effective {@code sku} value. If {@link CartItem#editSku} is
     * not null and not empty return {@link CartItem#editSku} value otherwise
     * {@link CartItem#sku}
     *
     * @return the effective stored {@code String}
     */
    public String getEffectiveSku() {
        // Example: with sku "A9", an editSku of null or "" returns "A9", and an editSku of "X1"
        // returns "X1". The && short-circuits, so isEmpty runs only after the null check passes.
        return ReferenceCheckerHelper.isNotNull(editSku) && !editSku.isEmpty() ? editSku : sku;
    }

    public void setEditSku(String editSku) {
        this.editSku = editSku;
    }
}
