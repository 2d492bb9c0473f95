/*
 * Builds the RecyclerView.ItemDecoration that Dagger hands out by pairing an inner decoration with
 * a PerModuleDecorationStrategy and passing both to
 * AccessibilityDecoratorProviders.createAccessibilityDecorator, which wraps them in a new
 * AccesabilityDecorator. get() pulls one value from each provider and forwards it to the static
 * provideAccessibilityDecorator, so code that already holds plain instances can call that method
 * directly.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class AccessibilityDecoratorFactory2 implements Factory<RecyclerView.ItemDecoration> {
    /**
     * This is the decoration that gets wrapped; it is resolved again on every get(), and each call
     * returns a new wrapper around whatever this provider supplies.
     */
    private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;
    private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

    private AccessibilityDecoratorFactory2(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        this.listingSourceProvider = provider;
        this.listingConfigProvider = provider2;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        return provideAccessibilityDecorator(this.listingSourceProvider.get(), this.listingConfigProvider.get());
    }

    public static AccessibilityDecoratorFactory2 create(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        return new AccessibilityDecoratorFactory2(provider, provider2);
    }

    public static RecyclerView.ItemDecoration provideAccessibilityDecorator(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
        // The result is not null-checked inside the provider method; checkNotNullFromProvides applies that
        // check here.
        return Preconditions.checkNotNullFromProvides(AccessibilityDecoratorProviders.createAccessibilityDecorator(listingSource, listingConfig));
    }
}
