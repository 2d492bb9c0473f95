/*
 * Supplies a FormState from CheckoutModule.provideDefaultFormState with no dependencies. One
 * factory instance, made through the Holder class on the first getInstance call, serves all
 * callers.
 */
package app.di;

import app.checkout.modules.FormState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FormState> {
  private static final class Holder {
    static final RemoteConfigFactory INSTANCE = new RemoteConfigFactory();
  }

  public static RemoteConfigFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FormState provideRemoteConfig() {
    // A null FormState throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.provideDefaultFormState());
  }

  @Override
  public FormState get() {
    return provideRemoteConfig();
  }
}
