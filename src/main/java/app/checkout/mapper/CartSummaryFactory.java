/*
 * Dagger factory for TsvModuleBinding: each get() pulls a FieldListExtractor and an
 * AddressStringParser from their providers and passes them, in that order, through newInstance to
 * the TsvModuleBinding constructor.
 */
package app.checkout.mapper;

import app.module3.FieldListExtractor;

public final class CartSummaryFactory implements dagger.internal.Factory<TsvModuleBinding> {
  private final dagger.internal.Provider<FieldListExtractor> summaryProvider;

  private final dagger.internal.Provider<AddressStringParser> detailsProvider;

  private CartSummaryFactory(dagger.internal.Provider<FieldListExtractor> summaryProvider, dagger.internal.Provider<AddressStringParser> detailsProvider) {
    this.summaryProvider = summaryProvider;
    this.detailsProvider = detailsProvider;
  }

  @Override
  public TsvModuleBinding get() {
    // Both providers are queried on every call, so each get() builds a new binding. Whether the
    // two dependencies are shared depends on how their providers are bound.
    return newInstance(summaryProvider.get(), detailsProvider.get());
  }

  public static CartSummaryFactory create(
      dagger.internal.Provider<FieldListExtractor> summaryProvider,
      dagger.internal.Provider<AddressStringParser> detailsProvider) {
    return new CartSummaryFactory(summaryProvider, detailsProvider);
  }

  public static TsvModuleBinding newInstance(FieldListExtractor summary, AddressStringParser details) {
    return new TsvModuleBinding(summary, details);
  }
}
