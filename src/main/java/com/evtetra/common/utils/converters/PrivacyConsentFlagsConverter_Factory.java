/*
 * Supplies PrivacyConsentFlagsConverter instances through the Dagger Factory interface. create
 * returns a single shared factory from a nested holder class, which the JVM initialises on first
 * use, and every get call builds a fresh converter.
 */
package com.evtetra.common.utils.converters;

import dagger.internal.Factory;

public final class PrivacyConsentFlagsConverter_Factory implements Factory<PrivacyConsentFlagsConverter> {
  @Override
  public PrivacyConsentFlagsConverter get() {
    return newInstance();
  }

  public static PrivacyConsentFlagsConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyConsentFlagsConverter newInstance() {
    return new PrivacyConsentFlagsConverter();
  }

  private static final class InstanceHolder {
    private static final PrivacyConsentFlagsConverter_Factory INSTANCE = new PrivacyConsentFlagsConverter_Factory();
  }
}
