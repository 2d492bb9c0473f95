/*
 * Hands out view models scoped to a FragmentActivity and built through the supplied
 * ViewModelProvider.Factory, so callers asking for one class within one activity share an
 * instance.
 */
package com.evtetra.common.helpers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.evtetra.common.interfaces.QvcViewModelProvider;

public class ActivityBasedViewModelProvider implements QvcViewModelProvider {
    private final FragmentActivity appCompatActivity;
    private final ViewModelProvider.Factory viewModelFactory;

    public ActivityBasedViewModelProvider(FragmentActivity appCompatActivity, ViewModelProvider.Factory viewModelFactory) {
        this.appCompatActivity = appCompatActivity;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public <T extends ViewModel> T getViewModel(Class<T> tClass) {
        // A new ViewModelProvider is made per call, but it reads the activity's own store, so
        // repeated calls with one class return the stored view model instead of building another.
        return ViewModelProviders.of(appCompatActivity, viewModelFactory).get(tClass);
    }
}
