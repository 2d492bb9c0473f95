/*
 * Dagger Factory for CartSummaryFactory. create wraps four providers once, and get builds a new
 * CartSummaryFactory on each call. get hands over the providers themselves, so the formatter,
 * context, customer service number and converter are only obtained later, once per cart, inside
 * CartSummaryFactory.create.
 */
package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.price.PriceFormatter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartSummaryFactory_Factory implements Factory<CartSummaryFactory> {
  private final dagger.internal.Provider<PriceFormatter> priceFormatterProvider;

  private final dagger.internal.Provider<Context> contextProvider;

  private final dagger.internal.Provider<GetCustomerServiceNumber> customerServiceProvider;

  private final dagger.internal.Provider<HtmlTextConverter> htmlProvider;

  /**
   * Providers are stored without checks. A null one is caught by the CartSummaryFactory
   * constructor, which reports indices 1 to 4 in this same order.
   */
  private CartSummaryFactory_Factory(dagger.internal.Provider<PriceFormatter> priceFormatterProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<GetCustomerServiceNumber> customerServiceProvider,
      dagger.internal.Provider<HtmlTextConverter> htmlProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.htmlProvider = htmlProvider;
  }

  public static CartSummaryFactory_Factory create(dagger.internal.Provider<PriceFormatter> priceFormatterProvider,
      dagger.internal.Provider<Context> contextProvider,
      dagger.internal.Provider<GetCustomerServiceNumber> customerServiceProvider,
      dagger.internal.Provider<HtmlTextConverter> htmlProvider) {
    return new CartSummaryFactory_Factory(priceFormatterProvider, contextProvider, customerServiceProvider, htmlProvider);
  }

  public static CartSummaryFactory newInstance(Provider<PriceFormatter> priceFormatter,
      Provider<Context> context, Provider<GetCustomerServiceNumber> customerServiceNumber,
      Provider<HtmlTextConverter> htmlConverter) {
    return new CartSummaryFactory(priceFormatter, context, customerServiceNumber, htmlConverter);
  }

  /**
   * Caches nothing: each call yields a separate CartSummaryFactory that shares the same four
   * providers.
   */
  @Override
  public CartSummaryFactory get() {
    return newInstance(priceFormatterProvider, contextProvider, customerServiceProvider, htmlProvider);
  }
}
