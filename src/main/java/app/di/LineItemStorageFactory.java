/*
 * Connects the injection graph to AppModule2.provideLineItemStorage. get() resolves a
 * LineItemSource and a LineItemStorageConfig, and the static method builds the LineItemStorage
 * from them.
 */
package app.di;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.LineItemBO;

import lineitems.LineItemSource;
import lineitems.LineItemStorageConfig;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class LineItemStorageFactory implements Factory<Storage<LineItemBO>> {
  private final Provider<LineItemSource> sourceProvider;

  private final Provider<LineItemStorageConfig> configProvider;

  private LineItemStorageFactory(Provider<LineItemSource> sourceProvider,
      Provider<LineItemStorageConfig> configProvider) {
    this.sourceProvider = sourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Storage<LineItemBO> get() {
    // The source is fetched before the config, matching the parameter order of the module method.
    return provideLineItemStorage(sourceProvider.get(), configProvider.get());
  }

  public static LineItemStorageFactory create(Provider<LineItemSource> sourceProvider,
      Provider<LineItemStorageConfig> configProvider) {
    return new LineItemStorageFactory(sourceProvider, configProvider);
  }

  public static Storage<LineItemBO> provideLineItemStorage(LineItemSource source,
      LineItemStorageConfig config) {
    // This call builds a new LineItemStorage on every call; whether one instance is shared depends
    // on how the graph wraps this factory. A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideLineItemStorage(source, config));
  }
}
