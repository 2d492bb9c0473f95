/*
 * Dagger factory that builds an OrderSummaryModule.OrderSummaryBuilder from four injected
 * providers: a CarrierCatalog, a ShippingLabelFactory, a PriceFormatter and the hosting
 * AppCompatActivity. create stores the providers. Each get call asks every provider for a value
 * and passes the four values to newInstance, which runs the builder's constructor. Nothing is
 * cached, so each get returns a fresh builder.
 */
package checkout.modules2;

import com.evtetra.common.utils.price.PriceFormatter;

import app.checkout.shipping.CarrierCatalog;
import shipping.ShippingLabelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderReviewSectionPresenterFactory implements Factory<OrderSummaryModule.OrderSummaryBuilder> {
    private final Provider<CarrierCatalog> dataSourceProvider;
    private final Provider<ShippingLabelFactory> settingsProvider;
    private final Provider<PriceFormatter> priceFormatterProvider;
    private final Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

    /**
     * Private so that instances come only from create.
     */
    private OrderReviewSectionPresenterFactory(Provider<CarrierCatalog> dataSourceProvider,
            Provider<ShippingLabelFactory> settingsProvider, Provider<PriceFormatter> priceFormatterProvider,
            Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.settingsProvider = settingsProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.activityProvider = activityProvider;
    }

    public static OrderReviewSectionPresenterFactory create(Provider<CarrierCatalog> dataSourceProvider,
            Provider<ShippingLabelFactory> settingsProvider, Provider<PriceFormatter> priceFormatterProvider,
            Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
        return new OrderReviewSectionPresenterFactory(dataSourceProvider, settingsProvider, priceFormatterProvider,
                activityProvider);
    }

    /**
     * Static entry point for callers that already hold the four dependencies and need no
     * providers.
     */
    public static OrderSummaryModule.OrderSummaryBuilder newInstance(CarrierCatalog dataSource, ShippingLabelFactory settings,
            PriceFormatter formatter, androidx.appcompat.app.AppCompatActivity activity) {
        return new OrderSummaryModule.OrderSummaryBuilder(dataSource, settings, formatter, activity);
    }

    @Override
    public OrderSummaryModule.OrderSummaryBuilder get() {
        // The providers are called in constructor-argument order, once each per call.
        return newInstance(dataSourceProvider.get(), settingsProvider.get(), priceFormatterProvider.get(),
                activityProvider.get());
    }
}
