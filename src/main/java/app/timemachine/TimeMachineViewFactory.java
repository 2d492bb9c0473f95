/*
 * Dagger factory for TimeMachineViewImpl. The create method returns one shared factory, built
 * lazily through the holder class, while get and newInstance build a new view on every call.
 */
package app.timemachine;

import dagger.internal.Factory;

public final class TimeMachineViewFactory implements Factory<TimeMachineViewImpl> {
  @Override
  public TimeMachineViewImpl get() {  
      return newInstance();  
  }

  public static TimeMachineViewFactory create() {  
    return InstanceHolder.INSTANCE;
  }

  public static TimeMachineViewImpl newInstance() {
    return new TimeMachineViewImpl();
  }
  
  private static final class InstanceHolder {
    static final TimeMachineViewFactory INSTANCE = new TimeMachineViewFactory();
  }
}
