/*
 * Dagger factory for the argument-free Base64Encoder. Every create call shares one lazily built
 * factory, while get builds a new encoder each time.
 */
package com.evtetra.common.utils.encoder;

import dagger.internal.Factory;

public final class Base64Encoder_Factory implements Factory<Base64Encoder> {
  @Override
  public Base64Encoder get() {
    return newInstance();
  }

  public static Base64Encoder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Base64Encoder newInstance() {
    return new Base64Encoder();
  }

  private static final class InstanceHolder {
    static final Base64Encoder_Factory INSTANCE = new Base64Encoder_Factory();
  }
}
