/*
 * Dagger factory that builds AddCreditCardViewModel from fifteen providers. They supply card
 * validation and type detection helpers, the cart service, calendar utilities and an expiration
 * date parser, six Storage instances, and a guest checkout checker. get resolves every provider on
 * each call and passes the values to newInstance in field order, which is the constructor's
 * parameter order. create stores the providers in that same order and resolves nothing.
 */
package app.checkout10;

import cardtype.CardTypeDetector;
import app.checkout11.NoArgsFactoryE;
import app.checkout5.CardValidator;
import app.utils.CalendarUtils;
import app.payment.ExpirationDateParser;
import app.promo.CartSummary;
import app.promo.ForceCreditCardAdded;
import checkout.CardTypeCodes;
import checkout.CreditCardNames;
import com.evtetra.common.model.dto.CreditCardAdded;
import com.evtetra.common.storages.Storage;
import qsf.QsfTermsAccepted;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.List;
import payment.PaymentMethod;
import plcc.CreditCardHelper;
import resource.Resource;
import app.checkout.repository.CartService;

public final class ScreenDependenciesFactory
implements Factory<AddCreditCardViewModel> {
    /**
     * Each field's meaning comes from its position, not its name. Example: the sixth provider
     * given to create holds a CardTypeDetector, is stored in orderProvider, and becomes the sixth
     * argument of AddCreditCardViewModel.
     */
    private final Provider<CardValidator> sessionProvider;
    private final Provider<CartService> gatewayProvider;
    private final Provider<Storage<CreditCardAdded>> cardStorageProvider;
    private final Provider<CardTypeCodes> profileProvider;
    private final Provider<CreditCardNames> cartProvider;
    private final Provider<CardTypeDetector> orderProvider;
    private final Provider<CreditCardHelper> loyaltyProvider;
    private final Provider<CalendarUtils> accountProvider;
    private final Provider<ExpirationDateParser> checkoutProvider;
    /**
     * The Storage providers differ only in their type argument, so the compiler rejects a swap
     * between any two of them, and the same holds for CardTypeCodes and CreditCardNames.
     */
    private final Provider<Storage<CartSummary>> orderStorageProvider;
    private final Provider<Storage<NoArgsFactoryE>> productStorageProvider;
    private final Provider<Storage<Resource<List<PaymentMethod>>>> cartStorageProvider;
    private final Provider<Storage<QsfTermsAccepted>> reviewStorageProvider;
    private final Provider<Storage<ForceCreditCardAdded>> historyStorageProvider;
    private final Provider<app.checkout12.GuestCheckoutChecker> mapperProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ScreenDependenciesFactory(Provider<CardValidator> sessionProvider, Provider<CartService> gatewayProvider, Provider<Storage<CreditCardAdded>> cardStorageProvider, Provider<CardTypeCodes> profileProvider, Provider<CreditCardNames> cartProvider, Provider<CardTypeDetector> orderProvider, Provider<CreditCardHelper> loyaltyProvider, Provider<CalendarUtils> accountProvider, Provider<ExpirationDateParser> checkoutProvider, Provider<Storage<CartSummary>> orderStorageProvider, Provider<Storage<NoArgsFactoryE>> productStorageProvider, Provider<Storage<Resource<List<PaymentMethod>>>> cartStorageProvider, Provider<Storage<QsfTermsAccepted>> reviewStorageProvider, Provider<Storage<ForceCreditCardAdded>> historyStorageProvider, Provider<app.checkout12.GuestCheckoutChecker> mapperProvider) {
        this.sessionProvider = sessionProvider;
        this.gatewayProvider = gatewayProvider;
        this.cardStorageProvider = cardStorageProvider;
        this.profileProvider = profileProvider;
        this.cartProvider = cartProvider;
        this.orderProvider = orderProvider;
        this.loyaltyProvider = loyaltyProvider;
        this.accountProvider = accountProvider;
        this.checkoutProvider = checkoutProvider;
        this.orderStorageProvider = orderStorageProvider;
        this.productStorageProvider = productStorageProvider;
        this.cartStorageProvider = cartStorageProvider;
        this.reviewStorageProvider = reviewStorageProvider;
        this.historyStorageProvider = historyStorageProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AddCreditCardViewModel get() {
        // All fifteen providers are resolved on every call, and the result is always a new
        // AddCreditCardViewModel.
        return ScreenDependenciesFactory.newInstance(
                this.sessionProvider.get(),
                this.gatewayProvider.get(),
                this.cardStorageProvider.get(),
                this.profileProvider.get(),
                this.cartProvider.get(),
                this.orderProvider.get(),
                this.loyaltyProvider.get(),
                this.accountProvider.get(),
                this.checkoutProvider.get(),
                this.orderStorageProvider.get(),
                this.productStorageProvider.get(),
                this.cartStorageProvider.get(),
                this.reviewStorageProvider.get(),
                this.historyStorageProvider.get(),
                this.mapperProvider.get());
    }

    public static ScreenDependenciesFactory create(Provider<CardValidator> provider, Provider<CartService> provider2, Provider<Storage<CreditCardAdded>> provider3, Provider<CardTypeCodes> provider4, Provider<CreditCardNames> provider5, Provider<CardTypeDetector> provider6, Provider<CreditCardHelper> provider7, Provider<CalendarUtils> provider8, Provider<ExpirationDateParser> provider9, Provider<Storage<CartSummary>> provider10, Provider<Storage<NoArgsFactoryE>> provider11, Provider<Storage<Resource<List<PaymentMethod>>>> provider12, Provider<Storage<QsfTermsAccepted>> provider13, Provider<Storage<ForceCreditCardAdded>> provider14, Provider<app.checkout12.GuestCheckoutChecker> provider15) {
        return new ScreenDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }

    /**
     * Builds without providers, for callers that already hold the dependencies; the parameter
     * order matches get.
     */
    public static AddCreditCardViewModel newInstance(CardValidator cardValidator, CartService cartService, Storage<CreditCardAdded> storage, CardTypeCodes cardTypeCodes, CreditCardNames creditCardNames, CardTypeDetector charsets, CreditCardHelper welteRenInteractor, CalendarUtils optionValue, ExpirationDateParser expirationDateParser, Storage<CartSummary> storage2, Storage<NoArgsFactoryE> storage3, Storage<Resource<List<PaymentMethod>>> storage4, Storage<QsfTermsAccepted> storage5, Storage<ForceCreditCardAdded> storage6, app.checkout12.GuestCheckoutChecker charsets2) {
        return new AddCreditCardViewModel(cardValidator, cartService, storage, cardTypeCodes, creditCardNames, charsets, welteRenInteractor, optionValue, expirationDateParser, storage2, storage3, storage4, storage5, storage6, charsets2);
    }
}
