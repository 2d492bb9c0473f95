package app.checkout.cart;

import android.content.Context;

import app.checkout.modules.CheckoutSummaryBuilderProvider;

import checkout.modules2.OrderSummaryModule;

/**
 * What CartPresenter_Factory builds: the summary builder provider, the provider of order summary
 * builders (kept unresolved, as the factory hands it on) and the context. No caller reads a member
 * of it yet, so it only holds them.
 */
public class CartPresenter {

    private final CheckoutSummaryBuilderProvider cart;

    private final javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactory;

    private final Context context;

    public CartPresenter(CheckoutSummaryBuilderProvider cart,
            javax.inject.Provider<OrderSummaryModule.OrderSummaryBuilder> presenterFactory,
            Context context) {
        this.cart = cart;
        this.presenterFactory = presenterFactory;
        this.context = context;
    }
}
