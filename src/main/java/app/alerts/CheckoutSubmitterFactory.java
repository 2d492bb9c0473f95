package app.alerts;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the builder provider itself, not a resolved builder, so each submit can fetch its own
 * builder.
 */
public final class CheckoutSubmitterFactory implements e_2<CheckoutSubmitter> {
  private final j_2<CheckoutSource> sourceProvider;

  private final j_2<CheckoutRequestBuilder> builderProvider;

  private CheckoutSubmitterFactory(j_2<CheckoutSource> provider,
      j_2<CheckoutRequestBuilder> provider2) {
    this.sourceProvider = provider;
    this.builderProvider = provider2;
  }

  public static CheckoutSubmitterFactory create(j_2<CheckoutSource> provider,
      j_2<CheckoutRequestBuilder> provider2) {
    return new CheckoutSubmitterFactory(provider, provider2);
  }

  public static CheckoutSubmitter newInstance(CheckoutSource checkoutSource,
      javax.inject.Provider<CheckoutRequestBuilder> builderProvider) {
    return new CheckoutSubmitter(checkoutSource, builderProvider);
  }

  @Override
  public CheckoutSubmitter get() {
    // Only the source is resolved here; the builder provider is handed over unresolved.
    return newInstance(this.sourceProvider.get(), this.builderProvider);
  }
}
