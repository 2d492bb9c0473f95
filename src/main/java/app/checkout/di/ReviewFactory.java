/*
 * Stateless Dagger factory shared as one lazily created instance; every get() still returns a new
 * ListDataMapper.
 */
package app.checkout.di;

import dagger.internal.Factory;

public final class ReviewFactory implements Factory<ListDataMapper> {

  @Override
  public ListDataMapper get() {
    return newInstance();
  }

  public static ReviewFactory create() {
      return InstanceHolder.instance;
  }

  public static ListDataMapper newInstance() {
    return new ListDataMapper();
  }

  /**
   * Holder idiom: the instance is built on first use of create, with class initialisation making
   * it thread-safe.
   */
  private static final class InstanceHolder {
    static final ReviewFactory instance = new ReviewFactory();
  }
}
