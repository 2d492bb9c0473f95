/*
 * Supplies a YourInformationApi by handing a YourInformationApiBuilder to
 * ApiModule.provideYourInformationApi, and rejects a null result. get() resolves the builder on
 * every call, so each get() asks ApiModule again.
 */
package app.di;

import app.api.builders.YourInformationApiBuilder;

import com.evtetra.restapi.YourInformationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link YourInformationApi} via {@link ApiModule#provideYourInformationApi(YourInformationApiBuilder)}.
 */
public final class YourInformationApiFactory implements Factory<YourInformationApi> {
  private final Provider<YourInformationApiBuilder> apiProvider;

  private YourInformationApiFactory(Provider<YourInformationApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YourInformationApi get() {
    return provideYourInformationApi(apiProvider.get());
  }

  public static YourInformationApiFactory create(
      Provider<YourInformationApiBuilder> apiProvider) {
    return new YourInformationApiFactory(apiProvider);
  }

  public static YourInformationApi provideYourInformationApi(YourInformationApiBuilder api) {
    // A null API object from ApiModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideYourInformationApi(api));
  }
}
