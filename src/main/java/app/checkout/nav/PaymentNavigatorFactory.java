/*
 * Dagger factory that builds a CustomerNicknameHandler from a CommerceService and a Navigator2,
 * reading both providers on every get() call and constructing a new handler each time.
 */
package app.checkout.nav;

import navigation.Navigator2;
import commerce.CommerceService;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentNavigatorFactory implements Factory<CustomerNicknameHandler> {
    private final Provider<CommerceService> offersProvider;

    private final Provider<Navigator2> delegateProvider;

    private PaymentNavigatorFactory(Provider<CommerceService> offersProvider, Provider<Navigator2> delegateProvider) {
        this.offersProvider = offersProvider;
        this.delegateProvider = delegateProvider;
    }

    public static PaymentNavigatorFactory create(Provider<CommerceService> offersProvider, Provider<Navigator2> delegateProvider) {
        return new PaymentNavigatorFactory(offersProvider, delegateProvider);
    }

    public static CustomerNicknameHandler newInstance(CommerceService customerManagerHelper, Navigator2 delegate) {
        // The Navigator2 must also be a navigator.CheckoutNavigator, or the cast throws
        // ClassCastException before the handler is constructed.
        return new CustomerNicknameHandler(customerManagerHelper, (navigator.CheckoutNavigator) delegate);
    }

    @Override
    public CustomerNicknameHandler get() {
        return newInstance(offersProvider.get(), delegateProvider.get());
    }
}
