/*
 * Supplies BrandEntriesConverter instances through the Dagger Factory interface. create hands back
 * one shared factory held lazily in a nested holder class, while get and newInstance build a new
 * converter on every call.
 */
package com.evtetra.common.utils.converters;

import dagger.internal.Factory;

public final class BrandEntriesConverter_Factory implements Factory<BrandEntriesConverter> {
  @Override
  public BrandEntriesConverter get() {
    return newInstance();
  }

  public static BrandEntriesConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandEntriesConverter newInstance() {
    return new BrandEntriesConverter();
  }

  private static final class InstanceHolder {
    private static final BrandEntriesConverter_Factory INSTANCE = new BrandEntriesConverter_Factory();
  }
}
