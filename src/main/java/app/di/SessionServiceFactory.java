package app.di;

import app.checkout9.CreditTermsRepository;
import cart.SessionService;
import app.checkout.api.CartRefresher;
import app.checkout.api.CartRetryPolicy;
import provision.InstanceProvider;
import provision.ProvisionChecks;
import provision.ProvisionFactory;

/**
 * Assembles the session service from three providers, each queried on every get call.
 */
public final class SessionServiceFactory implements ProvisionFactory<SessionService> {
  private final InstanceProvider<CreditTermsRepository> sessionModelProvider;

  private final InstanceProvider<CartRetryPolicy> cartRetryPolicyProvider;

  private final InstanceProvider<CartRefresher> checkoutApiProvider;

  private SessionServiceFactory(InstanceProvider<CreditTermsRepository> sessionModelProvider,
      InstanceProvider<CartRetryPolicy> cartRetryPolicyProvider,
      InstanceProvider<CartRefresher> checkoutApiProvider) {
    this.sessionModelProvider = sessionModelProvider;
    this.cartRetryPolicyProvider = cartRetryPolicyProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public SessionService get() {
    // Argument order must match provideSessionService: credit terms repository, retry policy, then
    // cart refresher.
    return provideSessionService(sessionModelProvider.get(), cartRetryPolicyProvider.get(), checkoutApiProvider.get());
  }

  public static SessionServiceFactory create(
      InstanceProvider<CreditTermsRepository> sessionModelProvider,
      InstanceProvider<CartRetryPolicy> cartRetryPolicyProvider,
      InstanceProvider<CartRefresher> checkoutApiProvider) {
    return new SessionServiceFactory(sessionModelProvider, cartRetryPolicyProvider, checkoutApiProvider);
  }

  public static SessionService provideSessionService(CreditTermsRepository sessionModel,
      CartRetryPolicy cartRetryPolicy, CartRefresher checkoutApi) {
    // requireProvided turns a missing result from the companion provider into an injection
    // failure.
    return ProvisionChecks.requireProvided(RelatedProduct2.Companion.provideSessionService(sessionModel, cartRetryPolicy, checkoutApi));
  }
}
