/*
 * Dagger factory: get() delegates to newInstance(), which constructs a fresh StringListJsonAdapter
 * each time, so no adapter is shared between injections.
 */
package com.evtetra.common.model.jsonadapter;

import dagger.internal.Factory;

public final class StringListJsonAdapter_Factory implements Factory<StringListJsonAdapter> {
  @Override
  public StringListJsonAdapter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final StringListJsonAdapter_Factory INSTANCE = new StringListJsonAdapter_Factory();
  }

  public static StringListJsonAdapter newInstance() {
    return new StringListJsonAdapter();
  }
}
