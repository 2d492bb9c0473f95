/*
 * Supplies GiftOptionViewModel instances to Dagger-generated code from six providers. create
 * stores the providers. get reads each one once per call and hands the values to newInstance in
 * constructor order. newInstance just calls the constructor, so it also works with plain values.
 * Each get builds a new view model, and nothing is cached here.
 */
package app.checkout10;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import analytics.checkout.CartTracker;

import cart.quantity.CartQuantityChecker;

import dialogs.AllocatedQuantityDialogArgs;
import dialogs.OrderLimitDialogArgs;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so get is the entry point the graph uses to obtain a view model.
 */
public final class GiftOptionViewModelFactory implements Factory<GiftOptionViewModel> {
    private final Provider<CartObservable> cartObservableProvider;
    /**
     * Supplies the converter from gift option business objects to the DTOs that are sent with cart
     * item updates.
     */
    private final Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider;
    private final Provider<OrderLimitDialogArgs> errorMessageFactoryProvider;
    private final Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider;
    private final Provider<CartQuantityChecker> quantityCheckerProvider;
    private final Provider<CartTracker> trackerProvider;

    /**
     * Private, so the only way in is create; the providers are kept unread until get.
     */
    private GiftOptionViewModelFactory(Provider<CartObservable> cartObservableProvider, Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider, Provider<OrderLimitDialogArgs> errorMessageFactoryProvider, Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider, Provider<CartQuantityChecker> quantityCheckerProvider, Provider<CartTracker> trackerProvider) {
        this.cartObservableProvider = cartObservableProvider;
        this.giftOptionConverterProvider = giftOptionConverterProvider;
        this.errorMessageFactoryProvider = errorMessageFactoryProvider;
        this.quantityMessageFactoryProvider = quantityMessageFactoryProvider;
        this.quantityCheckerProvider = quantityCheckerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static GiftOptionViewModelFactory create(Provider<CartObservable> cartObservableProvider, Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider, Provider<OrderLimitDialogArgs> errorMessageFactoryProvider, Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider, Provider<CartQuantityChecker> quantityCheckerProvider, Provider<CartTracker> trackerProvider) {
        return new GiftOptionViewModelFactory(cartObservableProvider, giftOptionConverterProvider, errorMessageFactoryProvider, quantityMessageFactoryProvider, quantityCheckerProvider, trackerProvider);
    }

    /**
     * Parameter order must match GiftOptionViewModel's constructor: cart source, gift option
     * converter, order limit dialog args, allocated quantity dialog args, quantity checker,
     * tracker.
     */
    public static GiftOptionViewModel newInstance(CartObservable cartObservable, Converter<List<GiftOptionBO>, List<GiftOption>> converter, OrderLimitDialogArgs orderLimitDialogArgs, AllocatedQuantityDialogArgs allocatedQuantityDialogArgs, CartQuantityChecker quantityChecker, CartTracker cartTracker) {
        return new GiftOptionViewModel(cartObservable, converter, orderLimitDialogArgs, allocatedQuantityDialogArgs, quantityChecker, cartTracker);
    }

    @Override
    public GiftOptionViewModel get() {
        // Every provider is asked again on each call, so whether two view models share a
        // dependency depends on how that provider is bound.
        return newInstance(this.cartObservableProvider.get(), this.giftOptionConverterProvider.get(), this.errorMessageFactoryProvider.get(), this.quantityMessageFactoryProvider.get(), this.quantityCheckerProvider.get(), this.trackerProvider.get());
    }
}
