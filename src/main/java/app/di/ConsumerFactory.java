/*
 * Provides the Navigator2 consumer from BindingsModule.provideResultConsumer, which calls
 * showAddPromoCode on the navigator; having no inputs, it hands out one shared factory instance
 * through its holder class.
 */
package app.di;

import com.evtetra.common.interfaces.Consumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation.Navigator2;

public final class ConsumerFactory implements Factory<Consumer<Navigator2>> {
  @Override
  public Consumer<Navigator2> get() {
    return provideConsumer();
  }

  public static ConsumerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Consumer<Navigator2> provideConsumer() {
    return Preconditions.checkNotNull(BindingsModule.provideResultConsumer());
  }

  private static final class InstanceHolder {
    static final ConsumerFactory INSTANCE = new ConsumerFactory();
  }
}
