/*
 * Dagger factory for AndroidTextUtils. One lazily created factory is shared, and get returns a new
 * instance per call.
 */
package com.evtetra.common.utils.text;

import dagger.internal.Factory;

public final class AndroidTextUtils_Factory implements Factory<AndroidTextUtils> {
  @Override
  public AndroidTextUtils get() {
    return newInstance();
  }

  public static AndroidTextUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidTextUtils newInstance() {
    return new AndroidTextUtils();
  }

  private static final class InstanceHolder {
    static final AndroidTextUtils_Factory INSTANCE = new AndroidTextUtils_Factory();
  }
}
