/*
 * Implements Dagger's Factory for HtmlTextConverter: create returns one shared factory held in a
 * lazily loaded holder class, while each get builds a fresh converter.
 */
package com.evtetra.common.utils;

import dagger.internal.Factory;

public final class HtmlTextConverter_Factory implements Factory<HtmlTextConverter> {
  @Override
  public HtmlTextConverter get() {
    return newInstance();
  }

  public static HtmlTextConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlTextConverter newInstance() {
    return new HtmlTextConverter();
  }

  private static final class InstanceHolder {
    static final HtmlTextConverter_Factory INSTANCE = new HtmlTextConverter_Factory();
  }
}
