package app.di;

import yq0.e_2;
import yq0.i_2;

/**
 * Has no fields and no shared instance, so each user creates its own.
 */
public final class ConstantStringFactory implements e_2<String> {
  public static String provideConstantString() {
    return i_2.d(CheckoutModule.provideEmptyString());
  }

  @Override
  public String get() {
    return provideConstantString();
  }
}
