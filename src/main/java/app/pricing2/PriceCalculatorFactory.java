/*
 * Draws a price formatter from its provider on each get() and hands it to newInstance, which
 * passes it to the item module's constructor.
 */
package app.pricing2;

import com.evtetra.common.utils.price.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies a EvvaRixItemModule built around a PriceFormatter; a new module is made on every
 * get() call.
 */
public final class PriceCalculatorFactory implements Factory<EvvaRixItemModule> {
    private final Provider<PriceFormatter> formatterProvider;

    private PriceCalculatorFactory(Provider<PriceFormatter> formatterProvider) {
        this.formatterProvider = formatterProvider;
    }

    public static PriceCalculatorFactory create(Provider<PriceFormatter> formatterProvider) {
        return new PriceCalculatorFactory(formatterProvider);
    }

    /**
     * Can be used without a provider when a formatter is already at hand; get() takes this same
     * path.
     */
    public static EvvaRixItemModule newInstance(PriceFormatter formatterProvider) {
        return new EvvaRixItemModule(formatterProvider);
    }

    @Override
    public EvvaRixItemModule get() {
        return newInstance(formatterProvider.get());
    }
}
