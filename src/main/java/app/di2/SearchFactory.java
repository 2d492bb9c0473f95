/*
 * Supplies a SearchHistoryStore by passing a SearchHistoryStoreImpl from its provider to
 * ConverterModule.provideProductSearchSource. That is an instance method, so the factory keeps the
 * module it was created with and uses it on every call.
 */
package app.di2;

import app.search.SearchHistoryStoreImpl;
import app.source.SearchHistoryStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SearchFactory implements Factory<SearchHistoryStore> {
  private final ConverterModule module;

  private final Provider<SearchHistoryStoreImpl> mediatorDelegateProvider;

  private SearchFactory(
      ConverterModule module, Provider<SearchHistoryStoreImpl> mediatorDelegateProvider) {
    this.module = module;
    this.mediatorDelegateProvider = mediatorDelegateProvider;
  }

  public static SearchFactory create(
      ConverterModule module, Provider<SearchHistoryStoreImpl> mediatorDelegateProvider) {
    return new SearchFactory(module, mediatorDelegateProvider);
  }

  /**
   * Usable without a provider when both the module and the delegate are at hand. A null return
   * from the module raises a NullPointerException instead of being injected.
   */
  public static SearchHistoryStore provideSearch(ConverterModule module, SearchHistoryStoreImpl mediatorDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideProductSearchSource(mediatorDelegate));
  }

  @Override
  public SearchHistoryStore get() {
    // Looks up the delegate again on each call. Sharing is determined by the delegate provider's
    // scope.
    return provideSearch(module, mediatorDelegateProvider.get());
  }
}
