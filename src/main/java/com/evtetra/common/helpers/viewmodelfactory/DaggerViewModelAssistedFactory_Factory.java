/*
 * Dagger factory for DaggerViewModelAssistedFactory: create stores a provider of a map from
 * view-model class to a provider of that class's assisted factory, and each get reads the map and
 * hands it to newInstance, which calls the constructor. The map holds providers rather than built
 * assisted factories.
 */
package com.evtetra.common.helpers.viewmodelfactory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DaggerViewModelAssistedFactory_Factory implements Factory<DaggerViewModelAssistedFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider;

  private DaggerViewModelAssistedFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider) {
    this.assistedFactoryMapProvider = assistedFactoryMapProvider;
  }

  @Override
  public DaggerViewModelAssistedFactory get() {
    // The map is read from its provider on every call, and a new object is built each time.
    return newInstance(assistedFactoryMapProvider.get());
  }

  public static DaggerViewModelAssistedFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelAssistedFactory<?>>>> assistedFactoryMapProvider) {
    return new DaggerViewModelAssistedFactory_Factory(assistedFactoryMapProvider);
  }

  public static DaggerViewModelAssistedFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModelAssistedFactory<?>>> assistedFactoryMap) {
    return new DaggerViewModelAssistedFactory(assistedFactoryMap);
  }
}
