/*
 * Combines a base item decoration and a PerModuleDecorationStrategy into one decoration through
 * ModuleProviders.createDecorator; both inputs come from providers, so the base can be any bound
 * ItemDecoration.
 */
package app.di9;

import androidx.recyclerview.widget.RecyclerView;
import com.evtetra.common.interfaces.PerModuleDecorationStrategy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  /**
   * The base decoration comes from an ItemDecoration binding of its own, so this factory layers a
   * strategy over another decoration provider.
   */
  private final Provider<RecyclerView.ItemDecoration> listingSourceProvider;

  private final Provider<PerModuleDecorationStrategy> listingConfigProvider;

  private ItemDecorationFactory(Provider<RecyclerView.ItemDecoration> listingSourceProvider,
      Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    this.listingSourceProvider = listingSourceProvider;
    this.listingConfigProvider = listingConfigProvider;
  }

  public static ItemDecorationFactory create(Provider<RecyclerView.ItemDecoration> listingSourceProvider,
      Provider<PerModuleDecorationStrategy> listingConfigProvider) {
    return new ItemDecorationFactory(listingSourceProvider, listingConfigProvider);
  }

  public static RecyclerView.ItemDecoration provideInstance(RecyclerView.ItemDecoration listingSource,
      PerModuleDecorationStrategy listingConfig) {
    // A null from createDecorator throws a NullPointerException rather than returning an empty
    // decoration.
    return Preconditions.checkNotNullFromProvides(ModuleProviders.createDecorator(listingSource, listingConfig));
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Resolves the base decoration before the strategy; each get() queries both providers again.
    return provideInstance(listingSourceProvider.get(), listingConfigProvider.get());
  }
}
