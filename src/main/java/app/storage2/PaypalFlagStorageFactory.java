/*
 * Dagger factory that wraps a Bundle provider; each get reads the provider and builds a new
 * PaypalFlagStorage over that bundle, so storages share state only when the provider returns the
 * same Bundle.
 */
package app.storage2;

import android.os.Bundle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaypalFlagStorageFactory implements Factory<PaypalFlagStorage> {
  private final Provider<Bundle> bundleProvider;

  private PaypalFlagStorageFactory(Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PaypalFlagStorage get() {
    return newInstance(bundleProvider.get());
  }

  public static PaypalFlagStorageFactory create(Provider<Bundle> bundleProvider) {
    return new PaypalFlagStorageFactory(bundleProvider);
  }

  public static PaypalFlagStorage newInstance(Bundle bundle) {
    return new PaypalFlagStorage(bundle);
  }
}
