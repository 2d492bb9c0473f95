/*
 * Supplies a RecyclerView.ItemDecoration that DecoratorModule.provideAccessibilityDecorator builds
 * from an inner decoration and a PerModuleDecorationStrategy. get() resolves both providers and
 * hands their values to the static provideItemDecorator, which null-checks the delegate's result
 * before returning it.
 */
package app.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;

public final class ItemDecoratorFactory implements Factory<RecyclerView.ItemDecoration> {
    private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;
    private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

    private ItemDecoratorFactory(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        this.listingSourceProvider = provider;
        this.listingConfigProvider = provider2;
    }

    @Override
    public RecyclerView.ItemDecoration get() {
        // Both providers are resolved on every call and nothing is cached, so the result reflects
        // what each provider returns at that moment.
        return provideItemDecorator(this.listingSourceProvider.get(), this.listingConfigProvider.get());
    }

    public static ItemDecoratorFactory create(Provider<RecyclerView.ItemDecoration> provider, Provider<PerModuleDecorationStrategy> provider2) {
        return new ItemDecoratorFactory(provider, provider2);
    }

    public static RecyclerView.ItemDecoration provideItemDecorator(RecyclerView.ItemDecoration listingSource, PerModuleDecorationStrategy listingConfig) {
        return Preconditions.checkNotNullFromProvides(DecoratorModule.provideAccessibilityDecorator(listingSource, listingConfig));
    }
}
