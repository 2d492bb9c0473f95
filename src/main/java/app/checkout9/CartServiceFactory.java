/*
 * Dagger factory that assembles a CartRepository from 29 injected dependencies. create stores the
 * providers without resolving any of them. get resolves every provider in field order and passes
 * the results to newInstance, which calls the CartRepository constructor in the same argument
 * order. newInstance can also be called directly with ready instances. Each get call yields a new
 * repository, so whether repositories share storages or converters depends on how the individual
 * providers are scoped.
 */
package app.checkout9;

import com.google.gson.Gson;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.orderreview.SubmitOrderDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialDTO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;
import com.evtetra.restapi.CartApi;

import analytics.checkout.CartPurchaseListener;
import analytics.checkout.CartTracker;

import app.paypal.PayPalDeviceDataProvider;

import app.storage2.RecommendCartDto;

import app.data.ScaRequestHeadersProvider;

import java.util.List;

import fraud.FraudPreventSource;

import app.installment.InstallmentPlanList;

import network.error.HttpErrorException;

import commerce.CommerceService;

import app.cart7.EtagStore;
import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;

import retrofit2.Response;

import resource.ConfigProvider;
import resource.Resource;

import voucher.CartVoucherBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Final, with a private constructor, so instances come only from create.
 */
public final class CartServiceFactory implements Factory<CartRepository> {
    /**
     * Every field holds a provider rather than a resolved value, so a dependency is built or
     * looked up only when get runs, once per call.
     */
    private final Provider<CartApi> apiProvider;
    /**
     * Converts a bare CartDto into a CartBO; cartResponseConverterProvider instead takes the whole
     * Retrofit response and yields a Resource wrapper.
     */
    private final Provider<Converter<CartDto, CartBO>> cartConverterProvider;
    private final Provider<Converter<SubmitOrderDTO, SubmitOrderBO>> orderConverterProvider;
    /**
     * The Storage types for submitted orders, carts, the checkout and recommended carts differ
     * only in their type argument, and the repository receives all four.
     */
    private final Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider;
    private final Provider<EtagStore> etagStoreProvider;
    private final Provider<FraudPreventSource> solviRaSourceProvider;
    private final Provider<Converter<ShippingItem, LineItemBO>> shippingItemConverterProvider;
    /**
     * Converts in the opposite direction to most converters here: from a PelmeZaBO into the
     * CartItem request-body type.
     */
    private final Provider<Converter<PelmeZaBO, CartItem>> pelmeZaItemConverterProvider;
    private final Provider<ConfigProvider> configProvider;
    private final Provider<Storage<Resource<CartBO>>> cartStorageProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Converter<PelmeZaPartialDTO, PelmeZaPartialBO>> partialPelmeZaConverterProvider;
    private final Provider<OrderRepository> orderRepositoryProvider;
    private final Provider<LoginStateProvider> loginStateProvider;
    private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;
    private final Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider;
    private final Provider<ErrorMessageParser> errorMessageParserProvider;
    private final Provider<CommerceService> commerceServiceProvider;
    private final Provider<CartPurchaseListener> cartPurchaseListenerProvider;
    private final Provider<Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList>> installmentConverterProvider;
    private final Provider<ScaRequestHeadersProvider> scaRequestHeadersProvider;
    /**
     * Pairs with voucherConverterProvider's output type: that converter yields a CartVoucherBO,
     * and this one turns a CartVoucherBO into a String.
     */
    private final Provider<Converter<CartVoucherBO, String>> voucherCodeConverterProvider;
    private final Provider<Converter<CartVoucherDTO, CartVoucherBO>> voucherConverterProvider;
    /**
     * errorConverterProvider and submitErrorConverterProvider have the identical type
     * Converter<HttpErrorException, RuntimeException>, so the compiler cannot catch them being
     * swapped. Keep them in this relative order everywhere they are passed.
     */
    private final Provider<Converter<HttpErrorException, RuntimeException>> errorConverterProvider;
    private final Provider<Converter<HttpErrorException, RuntimeException>> submitErrorConverterProvider;
    private final Provider<CartTracker> cartTrackerProvider;
    private final Provider<PayPalDeviceDataProvider> payPalDeviceDataProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Storage<RecommendCartDto>> recommendCartStorageProvider;

    /**
     * Only copies references; no provider is called here.
     */
    private CartServiceFactory(
            Provider<CartApi> apiProvider,
            Provider<Converter<CartDto, CartBO>> cartConverterProvider,
            Provider<Converter<SubmitOrderDTO, SubmitOrderBO>> orderConverterProvider,
            Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider,
            Provider<EtagStore> etagStoreProvider,
            Provider<FraudPreventSource> solviRaSourceProvider,
            Provider<Converter<ShippingItem, LineItemBO>> shippingItemConverterProvider,
            Provider<Converter<PelmeZaBO, CartItem>> pelmeZaItemConverterProvider,
            Provider<ConfigProvider> configProvider,
            Provider<Storage<Resource<CartBO>>> cartStorageProvider,
            Provider<Gson> gsonProvider,
            Provider<Converter<PelmeZaPartialDTO, PelmeZaPartialBO>> partialPelmeZaConverterProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<LoginStateProvider> loginStateProvider,
            Provider<Storage<CheckoutBO>> checkoutStorageProvider,
            Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<CommerceService> commerceServiceProvider,
            Provider<CartPurchaseListener> cartPurchaseListenerProvider,
            Provider<Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList>> installmentConverterProvider,
            Provider<ScaRequestHeadersProvider> scaRequestHeadersProvider,
            Provider<Converter<CartVoucherBO, String>> voucherCodeConverterProvider,
            Provider<Converter<CartVoucherDTO, CartVoucherBO>> voucherConverterProvider,
            Provider<Converter<HttpErrorException, RuntimeException>> errorConverterProvider,
            Provider<Converter<HttpErrorException, RuntimeException>> submitErrorConverterProvider,
            Provider<CartTracker> cartTrackerProvider,
            Provider<PayPalDeviceDataProvider> payPalDeviceDataProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<Storage<RecommendCartDto>> recommendCartStorageProvider
    ) {
        this.apiProvider = apiProvider;
        this.cartConverterProvider = cartConverterProvider;
        this.orderConverterProvider = orderConverterProvider;
        this.submitOrderStorageProvider = submitOrderStorageProvider;
        this.etagStoreProvider = etagStoreProvider;
        this.solviRaSourceProvider = solviRaSourceProvider;
        this.shippingItemConverterProvider = shippingItemConverterProvider;
        this.pelmeZaItemConverterProvider = pelmeZaItemConverterProvider;
        this.configProvider = configProvider;
        this.cartStorageProvider = cartStorageProvider;
        this.gsonProvider = gsonProvider;
        this.partialPelmeZaConverterProvider = partialPelmeZaConverterProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.loginStateProvider = loginStateProvider;
        this.checkoutStorageProvider = checkoutStorageProvider;
        this.cartResponseConverterProvider = cartResponseConverterProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.commerceServiceProvider = commerceServiceProvider;
        this.cartPurchaseListenerProvider = cartPurchaseListenerProvider;
        this.installmentConverterProvider = installmentConverterProvider;
        this.scaRequestHeadersProvider = scaRequestHeadersProvider;
        this.voucherCodeConverterProvider = voucherCodeConverterProvider;
        this.voucherConverterProvider = voucherConverterProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.submitErrorConverterProvider = submitErrorConverterProvider;
        this.cartTrackerProvider = cartTrackerProvider;
        this.payPalDeviceDataProvider = payPalDeviceDataProvider;
        this.schedulerProvider = schedulerProvider;
        this.recommendCartStorageProvider = recommendCartStorageProvider;
    }

    /**
     * Stores the providers as given without null checks, so a null provider surfaces only as a
     * NullPointerException when get runs.
     */
    public static CartServiceFactory create(
            Provider<CartApi> apiProvider,
            Provider<Converter<CartDto, CartBO>> cartConverterProvider,
            Provider<Converter<SubmitOrderDTO, SubmitOrderBO>> orderConverterProvider,
            Provider<Storage<Resource<SubmitOrderBO>>> submitOrderStorageProvider,
            Provider<EtagStore> etagStoreProvider,
            Provider<FraudPreventSource> solviRaSourceProvider,
            Provider<Converter<ShippingItem, LineItemBO>> shippingItemConverterProvider,
            Provider<Converter<PelmeZaBO, CartItem>> pelmeZaItemConverterProvider,
            Provider<ConfigProvider> configProvider,
            Provider<Storage<Resource<CartBO>>> cartStorageProvider,
            Provider<Gson> gsonProvider,
            Provider<Converter<PelmeZaPartialDTO, PelmeZaPartialBO>> partialPelmeZaConverterProvider,
            Provider<OrderRepository> orderRepositoryProvider,
            Provider<LoginStateProvider> loginStateProvider,
            Provider<Storage<CheckoutBO>> checkoutStorageProvider,
            Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<CommerceService> commerceServiceProvider,
            Provider<CartPurchaseListener> cartPurchaseListenerProvider,
            Provider<Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList>> installmentConverterProvider,
            Provider<ScaRequestHeadersProvider> scaRequestHeadersProvider,
            Provider<Converter<CartVoucherBO, String>> voucherCodeConverterProvider,
            Provider<Converter<CartVoucherDTO, CartVoucherBO>> voucherConverterProvider,
            Provider<Converter<HttpErrorException, RuntimeException>> errorConverterProvider,
            Provider<Converter<HttpErrorException, RuntimeException>> submitErrorConverterProvider,
            Provider<CartTracker> cartTrackerProvider,
            Provider<PayPalDeviceDataProvider> payPalDeviceDataProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<Storage<RecommendCartDto>> recommendCartStorageProvider
    ) {
        return new CartServiceFactory(
                apiProvider,
                cartConverterProvider,
                orderConverterProvider,
                submitOrderStorageProvider,
                etagStoreProvider,
                solviRaSourceProvider,
                shippingItemConverterProvider,
                pelmeZaItemConverterProvider,
                configProvider,
                cartStorageProvider,
                gsonProvider,
                partialPelmeZaConverterProvider,
                orderRepositoryProvider,
                loginStateProvider,
                checkoutStorageProvider,
                cartResponseConverterProvider,
                errorMessageParserProvider,
                commerceServiceProvider,
                cartPurchaseListenerProvider,
                installmentConverterProvider,
                scaRequestHeadersProvider,
                voucherCodeConverterProvider,
                voucherConverterProvider,
                errorConverterProvider,
                submitErrorConverterProvider,
                cartTrackerProvider,
                payPalDeviceDataProvider,
                schedulerProvider,
                recommendCartStorageProvider
        );
    }

    /**
     * Builds a repository straight from resolved instances, without any provider; get also ends up
     * here after resolving its providers.
     */
    public static CartRepository newInstance(
            CartApi api,
            Converter<CartDto, CartBO> cartConverter,
            Converter<SubmitOrderDTO, SubmitOrderBO> orderConverter,
            Storage<Resource<SubmitOrderBO>> submitOrderStorage,
            EtagStore etagStore,
            FraudPreventSource solviRaSource,
            Converter<ShippingItem, LineItemBO> shippingItemConverter,
            Converter<PelmeZaBO, CartItem> pelmeZaItemConverter,
            ConfigProvider configProvider,
            Storage<Resource<CartBO>> cartStorage,
            Gson gson,
            Converter<PelmeZaPartialDTO, PelmeZaPartialBO> partialPelmeZaConverter,
            OrderRepository orderRepository,
            LoginStateProvider loginStateProvider,
            Storage<CheckoutBO> checkoutStorage,
            Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter,
            ErrorMessageParser errorMessageParser,
            CommerceService commerceService,
            CartPurchaseListener cartPurchaseListener,
            Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList> installmentConverter,
            ScaRequestHeadersProvider scaRequestHeadersProvider,
            Converter<CartVoucherBO, String> voucherCodeConverter,
            Converter<CartVoucherDTO, CartVoucherBO> voucherConverter,
            Converter<HttpErrorException, RuntimeException> errorConverter,
            Converter<HttpErrorException, RuntimeException> submitErrorConverter,
            CartTracker cartTracker,
            PayPalDeviceDataProvider payPalDeviceDataProvider,
            SchedulerProvider schedulerProvider,
            Storage<RecommendCartDto> recommendCartStorage
    ) {
        // The argument order mirrors the CartRepository constructor. Every position is
        // type-checked except errorConverter and submitErrorConverter, which share a type.
        return new CartRepository(
                api,
                cartConverter,
                orderConverter,
                submitOrderStorage,
                etagStore,
                solviRaSource,
                shippingItemConverter,
                pelmeZaItemConverter,
                configProvider,
                cartStorage,
                gson,
                partialPelmeZaConverter,
                orderRepository,
                loginStateProvider,
                checkoutStorage,
                cartResponseConverter,
                errorMessageParser,
                commerceService,
                cartPurchaseListener,
                installmentConverter,
                scaRequestHeadersProvider,
                voucherCodeConverter,
                voucherConverter,
                errorConverter,
                submitErrorConverter,
                cartTracker,
                payPalDeviceDataProvider,
                schedulerProvider,
                recommendCartStorage
        );
    }

    @Override
    public CartRepository get() {
        // Resolves all 29 providers top to bottom before constructing, so if any provider throws,
        // no repository is created and the exception propagates from get. Example: two get calls
        // give two CartRepository objects, and they share an EtagStore only if etagStoreProvider
        // returns the same instance both times.
        return newInstance(
                this.apiProvider.get(),
                this.cartConverterProvider.get(),
                this.orderConverterProvider.get(),
                this.submitOrderStorageProvider.get(),
                this.etagStoreProvider.get(),
                this.solviRaSourceProvider.get(),
                this.shippingItemConverterProvider.get(),
                this.pelmeZaItemConverterProvider.get(),
                this.configProvider.get(),
                this.cartStorageProvider.get(),
                this.gsonProvider.get(),
                this.partialPelmeZaConverterProvider.get(),
                this.orderRepositoryProvider.get(),
                this.loginStateProvider.get(),
                this.checkoutStorageProvider.get(),
                this.cartResponseConverterProvider.get(),
                this.errorMessageParserProvider.get(),
                this.commerceServiceProvider.get(),
                this.cartPurchaseListenerProvider.get(),
                this.installmentConverterProvider.get(),
                this.scaRequestHeadersProvider.get(),
                this.voucherCodeConverterProvider.get(),
                this.voucherConverterProvider.get(),
                this.errorConverterProvider.get(),
                this.submitErrorConverterProvider.get(),
                this.cartTrackerProvider.get(),
                this.payPalDeviceDataProvider.get(),
                this.schedulerProvider.get(),
                this.recommendCartStorageProvider.get()
        );
    }
}
