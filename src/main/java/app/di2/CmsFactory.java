/*
 * Produces an ErrorListener by passing an ErrorDispatcher2 from its provider to the static
 * ConverterModule.provideContentService. A null result is turned into a NullPointerException.
 */
package app.di2;

import com.evtetra.cms.ErrorDispatcher2;
import com.evtetra.cms.ErrorListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CmsFactory implements Factory<ErrorListener> {
  private final Provider<ErrorDispatcher2> dispatcherProvider;

  private CmsFactory(Provider<ErrorDispatcher2> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static CmsFactory create(Provider<ErrorDispatcher2> dispatcherProvider) {
    return new CmsFactory(dispatcherProvider);
  }

  /**
   * The static form lets callers supply a dispatcher directly. The null check still applies.
   */
  public static ErrorListener provideCms(ErrorDispatcher2 dispatcher) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideContentService(dispatcher));
  }

  @Override
  public ErrorListener get() {
    // Resolves a dispatcher on each call. Sharing depends on how the dispatcher provider is
    // scoped.
    return provideCms(dispatcherProvider.get());
  }
}
