/*
 * Stateless Dagger factory shared as one instance through its holder; every get() returns a new
 * ReviewRestorer.
 */
package app.checkout.di;

import dagger.internal.Factory;

public final class ReviewFactoryHolder implements Factory<ReviewRestorer> {

  @Override
  public ReviewRestorer get() {
    return newInstance();
  }

  public static ReviewFactoryHolder create() {
      return InstanceHolder.instance;
  }

  public static ReviewRestorer newInstance() {
    return new ReviewRestorer();
  }

  /**
   * Created when create is first called, through JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final ReviewFactoryHolder instance = new ReviewFactoryHolder();
  }
}
