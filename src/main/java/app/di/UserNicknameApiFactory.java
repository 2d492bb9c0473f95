/*
 * Obtains a UserNicknameApi by taking a UserNicknameApiBuilder from its provider on each get() and
 * handing it to ApiModule.provideUserNicknameApi.
 */
package app.di;

import com.evtetra.restapi.UserNicknameApi;

import app.api.builders.UserNicknameApiBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UserNicknameApiFactory implements Factory<UserNicknameApi> {
  private final Provider<UserNicknameApiBuilder> provider;

  private UserNicknameApiFactory(Provider<UserNicknameApiBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public UserNicknameApi get() {
    return provideUserNicknameApi(provider.get());
  }

  public static UserNicknameApiFactory create(Provider<UserNicknameApiBuilder> provider) {
    return new UserNicknameApiFactory(provider);
  }

  public static UserNicknameApi provideUserNicknameApi(UserNicknameApiBuilder builder) {
    // A null API from ApiModule raises NullPointerException, so a null UserNicknameApi never
    // leaves this method.
    return Preconditions.checkNotNull(ApiModule.provideUserNicknameApi(builder));
  }
}
