package baseprice

import com.evtetra.models.bo.checkout.LineItemBO

/**
 * The base price text of a cart line: the cart's in-stock row (cart.instock.InStockModuleBinder)
 * shows the line's price description and passes this text as the base price's suffix, which the
 * row's layout speaks in its base price format. Written from that caller; nothing implements it
 * yet.
 */
interface LineItemBasePriceRetriever {

    fun retrieve(lineItem: LineItemBO): String
}
