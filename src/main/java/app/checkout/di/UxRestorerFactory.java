package app.checkout.di;

import app.checkout.screens.ScreenDataSourceBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that passes the provider itself as the lazy source, so the builder is not created until
 * a restore needs it.
 */
public final class UxRestorerFactory implements e_2<UxRestorer> {
  private final j_2<ScreenDataSourceBuilder> provider;

  private UxRestorerFactory(j_2<ScreenDataSourceBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public UxRestorer get() {
    // The provider is used as an javax.inject.Provider without being read, so no builder is created here.
    return newInstance(provider);
  }

  public static UxRestorerFactory create(j_2<ScreenDataSourceBuilder> provider) {
      return new UxRestorerFactory(provider);
  }

  public static UxRestorer newInstance(Provider<ScreenDataSourceBuilder> source) {
    return new UxRestorer(source);
  }
}
