/*
 * Supplies ZipCodeFormatterImpl objects: create() returns one shared factory kept in a holder
 * class that loads on first use, and get() builds a new formatter on each call.
 */
package app.checkout5;

import dagger.internal.Factory;

public final class ZipCodeFormatterFactory implements Factory<ZipCodeFormatterImpl> {
  @Override
  public ZipCodeFormatterImpl get() {
    return newInstance();
  }

  public static ZipCodeFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZipCodeFormatterImpl newInstance() {
    return new ZipCodeFormatterImpl();
  }

  private static final class InstanceHolder {
    static final ZipCodeFormatterFactory INSTANCE = new ZipCodeFormatterFactory();
  }
}
