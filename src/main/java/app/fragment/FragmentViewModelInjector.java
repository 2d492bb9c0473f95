/*
 * Writes a ViewModelFactory straight into the viewModelFactory field of a ViewModelFragment, so an
 * injector can fill it after construction.
 */
package app.fragment;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;

import app.checkout10.BaseViewModel;

final public class FragmentViewModelInjector<T extends BaseViewModel> {

    public static <T extends BaseViewModel> void injectViewModelFactory(
            ViewModelFragment<T> injectableFragment,
            ViewModelFactory viewModelFactory) {
        injectableFragment.viewModelFactory = viewModelFactory;
    }
}
