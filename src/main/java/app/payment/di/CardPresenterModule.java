package app.payment.di;

import android.content.Context;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for ZaldeNexLifecycleObserver; each get() builds a new observer from whatever Context the
 * provider supplies at that moment.
 */
public final class CardPresenterModule implements e_2<ZaldeNexLifecycleObserver> {
  private final j_2<Context> contextProvider;

  private CardPresenterModule(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override 
  public ZaldeNexLifecycleObserver get() {
    return newInstance(contextProvider.get());
  }

  public static CardPresenterModule create(j_2<Context> contextProvider) {
    return new CardPresenterModule(contextProvider);
  }

  public static ZaldeNexLifecycleObserver newInstance(Context context) {
    return new ZaldeNexLifecycleObserver(context);
  }
}
