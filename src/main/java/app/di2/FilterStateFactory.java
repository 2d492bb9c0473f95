/*
 * Binds RefineSearchUseCaseFactoryImpl to RefineSearchUseCaseFactory. get() asks its provider for
 * the implementation and routes it through ConverterModule.provideFilterStateStore, a static
 * method that returns the object unchanged, so no module instance is needed here.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import search.usecase.RefineSearchUseCaseFactory;
import search.usecase.RefineSearchUseCaseFactoryImpl;

public final class FilterStateFactory implements Factory<RefineSearchUseCaseFactory> {
  private final Provider<RefineSearchUseCaseFactoryImpl> storeProvider;

  private FilterStateFactory(Provider<RefineSearchUseCaseFactoryImpl> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public RefineSearchUseCaseFactory get() {
    return provideFilterState(storeProvider.get());
  }

  public static RefineSearchUseCaseFactory provideFilterState(RefineSearchUseCaseFactoryImpl store) {
    // A null from the provider stops injection here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideFilterStateStore(store));
  }

  public static FilterStateFactory create(Provider<RefineSearchUseCaseFactoryImpl> storeProvider) {
    return new FilterStateFactory(storeProvider);
  }
}
