/*
 * Dagger factory that builds a new ProductInformationModulePresenter from a
 * ProductDetailNavigator, a ProductDetailAnalytics and a RemoteHandledExceptionLogger. get() reads
 * each of the three providers and passes the values to the static provide method, which calls the
 * presenter constructor in that same order.
 */
package app.productinfo;

import com.evtetra.common.support.RemoteHandledExceptionLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.productdetail2.ProductDetailAnalytics;
import app.productdetail2.ProductDetailNavigator;

public final class ReporterFactory implements Factory<ProductInformationModulePresenter> {

    /**
     * Supplies the ProductDetailNavigator that becomes the presenter's first constructor argument.
     */
    private final Provider<ProductDetailNavigator> clientConfigProvider;
    /**
     * Supplies the ProductDetailAnalytics that becomes the presenter's second constructor
     * argument.
     */
    private final Provider<ProductDetailAnalytics> clientSessionProvider;
    private final Provider<RemoteHandledExceptionLogger> loggerProvider;

    private ReporterFactory(
            Provider<ProductDetailNavigator> clientConfigProvider,
            Provider<ProductDetailAnalytics> clientSessionProvider,
            Provider<RemoteHandledExceptionLogger> loggerProvider) {
        this.clientConfigProvider = clientConfigProvider;
        this.clientSessionProvider = clientSessionProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ReporterFactory create(
            Provider<ProductDetailNavigator> clientConfigProvider,
            Provider<ProductDetailAnalytics> clientSessionProvider, Provider<RemoteHandledExceptionLogger> loggerProvider) {
        return new ReporterFactory(clientConfigProvider, clientSessionProvider, loggerProvider);
    }

    public static ProductInformationModulePresenter provide(
            ProductDetailNavigator productDetailNavigator,
            ProductDetailAnalytics clientSession,
            RemoteHandledExceptionLogger logger) {
        return new ProductInformationModulePresenter(productDetailNavigator, clientSession, logger);
    }

    @Override
    public ProductInformationModulePresenter get() {
        // Argument order must match provide's parameters: navigator, analytics, then logger. The
        // providers are read left to right on each call.
        return provide(clientConfigProvider.get(), clientSessionProvider.get(), loggerProvider.get());
    }
}
