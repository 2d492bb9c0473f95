/*
 * Dagger factory for AkamaiHeaderInterceptor. create() hands out a single factory instance, made
 * on first use through the holder class, and each get() goes through newInstance() to construct a
 * new interceptor.
 */
package com.evtetra.common.network.akamai.bmp.interceptors;

import dagger.internal.Factory;

public final class AkamaiHeaderInterceptor_Factory implements Factory<AkamaiHeaderInterceptor> {
  @Override
  public AkamaiHeaderInterceptor get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final AkamaiHeaderInterceptor_Factory INSTANCE = new AkamaiHeaderInterceptor_Factory();
  }

  public static AkamaiHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AkamaiHeaderInterceptor newInstance() {
    return new AkamaiHeaderInterceptor();
  }
}
