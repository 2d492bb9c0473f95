/*
 * Dagger factory for ReviewResponseConverter whose get() builds a new converter on every call,
 * while the factory itself is one shared instance created lazily through a nested holder class.
 */
package app.di6;

import dagger.internal.Factory;

public final class RepositoryProvider implements Factory<ReviewResponseConverter> {
  public static RepositoryProvider getInstance() {
    return SingletonHolder.instance;
  }

  public static ReviewResponseConverter newInstance() {
    return new ReviewResponseConverter();
  }

  @Override
  public ReviewResponseConverter get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    static final RepositoryProvider instance = new RepositoryProvider();
  }
}
