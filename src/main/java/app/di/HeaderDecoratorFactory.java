/*
 * Supplies a RecyclerView.ItemDecoration that
 * AccessibilityProvisions.provideAccessibilityDecorator builds from an inner decoration and a
 * PerModuleDecorationStrategy. get() resolves the two providers and passes their values to the
 * static provideHeaderDecorator, which null-checks the result.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class HeaderDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;
    private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

    private HeaderDecoratorFactory(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        this.listingSourceProvider = provider;
        this.listingConfigProvider = provider2;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // The inner decoration is resolved before the strategy, following left-to-right argument
        // evaluation, and both are resolved on every call.
        return provideHeaderDecorator(this.listingSourceProvider.get(), this.listingConfigProvider.get());
    }

    public static HeaderDecoratorFactory create(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        return new HeaderDecoratorFactory(provider, provider2);
    }

    /**
     * Takes the same inputs as ItemDecoratorFactory and AccessibilityDecoratorFactory2; only the
     * delegate it calls is different.
     */
    public static RecyclerView.ItemDecoration provideHeaderDecorator(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
        return Preconditions.checkNotNullFromProvides(AccessibilityProvisions.provideAccessibilityDecorator(listingSource, listingConfig));
    }
}
