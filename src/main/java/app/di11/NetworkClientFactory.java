/*
 * Dagger factory for NavigationModel with no dependencies, shared as a lazily created singleton
 * through the holder class.
 */
package app.di11;

import navigation.NavigationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkClientFactory implements Factory<NavigationModel> {
  private static final class SingletonHolder {
    static final NetworkClientFactory INSTANCE = new NetworkClientFactory();
  }

  public static NetworkClientFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static NavigationModel provide() {
    // Each call goes to FieldEncoder.createNavigationModel; only the factory object is shared, not
    // its result.
    return Preconditions.checkNotNullFromProvides(FieldEncoder.createNavigationModel());
  }

  @Override
  public NavigationModel get() {
    return provide();
  }
}
