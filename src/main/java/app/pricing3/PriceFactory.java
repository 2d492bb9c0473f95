/*
 * Dagger factory that builds a new PriceTextFormatter on each get() from a PriceFormatter and a
 * PriceComponentsDisplayInteractor, taking each from its provider. The static provide method lets
 * other generated code build the same object without a factory instance.
 */
package app.pricing3;

import com.evtetra.common.utils.price.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceFactory implements Factory<PriceTextFormatter> {

    private final Provider<PriceFormatter> formatterProvider;
    private final Provider<PriceComponentsDisplayInteractor> sourceProvider;

    private PriceFactory(Provider<PriceFormatter> formatterProvider, Provider<PriceComponentsDisplayInteractor> sourceProvider) {
        this.formatterProvider = formatterProvider;
        this.sourceProvider = sourceProvider;
    }

    public static PriceFactory create(Provider<PriceFormatter> formatterProvider, Provider<PriceComponentsDisplayInteractor> sourceProvider) {
        return new PriceFactory(formatterProvider, sourceProvider);
    }

    public static PriceTextFormatter provide(PriceFormatter formatter, PriceComponentsDisplayInteractor source) {
        return new PriceTextFormatter(formatter, source);
    }

    @Override
    public PriceTextFormatter get() {
        // Both providers are asked on every call, so nothing is cached here.
        return provide(formatterProvider.get(), sourceProvider.get());
    }
}
