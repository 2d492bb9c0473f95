package app.di;

import dagger.internal.Factory;

/**
 * Stateless factory; the flag is read again on every get call rather than cached.
 */
public final class BooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBoolean4();
  }

  public static BooleanFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideBoolean4() {
    return CheckoutModule.isRecurringOrder();
  }

  private static final class InstanceHolder {
    static final BooleanFactory INSTANCE = new BooleanFactory();
  }
}
