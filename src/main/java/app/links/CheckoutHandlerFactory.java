/*
 * Supplies CheckoutUrlLoader instances to the injection graph. create() stores eight providers
 * without calling them, and each get() asks every provider for one value and hands the results to
 * provide(), which calls the CheckoutUrlLoader constructor. Nothing is cached in the factory, so
 * whether two loaders share a dependency is decided by how each provider is bound. The parameter
 * order of the constructor, create() and provide() must match the CheckoutUrlLoader constructor.
 */
package app.links;

import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.models.bo.checkout.AccessTokenAccessor;
import com.evtetra.models.bo.checkout.CheckoutBO;

import feature.toggle.FeatureToggle;
import app.di.factory.QaEnvironmentHeadersProvider;
import commerce.CommerceService;
import dagger.internal.Provider;

/**
 * Builds a CheckoutUrlLoader from eight dependencies. Each get() pulls every provider once and
 * returns a new binding.
 */
public final class CheckoutHandlerFactory implements dagger.internal.Factory<CheckoutUrlLoader> {
    /**
     * Supplies the checkout storage passed as the loader's first argument.
     */
    private final Provider<Storage<CheckoutBO>> storageProvider;

    private final Provider<WebUrlDomainChecker> domainCheckerProvider;

    private final Provider<CommerceService> commerceServiceProvider;

    private final Provider<RemoteHandledExceptionLogger> loggerProvider;

    /**
     * Supplies the CustomerNameProvider that provide() passes as its fifth argument.
     */
    private final Provider<CustomerNameProvider> handlerProvider;

    /**
     * A provider of a provider: get() on it yields the QaEnvironmentHeadersProvider object itself,
     * not any headers.
     */
    private final Provider<QaEnvironmentHeadersProvider> headersProvider;

    private final Provider<AccessTokenAccessor> accessorProvider;

    private final Provider<FeatureToggle> featureToggleProvider;

    /**
     * Private, so factories come only from create(); storing the providers here triggers no
     * dependency creation until get() runs.
     */
    private CheckoutHandlerFactory(Provider<Storage<CheckoutBO>> storageProvider,
                                   Provider<WebUrlDomainChecker> domainCheckerProvider,
                                   Provider<CommerceService> commerceServiceProvider,
                                   Provider<RemoteHandledExceptionLogger> loggerProvider,
                                   Provider<CustomerNameProvider> handlerProvider,
                                   Provider<QaEnvironmentHeadersProvider> headersProvider,
                                   Provider<AccessTokenAccessor> accessorProvider,
                                   Provider<FeatureToggle> featureToggleProvider) {
        this.storageProvider = storageProvider;
        this.domainCheckerProvider = domainCheckerProvider;
        this.commerceServiceProvider = commerceServiceProvider;
        this.loggerProvider = loggerProvider;
        this.handlerProvider = handlerProvider;
        this.headersProvider = headersProvider;
        this.accessorProvider = accessorProvider;
        this.featureToggleProvider = featureToggleProvider;
    }

    /**
     * Each call evaluates all eight providers in parameter order, so any side effects of building
     * a dependency happen in that order every time a loader is requested.
     */
    @Override
    public CheckoutUrlLoader get() {
        return provide(storageProvider.get(), domainCheckerProvider.get(), commerceServiceProvider.get(), loggerProvider.get(), handlerProvider.get(), headersProvider.get(), accessorProvider.get(), featureToggleProvider.get());
    }

    /**
     * Returns a new factory on every call; providers are not checked here, so a null one only
     * fails when get() reaches it.
     */
    public static CheckoutHandlerFactory create(Provider<Storage<CheckoutBO>> storageProvider, Provider<WebUrlDomainChecker> domainCheckerProvider, Provider<CommerceService> commerceServiceProvider, Provider<RemoteHandledExceptionLogger> loggerProvider, Provider<CustomerNameProvider> handlerProvider, Provider<QaEnvironmentHeadersProvider> headersProvider, Provider<AccessTokenAccessor> accessorProvider, Provider<FeatureToggle> featureToggleProvider) {
        return new CheckoutHandlerFactory(storageProvider, domainCheckerProvider, commerceServiceProvider, loggerProvider, handlerProvider, headersProvider, accessorProvider, featureToggleProvider);
    }

    /**
     * Passes the arguments straight to the CheckoutUrlLoader constructor in the same order. When
     * adding or removing a dependency, change the fields, the constructor, create(), get() and
     * this method together.
     */
    public static CheckoutUrlLoader provide(Storage<CheckoutBO> storage, WebUrlDomainChecker webUrlDomainChecker, CommerceService commerceService, RemoteHandledExceptionLogger remoteHandledExceptionLogger, CustomerNameProvider checkoutHandler, QaEnvironmentHeadersProvider qaEnvironmentHeadersProvider, AccessTokenAccessor accessTokenAccessor, FeatureToggle featureToggle) {
        // Being static, this can build a loader from ready-made objects without any factory
        // instance or providers.
        return new CheckoutUrlLoader(storage, webUrlDomainChecker, commerceService, remoteHandledExceptionLogger, checkoutHandler, qaEnvironmentHeadersProvider, accessTokenAccessor, featureToggle);
    }
}
