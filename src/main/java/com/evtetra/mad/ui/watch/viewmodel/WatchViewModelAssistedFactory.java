/*
 * Adapts WatchViewModelCreator to the ViewModelAssistedFactory interface: create passes the
 * SavedStateHandle on to the creator, and createProvider wraps one factory instance in a Dagger
 * InstanceFactory so every lookup returns that same object.
 */
package com.evtetra.mad.ui.watch.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class WatchViewModelAssistedFactory implements ViewModelAssistedFactory {
  private final WatchViewModelCreator creator;

  WatchViewModelAssistedFactory(WatchViewModelCreator creator) {
    this.creator = creator;
  }

  public static Provider<Object> createProvider(WatchViewModelCreator creator) {
    return InstanceFactory.create(new WatchViewModelAssistedFactory(creator));
  }

  @Override
  public FragmentLiveViewModel create(SavedStateHandle handle) {
	return creator.get(handle);
  }
}
