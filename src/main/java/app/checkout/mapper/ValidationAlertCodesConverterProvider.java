/*
 * Dependency-free Dagger factory for ValidationAlertCodesConverter; getInstance returns the one
 * factory held by InstanceHolder, created on first use, while get() and create() build a new
 * converter on each call.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class ValidationAlertCodesConverterProvider implements Factory<ValidationAlertCodesConverter> {
  @Override
  public ValidationAlertCodesConverter get() {
    return create();
  }

  public static ValidationAlertCodesConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationAlertCodesConverter create() {
    return new ValidationAlertCodesConverter();
  }

  private static final class InstanceHolder {
    static final ValidationAlertCodesConverterProvider INSTANCE = new ValidationAlertCodesConverterProvider();
  }
}
