/*
 * Injectable fragment that also gets a ViewModelFactory, set once injectDependencies runs in
 * onAttach.
 */
package app.fragment

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory
import javax.inject.Inject
import app.checkout10.BaseViewModel

abstract class ViewModelInjectableFragment<T : BaseViewModel> : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
}
