package app.di;

import app.checkout12.CheckoutFlowState;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Factory with no inputs; one shared instance, created lazily by the holder class on first use.
 */
public final class CheckoutFlowStateFactory implements Factory<CheckoutFlowState> {
  @Override
  public CheckoutFlowState get() {
    return provideObject3();
  }

  public static CheckoutFlowStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFlowState provideObject3() {
    // Fails through checkNotNullFromProvides when the analytics module returns no checkout flow.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.AnalyticsModuleImpl.checkoutFlow());
  }

  private static final class InstanceHolder {
    static final CheckoutFlowStateFactory INSTANCE = new CheckoutFlowStateFactory();
  }
}
