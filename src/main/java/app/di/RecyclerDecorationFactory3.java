/*
 * Dagger factory that builds an ItemDecoration from a Context and a GuestCartDecorationStrategy
 * through ItemDecorations.createAccessibilityDecorator. Both values are pulled from their
 * providers on each get(), so every call yields a new decoration, and a null result throws
 * NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import accountcreation.GuestCartDecorationStrategy;
import dagger.internal.Provider;
import dagger.internal.Factory;

public final class RecyclerDecorationFactory3 implements Factory<RecyclerView.ItemDecoration> {
  private final Provider<Context> contextProvider;

  private final Provider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider;

  private RecyclerDecorationFactory3(Provider<Context> contextProvider,
      Provider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider) {
    this.contextProvider = contextProvider;
    this.guestCartDecorationStrategyProvider = guestCartDecorationStrategyProvider;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    return provideAccessibilityDecorator(contextProvider.get(), guestCartDecorationStrategyProvider.get());
  }

  public static RecyclerDecorationFactory3 create(Provider<Context> contextProvider,
      Provider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider) {
    return new RecyclerDecorationFactory3(contextProvider, guestCartDecorationStrategyProvider);
  }

  /**
   * Same method name as in RecyclerDecorationFactory, but this one takes a Context and a
   * guest-cart strategy rather than a source decoration and a per-module strategy, and it calls
   * ItemDecorations rather than AccessibilityDecorationFactory.
   */
  public static RecyclerView.ItemDecoration provideAccessibilityDecorator(Context context,
      GuestCartDecorationStrategy guestCartDecorationStrategy) {
    return checkNotNull(ItemDecorations.createAccessibilityDecorator(context, guestCartDecorationStrategy));
  }
}
