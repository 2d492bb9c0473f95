/*
 * Creates LineItemModuleBinder objects that need no dependencies; getInstance exposes one shared
 * factory, while create and get each return a new binder.
 */
package app.optin;

import dagger.internal.Factory;

public final class OptInStateFactory implements Factory<LineItemModuleBinder> {

  public static OptInStateFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static LineItemModuleBinder create() {
    return new LineItemModuleBinder();
  }

  @Override
  public LineItemModuleBinder get() {
    return create();
  }

  private static final class SingletonHolder {
    static final OptInStateFactory instance = new OptInStateFactory();
  }
}
