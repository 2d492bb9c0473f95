/*
 * Dependency-injection factory for CartItemFilter, holding providers for the field extractor and
 * the validator registry and building a new filter from their current values on each get.
 */
package app.checkout3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.module3.FieldListExtractor;

import app.checkout.modules.ValidatorRegistry;

public final class CartItemFilterFactory implements Factory<CartItemFilter> {
    private final Provider<FieldListExtractor> expanderProvider;
    private final Provider<ValidatorRegistry> filterProvider;

    private CartItemFilterFactory(Provider<FieldListExtractor> expanderProvider, Provider<ValidatorRegistry> filterProvider) {
        this.expanderProvider = expanderProvider;
        this.filterProvider = filterProvider;
    }

    public static CartItemFilterFactory create(
        Provider<FieldListExtractor> expanderProvider,
        Provider<ValidatorRegistry> filterProvider
    ) {
        return new CartItemFilterFactory(expanderProvider, filterProvider);
    }

    /**
     * Builds the filter straight from ready instances, without providers; get routes through here.
     */
    public static CartItemFilter newInstance(FieldListExtractor itemExpander, ValidatorRegistry filter) {
        return new CartItemFilter(itemExpander, filter);
    }

    @Override
    public CartItemFilter get() {
        // Both providers are asked on every call, so each filter gets whatever instances they hand
        // out then.
        return newInstance(expanderProvider.get(), filterProvider.get());
    }
}
