package com.evtetra.mediators;

import static org.junit.Assert.assertEquals;

import app.checkout5.ProductHelper;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.ShippingBO;

import java.util.Collections;

import org.junit.Test;

import resource.Resource;

/** A downtime answer to a quantity change puts its allocated quantity on the line that the cart keeps. */
public class CartMediatorTest {

    @Test
    public void theAllocatedQuantityGoesOnTheReturnedItem() {
        CartMediator mediator = new CartMediator(new ProductHelper());
        ShippingBO shipping = new ShippingBO();
        shipping.items = Collections.singletonList(new LineItemBO());
        mediator.getCart().shippingBOList = Collections.singletonList(shipping);
        CartItemsBO answer = new CartItemsBO();
        answer.items = Collections.singletonList(new LineItemBO());
        answer.allocatedQuantity = 2;

        CartBO cart = mediator.updateCartFromDowntime(Resource.success(answer), "cart-1");

        assertEquals(2, cart.shippingBOList.get(0).items.get(0).getQuantity());
    }
}
