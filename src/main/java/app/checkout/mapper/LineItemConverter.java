/*
 * Turns one cart ShippingItem DTO into a LineItemBO for checkout. convert() copies scalar fields
 * directly and derives colour and size codes from the space-separated SKU. Each nested structure
 * (dates, gift options, discounts, credit terms, costs, variants, flags, group set, promotions)
 * goes to one of the converters passed to the constructor. Some nested parts are converted only
 * when present or non-empty, and the matching LineItemBO fields then keep their defaults. Others
 * are passed to their converter unconditionally, which leaves null handling to that converter.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasItems;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasText;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.orDefault;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.orEmpty;

import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.CreditTerms;
import com.evtetra.common.model.dto.cart.Discount;
import com.evtetra.common.model.dto.cart.Flags;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.model.dto.cart.GroupSet;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.VariantAxi;
import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ObvaLorBO;
import com.evtetra.models.bo.checkout.CreditTermBO;
import com.evtetra.models.bo.checkout.DiscountBO;
import com.evtetra.models.bo.checkout.FlagsBO;
import com.evtetra.models.bo.checkout.GiftOptionBO;
import com.evtetra.models.bo.checkout.GroupSetBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.TaxTypeBO;
import com.evtetra.models.bo.checkout.VariantAxiBO;
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LineItemConverter implements Converter<ShippingItem, LineItemBO> {
    private final Converter<List<Cost>, List<CostBO>> costsConverter;
    private final Converter<String, Date> datesConverter;
    private final Converter<VariantAxi, VariantAxiBO> variantAxisConverter;
    /**
     * Builds the product description text from the whole ShippingItem rather than from a single
     * field.
     */
    private final Converter<ShippingItem, String> itemStringConverter;
    /**
     * Converts the list of credit-term offerings into ObvaLorBO entries; it is only used when
     * creditTermsOfferings has items.
     */
    private final Converter<List<CreditTerms>, List<ObvaLorBO>> renriRoConverter;
    /**
     * Converts the telsaTia list of gift options; its result is stored in giftOptionBO.
     */
    private final Converter<List<GiftOption>, List<GiftOptionBO>> telsaTiaConverter;
    /**
     * Converts the single creditTerms object into creditTerm, separately from the flat qpay,
     * installment and offering fields that are set from the same source.
     */
    private Converter<CreditTerms, CreditTermBO> creditTermConverter;
    private final Converter<List<Discount>, List<DiscountBO>> discountsConverter;
    private final Converter<Flags, FlagsBO> flagsConverter;
    private final Converter<GroupSet, GroupSetBO> groupSetConverter;
    private final Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> appliedPromotionsConverter;
    private final Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionalSummaryConverter;

    public LineItemConverter(
        Converter<List<Cost>, List<CostBO>> costsConverter,
        Converter<String, Date> datesConverter,
        Converter<VariantAxi, VariantAxiBO> variantAxisConverter,
        Converter<ShippingItem, String> itemStringConverter,
        Converter<List<CreditTerms>, List<ObvaLorBO>> renriRoConverter,
        Converter<List<GiftOption>, List<GiftOptionBO>> telsaTiaConverter,
        Converter<CreditTerms, CreditTermBO> creditTermConverter,
        Converter<List<Discount>, List<DiscountBO>> discountsConverter,
        Converter<Flags, FlagsBO> flagsConverter,
        Converter<GroupSet,
            GroupSetBO> groupSetConverter,
        Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> appliedPromotionsConverter,
        Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionalSummaryConverter) {
        this.costsConverter = costsConverter;
        this.datesConverter = datesConverter;
        this.variantAxisConverter = variantAxisConverter;
        this.itemStringConverter = itemStringConverter;
        this.renriRoConverter = renriRoConverter;
        this.telsaTiaConverter = telsaTiaConverter;
        this.creditTermConverter = creditTermConverter;
        this.discountsConverter = discountsConverter;
        this.flagsConverter = flagsConverter;
        this.groupSetConverter = groupSetConverter;
        this.appliedPromotionsConverter = appliedPromotionsConverter;
        this.promotionalSummaryConverter = promotionalSummaryConverter;
    }

    // Second space-separated part of the SKU, or "000" when absent.
    private String parseSkuPartOne(ShippingItem shippingItem) {
        // Example: sku "A123 RED M" splits into three parts, so this returns "RED", while sku
        // "A123" has one part and yields "000". The split is on a single space, so "A123  RED"
        // (two spaces) gives an empty second part and returns "". A null sku throws
        // NullPointerException at isEmpty().
        return !shippingItem.sku.isEmpty() && 1 < shippingItem.sku.split(" ").length ? shippingItem.sku
            .split(" ")[1] : "000";
    }

    // Third space-separated part of the SKU, or "000" when absent.
    private String parseSkuPartTwo(ShippingItem shippingItem) {
        // Uses the same split but needs at least three parts: "A123 RED M" gives "M", while "A123
        // RED" gives "000".
        return !shippingItem.sku.isEmpty() && 2 < shippingItem.sku.split(" ").length ? shippingItem.sku
            .split(" ")[2] : "000";
    }

    @Override
    public LineItemBO convert(ShippingItem shippingItem) {

        LineItemBO lineItemBO = new LineItemBO();

        lineItemBO.setImageUrl(shippingItem.imageUrl);
        lineItemBO.setColorCode(parseSkuPartOne(shippingItem));
        lineItemBO.setSizeCode(parseSkuPartTwo(shippingItem));
        lineItemBO.setBrandName(shippingItem.brand);
        lineItemBO.setQuantity(shippingItem.quantity);
        lineItemBO.setMaximumQuantityLimit(shippingItem.maximumQuantityLimit);
        // The description is computed from the whole ShippingItem by the injected converter, not
        // copied from one field.
        lineItemBO.setProductDescription(itemStringConverter.convert(shippingItem));
        lineItemBO.setLineItemSubtotal(shippingItem.subtotal);
        lineItemBO.setLineItemMerchTotal(shippingItem.merchTotal);
        lineItemBO.setTotal(shippingItem.total);
        lineItemBO.setQvcPrice(shippingItem.qvcPrice);
        lineItemBO.setFinancedTotal(shippingItem.financedTotal);

        // The date is parsed only when the raw string has text, and it is set only when the dates
        // converter returns a non-null Date. A missing value, or a null result from the converter,
        // leaves the BO's existing delivery date untouched instead of overwriting it with null.
        Date estimatedDeliveryDate = null;
        if (hasText(shippingItem.estimatedDeliveryDate)) {
            estimatedDeliveryDate = datesConverter.convert(shippingItem.estimatedDeliveryDate);
        }
        if (isNotNull(estimatedDeliveryDate)) {
            lineItemBO.setEstimatedDeliveryDate(estimatedDeliveryDate);
        }
        lineItemBO.setShippingOptionCode(shippingItem.shippingOptionCode);
        lineItemBO.setShippingOptionDescription(shippingItem.shippingOptionDescription);
        lineItemBO.shippingDiscountType = shippingItem.shippingDiscountType;

        // Minimum and maximum delivery days are copied only when a range is present; otherwise
        // both keep LineItemBO's defaults.
        if (isNotNull(shippingItem.deliveryDateRange)) {
            lineItemBO.minimumDeliveryDays = shippingItem.deliveryDateRange.getMinimum();
            lineItemBO.maximumDeliveryDays = shippingItem.deliveryDateRange.getMaximum();
        }

        lineItemBO.energyLabel = shippingItem.energyLabel;
        lineItemBO.energyDataSheet = shippingItem.energyDataSheet;
        lineItemBO.setPrice(shippingItem.price);
        lineItemBO.setDefaultShippingHandlingCost(shippingItem.defaultShippingHandlingCost);
        // The tax type is mapped by constant name, so TaxTypeBO must declare a constant matching
        // every source tax type name, or valueOf throws IllegalArgumentException. A missing tax
        // type maps to NONE.
        lineItemBO.taxTypeBO = shippingItem.taxType != null ? TaxTypeBO.valueOf(shippingItem.taxType.name()) : TaxTypeBO.NONE;
        lineItemBO.setBasePrice(shippingItem.basePrice);
        lineItemBO.setBasePriceText(shippingItem.basePriceText);

        // Narrowed with an explicit int cast; LineItemToCartItemConverter later copies this value
        // back into CartItem.index.
        lineItemBO.setIndex((int) shippingItem.index);
        lineItemBO.setProductId(shippingItem.productId);
        // The full SKU is kept as the product number, alongside the colour and size codes split
        // from it above.
        lineItemBO.setProductNumber(shippingItem.sku);
        lineItemBO.setProductTax(shippingItem.taxValue);
        lineItemBO.setPersonalizationText(shippingItem.personalizationText);

        lineItemBO.giftOptionEligible = shippingItem.giftOptionEligible;
        // Gift options are converted only for a non-empty list; otherwise giftOptionBO stays at
        // its default.
        if (hasItems(shippingItem.telsaTia)) {
            lineItemBO.giftOptionBO = telsaTiaConverter.convert(shippingItem.telsaTia);
        }

        // Discounts, costs, credit term, flags and group set are passed to their converters even
        // when null or empty, so those converters decide what an absent value becomes.
        lineItemBO.discounts = discountsConverter.convert(shippingItem.discounts);
        // The flat qpay, installment count and first installment amount come straight from
        // creditTerms and are set only when it exists. creditTerm below is converted from the same
        // object regardless.
        if (isNotNull(shippingItem.creditTerms)) {
            lineItemBO.setQpay(shippingItem.creditTerms.active);
            lineItemBO.setCreditTerms(shippingItem.creditTerms.numberOfInstallments);
            lineItemBO.setInstallmentAmount(shippingItem.creditTerms.firstInstallmentAmount);
        }
        if (hasItems(shippingItem.creditTermsOfferings)) {
            lineItemBO.setCreditTermsOfferings(renriRoConverter.convert(shippingItem.creditTermsOfferings));
        }
        lineItemBO.costs = costsConverter.convert(shippingItem.costs);

        // Variant conversion is a separate protected step, so a subclass can change it without
        // rewriting convert().
        addVariants(shippingItem, lineItemBO);
        lineItemBO.creditTerm = creditTermConverter.convert(shippingItem.creditTerms);
        // The health warning list is assigned by reference, not copied, so later changes to the
        // DTO list show in the BO.
        if (hasItems(shippingItem.healthWarningCodes)) {
            lineItemBO.healthWarningCodes = shippingItem.healthWarningCodes;
        }
        lineItemBO.skn = shippingItem.skn;
        lineItemBO.flags = flagsConverter.convert(shippingItem.flags);
        lineItemBO.stockPhase = orEmpty(shippingItem.stockPhase);
        lineItemBO.estimatedDeliveryDateDesc = orEmpty(shippingItem.estimatedDeliveryDateDesc);
        lineItemBO.priceCode = orEmpty(shippingItem.priceCode);
        lineItemBO.longDescription = orEmpty(shippingItem.longDescription);
        lineItemBO.productSpecification = orEmpty(shippingItem.productSpecification);
        lineItemBO.freeComments = orEmpty(shippingItem.freeComments);
        lineItemBO.brandId = orEmpty(shippingItem.brandId);
        lineItemBO.analyticsCategory = orEmpty(shippingItem.analyticsCategory);

        // Tagging fields are set only when tagging metadata exists. shoppingCategory falls back
        // through orDefault to "NA", while the other two use orEmpty.
        if (isNotNull(shippingItem.taggingMetaData)) {
            lineItemBO.shoppingCategory = orDefault(shippingItem.taggingMetaData.shoppingCategory, "NA");
            lineItemBO.referringItem = orEmpty(shippingItem.taggingMetaData.referringItem);
            lineItemBO.searchTerm = orEmpty(shippingItem.taggingMetaData.searchTerm);

        }
        lineItemBO.groupSet = groupSetConverter.convert(shippingItem.groupSet);
        lineItemBO.orderLimitErrorMessage = orEmpty(shippingItem.orderLimitErrorMsg);
        lineItemBO.orderLimitSkuFlag = shippingItem.orderLimitSkuFlag;

        // Both promotion lists are converted only when they have items, so an empty source leaves
        // these BO setters uncalled.
        if (hasItems(shippingItem.promotionalSummaryItems)) {
            lineItemBO.setPromotionalSummaryItems(promotionalSummaryConverter.convert(shippingItem.promotionalSummaryItems));
        }

        if (hasItems(shippingItem.appliedPromotions)) {
            lineItemBO.setAppliedPromotions(appliedPromotionsConverter.convert(shippingItem.appliedPromotions));
        }

        return lineItemBO;
    }

    /**
     * Converts each variant axis one at a time with the per-item converter, in source order, into
     * a list presized to the source size. When variantAxis has no items, lineItemBO.variants is
     * not assigned at all.
     */
    protected void addVariants(ShippingItem shippingItem, LineItemBO lineItemBO) {

        if (hasItems(shippingItem.variantAxis)) {

            List<VariantAxiBO> variantAxiBOs = new ArrayList<>(shippingItem.variantAxis.size());

            for (VariantAxi variantAxi : shippingItem.variantAxis) {
                variantAxiBOs.add(variantAxisConverter.convert(variantAxi));
            }
            lineItemBO.variants = variantAxiBOs;
        }
    }
}
