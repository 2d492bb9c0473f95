package app.pdp.prices

import android.widget.TextView
import app.binding3.PricesBaseBinding

/*
 * The prices module's views under the names the renderers give them (the tv...Price/Label pair
 * read first is the regular price, shown struck through when it is higher; OTO price = the
 * special price with its type label; S&H = shipping and handling); the binding names them after
 * the layout's ids.
 */

internal val PricesBaseBinding.tvQVCPrice: TextView get() = strikePrice
internal val PricesBaseBinding.tvQVCLabel: TextView get() = strikeLabel
internal val PricesBaseBinding.qvcPriceTaxable: TextView get() = taxLabel
internal val PricesBaseBinding.taxable: TextView get() = taxText
internal val PricesBaseBinding.tvOTOPrice: TextView get() = salePrice
internal val PricesBaseBinding.tvOTOPriceMessage: TextView get() = savingsLabel
internal val PricesBaseBinding.tvSHPrice: TextView get() = shippingText
internal val PricesBaseBinding.tvShippingDiscount: TextView get() = shippingLabel
internal val PricesBaseBinding.tvDiscount: TextView get() = discountText
internal val PricesBaseBinding.tvOfferTimeDetails: TextView get() = noteText
internal val PricesBaseBinding.doublePriceDiscountPeriod: TextView get() = subtitleText
internal val PricesBaseBinding.specialPriceDiscountPeriod: TextView get() = savingsText
internal val PricesBaseBinding.retailPriceReasonDescription: TextView get() = noteLabel
