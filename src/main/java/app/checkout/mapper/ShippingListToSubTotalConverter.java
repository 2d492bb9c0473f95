/*
 * Builds a SubTotal from a ShippingList by copying its shipping totals field by field, then
 * picking the COD and tax amounts out of its list of costs.
 */
package app.checkout.mapper;

import com.evtetra.common.model.bo.checkout.SubTotal;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.converters.Converter;

public class ShippingListToSubTotalConverter implements Converter<ShippingList, SubTotal>{
	
	private String currencyCode;

	@Override
	public SubTotal convert(ShippingList from) {
		SubTotal subTotal = new SubTotal(currencyCode);
		subTotal.priceIncludingVat = from.shippingVatSubtotal;
		subTotal.shippingAndHandling = from.shippingCost;
		subTotal.subTotalWithTax = from.shippingSubtotal;
		subTotal.total = from.shippingTotal;
		subTotal.ecoTax = from.shippingEcoPartSubtotal;

		// Visits every cost, so if several are named "COD" the last one's amount wins; if there
		// are none, codCost keeps the SubTotal's default.
		for(Cost cost : from.costs) {
			if ("COD".equals(cost.name))
				subTotal.codCost = cost.amount;
		}
		// Tax is taken from the first cost named "tax".
		Cost tax = SearchUtils.findFirstOrDefault(cost -> "tax".equals(cost.name), from.costs, Cost.NULL);
		// Cost.NULL is the fallback sentinel and is compared by reference, so tax keeps its
		// default when no cost is named "tax".
		if (tax != Cost.NULL) {
			subTotal.tax = tax.amount;
		}
		return subTotal;
	}
}
