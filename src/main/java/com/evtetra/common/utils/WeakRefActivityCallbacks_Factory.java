/*
 * Stateless factory shared through a lazily created holder singleton. Each get() still builds a
 * new WeakRefActivityCallbacks.
 */
package com.evtetra.common.utils;

import dagger.internal.Factory;

public final class WeakRefActivityCallbacks_Factory implements Factory<WeakRefActivityCallbacks> {
  @Override
  public WeakRefActivityCallbacks get() {
    return newInstance();
  }

  public static WeakRefActivityCallbacks_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeakRefActivityCallbacks newInstance() {
    return new WeakRefActivityCallbacks();
  }

  /**
   * Under JVM class-initialization rules, the holder and its INSTANCE are created on the first
   * create() call, once and without extra locking.
   */
  private static final class InstanceHolder {
    static final WeakRefActivityCallbacks_Factory INSTANCE = new WeakRefActivityCallbacks_Factory();
  }
}
