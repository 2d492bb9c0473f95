/*
 * getInstance returns one shared factory held in a lazily loaded nested class, while get and
 * newInstance each build a new LinkClickUtil.
 */
package ui.text.links;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<LinkClickUtil> {
  @Override
  public LinkClickUtil get() {
    return newInstance();
  }

  public static ObjectFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkClickUtil newInstance() {
    return new LinkClickUtil();
  }

  private static final class InstanceHolder {
    static final ObjectFactory INSTANCE = new ObjectFactory();
  }
}
