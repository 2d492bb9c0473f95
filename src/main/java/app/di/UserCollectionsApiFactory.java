/*
 * Supplies a UserCollectionsApi by handing a UserCollectionsApiBuilder to
 * ApiModule.provideUserCollectionsApi, and rejects a null result. get() resolves the builder on
 * every call, so each get() asks ApiModule again.
 */
package app.di;

import app.api.builders.UserCollectionsApiBuilder;

import com.evtetra.restapi.UserCollectionsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link UserCollectionsApi} via {@link ApiModule#provideUserCollectionsApi(UserCollectionsApiBuilder)}.
 */
public final class UserCollectionsApiFactory implements Factory<UserCollectionsApi> {
  private final Provider<UserCollectionsApiBuilder> apiProvider;

  private UserCollectionsApiFactory(Provider<UserCollectionsApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserCollectionsApi get() {
    return provideUserCollectionsApi(apiProvider.get());
  }

  public static UserCollectionsApiFactory create(
      Provider<UserCollectionsApiBuilder> apiProvider) {
    return new UserCollectionsApiFactory(apiProvider);
  }

  public static UserCollectionsApi provideUserCollectionsApi(UserCollectionsApiBuilder api) {
    // A null API object from ApiModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideUserCollectionsApi(api));
  }
}
