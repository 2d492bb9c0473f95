/*
 * Creates view models from a map of classes to providers: create picks a registered class that is
 * the requested class or a subtype of it, then asks that class's provider for an instance.
 */
package com.evtetra.common.helpers;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evtetra.common.utils.SearchUtils;

import java.util.Map;

public class QvcViewModelsFactory implements ViewModelProvider.Factory {
    final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map;

    public QvcViewModelsFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    private ViewModel instantiateViewModel(Class modelClass) {
        // Called only with a class taken from the map's own key set, so the lookup finds an entry.
        return map.get(modelClass).get();
    }

    @SuppressLint("VisibleForTests")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matching uses isAssignableFrom, so asking for a base class registered only through a
        // subclass yields the subclass instance; a class with no matching key ends in the
        // IllegalArgumentException.
        return (T) SearchUtils.findFirst(candidate -> modelClass.isAssignableFrom(candidate), map.keySet())
                .map(aClass -> instantiateViewModel(aClass))
                .orElseThrow(new IllegalArgumentException("RequestedViewModel is not configured"))
                .get();
    }
}
