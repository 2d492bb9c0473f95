/*
 * Dagger factory for BundleFactory; get delegates to newInstance, so every call builds a new
 * BundleFactory instead of reusing one.
 */
package com.evtetra.common.utils;

import dagger.internal.Factory;

public final class BundleFactory_Factory implements Factory<BundleFactory> {
  @Override
  public BundleFactory get() {
    return newInstance();
  }

  public static BundleFactory newInstance() {
    return new BundleFactory();
  }

  private static final class InstanceHolder {
    static final BundleFactory_Factory INSTANCE = new BundleFactory_Factory();
  }
}
