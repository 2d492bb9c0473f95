package app.fenvelin.factory;

import yq0.e_2;
import yq0.j_2;

public final class ViewModelFactory2 implements e_2<PayPalBOConverter> {
  private final j_2<PayPalBO.PayPalBOBuilder> provider;

  private ViewModelFactory2(j_2<PayPalBO.PayPalBOBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PayPalBOConverter get() {
    // Pulls a new builder from the provider on each call, so converters never share one builder.
    return newInstance(provider.get());
  }

  public static ViewModelFactory2 ofProvider(j_2<PayPalBO.PayPalBOBuilder> provider) {
    return new ViewModelFactory2(provider);
  }

  public static PayPalBOConverter newInstance(PayPalBO.PayPalBOBuilder builder) {
    return new PayPalBOConverter(builder);
  }
}
