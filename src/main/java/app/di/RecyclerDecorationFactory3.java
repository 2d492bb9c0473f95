package app.di;

import static provision.ProvisionChecks.checkNotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import accountcreation.GuestCartDecorationStrategy;
import provision.InstanceProvider;
import provision.ProvisionFactory;

/**
 * Supplies the cart accessibility decorator built from the context and guest-cart strategy on each
 * get().
 */
public final class RecyclerDecorationFactory3 implements ProvisionFactory<RecyclerView.o_2> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider;

  private RecyclerDecorationFactory3(InstanceProvider<Context> contextProvider,
      InstanceProvider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider) {
    this.contextProvider = contextProvider;
    this.guestCartDecorationStrategyProvider = guestCartDecorationStrategyProvider;
  }

  @Override
  public RecyclerView.o_2 get() {
    return provideAccessibilityDecorator(contextProvider.get(), guestCartDecorationStrategyProvider.get());
  }

  public static RecyclerDecorationFactory3 create(InstanceProvider<Context> contextProvider,
      InstanceProvider<GuestCartDecorationStrategy> guestCartDecorationStrategyProvider) {
    return new RecyclerDecorationFactory3(contextProvider, guestCartDecorationStrategyProvider);
  }

  /**
   * CartDecorationModule's result is passed through checkNotNull.
   */
  public static RecyclerView.o_2 provideAccessibilityDecorator(Context context,
      GuestCartDecorationStrategy guestCartDecorationStrategy) {
    return checkNotNull(CartDecorationModule.createAccessibilityDecorator(context, guestCartDecorationStrategy));
  }
}
