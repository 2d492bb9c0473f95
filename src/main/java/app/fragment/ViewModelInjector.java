/*
 * Writes a ViewModelFactory straight into the viewModelFactory field of a
 * ViewModelInjectableFragment, so an injector can fill it after construction.
 */
package app.fragment;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;

import app.checkout10.BaseViewModel;

final public class ViewModelInjector<T extends BaseViewModel> {

    public static <T extends BaseViewModel> void injectViewModelFactory(
            ViewModelInjectableFragment<T> injectableFragment,
            ViewModelFactory viewModelFactory) {
        injectableFragment.viewModelFactory = viewModelFactory;
    }
}
