/*
 * Wires the presenter and the single view instance together for one module position and returns
 * that same view.
 */
package app.cart2

import app.layout.ModuleCallbacks
import app.module.ViewBinder
import com.evtetra.homepage.modules.account.model.AccountItemModuleData

class AccountItemModuleBinder(
    private val presenter: AccountItemPresenter,
    private val view: AccountItemModuleViewImpl
) : ViewBinder<AccountItemModuleView, AccountItemModuleData> {
    override fun bind(data: AccountItemModuleData, position: Long): AccountItemModuleView {
        view.apply {
            setPresenter(presenter)
            extensions.bind(ModuleCallbacks::class.java, ModuleCallbacks.CallbackRegistration(position))
            // The presenter's refresh, called from bindView, reads both lateinit properties, so
            // they must be assigned here before that call.
            presenter.accountItemModuleView = this
            presenter.accountItemModuleData = data
        }
        return view
    }
}
