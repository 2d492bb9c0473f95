/*
 * Lets an assisted view model factory interface build its result through a ViewModelInjector,
 * passing the SavedStateHandle supplied at creation time straight to the injector's get.
 */
package app.viewmodel2;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class AssistedViewModelFactory implements ViewModelAssistedFactory {

  /**
   * Every create call is served by this injector.
   */
  private final ViewModelInjector delegate;

  AssistedViewModelFactory(ViewModelInjector delegate) {
    this.delegate = delegate;
  }

  public static Provider<Object> create(ViewModelInjector delegate) {
    // One factory instance is built here and handed to InstanceFactory.create.
    return InstanceFactory.create(new AssistedViewModelFactory(delegate));
  }

  /**
   * The parameter is a SavedStateHandle despite its name, and it is forwarded unchanged to
   * delegate.get.
   */
  @Override
  public AccountApiBuilder create(SavedStateHandle componentName) {
    return delegate.get(componentName);
  }
}
