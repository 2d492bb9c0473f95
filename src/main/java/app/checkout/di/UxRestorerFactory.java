package app.checkout.di;

import app.checkout.screens.ScreenDataSourceBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory that passes the provider itself as the lazy source, so the builder is not created until
 * a restore needs it.
 */
public final class UxRestorerFactory implements Factory<UxRestorer> {
  private final dagger.internal.Provider<ScreenDataSourceBuilder> provider;

  private UxRestorerFactory(dagger.internal.Provider<ScreenDataSourceBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public UxRestorer get() {
    // The provider is used as an javax.inject.Provider without being read, so no builder is created here.
    return newInstance(provider);
  }

  public static UxRestorerFactory create(dagger.internal.Provider<ScreenDataSourceBuilder> provider) {
      return new UxRestorerFactory(provider);
  }

  public static UxRestorer newInstance(Provider<ScreenDataSourceBuilder> source) {
    return new UxRestorer(source);
  }
}
