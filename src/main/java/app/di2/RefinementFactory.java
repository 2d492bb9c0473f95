/*
 * Binds TypeaheadUseCaseFactoryImpl to TypeaheadUseCaseFactory. get() pulls the implementation
 * from its provider and passes it through the static ConverterModule.provideRefinementCache, which
 * returns the same object.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import search.usecase.TypeaheadUseCaseFactory;
import search.usecase.TypeaheadUseCaseFactoryImpl;

public final class RefinementFactory implements Factory<TypeaheadUseCaseFactory> {
  private final Provider<TypeaheadUseCaseFactoryImpl> cacheProvider;

  private RefinementFactory(Provider<TypeaheadUseCaseFactoryImpl> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TypeaheadUseCaseFactory get() {
    return provideRefinementCache(cacheProvider.get());
  }

  public static TypeaheadUseCaseFactory provideRefinementCache(TypeaheadUseCaseFactoryImpl cache) {
    // checkNotNullFromProvides rejects a null with a NullPointerException, so a missing
    // implementation fails at injection time.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideRefinementCache(cache));
  }

  public static RefinementFactory create(Provider<TypeaheadUseCaseFactoryImpl> cacheProvider) {
    return new RefinementFactory(cacheProvider);
  }
}
