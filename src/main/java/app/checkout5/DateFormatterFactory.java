package app.checkout5;

import app.checkout9.PriceFormatter2;
import m10.AppConfiguration;

/**
 * Creates a DateFormatter for each get call. The pattern is read from the configuration at that
 * moment, so later configuration changes apply only to new instances.
 */
public final class DateFormatterFactory implements yq0.e_2<DateFormatter> {

    private final yq0.j_2<AppConfiguration> configProvider;
    private final yq0.j_2<PriceFormatter2> formatterProvider;

    private DateFormatterFactory(yq0.j_2<AppConfiguration> configProvider, yq0.j_2<PriceFormatter2> formatterProvider) {
        this.configProvider = configProvider;
        this.formatterProvider = formatterProvider;
    }

    public static DateFormatterFactory create(yq0.j_2<AppConfiguration> configProvider, yq0.j_2<PriceFormatter2> formatterProvider) {
        return new DateFormatterFactory(configProvider, formatterProvider);
    }

    public static DateFormatter newInstance(AppConfiguration environmentSettings, PriceFormatter2 priceFormatter) {
        return new DateFormatter(environmentSettings, priceFormatter);
    }

    @Override
    public DateFormatter get() {
        return newInstance(configProvider.get(), formatterProvider.get());
    }

}
