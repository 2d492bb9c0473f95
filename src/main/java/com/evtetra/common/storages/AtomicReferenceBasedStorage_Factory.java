/*
 * Dagger factory that builds a new, empty AtomicReferenceBasedStorage on every get(), so separate
 * injections never share a stored value.
 */
package com.evtetra.common.storages;

import dagger.internal.Factory;

public final class AtomicReferenceBasedStorage_Factory<T> implements Factory<AtomicReferenceBasedStorage<T>> {
  @Override
  public AtomicReferenceBasedStorage<T> get() {
    return newInstance();
  }

  /**
   * One shared factory instance is cast to any T, which works because the factory keeps no state
   * and newInstance only calls the constructor.
   */
  @SuppressWarnings("unchecked")
  public static <T> AtomicReferenceBasedStorage_Factory<T> create() {
    return (AtomicReferenceBasedStorage_Factory<T>) InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <T> AtomicReferenceBasedStorage<T> newInstance() {
    return new AtomicReferenceBasedStorage<T>();
  }

  private static final class InstanceHolder {
    private static final AtomicReferenceBasedStorage_Factory<Object> INSTANCE = new AtomicReferenceBasedStorage_Factory<Object>();
  }
}
