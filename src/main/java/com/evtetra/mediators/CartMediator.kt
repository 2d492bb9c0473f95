/*
 * Builds a one-shipment, one-item cart from one of four sources: a product event, move-to-cart
 * data, an existing line item or a downtime response. Every builder writes into the same `cart`
 * instance held by this mediator. Each one sets its id and replaces its shipping list, then
 * returns that same object, so every cart handed out by one mediator is the same object and later
 * calls change it.
 */
package com.evtetra.mediators

import app.checkout11.CartProduct
import app.checkout5.ProductHelper
import holder.MoveToCartData
import com.evtetra.common.di.ScreenScope
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.CartItemsBO
import com.evtetra.models.bo.checkout.LineItemBO
import com.evtetra.models.bo.checkout.ShippingBO
import resource.Resource

@ScreenScope
class CartMediator(private val cartUtils: ProductHelper) {
    /**
     * The single CartBO that every builder mutates and returns; no copy is made, so a reference
     * returned earlier reflects later calls.
     */
    val cart = CartBO()

    fun createCartFromEvent(
        event: CartProduct,
        id: String
    ): CartBO {
        val itemBO = LineItemBO()
        itemBO.setProductNumber(event.productNumber)
        itemBO.setQuantity(event.count)
        itemBO.skn = event.groupId
        itemBO.shoppingCategory = event.shoppingCategory

        cart.cartId = id

        val shipping = ShippingBO()
        shipping.items = listOf(itemBO)
        cart.shippingBOList = listOf(shipping)
        return cart
    }

    fun createCartFromMoveToCart(
        moveToCart: MoveToCartData,
        id: String
    ): CartBO {
        val itemBO = LineItemBO()
        itemBO.setQuantity(moveToCart.quantity)
        // The product id is run through the helper's formatNumber before it becomes skn; unlike
        // the event path, no product number is set here.
        itemBO.skn = cartUtils.formatNumber(moveToCart.productId)
        itemBO.shoppingCategory = "CRT"

        cart.cartId = id

        val shippings = ShippingBO()
        shippings.items = listOf(itemBO)
        cart.shippingBOList = listOf(shippings)
        return cart
    }

    fun createCartFromLineItem(
        lineItemBO: LineItemBO,
        cartId: String
    ): CartBO {
        cart.cartId = cartId

        val shipping = ShippingBO()
        // The caller's line item is placed in the shipment as given, so later changes to it show
        // in the cart.
        shipping.items = listOf(lineItemBO)

        cart.cartId = cartId
        cart.shippingBOList = listOf(shipping)

        return cart
    }

    fun updateCartFromDowntime(
        cartItemsBODowntimeResponse: Resource<CartItemsBO>,
        cartId: String
    ): CartBO {
        cart.cartId = cartId
        // When items is null or empty, only cartId changes, and the shipping list from any earlier
        // call is kept.
        if (!cartItemsBODowntimeResponse.data.items.isNullOrEmpty()) {
            // The quantity is set on the first returned item, the one the new shipping list keeps.
            cartItemsBODowntimeResponse.data.items?.firstOrNull()?.let { lineItemBO ->
                lineItemBO.setQuantity(cartItemsBODowntimeResponse.data.allocatedQuantity)
            }
            cart.shippingBOList = listOf(ShippingBO()).apply {
                firstOrNull()?.items = listOf(cartItemsBODowntimeResponse.data.items?.firstOrNull() ?: LineItemBO())
            }
        }
        return cart
    }
}
