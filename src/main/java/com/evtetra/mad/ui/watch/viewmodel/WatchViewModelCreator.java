/*
 * Builds FragmentLiveViewModel instances: of stores a provider of ItemOnAirRepository, and get
 * pairs a repository drawn from that provider with the caller's SavedStateHandle through
 * newInstance.
 */
package com.evtetra.mad.ui.watch.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import itemonair.ItemOnAirRepository;

import dagger.internal.Provider;

public final class WatchViewModelCreator {
    private final Provider<ItemOnAirRepository> provider;

    private WatchViewModelCreator(Provider<ItemOnAirRepository> provider) {
        this.provider = provider;
    }

    public static WatchViewModelCreator of(Provider<ItemOnAirRepository> provider) {
        return new WatchViewModelCreator(provider);
    }

    public static FragmentLiveViewModel newInstance(ItemOnAirRepository repository, SavedStateHandle handle) {
        return new FragmentLiveViewModel(repository, handle);
    }

    /**
     * Calls provider.get() once per view model, so whether view models share a repository depends
     * on how the provider is bound.
     */
    public FragmentLiveViewModel get(SavedStateHandle handle) {
        return newInstance(provider.get(), handle);
    }
}
