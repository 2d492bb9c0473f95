package com.evtetra.common.model.dto.cart;

import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.cart.requestbody.TaggingMetaData;
import com.evtetra.common.model.dto.cart.requestbody.TaxTypeDTO;
import com.evtetra.common.model.model.EnergyDataSheetModel;
import com.evtetra.common.model.model.EnergyLabelModel;

import app.serialization.SerializeControl;
import app.serialization.FieldAlias;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One cart line item within a shipment. Most list fields start empty rather than null, so callers
 * can iterate them without a null check.
 */
public class ShippingItem {
    @SerializeControl
    @FieldAlias("sku")
    public String sku;
    @SerializeControl
    @FieldAlias("skn")
    public String skn;
    @SerializeControl
    @FieldAlias("productId")
    public String productId;
    @SerializeControl
    @FieldAlias("name")
    public String name;
    @SerializeControl
    @FieldAlias("imageUrl")
    public String imageUrl;
    @SerializeControl
    @FieldAlias("analyticsCategory")
    public String analyticsCategory;
    @SerializeControl
    @FieldAlias("quantity")
    public int quantity;
    @SerializeControl
    @FieldAlias("price")
    public double price;
    @SerializeControl
    @FieldAlias("qvcPrice")
    public double qvcPrice;
    @SerializeControl
    @FieldAlias("taxType")
    public TaxTypeDTO taxType;
    @SerializeControl
    @FieldAlias("taxValue")
    public double taxValue;
    @SerializeControl
    @FieldAlias("subtotal")
    public double subtotal;
    @SerializeControl
    @FieldAlias("total")
    public double total;
    /**
     * Starts with a capacity of 0, which defers allocation until the first element is added.
     */
    @SerializeControl
    @FieldAlias("costs")
    public List<Cost> costs = new ArrayList<Cost>(0);
    @SerializeControl
    @FieldAlias("discounts")
    public List<Discount> discounts = new ArrayList<Discount>(0);
    @SerializeControl
    @FieldAlias("updated")
    public String updated;
    @SerializeControl
    @FieldAlias("longDescription")
    public String longDescription;
    @SerializeControl
    @FieldAlias("merchTotal")
    public double merchTotal;
    @SerializeControl
    @FieldAlias("financedTotal")
    public double financedTotal;
    @SerializeControl
    @FieldAlias("shippingOptionCode")
    public String shippingOptionCode;
    @SerializeControl
    @FieldAlias("variantAxis")
    public List<VariantAxi> variantAxis = new ArrayList<VariantAxi>();
    @SerializeControl
    @FieldAlias("healthWarningCodes")
    public List<String> healthWarningCodes = new ArrayList<String>(0);
    @SerializeControl
    @FieldAlias("giftOptionEligible")
    public boolean giftOptionEligible;
    @SerializeControl
    @FieldAlias("brandId")
    public String brandId;
    @SerializeControl
    @FieldAlias("defaultShippingHandlingCost")
    public double defaultShippingHandlingCost;
    @SerializeControl
    @FieldAlias("shippingOptionDescription")
    public String shippingOptionDescription;
    /**
     * A long, unlike the int quantity fields.
     */
    @SerializeControl
    @FieldAlias("index")
    public long index;
    @SerializeControl
    @FieldAlias("priceCode")
    public String priceCode;
    @SerializeControl
    @FieldAlias("productSpecification")
    public String productSpecification;
    @SerializeControl
    @FieldAlias("basePrice")
    public double basePrice;
    @SerializeControl
    @FieldAlias("basePriceText")
    public String basePriceText;
    @SerializeControl
    @FieldAlias("estimatedDeliveryDate")
    public String estimatedDeliveryDate;
    @SerializeControl
    @FieldAlias("estimatedDeliveryDateDesc")
    public String estimatedDeliveryDateDesc;
    @SerializeControl
    @FieldAlias("personalizationText")
    public String personalizationText;
    /**
     * Collections.emptyList() is immutable: adding to this default throws
     * UnsupportedOperationException, so replace the list rather than add to it.
     */
    @SerializeControl
    @FieldAlias("telsaTia")
    public List<GiftOption> telsaTia = Collections.emptyList();
    @SerializeControl
    @FieldAlias("orderLimitSkuFlag")
    public boolean orderLimitSkuFlag;
    @SerializeControl
    @FieldAlias("orderLimitErrorMsg")
    public String orderLimitErrorMsg;
    /**
     * Primitive int, so it reads as 0 when absent from the input.
     */
    @SerializeControl
    @FieldAlias("maximumQuantityLimit")
    public int maximumQuantityLimit;
    @SerializeControl
    @FieldAlias("shippingDiscountType")
    public String shippingDiscountType;
    @SerializeControl
    @FieldAlias("appliedPromotions")
    public List<PromotionDTO> appliedPromotions = new ArrayList<PromotionDTO>();
    @SerializeControl
    @FieldAlias("promotionalSummaryItems")
    public List<PromotionalSummaryItemDTO> promotionalSummaryItems = new ArrayList<PromotionalSummaryItemDTO>();
    @SerializeControl
    @FieldAlias("brand")
    public String brand;
    @SerializeControl
    @FieldAlias("creditTerms")
    public CreditTerms creditTerms;
    /**
     * Unlike the lists above, this has no default and stays null when absent; the same holds for
     * categories.
     */
    @SerializeControl
    @FieldAlias("creditTermsOfferings")
    public List<CreditTerms> creditTermsOfferings;
    @SerializeControl
    @FieldAlias("energyLabel")
    public EnergyLabelModel energyLabel;
    @SerializeControl
    @FieldAlias("energyDataSheet")
    public EnergyDataSheetModel energyDataSheet;
    @SerializeControl
    @FieldAlias("deliveryDateRange")
    public DeliveryDateRange deliveryDateRange;
    @SerializeControl
    @FieldAlias("taggingMetaData")
    public TaggingMetaData taggingMetaData;
    @SerializeControl
    @FieldAlias("flags")
    public Flags flags;
    @SerializeControl
    @FieldAlias("stockPhase")
    public String stockPhase;
    @SerializeControl
    @FieldAlias("categories")
    public List<ItemCategory> categories;
    /**
     * The serialized name "freeCommentShort" differs from the Java field name freeComments.
     */
    @SerializeControl
    @FieldAlias("freeCommentShort")
    public String freeComments;
    @SerializeControl
    @FieldAlias("groupSet")
    public GroupSet groupSet;

}
