/*
 * Supplies RelatedProductConverter objects through dagger's Factory. get() and createInstance()
 * construct a new converter on every call, and getInstance() returns the one factory held by
 * InstanceHolder.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class RelatedProductConverterFactory implements Factory<RelatedProductConverter> {
  @Override
  public RelatedProductConverter get() {
    return createInstance();
  }

  public static RelatedProductConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedProductConverter createInstance() {
    return new RelatedProductConverter();
  }

  private static final class InstanceHolder {
    static final RelatedProductConverterFactory INSTANCE = new RelatedProductConverterFactory();
  }
}
