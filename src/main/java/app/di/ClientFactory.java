package app.di;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Singleton factory for the call adapter factory; each get() still asks ApiModule to create a new
 * one.
 */
public final class ClientFactory implements Factory<RxJava3CallAdapterFactory> {

  /** Provides the call adapter factory created by {@link ApiModule}. */
  public static RxJava3CallAdapterFactory provideClient() {
    return Preconditions.checkNotNullFromProvides(
            ApiModule.createCallAdapterFactory());
  }

  @Override
  public RxJava3CallAdapterFactory get() {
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
