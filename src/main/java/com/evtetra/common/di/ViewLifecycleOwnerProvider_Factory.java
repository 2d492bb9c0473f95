/*
 * Dagger factory for ViewLifecycleOwnerProvider. The constructor is private, so instances come
 * from create. Each get call asks the Fragment provider for a fragment and builds a new wrapper
 * through newInstance.
 */
package com.evtetra.common.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewLifecycleOwnerProvider_Factory implements Factory<ViewLifecycleOwnerProvider> {
  private final Provider<Fragment> fragmentProvider;

  private ViewLifecycleOwnerProvider_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewLifecycleOwnerProvider get() {
    return newInstance(fragmentProvider.get());
  }

  public static ViewLifecycleOwnerProvider_Factory create(Provider<Fragment> fragmentProvider) {
    return new ViewLifecycleOwnerProvider_Factory(fragmentProvider);
  }

  public static ViewLifecycleOwnerProvider newInstance(Fragment fragment) {
    return new ViewLifecycleOwnerProvider(fragment);
  }
}
