package app.di;

import app.api.builders.SignInApiBuilder;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.restapi.SignInApi;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies SignInApi from its builder and the analytics member-number decorator.
 */
public final class SignInApiFactory implements e_2<SignInApi> {
  private final j_2<SignInApiBuilder> authProvider;

  private final j_2<AnalyticsMemberNumberDecorator> analyticsProvider;

  private SignInApiFactory(j_2<SignInApiBuilder> authProvider,
      j_2<AnalyticsMemberNumberDecorator> analyticsProvider) {
    this.authProvider = authProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SignInApiFactory create(j_2<SignInApiBuilder> authProvider,
      j_2<AnalyticsMemberNumberDecorator> analyticsProvider) {
    return new SignInApiFactory(authProvider, analyticsProvider);
  }

  /**
   * Parameters named like providers are already resolved here. The builder comes first.
   */
  public static SignInApi provideSignInApi(SignInApiBuilder authProvider,
      AnalyticsMemberNumberDecorator analyticsProvider) {
    return i_2.d(ApiModule.provideSignInApi(authProvider, analyticsProvider));
  }

  @Override
  public SignInApi get() {
    return provideSignInApi(authProvider.get(), analyticsProvider.get());
  }
}
