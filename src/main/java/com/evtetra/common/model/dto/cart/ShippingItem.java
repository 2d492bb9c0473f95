/*
 * Describes one cart line as Gson parses it. It holds product identifiers, quantity and several
 * double money amounts, per-line costs, discounts and promotions, delivery estimates, order-limit
 * data, and nested objects for credit terms, energy data, flags and categories. Most list fields
 * start out as empty lists, so a new instance, or one parsed from JSON without those keys, can be
 * iterated without a null check. An explicit JSON null still replaces the list with null. The
 * class has no methods, so every total here is whatever the JSON or the caller sets, and nothing
 * is derived from the others.
 */
package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.cart.requestbody.TaggingMetaData;
import com.evtetra.common.model.dto.cart.requestbody.TaxTypeDTO;
import com.evtetra.common.model.model.EnergyDataSheetModel;
import com.evtetra.common.model.model.EnergyLabelModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShippingItem {
    @Expose
    @SerializedName("sku")
    public String sku;
    @Expose
    @SerializedName("skn")
    public String skn;
    @Expose
    @SerializedName("productId")
    public String productId;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("imageUrl")
    public String imageUrl;
    @Expose
    @SerializedName("analyticsCategory")
    public String analyticsCategory;
    /**
     * The int quantity defaults to 0 when the key is absent. No check ties it to
     * maximumQuantityLimit.
     */
    @Expose
    @SerializedName("quantity")
    public int quantity;
    /**
     * Every money field in this class is a double, so sums of them carry binary rounding error,
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    @Expose
    @SerializedName("price")
    public double price;
    @Expose
    @SerializedName("qvcPrice")
    public double qvcPrice;
    @Expose
    @SerializedName("taxType")
    public TaxTypeDTO taxType;
    @Expose
    @SerializedName("taxValue")
    public double taxValue;
    @Expose
    @SerializedName("subtotal")
    public double subtotal;
    @Expose
    @SerializedName("total")
    public double total;
    /**
     * Starts as an empty ArrayList with capacity 0, so callers can add to it right away. The array
     * grows on the first add.
     */
    @Expose
    @SerializedName("costs")
    public List<Cost> costs = new ArrayList<Cost>(0);
    @Expose
    @SerializedName("discounts")
    public List<Discount> discounts = new ArrayList<Discount>(0);
    @Expose
    @SerializedName("updated")
    public String updated;
    @Expose
    @SerializedName("longDescription")
    public String longDescription;
    @Expose
    @SerializedName("merchTotal")
    public double merchTotal;
    @Expose
    @SerializedName("financedTotal")
    public double financedTotal;
    @Expose
    @SerializedName("shippingOptionCode")
    public String shippingOptionCode;
    @Expose
    @SerializedName("variantAxis")
    public List<VariantAxi> variantAxis = new ArrayList<VariantAxi>();
    @Expose
    @SerializedName("healthWarningCodes")
    public List<String> healthWarningCodes = new ArrayList<String>(0);
    @Expose
    @SerializedName("giftOptionEligible")
    public boolean giftOptionEligible;
    @Expose
    @SerializedName("brandId")
    public String brandId;
    @Expose
    @SerializedName("defaultShippingHandlingCost")
    public double defaultShippingHandlingCost;
    @Expose
    @SerializedName("shippingOptionDescription")
    public String shippingOptionDescription;
    /**
     * A long that defaults to 0 when absent, so an item with no "index" key cannot be told apart
     * from one at index 0.
     */
    @Expose
    @SerializedName("index")
    public long index;
    @Expose
    @SerializedName("priceCode")
    public String priceCode;
    @Expose
    @SerializedName("productSpecification")
    public String productSpecification;
    @Expose
    @SerializedName("basePrice")
    public double basePrice;
    @Expose
    @SerializedName("basePriceText")
    public String basePriceText;
    @Expose
    @SerializedName("estimatedDeliveryDate")
    public String estimatedDeliveryDate;
    @Expose
    @SerializedName("estimatedDeliveryDateDesc")
    public String estimatedDeliveryDateDesc;
    @Expose
    @SerializedName("personalizationText")
    public String personalizationText;
    /**
     * Collections.emptyList() is immutable. When the JSON has no "telsaTia" key, calling add on
     * this field throws UnsupportedOperationException, so callers must assign a new list instead
     * of appending.
     */
    @Expose
    @SerializedName("telsaTia")
    public List<GiftOption> telsaTia = Collections.emptyList();
    @Expose
    @SerializedName("orderLimitSkuFlag")
    public boolean orderLimitSkuFlag;
    @Expose
    @SerializedName("orderLimitErrorMsg")
    public String orderLimitErrorMsg;
    @Expose
    @SerializedName("maximumQuantityLimit")
    public int maximumQuantityLimit;
    @Expose
    @SerializedName("shippingDiscountType")
    public String shippingDiscountType;
    @Expose
    @SerializedName("appliedPromotions")
    public List<PromotionDTO> appliedPromotions = new ArrayList<PromotionDTO>();
    @Expose
    @SerializedName("promotionalSummaryItems")
    public List<PromotionalSummaryItemDTO> promotionalSummaryItems = new ArrayList<PromotionalSummaryItemDTO>();
    @Expose
    @SerializedName("brand")
    public String brand;
    @Expose
    @SerializedName("creditTerms")
    public CreditTerms creditTerms;
    /**
     * Unlike creditTerms' neighbours among the lists, this one has no initializer and is null when
     * the key is absent. The same holds for categories.
     */
    @Expose
    @SerializedName("creditTermsOfferings")
    public List<CreditTerms> creditTermsOfferings;
    @Expose
    @SerializedName("energyLabel")
    public EnergyLabelModel energyLabel;
    @Expose
    @SerializedName("energyDataSheet")
    public EnergyDataSheetModel energyDataSheet;
    @Expose
    @SerializedName("deliveryDateRange")
    public DeliveryDateRange deliveryDateRange;
    @Expose
    @SerializedName("taggingMetaData")
    public TaggingMetaData taggingMetaData;
    @Expose
    @SerializedName("flags")
    public Flags flags;
    @Expose
    @SerializedName("stockPhase")
    public String stockPhase;
    @Expose
    @SerializedName("categories")
    public List<ItemCategory> categories;
    /**
     * The field name differs from the JSON key, which is "freeCommentShort".
     */
    @Expose
    @SerializedName("freeCommentShort")
    public String freeComments;
    @Expose
    @SerializedName("groupSet")
    public GroupSet groupSet;

}
