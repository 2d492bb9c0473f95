/*
 * Builds a HistoryStore by passing a PrefsHistoryStore from its provider into
 * ConverterModule.provideProductDetailSource. That method is called on the stored module instance,
 * not statically, so create must be given the module the graph uses.
 */
package app.di2;

import app.search.HistoryStore;
import app.search.PrefsHistoryStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediatorFactory implements Factory<HistoryStore> {
  private final ConverterModule module;

  private final Provider<PrefsHistoryStore> delegateProvider;

  private MediatorFactory(
      ConverterModule module, Provider<PrefsHistoryStore> delegateProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
  }

  public static MediatorFactory create(
      ConverterModule module, Provider<PrefsHistoryStore> delegateProvider) {
    return new MediatorFactory(module, delegateProvider);
  }

  /**
   * Callers holding both arguments can invoke this directly. A null return becomes a
   * NullPointerException.
   */
  public static HistoryStore provideMediator(
      ConverterModule module, PrefsHistoryStore delegate) {
    return Preconditions.checkNotNullFromProvides(module.provideProductDetailSource(delegate));
  }

  @Override
  public HistoryStore get() {
    // Resolves the delegate anew on every call, so instance sharing is up to the delegate
    // provider's scoping.
    return provideMediator(module, delegateProvider.get());
  }
}
