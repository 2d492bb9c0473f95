package app.runtime;

import api.decorators.CartErrorHandler;

import app.cart7.OrderRepository;

import navigation.Navigator2;

/**
 * What ServiceProvider builds from a cart error source, an order repository and a navigator. It
 * only holds what the provider passes, in the provider's argument order; no caller reads anything
 * from it yet.
 */
public class ProductOptions {

    private final CartErrorHandler cartErrorHandler;

    private final OrderRepository orderRepository;

    private final Navigator2 navigator;

    public ProductOptions(CartErrorHandler cartErrorHandler, OrderRepository orderRepository, Navigator2 navigator) {
        this.cartErrorHandler = cartErrorHandler;
        this.orderRepository = orderRepository;
        this.navigator = navigator;
    }
}
