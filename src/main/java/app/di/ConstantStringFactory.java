/*
 * Supplies a String from CheckoutModule.provideEmptyString through a null check. It takes no
 * dependencies, so get() needs no providers.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantStringFactory implements Factory<String> {
  public static String provideConstantString() {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.provideEmptyString());
  }

  @Override
  public String get() {
    return provideConstantString();
  }
}
