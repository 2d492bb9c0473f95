/*
 * Dagger factory that builds PaymentMethodsViewModel from seven providers: the cart service, a
 * scheduler provider, a converter from ScreenModules to a direct-debit payment method, and four
 * Storage instances for added cards, the cart summary, NoArgsFactoryE values and payment method
 * resources. get resolves all seven on every call and passes them in field order to newInstance,
 * which calls the constructor. create stores the providers without resolving them.
 */
package app.checkout10;

import app.checkout.modules.ScreenModules;
import app.checkout11.NoArgsFactoryE;
import app.promo.CartSummary;
import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.List;
import payment.AddDirectDebitPaymentMethodBO;
import payment.PaymentMethod;
import resource.Resource;
import app.checkout.repository.CartService;

public final class CreditCardServiceFactory implements Factory<PaymentMethodsViewModel> {
    /**
     * Names differ between fields, parameters and arguments, but position is the contract: the nth
     * provider given to create is stored in the nth field and becomes the nth constructor
     * argument.
     */
    private final Provider<CartService> gateway;
    private final Provider<SchedulerProvider> scheduler;
    private final Provider<Converter<ScreenModules, AddDirectDebitPaymentMethodBO>> converter;
    /**
     * The four Storage providers differ only in their type argument, so the compiler rejects any
     * swap between them.
     */
    private final Provider<Storage<CreditCardAdded>> cardStorage;
    private final Provider<Storage<CartSummary>> orderStorage;
    private final Provider<Storage<NoArgsFactoryE>> cartStorage;
    private final Provider<Storage<Resource<List<PaymentMethod>>>> historyStorage;

    private CreditCardServiceFactory(Provider<CartService> gateway, Provider<SchedulerProvider> scheduler, Provider<Converter<ScreenModules, AddDirectDebitPaymentMethodBO>> converter, Provider<Storage<CreditCardAdded>> cardStorage, Provider<Storage<CartSummary>> orderStorage, Provider<Storage<NoArgsFactoryE>> cartStorage, Provider<Storage<Resource<List<PaymentMethod>>>> historyStorage) {
        this.gateway = gateway;
        this.scheduler = scheduler;
        this.converter = converter;
        this.cardStorage = cardStorage;
        this.orderStorage = orderStorage;
        this.cartStorage = cartStorage;
        this.historyStorage = historyStorage;
    }

    /**
     * Nothing is cached here: two calls give two view models, each built with whatever its
     * providers return at that moment.
     */
    @Override
    public PaymentMethodsViewModel get() {
        return CreditCardServiceFactory.newInstance(
                this.gateway.get(),
                this.scheduler.get(),
                this.converter.get(),
                this.cardStorage.get(),
                this.orderStorage.get(),
                this.cartStorage.get(),
                this.historyStorage.get());
    }

    public static CreditCardServiceFactory create(Provider<CartService> provider, Provider<SchedulerProvider> provider2, Provider<Converter<ScreenModules, AddDirectDebitPaymentMethodBO>> provider3, Provider<Storage<CreditCardAdded>> provider4, Provider<Storage<CartSummary>> provider5, Provider<Storage<NoArgsFactoryE>> provider6, Provider<Storage<Resource<List<PaymentMethod>>>> provider7) {
        return new CreditCardServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static PaymentMethodsViewModel newInstance(CartService cartService, SchedulerProvider schedulerProvider, Converter<ScreenModules, AddDirectDebitPaymentMethodBO> converter, Storage<CreditCardAdded> storage, Storage<CartSummary> storage2, Storage<NoArgsFactoryE> storage3, Storage<Resource<List<PaymentMethod>>> storage4) {
        return new PaymentMethodsViewModel(cartService, schedulerProvider, converter, storage, storage2, storage3, storage4);
    }
}
