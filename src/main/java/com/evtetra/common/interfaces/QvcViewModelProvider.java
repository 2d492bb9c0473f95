package com.evtetra.common.interfaces;

import androidx.lifecycle.ViewModel;

public interface QvcViewModelProvider {
    <T extends ViewModel> T getViewModel(Class<T> tClass);

    /**
     * The same view model as getViewModel, under the name most callers use.
     */
    default <T extends ViewModel> T get(Class<T> tClass) {
        return getViewModel(tClass);
    }
}
