/*
 * Supplies a ResultDelivery from NetworkModule.provideResultDelivery with no inputs. create()
 * always returns the single lazily built factory instance, and each get() calls the module again,
 * throwing on null.
 */
package app.di7;

import com.evtetra.common.usecase.ResultDelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultDeliveryFactory implements Factory<ResultDelivery> {
  @Override
  public ResultDelivery get() {
    return provideResultDelivery();
  }

  public static ResultDeliveryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResultDelivery provideResultDelivery() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideResultDelivery());
  }

  private static final class InstanceHolder {
    static final ResultDeliveryFactory INSTANCE = new ResultDeliveryFactory();
  }
}
