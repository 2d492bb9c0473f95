/*
 * Dagger factory for CreateAccountMapper; get() passes the RegistrationFormBuilder2 provider on
 * unresolved, so building a mapper does not yet create a form builder.
 */
package app.checkout.di;

import app.checkout.modules.RegistrationFormBuilder2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentFactory implements Factory<CreateAccountMapper> {
  private final dagger.internal.Provider<RegistrationFormBuilder2> provider;

  private PaymentFactory(dagger.internal.Provider<RegistrationFormBuilder2> provider) {
    this.provider = provider;
  }

  @Override
  public CreateAccountMapper get() {
    return newInstance(provider);
  }

  public static PaymentFactory create(dagger.internal.Provider<RegistrationFormBuilder2> provider) {
      return new PaymentFactory(provider);
  }

  /**
   * Takes the provider by its javax.inject type, which the stored dagger provider satisfies.
   */
  public static CreateAccountMapper newInstance(Provider<RegistrationFormBuilder2> source) {
    return new CreateAccountMapper(source);
  }
}
