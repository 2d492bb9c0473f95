/*
 * Supplies OrderReviewViewModel instances to Dagger-generated code from ten providers. create only
 * stores the providers. get asks each one for a value on every call, in the order of the view
 * model's constructor, and passes the values through newInstance, which simply calls that
 * constructor and can also be used with plain values. No instance is cached here, so each get
 * builds a separate view model with its own subscriptions and LiveData.
 */
package app.checkout10;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import app.optin.PromotionalEmailRepository;
import app.optin.ValidationAlertMatcher;

import app.checkout9.SubmitOrderResponsePredicate;

import cart.quantity.CartQuantityChecker;

import dialogs.AllocatedQuantityDialogArgs;
import dialogs.OrderLimitDialogArgs;

import java.util.List;

import app.cart7.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, whose get method is what the graph calls to obtain a view model.
 */
public final class OrderReviewViewModelFactory implements Factory<OrderReviewViewModel> {
    /**
     * Provides the OrderRepository the view model uses for its cart fetch before submitting.
     */
    private final Provider<OrderRepository> cartServiceProvider;
    private final Provider<CartObservable> cartObservableProvider;
    /**
     * Provides the matcher that decides which cart validation alerts stop submission.
     */
    private final Provider<ValidationAlertMatcher> alertCheckerProvider;
    /**
     * Provides the predicate that judges the submit order response.
     */
    private final Provider<SubmitOrderResponsePredicate> validatorProvider;
    private final Provider<PromotionalEmailRepository> emailOptInServiceProvider;
    /**
     * Provides the storage from which the promo subscription request takes the user's e-mail.
     */
    private final Provider<AuthenticationStorage> authStorageProvider;
    private final Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider;
    private final Provider<OrderLimitDialogArgs> messageFactoryProvider;
    private final Provider<CartQuantityChecker> quantityCheckerProvider;
    private final Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider;

    /**
     * Private, so instances come only from create; nothing is read from the providers until get.
     */
    private OrderReviewViewModelFactory(Provider<OrderRepository> cartServiceProvider, Provider<CartObservable> cartObservableProvider, Provider<ValidationAlertMatcher> alertCheckerProvider, Provider<SubmitOrderResponsePredicate> validatorProvider, Provider<PromotionalEmailRepository> emailOptInServiceProvider, Provider<AuthenticationStorage> authStorageProvider, Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider, Provider<OrderLimitDialogArgs> messageFactoryProvider, Provider<CartQuantityChecker> quantityCheckerProvider, Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider) {
        this.cartServiceProvider = cartServiceProvider;
        this.cartObservableProvider = cartObservableProvider;
        this.alertCheckerProvider = alertCheckerProvider;
        this.validatorProvider = validatorProvider;
        this.emailOptInServiceProvider = emailOptInServiceProvider;
        this.authStorageProvider = authStorageProvider;
        this.giftOptionConverterProvider = giftOptionConverterProvider;
        this.messageFactoryProvider = messageFactoryProvider;
        this.quantityCheckerProvider = quantityCheckerProvider;
        this.quantityMessageFactoryProvider = quantityMessageFactoryProvider;
    }

    public static OrderReviewViewModelFactory create(Provider<OrderRepository> cartServiceProvider, Provider<CartObservable> cartObservableProvider, Provider<ValidationAlertMatcher> alertCheckerProvider, Provider<SubmitOrderResponsePredicate> validatorProvider, Provider<PromotionalEmailRepository> emailOptInServiceProvider, Provider<AuthenticationStorage> authStorageProvider, Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> giftOptionConverterProvider, Provider<OrderLimitDialogArgs> messageFactoryProvider, Provider<CartQuantityChecker> quantityCheckerProvider, Provider<AllocatedQuantityDialogArgs> quantityMessageFactoryProvider) {
        return new OrderReviewViewModelFactory(cartServiceProvider, cartObservableProvider, alertCheckerProvider, validatorProvider, emailOptInServiceProvider, authStorageProvider, giftOptionConverterProvider, messageFactoryProvider, quantityCheckerProvider, quantityMessageFactoryProvider);
    }

    /**
     * Parameters follow OrderReviewViewModel's constructor exactly, with the quantity checker
     * between the two dialog argument types. Any change to that constructor must be mirrored here
     * and in get.
     */
    public static OrderReviewViewModel newInstance(OrderRepository orderRepository, CartObservable cartObservable, ValidationAlertMatcher validationAlertMatcher, SubmitOrderResponsePredicate submitOrderResponsePredicate, PromotionalEmailRepository promotionalEmailRepository, AuthenticationStorage authenticationStorage, Converter<List<GiftOptionBO>, List<GiftOption>> converter, OrderLimitDialogArgs orderLimitDialogArgs, CartQuantityChecker quantityChecker, AllocatedQuantityDialogArgs allocatedQuantityDialogArgs) {
        return new OrderReviewViewModel(orderRepository, cartObservable, validationAlertMatcher, submitOrderResponsePredicate, promotionalEmailRepository, authenticationStorage, converter, orderLimitDialogArgs, quantityChecker, allocatedQuantityDialogArgs);
    }

    @Override
    public OrderReviewViewModel get() {
        // Every provider is queried on each call, so scoped bindings hand back shared objects
        // while unscoped ones give this view model its own.
        return newInstance(this.cartServiceProvider.get(), this.cartObservableProvider.get(), this.alertCheckerProvider.get(), this.validatorProvider.get(), this.emailOptInServiceProvider.get(), this.authStorageProvider.get(), this.giftOptionConverterProvider.get(), this.messageFactoryProvider.get(), this.quantityCheckerProvider.get(), this.quantityMessageFactoryProvider.get());
    }
}
