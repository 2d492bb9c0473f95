package app.di;

import adapters.CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory for the call adapter factory; each get() still asks ApiModule to create a new
 * one.
 */
public final class ClientFactory implements Factory<CallAdapterFactory> {

  /** Provides the call adapter factory created by {@link ApiModule}. */
  public static CallAdapterFactory provideClient() {
    return Preconditions.checkNotNullFromProvides(
            ApiModule.createCallAdapterFactory());
  }

  @Override
  public CallAdapterFactory get() {
    return provideClient();
  }

  /** Singleton holder. */
  private static final class SingletonHolder {

    static final ClientFactory instance = new ClientFactory();
  }

  /** Returns the singleton factory instance. */
  public static ClientFactory getInstance() {
    return SingletonHolder.instance;
  }
}
