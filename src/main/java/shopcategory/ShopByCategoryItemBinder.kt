/*
 * Wires the presenter and view it was given on each bind: links them both ways, registers
 * callbacks with the index, and stores the data. Later binds overwrite the earlier wiring.
 */
package shopcategory

import app.layout.ModuleCallbacks
import app.module.ViewBinder
import com.evtetra.homepage.modules.shopcategory.model.ShopByCategoryItemModuleData

class ShopByCategoryItemBinder(
    private val presenter: ItemPresenterImpl,
    private val view: GlideItemView
) : ViewBinder<ShopByCategoryItemView, ShopByCategoryItemModuleData> {

    override fun bind(data: ShopByCategoryItemModuleData, index: Long): ShopByCategoryItemView {
        view.setPresenter(presenter)
        view.getExtensions().bind(ModuleCallbacks::class.java, ModuleCallbacks.CallbackRegistration(index))
        presenter.view = view
        presenter.data = data
        return view
    }
}
