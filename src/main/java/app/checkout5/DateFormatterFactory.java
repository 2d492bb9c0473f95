/*
 * Dagger factory that builds a DateFormatter from a configuration provider and a price-formatter
 * provider. create wires in the two providers, newInstance builds directly from ready values, and
 * get combines both by asking each provider for its value on every call.
 */
package app.checkout5;

import app.checkout9.PriceFormatter2;
import config.AppConfiguration;

public final class DateFormatterFactory implements dagger.internal.Factory<DateFormatter> {

    private final dagger.internal.Provider<AppConfiguration> configProvider;
    private final dagger.internal.Provider<PriceFormatter2> formatterProvider;

    private DateFormatterFactory(dagger.internal.Provider<AppConfiguration> configProvider, dagger.internal.Provider<PriceFormatter2> formatterProvider) {
        this.configProvider = configProvider;
        this.formatterProvider = formatterProvider;
    }

    public static DateFormatterFactory create(dagger.internal.Provider<AppConfiguration> configProvider, dagger.internal.Provider<PriceFormatter2> formatterProvider) {
        return new DateFormatterFactory(configProvider, formatterProvider);
    }

    public static DateFormatter newInstance(AppConfiguration environmentSettings, PriceFormatter2 priceFormatter) {
        return new DateFormatter(environmentSettings, priceFormatter);
    }

    @Override
    public DateFormatter get() {
        // Each call yields a new DateFormatter; the provider calls follow the order of the
        // constructor's parameters.
        return newInstance(configProvider.get(), formatterProvider.get());
    }

}
