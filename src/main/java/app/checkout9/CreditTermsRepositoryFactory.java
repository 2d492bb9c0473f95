/*
 * Builds CreditTermsRepository objects for dependency injection. create stores eight providers,
 * and each get call pulls one value from every provider and hands them to newInstance, which
 * passes them in the same order to the repository constructor. newInstance can also be called with
 * ready dependencies and no providers. Nothing is cached here, so each get yields a new
 * repository.
 */
package app.checkout9;

import com.evtetra.common.model.dto.paymentoffers.CreditTermsDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPatchBO;
import com.evtetra.models.dto.paymentmethod.CreditTermsPostDto;
import com.evtetra.restapi.CreditTermsApi;

import java.util.List;

import app.checkout.repository.CartService;
import creditterms.CreditTermsPatchDto;
import payment2.LineItem2;
import app.cart7.OrderRepository;
import resource.ConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditTermsRepositoryFactory implements Factory<CreditTermsRepository> {
    /**
     * The eight provider fields are final, set once in the constructor and read only inside get.
     */
    private final Provider<CreditTermsApi> apiProvider;

    private final Provider<ConfigProvider> sessionProvider;

    /**
     * The three converters differ in type arguments: responses map CreditTermsDTO lists to
     * LineItem2 lists, requests map LineItem2 lists to CreditTermsPostDto lists, and patches map
     * one CreditTermsPatchBO to a CreditTermsPatchDto, so the compiler rejects a swapped slot.
     */
    private final Provider<Converter<List<CreditTermsDTO>, List<LineItem2>>> responseConverterProvider;

    private final Provider<Converter<List<LineItem2>, List<CreditTermsPostDto>>> requestConverterProvider;

    private final Provider<Converter<CreditTermsPatchBO, CreditTermsPatchDto>> patchConverterProvider;

    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

    /**
     * settingsProvider yields an OrderRepository and networkProvider a CartService; they fill the
     * seventh and eighth constructor slots.
     */
    private final Provider<OrderRepository> settingsProvider;

    private final Provider<CartService> networkProvider;

    /**
     * Private, so instances come only from create.
     */
    private CreditTermsRepositoryFactory(
            Provider<CreditTermsApi> apiProvider,
            Provider<ConfigProvider> sessionProvider,
            Provider<Converter<List<CreditTermsDTO>, List<LineItem2>>> responseConverterProvider,
            Provider<Converter<List<LineItem2>, List<CreditTermsPostDto>>> requestConverterProvider,
            Provider<Converter<CreditTermsPatchBO, CreditTermsPatchDto>> patchConverterProvider,
            Provider<Storage<CheckoutBO>> checkoutStorageProvider,
            Provider<OrderRepository> settingsProvider,
            Provider<CartService> networkProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.responseConverterProvider = responseConverterProvider;
        this.requestConverterProvider = requestConverterProvider;
        this.patchConverterProvider = patchConverterProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Only stores the providers; none of them is called until get.
     */
    public static CreditTermsRepositoryFactory create(
            Provider<CreditTermsApi> apiProvider,
            Provider<ConfigProvider> sessionProvider,
            Provider<Converter<List<CreditTermsDTO>, List<LineItem2>>> responseConverterProvider,
            Provider<Converter<List<LineItem2>, List<CreditTermsPostDto>>> requestConverterProvider,
            Provider<Converter<CreditTermsPatchBO, CreditTermsPatchDto>> patchConverterProvider,
            Provider<Storage<CheckoutBO>> checkoutStorageProvider,
            Provider<OrderRepository> settingsProvider,
            Provider<CartService> networkProvider) {
        return new CreditTermsRepositoryFactory(
                apiProvider,
                sessionProvider,
                responseConverterProvider,
                requestConverterProvider,
                patchConverterProvider,
                checkoutStorageProvider,
                settingsProvider,
                networkProvider);
    }

    /**
     * Argument order follows the constructor call below; changing the repository constructor's
     * order means changing it here, in get and in create alike.
     */
    public static CreditTermsRepository newInstance(
            CreditTermsApi api,
            ConfigProvider sessionProvider,
            Converter<List<CreditTermsDTO>, List<LineItem2>> responseConverter,
            Converter<List<LineItem2>, List<CreditTermsPostDto>> requestConverter,
            Converter<CreditTermsPatchBO, CreditTermsPatchDto> patchConverter,
            Storage<CheckoutBO> checkoutStorage,
            OrderRepository settings,
            CartService network) {
        return new CreditTermsRepository(
                api,
                sessionProvider,
                responseConverter,
                requestConverter,
                patchConverter,
                checkoutStorage,
                settings,
                network);
    }

    @Override
    public CreditTermsRepository get() {
        // Java evaluates these arguments left to right, so each provider is called once in field
        // order; if one throws, no repository is built and the exception propagates.
        return newInstance(
                apiProvider.get(),
                sessionProvider.get(),
                responseConverterProvider.get(),
                requestConverterProvider.get(),
                patchConverterProvider.get(),
                checkoutStorageProvider.get(),
                settingsProvider.get(),
                networkProvider.get());
    }
}
