package app.checkout.modules;

import android.content.Context;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.price.PriceFormatter;
import inject.Provider;
import di.BindingProvider;
import di.Factory;

public final class CartSummaryFactory_Factory implements Factory<CartSummaryFactory> {
  private final BindingProvider<PriceFormatter> priceFormatterProvider;

  private final BindingProvider<Context> contextProvider;

  private final BindingProvider<GetCustomerServiceNumber> customerServiceProvider;

  private final BindingProvider<HtmlTextConverter> htmlProvider;

  private CartSummaryFactory_Factory(BindingProvider<PriceFormatter> priceFormatterProvider,
      BindingProvider<Context> contextProvider,
      BindingProvider<GetCustomerServiceNumber> customerServiceProvider,
      BindingProvider<HtmlTextConverter> htmlProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.contextProvider = contextProvider;
    this.customerServiceProvider = customerServiceProvider;
    this.htmlProvider = htmlProvider;
  }

  public static CartSummaryFactory_Factory create(BindingProvider<PriceFormatter> priceFormatterProvider,
      BindingProvider<Context> contextProvider,
      BindingProvider<GetCustomerServiceNumber> customerServiceProvider,
      BindingProvider<HtmlTextConverter> htmlProvider) {
    return new CartSummaryFactory_Factory(priceFormatterProvider, contextProvider, customerServiceProvider, htmlProvider);
  }

  public static CartSummaryFactory newInstance(Provider<PriceFormatter> priceFormatter,
      Provider<Context> context, Provider<GetCustomerServiceNumber> customerServiceNumber,
      Provider<HtmlTextConverter> htmlConverter) {
    return new CartSummaryFactory(priceFormatter, context, customerServiceNumber, htmlConverter);
  }

  @Override
  public CartSummaryFactory get() {
    return newInstance(priceFormatterProvider, contextProvider, customerServiceProvider, htmlProvider);
  }
}
