/*
 * Hands out view models scoped to a Fragment: they live in that fragment's store and are built by
 * the given factory only when absent there.
 */
package com.evtetra.common.helpers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evtetra.common.interfaces.QvcViewModelProvider;

public class FragmentBasedViewModelProvider implements QvcViewModelProvider {
    private final Fragment fragment;
    private final ViewModelProvider.Factory viewModelFactory;

    public FragmentBasedViewModelProvider(Fragment fragment, ViewModelProvider.Factory viewModelFactory) {
        this.fragment = fragment;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public <T extends ViewModel> T getViewModel(Class<T> tClass) {
        // Two fragments asking for the same class get separate instances, since each fragment has
        // its own store.
        return ViewModelProviders.of(fragment, viewModelFactory).get(tClass);
    }
}
