/*
 * Obtains a UserOrderHistoryApi by taking a UserOrderHistoryApiBuilder from its provider on each
 * get() and handing it to ApiModule.provideUserOrderHistoryApi, with no caching in between.
 */
package app.di;

import com.evtetra.restapi.UserOrderHistoryApi;

import app.api.builders.UserOrderHistoryApiBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserOrderHistoryApiFactory implements Factory<UserOrderHistoryApi> {
  private final Provider<UserOrderHistoryApiBuilder> provider;

  private UserOrderHistoryApiFactory(Provider<UserOrderHistoryApiBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public UserOrderHistoryApi get() {
    return provideUserOrderHistoryApi(provider.get());
  }

  public static UserOrderHistoryApiFactory create(Provider<UserOrderHistoryApiBuilder> provider) {
    return new UserOrderHistoryApiFactory(provider);
  }

  public static UserOrderHistoryApi provideUserOrderHistoryApi(UserOrderHistoryApiBuilder builder) {
    // A null API from ApiModule raises NullPointerException, so a null UserOrderHistoryApi never
    // leaves this method.
    return Preconditions.checkNotNull(ApiModule.provideUserOrderHistoryApi(builder));
  }
}
