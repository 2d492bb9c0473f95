/*
 * Builds ComposeProductDetailViewModel instances. The SavedStateHandle comes from the caller and
 * the other twenty-eight dependencies come from injected providers. create stores the providers.
 * createViewModel calls get on every provider each time it runs and passes the results, with the
 * handle, to newViewModel, which forwards all twenty-nine values to the view model constructor.
 * Nothing is cached between calls, so each view model receives whatever each provider yields at
 * that moment. The order of the getters in createViewModel, the parameters of newViewModel and the
 * constructor parameters must stay aligned.
 */
package com.evtetra.v2.pdp.compose;


import androidx.lifecycle.SavedStateHandle;

import app.analytics.pdp.ProductViewAnalyticsTracker;
import app.analytics.productdetail.ProductDetailTracker;
import app.binding.BindingStrategy;
import app.checkout5.ShareHelper;
import app.checkout8.CheckoutPathManager;
import app.factory.sales.ChannelPreferences;
import app.payment.di.EnabledCheck;
import app.pdp.priceblock.PriceDetailsLauncher;
import app.product5.ProductDetailsRepository;
import app.productdetail2.ProductDetailArguments;
import app.productdetails.ProductInformationPresenter;

import app.cart.di.AlbyConfig;

import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.dorrerio.AdobeProperties;
import com.evtetra.v2.pdp.compose.usecases.AddToCartUseCase;
import com.evtetra.v2.pdp.compose.usecases.ProductAddToWishlistUseCase;
import com.evtetra.v2.pdp.compose.usecases.ProductProtectionPlanNavigator;
import com.evtetra.v2.pdp.compose.usecases.PelmeZaUseCase;
import com.evtetra.v2.pdp.compose.usecases.UpdateCartUseCase;

import app.cart3.ItemResolver;
import pdp.productnumber.ProductDetailModelTagContainer;

import belvevia.GranifyFlag;

import productnavigation.ProductNavigator;
import productnavigation.ProductNavigatorImpl;

import authentication.AuthenticationObservable;

import pdp.experiment.ProductExperimentFlags;

import dagger.internal.Provider;

/**
 * Final, with a private constructor, so instances come only from create; every field is final, so
 * an instance keeps the same providers for its whole life.
 */
public final class ComposeViewModelFactory {
    /**
     * Fields are matched to view model arguments by type and position, not by name; here create
     * supplies the ProductDetailsRepository passed first to newViewModel.
     */
    private final Provider<ProductDetailsRepository> create;
    private final Provider<ProductAddToWishlistUseCase> useCaseProvider;
    /**
     * Although it shares a name with the static method, this field only holds the
     * AuthenticationObservable provider, read as the fourth view model argument.
     */
    private final Provider<AuthenticationObservable> newViewModel;
    private final Provider<CheckoutPathManager> presenterProvider;
    /**
     * Supplies the BindingStrategy that newViewModel receives as settingsRepository, the sixth
     * argument.
     */
    private final Provider<BindingStrategy> settingsProvider;
    private final Provider<ProductProtectionPlanNavigator> cartProvider;
    private final Provider<ProductInformationPresenter> stockProvider;
    private final Provider<PriceDetailsLauncher> analyticsProvider;
    /**
     * Supplies the ProductNavigator passed tenth; ProductNavigatorImpl arrives separately through
     * shippingProvider as the twenty-fifth argument.
     */
    private final Provider<ProductNavigator> wishlistProvider;
    private final Provider<AddToCartUseCase> navigationProvider;
    /**
     * Generic provider; its type argument must match the newViewModel parameter exactly for the
     * call in createViewModel to compile.
     */
    private final Provider<ItemResolver<ProductDetailModelTagContainer>> imageProvider;
    private final Provider<ProductDetailArguments> reviewProvider;
    private final Provider<ProductViewAnalyticsTracker> recommendationProvider;
    private final Provider<PelmeZaUseCase> pricingProvider;
    private final Provider<ChannelPreferences> featureProvider;
    private final Provider<GranifyFlag> eventProvider;
    private final Provider<AlbyConfig> errorProvider;
    private final Provider<ShareHelper> networkProvider;
    /**
     * Supplies the ComposeRecommendationsRetrieverImpl that newViewModel receives as
     * productDetailsSessionHandler, the twentieth argument.
     */
    private final Provider<ComposeRecommendationsRetrieverImpl> sessionProvider;
    private final Provider<AdobeProperties> adobeProvider;
    private final Provider<EnabledCheck> localeProvider;
    private final Provider<ProductDetailTracker> accountProvider;
    /**
     * Supplies a boxed Boolean that createViewModel unboxes into newViewModel's fsaNativeFlag; a
     * null from this provider would throw NullPointerException there.
     */
    private final Provider<Boolean> flagProvider;
    private final Provider<ProductNavigatorImpl> shippingProvider;
    private final Provider<SettingsRegistry> settingsRegistryProvider;
    private final Provider<UpdateCartUseCase> bundleProvider;
    /**
     * Supplies the VideoPlayerHolder that reaches the view model as its twenty-eighth argument,
     * named resourceProvider there.
     */
    private final Provider<VideoPlayerHolder> resourceProvider;
    /**
     * Supplies ProductExperimentFlags as the final argument, named dispatcherProvider in
     * newViewModel.
     */
    private final Provider<ProductExperimentFlags> dispatcherProvider;

    /**
     * No provider is called here, so constructing the factory creates no dependencies; they are
     * resolved only in createViewModel.
     */
    private ComposeViewModelFactory(Provider<ProductDetailsRepository> provider3,
                                    Provider<ProductAddToWishlistUseCase> provider4,
                                    Provider<AuthenticationObservable> provider5,
                                    Provider<CheckoutPathManager> provider6,
                                    Provider<BindingStrategy> provider7,
                                    Provider<ProductProtectionPlanNavigator> provider8,
                                    Provider<ProductInformationPresenter> provider9,
                                    Provider<PriceDetailsLauncher> provider10,
                                    Provider<ProductNavigator> provider11,
                                    Provider<AddToCartUseCase> provider12,
                                    Provider<ItemResolver<ProductDetailModelTagContainer>> provider13,
                                    Provider<ProductDetailArguments> provider14,
                                    Provider<ProductViewAnalyticsTracker> provider15,
                                    Provider<PelmeZaUseCase> provider16,
                                    Provider<ChannelPreferences> provider17,
                                    Provider<GranifyFlag> provider18,
                                    Provider<AlbyConfig> provider19,
                                    Provider<ShareHelper> provider20,
                                    Provider<ComposeRecommendationsRetrieverImpl> provider21,
                                    Provider<AdobeProperties> provider22,
                                    Provider<EnabledCheck> provider23,
                                    Provider<ProductDetailTracker> provider24,
                                    Provider<Boolean> provider25,
                                    Provider<ProductNavigatorImpl> provider26,
                                    Provider<SettingsRegistry> provider27,
                                    Provider<UpdateCartUseCase> provider28,
                                    Provider<VideoPlayerHolder> provider29,
                                    Provider<ProductExperimentFlags> provider30) {
        // Each providerN goes to the field declared with the same type, so a misplaced assignment
        // between differently typed fields fails to compile.
        this.create = provider3;
        this.useCaseProvider = provider4;
        this.newViewModel = provider5;
        this.presenterProvider = provider6;
        this.settingsProvider = provider7;
        this.cartProvider = provider8;
        this.stockProvider = provider9;
        this.analyticsProvider = provider10;
        this.wishlistProvider = provider11;
        this.navigationProvider = provider12;
        this.imageProvider = provider13;
        this.reviewProvider = provider14;
        this.recommendationProvider = provider15;
        this.pricingProvider = provider16;
        this.featureProvider = provider17;
        this.eventProvider = provider18;
        this.errorProvider = provider19;
        this.networkProvider = provider20;
        this.sessionProvider = provider21;
        this.adobeProvider = provider22;
        this.localeProvider = provider23;
        this.accountProvider = provider24;
        this.flagProvider = provider25;
        this.shippingProvider = provider26;
        this.settingsRegistryProvider = provider27;
        this.bundleProvider = provider28;
        this.resourceProvider = provider29;
        this.dispatcherProvider = provider30;
    }

    /**
     * Static entry point that only wraps the twenty-eight providers and returns a new factory on
     * each call, in the same parameter order as the constructor.
     */
    public static ComposeViewModelFactory create(Provider<ProductDetailsRepository> provider3,
                                                 Provider<ProductAddToWishlistUseCase> provider4,
                                                 Provider<AuthenticationObservable> provider5,
                                                 Provider<CheckoutPathManager> provider6,
                                                 Provider<BindingStrategy> provider7,
                                                 Provider<ProductProtectionPlanNavigator> provider8,
                                                 Provider<ProductInformationPresenter> provider9,
                                                 Provider<PriceDetailsLauncher> provider10,
                                                 Provider<ProductNavigator> provider11,
                                                 Provider<AddToCartUseCase> provider12,
                                                 Provider<ItemResolver<ProductDetailModelTagContainer>> provider13,
                                                 Provider<ProductDetailArguments> provider14,
                                                 Provider<ProductViewAnalyticsTracker> provider15,
                                                 Provider<PelmeZaUseCase> provider16,
                                                 Provider<ChannelPreferences> provider17,
                                                 Provider<GranifyFlag> provider18,
                                                 Provider<AlbyConfig> provider19,
                                                 Provider<ShareHelper> provider20,
                                                 Provider<ComposeRecommendationsRetrieverImpl> provider21,
                                                 Provider<AdobeProperties> provider22,
                                                 Provider<EnabledCheck> provider23,
                                                 Provider<ProductDetailTracker> provider24,
                                                 Provider<Boolean> provider25,
                                                 Provider<ProductNavigatorImpl> provider26,
                                                 Provider<SettingsRegistry> provider27,
                                                 Provider<UpdateCartUseCase> provider28,
                                                 Provider<VideoPlayerHolder> provider29,
                                                 Provider<ProductExperimentFlags> provider30) {
        return new ComposeViewModelFactory(provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30);
    }

    /**
     * Forwards its twenty-nine arguments unchanged to the view model constructor. SavedStateHandle
     * sits third and the flag twenty-fourth, so callers must follow this parameter order, which
     * differs from the field order because the handle has no field.
     */
    public static ComposeProductDetailViewModel newViewModel(ProductDetailsRepository productRepository, ProductAddToWishlistUseCase productAddToWishlistUseCase, SavedStateHandle savedStateHandle, AuthenticationObservable authenticationObservable, CheckoutPathManager checkoutPathManager, BindingStrategy settingsRepository, ProductProtectionPlanNavigator productProtectionPlanNavigator, ProductInformationPresenter productInformationPresenter, PriceDetailsLauncher productPricingAndAnalyticsHandler, ProductNavigator productNavigator, AddToCartUseCase productAddToCartUseCase, ItemResolver<ProductDetailModelTagContainer> productImageTapAndZoomInteractor, ProductDetailArguments productDetailArguments, ProductViewAnalyticsTracker productViewAnalyticsTracker, PelmeZaUseCase productPelmeZaUseCase, ChannelPreferences productFavoritesFeatureFlagBackend, GranifyFlag granifyFlag, AlbyConfig productReviewReportingProvider, ShareHelper productShareSource, ComposeRecommendationsRetrieverImpl productDetailsSessionHandler, AdobeProperties productDetailScreenManager, EnabledCheck productLocaleManager, ProductDetailTracker productVipAccountChecker, boolean fsaNativeFlag, ProductNavigatorImpl productFullStoreAppNavigator, SettingsRegistry settingsRegistry, UpdateCartUseCase productBundleItem, VideoPlayerHolder resourceProvider, ProductExperimentFlags dispatcherProvider) {
        // The argument order here must match the ComposeProductDetailViewModel constructor;
        // arguments of the same or assignable types could be swapped without a compile error.
        return new ComposeProductDetailViewModel(productRepository, productAddToWishlistUseCase, savedStateHandle, authenticationObservable, checkoutPathManager, settingsRepository, productProtectionPlanNavigator, productInformationPresenter, productPricingAndAnalyticsHandler, productNavigator, productAddToCartUseCase, productImageTapAndZoomInteractor, productDetailArguments, productViewAnalyticsTracker, productPelmeZaUseCase, productFavoritesFeatureFlagBackend, granifyFlag, productReviewReportingProvider, productShareSource, productDetailsSessionHandler, productDetailScreenManager, productLocaleManager, productVipAccountChecker, fsaNativeFlag, productFullStoreAppNavigator, settingsRegistry, productBundleItem, resourceProvider, dispatcherProvider);
    }

    /**
     * Builds one view model per call. Every provider is resolved again and combined with the given
     * handle, so each view model is tied to the handle it was given.
     */
    public ComposeProductDetailViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Java evaluates the arguments left to right, so the providers are resolved in that order
        // and any side effect of one get happens before the next. If any get throws, no view model
        // is created and the later providers are not called.
        return newViewModel(this.create.get(), this.useCaseProvider.get(), savedStateHandle, this.newViewModel.get(), this.presenterProvider.get(), this.settingsProvider.get(), this.cartProvider.get(), this.stockProvider.get(), this.analyticsProvider.get(), this.wishlistProvider.get(), this.navigationProvider.get(), this.imageProvider.get(), this.reviewProvider.get(), this.recommendationProvider.get(), this.pricingProvider.get(), this.featureProvider.get(), this.eventProvider.get(), this.errorProvider.get(), this.networkProvider.get(), this.sessionProvider.get(), this.adobeProvider.get(), this.localeProvider.get(), this.accountProvider.get(), this.flagProvider.get().booleanValue(), this.shippingProvider.get(), this.settingsRegistryProvider.get(), this.bundleProvider.get(), this.resourceProvider.get(), this.dispatcherProvider.get());
    }
}
