/*
 * Turns one shipping list DTO into a ShippingBO. It copies the totals and dates, delegates costs,
 * discounts, subtotal and delivery option to injected converters, and converts each item through
 * the item converter. Every converted item is then stamped with the list's shipping name, and
 * receives a parsed advanced-order date when the list is an "AdvancedOrder" shipment with a
 * non-blank date.
 */
package checkout.convert;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.checkout.SubTotal;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShippingListConverter implements Converter<ShippingList, ShippingBO>
{
    /**
     * Only dateConverter is final, but the others are also assigned only once, in the constructor.
     * The constructor takes costsConverter first and itemConverter second, unlike the field order
     * shown here.
     */
    private Converter<ShippingItem, LineItemBO> itemConverter;
    private Converter<List<Cost>, List<CostBO>> costsConverter;
    private Converter<ShippingList, SubTotal> subTotalConverter;
    private final Converter<String, Date> dateConverter;
    private Converter<ShippingList, DeliveryOptionBO> deliveryOptionConverter;

    public ShippingListConverter(Converter<List<Cost>, List<CostBO>> costsConverter,
                                 Converter<ShippingItem, LineItemBO> itemConverter,
                                 Converter<ShippingList, SubTotal> subTotalConverter,
                                 Converter<String, Date> dateConverter,
                                 Converter<ShippingList, DeliveryOptionBO> deliveryOptionConverter)
    {
        this.costsConverter = costsConverter;
        this.itemConverter = itemConverter;
        this.subTotalConverter = subTotalConverter;
        this.dateConverter = dateConverter;
        this.deliveryOptionConverter = deliveryOptionConverter;
    }

    // add the shippingItem's advanced order date if it is there
    private void applyAdvancedOrderDate(LineItemBO lineItemBO, ShippingList shippingList)
    {
        // The shipping name is copied onto every line item, whatever the list type.
        lineItemBO.shippingListShippingName = shippingList.shippingName;
        // The match is exact and case-sensitive. Calling equals on the literal also handles a null
        // shipping name without throwing.
        if ("AdvancedOrder".equals(lineItemBO.shippingListShippingName) &&
                ReferenceCheckerHelper.hasNonBlankText(shippingList.shippingDate)) {
            final Date shippingDateBO = dateConverter.convert(shippingList.shippingDate);
            // If the date converter returns null, any existing advancedOrderShippingDate on the
            // item is left as it was.
            if (ReferenceCheckerHelper.isNotNull(shippingDateBO)) {
                lineItemBO.advancedOrderShippingDate = shippingDateBO;
            }
        }
    }

    @Override
    public ShippingBO convert(ShippingList shippingList)
    {
        ShippingBO shippingBO = new ShippingBO();
        shippingBO.shippingId = shippingList.shippingId;
        shippingBO.shippingName = shippingList.shippingName;
        shippingBO.shippingCost = shippingList.shippingCost;
        shippingBO.shippingSubtotal = shippingList.shippingSubtotal;
        shippingBO.merchTotal = shippingList.merchTotal;
        // ECO-PART
        shippingBO.shippingEcoPartSubtotal = shippingList.shippingEcoPartSubtotal;
        shippingBO.shippingVatSubtotal = shippingList.shippingVatSubtotal;
        shippingBO.shippingTotal = shippingList.shippingTotal;
        shippingBO.estimatedDeliveryDate = shippingList.estimatedDeliveryDate;
        // Costs and discounts share one converter, because both are Cost lists.
        shippingBO.costs = costsConverter.convert(shippingList.costs);
        shippingBO.discounts = costsConverter.convert(shippingList.discounts);
        shippingBO.items = convertItems(shippingList);
        shippingBO.subTotal = subTotalConverter.convert(shippingList);
        shippingBO.orderNumber = shippingList.orderNumber;
        shippingBO.deliveryOptionBO = deliveryOptionConverter.convert(shippingList);
        return shippingBO;
    }

    /**
     * Protected so that subclasses can change how items are built. It expects shippingItemList to
     * be non-null, and keeps the item order.
     */
    protected List<LineItemBO> convertItems(ShippingList shippingList)
    {
        final List<LineItemBO> result = new ArrayList<>(shippingList.shippingItemList.size());
        for (ShippingItem item : shippingList.shippingItemList) {
            LineItemBO lineItem = itemConverter.convert(item);
            // The date is applied after conversion, so it overrides whatever the item converter
            // set for the shipping name and date fields.
            applyAdvancedOrderDate(lineItem, shippingList);
            result.add(lineItem);
       }

        return result;
    }
}
