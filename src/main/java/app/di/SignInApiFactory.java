/*
 * Supplies a SignInApi by combining a SignInApiBuilder with an AnalyticsMemberNumberDecorator in
 * ApiModule.provideSignInApi. Both values are resolved on each get() call, the builder first.
 */
package app.di;

import app.api.builders.SignInApiBuilder;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.restapi.SignInApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignInApiFactory implements Factory<SignInApi> {
  /**
   * Yields the builder passed as the first argument.
   */
  private final Provider<SignInApiBuilder> authProvider;

  private final Provider<AnalyticsMemberNumberDecorator> analyticsProvider;

  private SignInApiFactory(Provider<SignInApiBuilder> authProvider,
      Provider<AnalyticsMemberNumberDecorator> analyticsProvider) {
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SignInApiFactory create(Provider<SignInApiBuilder> authProvider,
      Provider<AnalyticsMemberNumberDecorator> analyticsProvider) {
    return new SignInApiFactory(authProvider, analyticsProvider);
  }

  public static SignInApi provideSignInApi(SignInApiBuilder authProvider,
      AnalyticsMemberNumberDecorator analyticsProvider) {
    // The arguments go in the module method's order, builder then decorator. A null result throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideSignInApi(authProvider, analyticsProvider));
  }

  @Override
  public SignInApi get() {
    return provideSignInApi(authProvider.get(), analyticsProvider.get());
  }
}
