package app.payment.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for ZaldeNexLifecycleObserver; each get() builds a new observer from whatever Context the
 * provider supplies at that moment.
 */
public final class CardPresenterModule implements Factory<ZaldeNexLifecycleObserver> {
  private final Provider<Context> contextProvider;

  private CardPresenterModule(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override 
  public ZaldeNexLifecycleObserver get() {
    return newInstance(contextProvider.get());
  }

  public static CardPresenterModule create(Provider<Context> contextProvider) {
    return new CardPresenterModule(contextProvider);
  }

  public static ZaldeNexLifecycleObserver newInstance(Context context) {
    return new ZaldeNexLifecycleObserver(context);
  }
}
