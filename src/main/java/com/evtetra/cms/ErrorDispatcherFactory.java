/*
 * Dagger factory for ErrorDispatcher2: getInstance returns one shared factory created lazily
 * through the holder class, while get and newInstance build a fresh dispatcher on every call.
 */
package com.evtetra.cms;

public final class ErrorDispatcherFactory implements dagger.internal.Factory<ErrorDispatcher2> {
  public static ErrorDispatcherFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorDispatcher2 newInstance() {
    return new ErrorDispatcher2();
  }

  @Override
  public ErrorDispatcher2 get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ErrorDispatcherFactory INSTANCE = new ErrorDispatcherFactory();
  }
}
