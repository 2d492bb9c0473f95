package app.di;

import static provision.ProvisionChecks.checkNotNull;

import account.setup.CustomerFactory;
import provision.ProvisionFactory;

/**
 * get() takes no provider and always passes null to provideLifecycleOwner.
 */
public final class LifecycleOwnerFactory22 implements ProvisionFactory<androidx.lifecycle.p_2> {
  @Override
  public androidx.lifecycle.p_2 get() {
    return provideLifecycleOwner(null);
  }

  public static androidx.lifecycle.p_2 provideLifecycleOwner(CustomerFactory customerFactory) {
    return checkNotNull(ScreenProvisions.asLifecycleOwner(customerFactory));
  }
}
