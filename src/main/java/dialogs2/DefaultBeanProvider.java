/*
 * Dagger factory with no dependencies: one shared instance lives in a lazily loaded holder class,
 * and each get() or create() returns a new Channel2.
 */
package dialogs2;

import channels.Channel2;

import dagger.internal.Factory;

public final class DefaultBeanProvider implements Factory<Channel2> {
  @Override
  public Channel2 get() {
    return create();
  }

  public static DefaultBeanProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Channel2 create() {
    return new Channel2();
  }

  private static final class InstanceHolder {
    static final DefaultBeanProvider INSTANCE = new DefaultBeanProvider();
  }
}
