package com.evtetra.common.interfaces;

import androidx.lifecycle.ViewModel;

public interface QvcViewModelProvider {
    <T extends ViewModel> T getViewModel(Class<T> tClass);
}
