/*
 * Supplies the CreditTermsGateway by resolving a credit-terms repository, a cart retry policy and
 * a cart refresher, then passing them to AppModule's companion provider. Each field's type, not
 * its name, fixes what it delivers: sessionModelProvider yields a CreditTermsRepository and
 * checkoutApiProvider yields a CartRefresher.
 */
package app.di;

import app.checkout9.CreditTermsRepository;
import app.authentication.CreditTermsGateway;
import app.checkout.api.CartRefresher;
import app.checkout.api.CartRetryPolicy;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionServiceFactory implements Factory<CreditTermsGateway> {
  private final Provider<CreditTermsRepository> sessionModelProvider;

  private final Provider<CartRetryPolicy> cartRetryPolicyProvider;

  private final Provider<CartRefresher> checkoutApiProvider;

  private SessionServiceFactory(Provider<CreditTermsRepository> sessionModelProvider,
      Provider<CartRetryPolicy> cartRetryPolicyProvider,
      Provider<CartRefresher> checkoutApiProvider) {
    this.sessionModelProvider = sessionModelProvider;
    this.cartRetryPolicyProvider = cartRetryPolicyProvider;
    this.checkoutApiProvider = checkoutApiProvider;
  }

  @Override
  public CreditTermsGateway get() {
    // All three dependencies are resolved on every get(), in the order repository, retry policy,
    // refresher, which is the parameter order that provideAuthenticator expects.
    return provideSessionService(sessionModelProvider.get(), cartRetryPolicyProvider.get(), checkoutApiProvider.get());
  }

  public static SessionServiceFactory create(
      Provider<CreditTermsRepository> sessionModelProvider,
      Provider<CartRetryPolicy> cartRetryPolicyProvider,
      Provider<CartRefresher> checkoutApiProvider) {
    // The constructor is private, so this is the only way to build the factory.
    return new SessionServiceFactory(sessionModelProvider, cartRetryPolicyProvider, checkoutApiProvider);
  }

  public static CreditTermsGateway provideSessionService(CreditTermsRepository sessionModel,
      CartRetryPolicy cartRetryPolicy, CartRefresher checkoutApi) {
    // checkNotNullFromProvides turns a missing result from the companion provider into an injection
    // failure.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAuthenticator(sessionModel, cartRetryPolicy, checkoutApi));
  }
}
