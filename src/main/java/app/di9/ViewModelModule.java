/*
 * Provides view-model plumbing: a no-op lifecycle observer, a fragment-bound view-model provider
 * backed by a map of ViewModel providers, and a ListenerRegistry.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import com.evtetra.cms.ItemsListenerHub;
import com.evtetra.cms.ListenerRegistry;
import com.evtetra.common.helpers.FragmentBasedViewModelProvider;
import com.evtetra.common.helpers.QvcViewModelsFactory;
import com.evtetra.common.interfaces.QvcViewModelProvider;

import java.util.Map;
import javax.inject.Provider;

public class ViewModelModule {
  static androidx.lifecycle.LifecycleObserver createOwner() {
    // Allocates a new anonymous observer with no callbacks on every call.
    return new androidx.lifecycle.LifecycleObserver() {};
  }

  QvcViewModelProvider provideViewModelProvider(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels, androidx.fragment.app.Fragment fragment) {
    // The map is wrapped in QvcViewModelsFactory and bound to the given fragment.
    return new FragmentBasedViewModelProvider(fragment, new QvcViewModelsFactory(viewModels));
  }

  ListenerRegistry provideListenerRegistry(ItemsListenerHub listenerHub) {
    // Returns the hub itself, so registry and hub are the same object.
    return listenerHub;
  }
}
