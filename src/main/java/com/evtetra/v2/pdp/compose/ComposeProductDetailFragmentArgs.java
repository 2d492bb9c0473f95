/*
 * Reads product-detail navigation arguments out of a Bundle into a map and exposes them through
 * typed getters, with value equality and a readable string form. fromBundle is the only way to
 * build an instance. It stores a value under every one of the thirteen keys and fills in defaults
 * for absent ones, so every getter finds an entry. equals, hashCode and toString each walk the
 * same thirteen values in the same order. A new argument has to be added to fromBundle, to a
 * getter and to all three of those methods together.
 */
package com.evtetra.v2.pdp.compose;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComposeProductDetailFragmentArgs implements NavArgs {

    /**
     * Raw map from argument key to a String, Boolean or Integer value; getters cast on read, so a
     * value stored under the wrong type would fail with ClassCastException only when its getter
     * runs.
     */
    private final HashMap arguments;

    /**
     * Private so that instances come only from fromBundle, which puts every key into the map.
     */
    private ComposeProductDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies each known key from args. PRODUCT_NBR and EDIT_CART_ITEM_SKU reject a
     * present-but-null value; the other strings keep whatever getString returns, including null; a
     * missing key gets its default. Keys in args that are not listed here are ignored. For
     * example, a bundle holding only PRODUCT_NBR and IS_EDIT_CART_ITEM=true yields that product
     * number, isEditCartItem true, index 0, strHeadline null and the defaults for the rest. A null
     * args throws NullPointerException at the first call on it.
     */
    public static ComposeProductDetailFragmentArgs fromBundle(Bundle args) {
        ComposeProductDetailFragmentArgs composeProductDetailFragmentArgs = new ComposeProductDetailFragmentArgs();
        // Sets the bundle's class loader before any value is read, so unparcelling any of its
        // contents resolves classes through this app's loader.
        args.setClassLoader(ComposeProductDetailFragmentArgs.class.getClassLoader());
        if (args.containsKey("PRODUCT_NBR")) {
            String productNbr = args.getString("PRODUCT_NBR");
            // getString also returns null when the key maps to a non-String value, so a wrongly
            // typed PRODUCT_NBR ends up here too.
            if (productNbr == null) {
                throw new IllegalArgumentException("Argument \"PRODUCT_NBR\" is marked as non-null but was passed a null value.");
            }
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_NBR", productNbr);
        } else {
            // An absent PRODUCT_NBR gets a default instead of throwing, so the null check above
            // applies only to values passed explicitly.
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_NBR", "");
        }
        if (args.containsKey("SHOPPING_CATEGORY")) {
            // No null check here: an explicit null SHOPPING_CATEGORY is stored as null, while an
            // absent one gets the default.
            String shoppingCategory = args.getString("SHOPPING_CATEGORY");
            composeProductDetailFragmentArgs.arguments.put("SHOPPING_CATEGORY", shoppingCategory);
        } else {
            composeProductDetailFragmentArgs.arguments.put("SHOPPING_CATEGORY", "");
        }
        if (args.containsKey("IS_IOA_INTENT_FLAG")) {
            // getBoolean yields false if the stored value is not a boolean, so a mistyped flag
            // reads as off instead of failing.
            boolean isIoaIntentFlag = args.getBoolean("IS_IOA_INTENT_FLAG");
            composeProductDetailFragmentArgs.arguments.put("IS_IOA_INTENT_FLAG", Boolean.valueOf(isIoaIntentFlag));
        } else {
            composeProductDetailFragmentArgs.arguments.put("IS_IOA_INTENT_FLAG", Boolean.FALSE);
        }
        if (args.containsKey("IS_EDIT_CART_ITEM")) {
            boolean isEditCartItem = args.getBoolean("IS_EDIT_CART_ITEM");
            composeProductDetailFragmentArgs.arguments.put("IS_EDIT_CART_ITEM", Boolean.valueOf(isEditCartItem));
        } else {
            composeProductDetailFragmentArgs.arguments.put("IS_EDIT_CART_ITEM", Boolean.FALSE);
        }
        if (args.containsKey("EDIT_CART_ITEM_INDEX")) {
            // getInt likewise yields 0 for a non-int value; the index is not range-checked here,
            // so negative values pass through.
            int editCartItemIndex = args.getInt("EDIT_CART_ITEM_INDEX");
            composeProductDetailFragmentArgs.arguments.put("EDIT_CART_ITEM_INDEX", Integer.valueOf(editCartItemIndex));
        } else {
            composeProductDetailFragmentArgs.arguments.put("EDIT_CART_ITEM_INDEX", 0);
        }
        if (args.containsKey("EDIT_CART_ITEM_SKU")) {
            String editCartItemSku = args.getString("EDIT_CART_ITEM_SKU");
            if (editCartItemSku == null) {
                throw new IllegalArgumentException("Argument \"EDIT_CART_ITEM_SKU\" is marked as non-null but was passed a null value.");
            }
            composeProductDetailFragmentArgs.arguments.put("EDIT_CART_ITEM_SKU", editCartItemSku);
        } else {
            composeProductDetailFragmentArgs.arguments.put("EDIT_CART_ITEM_SKU", "");
        }
        // strHeadline is the only string whose default is null, so its getter can return null even
        // when the bundle omits the key.
        if (args.containsKey("strHeadline")) {
            String strHeadline = args.getString("strHeadline");
            composeProductDetailFragmentArgs.arguments.put("strHeadline", strHeadline);
        } else {
            composeProductDetailFragmentArgs.arguments.put("strHeadline", null);
        }
        if (args.containsKey("ORIGINAL_SEARCH_TERM")) {
            String originalSearchTerm = args.getString("ORIGINAL_SEARCH_TERM");
            composeProductDetailFragmentArgs.arguments.put("ORIGINAL_SEARCH_TERM", originalSearchTerm);
        } else {
            composeProductDetailFragmentArgs.arguments.put("ORIGINAL_SEARCH_TERM", "");
        }
        if (args.containsKey("RELATED_ITEM_REFERRING_PRODUCT")) {
            String relatedItemReferringProduct = args.getString("RELATED_ITEM_REFERRING_PRODUCT");
            composeProductDetailFragmentArgs.arguments.put("RELATED_ITEM_REFERRING_PRODUCT", relatedItemReferringProduct);
        } else {
            composeProductDetailFragmentArgs.arguments.put("RELATED_ITEM_REFERRING_PRODUCT", "");
        }
        if (args.containsKey("PRODUCT_RECOMMENDATION_ZONE")) {
            String productRecommendationZone = args.getString("PRODUCT_RECOMMENDATION_ZONE");
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_RECOMMENDATION_ZONE", productRecommendationZone);
        } else {
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_RECOMMENDATION_ZONE", "");
        }
        if (args.containsKey("PRODUCT_RECOMMENDATION_POSITION")) {
            String productRecommendationPosition = args.getString("PRODUCT_RECOMMENDATION_POSITION");
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_RECOMMENDATION_POSITION", productRecommendationPosition);
        } else {
            composeProductDetailFragmentArgs.arguments.put("PRODUCT_RECOMMENDATION_POSITION", "");
        }
        if (args.containsKey("pdpLandingSource")) {
            String pdpLandingSource = args.getString("pdpLandingSource");
            composeProductDetailFragmentArgs.arguments.put("pdpLandingSource", pdpLandingSource);
        } else {
            composeProductDetailFragmentArgs.arguments.put("pdpLandingSource", "");
        }
        if (args.containsKey("QUANTITY")) {
            String quantity = args.getString("QUANTITY");
            composeProductDetailFragmentArgs.arguments.put("QUANTITY", quantity);
        } else {
            composeProductDetailFragmentArgs.arguments.put("QUANTITY", "");
        }
        // At this point the map holds all thirteen keys, whatever args contained.
        return composeProductDetailFragmentArgs;
    }

    /**
     * Unboxes the stored Integer; fromBundle always stores one, so this never unboxes a null.
     */
    public int getEditCartItemIndex() {
        return (Integer) this.arguments.get("EDIT_CART_ITEM_INDEX");
    }

    public String getEditCartItemSku() {
        return (String) this.arguments.get("EDIT_CART_ITEM_SKU");
    }

    /**
     * Unboxes the Boolean stored by fromBundle, which is false when the key was absent.
     */
    public boolean isEditCartItem() {
        return (Boolean) this.arguments.get("IS_EDIT_CART_ITEM");
    }

    public boolean isIoaIntentFlag() {
        return (Boolean) this.arguments.get("IS_IOA_INTENT_FLAG");
    }

    public String getOriginalSearchTerm() {
        return (String) this.arguments.get("ORIGINAL_SEARCH_TERM");
    }

    /**
     * Compares all thirteen arguments in declaration order and returns false at the first
     * difference, true only after QUANTITY matches. Strings are compared null-safely, so two nulls
     * are equal and null never equals a non-null value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ComposeProductDetailFragmentArgs that = (ComposeProductDetailFragmentArgs) object;
        // Key-presence checks always agree for instances built by fromBundle, since both maps hold
        // every key; only the value check after each one can differ.
        if (this.arguments.containsKey("PRODUCT_NBR") != that.arguments.containsKey("PRODUCT_NBR")) {
            return false;
        }
        if (getProductNbr() != null) {
            if (!getProductNbr().equals(that.getProductNbr())) {
                return false;
            }
        } else if (that.getProductNbr() != null) {
            return false;
        }
        if (this.arguments.containsKey("SHOPPING_CATEGORY") != that.arguments.containsKey("SHOPPING_CATEGORY")) {
            return false;
        }
        if (getShoppingCategory() != null) {
            if (!getShoppingCategory().equals(that.getShoppingCategory())) {
                return false;
            }
        } else if (that.getShoppingCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("IS_IOA_INTENT_FLAG") != that.arguments.containsKey("IS_IOA_INTENT_FLAG")) {
            return false;
        }
        // Booleans and the index are compared with != on the unboxed primitives, not on the boxed
        // objects.
        if (isIoaIntentFlag() != that.isIoaIntentFlag()) {
            return false;
        }
        if (this.arguments.containsKey("IS_EDIT_CART_ITEM") != that.arguments.containsKey("IS_EDIT_CART_ITEM")) {
            return false;
        }
        if (isEditCartItem() != that.isEditCartItem()) {
            return false;
        }
        if (this.arguments.containsKey("EDIT_CART_ITEM_INDEX") != that.arguments.containsKey("EDIT_CART_ITEM_INDEX")) {
            return false;
        }
        if (getEditCartItemIndex() != that.getEditCartItemIndex()) {
            return false;
        }
        if (this.arguments.containsKey("EDIT_CART_ITEM_SKU") != that.arguments.containsKey("EDIT_CART_ITEM_SKU")) {
            return false;
        }
        if (getEditCartItemSku() != null) {
            if (!getEditCartItemSku().equals(that.getEditCartItemSku())) {
                return false;
            }
        } else if (that.getEditCartItemSku() != null) {
            return false;
        }
        if (this.arguments.containsKey("strHeadline") != that.arguments.containsKey("strHeadline")) {
            return false;
        }
        if (getStrHeadline() != null) {
            if (!getStrHeadline().equals(that.getStrHeadline())) {
                return false;
            }
        } else if (that.getStrHeadline() != null) {
            return false;
        }
        if (this.arguments.containsKey("ORIGINAL_SEARCH_TERM") != that.arguments.containsKey("ORIGINAL_SEARCH_TERM")) {
            return false;
        }
        if (getOriginalSearchTerm() != null) {
            if (!getOriginalSearchTerm().equals(that.getOriginalSearchTerm())) {
                return false;
            }
        } else if (that.getOriginalSearchTerm() != null) {
            return false;
        }
        if (this.arguments.containsKey("RELATED_ITEM_REFERRING_PRODUCT") != that.arguments.containsKey("RELATED_ITEM_REFERRING_PRODUCT")) {
            return false;
        }
        if (getRelatedItemReferringProduct() != null) {
            if (!getRelatedItemReferringProduct().equals(that.getRelatedItemReferringProduct())) {
                return false;
            }
        } else if (that.getRelatedItemReferringProduct() != null) {
            return false;
        }
        if (this.arguments.containsKey("PRODUCT_RECOMMENDATION_ZONE") != that.arguments.containsKey("PRODUCT_RECOMMENDATION_ZONE")) {
            return false;
        }
        if (getProductRecommendationZone() != null) {
            if (!getProductRecommendationZone().equals(that.getProductRecommendationZone())) {
                return false;
            }
        } else if (that.getProductRecommendationZone() != null) {
            return false;
        }
        if (this.arguments.containsKey("PRODUCT_RECOMMENDATION_POSITION") != that.arguments.containsKey("PRODUCT_RECOMMENDATION_POSITION")) {
            return false;
        }
        if (getProductRecommendationPosition() != null) {
            if (!getProductRecommendationPosition().equals(that.getProductRecommendationPosition())) {
                return false;
            }
        } else if (that.getProductRecommendationPosition() != null) {
            return false;
        }
        if (this.arguments.containsKey("pdpLandingSource") != that.arguments.containsKey("pdpLandingSource")) {
            return false;
        }
        if (getPdpLandingSource() != null) {
            if (!getPdpLandingSource().equals(that.getPdpLandingSource())) {
                return false;
            }
        } else if (that.getPdpLandingSource() != null) {
            return false;
        }
        if (this.arguments.containsKey("QUANTITY") != that.arguments.containsKey("QUANTITY")) {
            return false;
        }
        // The last field decides the result directly: true when both QUANTITY values are equal or
        // both null.
        if (getQuantity() != null) {
            if (!getQuantity().equals(that.getQuantity())) {
                return false;
            }
            return true;
        } else if (that.getQuantity() != null) {
            return false;
        } else {
            return true;
        }
    }

    public String getProductNbr() {
        return (String) this.arguments.get("PRODUCT_NBR");
    }

    public String getProductRecommendationPosition() {
        return (String) this.arguments.get("PRODUCT_RECOMMENDATION_POSITION");
    }

    public String getProductRecommendationZone() {
        return (String) this.arguments.get("PRODUCT_RECOMMENDATION_ZONE");
    }

    /**
     * Folds the thirteen values with the usual 31-multiplier scheme, in the same order equals
     * uses, so equal instances hash alike; null strings contribute 0 and int arithmetic wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result;
        int i;
        int i2;
        int result2 = 0;
        if (getProductNbr() != null) {
            result = getProductNbr().hashCode();
        } else {
            result = 0;
        }
        // (result + 31) * 31 equals 31 * (31 * 1 + h), the standard seed of 1 folded with the
        // product-number hash h; e.g. h = 2 and a shopping-category hash of 5 give 33 * 31 + 5 =
        // 1028.
        int result3 = ((result + 31) * 31) + (getShoppingCategory() != null ? getShoppingCategory().hashCode() : 0);
        int result4 = result3 * 31;
        // A true flag adds 1 before the next multiplication, false adds 0.
        if (isIoaIntentFlag()) {
            i = 1;
        } else {
            i = 0;
        }
        int result5 = (result4 + i) * 31;
        if (isEditCartItem()) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int result6 = (result5 + i2) * 31;
        // The index is added as its raw int value; e.g. index 3 adds 3 to result6 before the next
        // multiply by 31.
        int result7 = getEditCartItemIndex();
        // Continues the same fold for SKU, headline, search term, referring product, zone,
        // position and landing source, and ends with one extra multiply by 31 so QUANTITY's hash
        // can be added last.
        int result8 = (((((((((((((((result6 + result7) * 31) + (getEditCartItemSku() != null ? getEditCartItemSku().hashCode() : 0)) * 31) + (getStrHeadline() != null ? getStrHeadline().hashCode() : 0)) * 31) + (getOriginalSearchTerm() != null ? getOriginalSearchTerm().hashCode() : 0)) * 31) + (getRelatedItemReferringProduct() != null ? getRelatedItemReferringProduct().hashCode() : 0)) * 31) + (getProductRecommendationZone() != null ? getProductRecommendationZone().hashCode() : 0)) * 31) + (getProductRecommendationPosition() != null ? getProductRecommendationPosition().hashCode() : 0)) * 31) + (getPdpLandingSource() != null ? getPdpLandingSource().hashCode() : 0)) * 31;
        if (getQuantity() != null) {
            result2 = getQuantity().hashCode();
        }
        return result8 + result2;
    }

    public String getPdpLandingSource() {
        return (String) this.arguments.get("pdpLandingSource");
    }

    public String getQuantity() {
        return (String) this.arguments.get("QUANTITY");
    }

    public String getRelatedItemReferringProduct() {
        return (String) this.arguments.get("RELATED_ITEM_REFERRING_PRODUCT");
    }

    public String getShoppingCategory() {
        return (String) this.arguments.get("SHOPPING_CATEGORY");
    }

    public String getStrHeadline() {
        return (String) this.arguments.get("strHeadline");
    }

    @Override
    public String toString() {
        // Labels are the key names with underscores removed, except strHeadline and
        // pdpLandingSource, which appear as named; values go through string concatenation, so
        // nulls print as null.
        return "ComposeProductDetailFragmentArgs{PRODUCTNBR=" + getProductNbr() + ", SHOPPINGCATEGORY=" + getShoppingCategory() + ", ISIOAINTENTFLAG=" + isIoaIntentFlag() + ", ISEDITCARTITEM=" + isEditCartItem() + ", EDITCARTITEMINDEX=" + getEditCartItemIndex() + ", EDITCARTITEMSKU=" + getEditCartItemSku() + ", strHeadline=" + getStrHeadline() + ", ORIGINALSEARCHTERM=" + getOriginalSearchTerm() + ", RELATEDITEMREFERRINGPRODUCT=" + getRelatedItemReferringProduct() + ", PRODUCTRECOMMENDATIONZONE=" + getProductRecommendationZone() + ", PRODUCTRECOMMENDATIONPOSITION=" + getProductRecommendationPosition() + ", pdpLandingSource=" + getPdpLandingSource() + ", QUANTITY=" + getQuantity() + "}";
    }
}
